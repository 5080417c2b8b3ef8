/*
 * Forwards a dialog button click to one of eight static handlers, picked by the int passed to the
 * constructor, in the sign-in, store locator, store search, recent search and barcode
 * camera-permission classes. The dialog and the clicked button index are passed on unchanged. The
 * listener keeps no state besides that int, so this one class serves every one of these dialogs.
 */
package com.pelvarel.mobileapp.widgets;

import android.content.DialogInterface;

import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInFragment;
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorActions;
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.StoreSearchFragment;
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.StoreSearchFragment$location$1$1;
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.recent_searches.RecentSearchFragment$location$1$1;
import com.pelvarel.mobileapp.universalapplication.utils.BarcodeUtils$showCameraPermission$1;

public final /* synthetic */ class PromotionDialogFragment$$ExternalSyntheticLambda1 implements DialogInterface.OnClickListener {
    /**
     * Selects the handler; it is set once in the constructor and read on every click, so a given
     * instance always calls the same target.
     */
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ PromotionDialogFragment$$ExternalSyntheticLambda1(int i) {
        this.$r8$classId = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.$r8$classId) {
            case 0:
                PromotionDialogFragment.$r8$lambda$A58PleMwA4okPMck2nwPvXVUGsI(dialogInterface, i);
                return;
            case 1:
                SignInFragment.$r8$lambda$C5ZT0lJOwtVtSQgvc3qlaY9sBFI(dialogInterface, i);
                return;
            case 2:
                StoreLocatorActions.$r8$lambda$ZUFpiN4_nJ42iJr_RYNPBxqxpF0(dialogInterface, i);
                return;
            case 3:
                StoreSearchFragment.$r8$lambda$loLGJJXYWlpEhz_lKJAWIRsO8Hk(dialogInterface, i);
                return;
            case 4:
                StoreSearchFragment$location$1$1.$r8$lambda$3XOyWSwwUaQZ2cl4jbed_O752l8(dialogInterface, i);
                return;
            case 5:
                RecentSearchFragment$location$1$1.$r8$lambda$ueKPbNFkn0e1xsCA2UACfIrcw3I(dialogInterface, i);
                return;
            case 6:
                BarcodeUtils$showCameraPermission$1.$r8$lambda$ps7_XRs6l6oIXZttB_FkPQDTnZI(dialogInterface, i);
                return;
            // Catches 7 and every id outside 0 to 6, so an unexpected value such as 12 or -1 still
            // reaches this second BarcodeUtils$showCameraPermission$1 handler instead of failing.
            default:
                BarcodeUtils$showCameraPermission$1.$r8$lambda$kSrXrBd6cHZ_odjaeHh2_9cvo6w(dialogInterface, i);
                return;
        }
    }
}
