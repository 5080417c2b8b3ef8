/*
 * Routes a long click to one of two static handlers picked by the int given to the constructor: 0
 * calls the PromotionDialogFragment handler, any other value calls the AboutFLXFragment one, and
 * that handler's boolean becomes the long-click result.
 */
package com.pelvarel.mobileapp.widgets;

import android.view.View;

import com.pelvarel.mobileapp.universalapplication.screens.aboutflx.AboutFLXFragment;

public final /* synthetic */ class PromotionDialogFragment$$ExternalSyntheticLambda0 implements View.OnLongClickListener {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ PromotionDialogFragment$$ExternalSyntheticLambda0(int i) {
        this.$r8$classId = i;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                return PromotionDialogFragment.$r8$lambda$OuERzVg_T5a4mVGky9emalI04tQ(view);
            default:
                return AboutFLXFragment.$r8$lambda$ejEqv3LmGkR66mWl4EBBFzMmA_E(view);
        }
    }
}
