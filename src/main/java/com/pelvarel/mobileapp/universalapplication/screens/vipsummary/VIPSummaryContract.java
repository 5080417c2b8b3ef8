/*
 * Pairs the VIP summary presenter, which loads the saved profile, fetches offers, and sets and
 * recycles a barcode bitmap, with a view. The view shows spend and status from a UserDB, the
 * offers response, the barcode and an offers loading state.
 */
package com.pelvarel.mobileapp.universalapplication.screens.vipsummary;

import android.graphics.Bitmap;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB;
import com.pelvarel.mobileapp.webservice.models.VipOfferResponseWS;

public final class VIPSummaryContract {
    public interface Presenter extends BaseContract.Presenter {
        void loadSavedUserProfileInfo();
        void fetchOffers();
        void setBarcode();
        void recycleBitmap();
    }

    public interface View extends BaseContract.View {
        void updateVIPSpendAndStatus(UserDB userDB);
        void updateVIPOffersAndRewards(VipOfferResponseWS vipOfferResponseWS);
        void setBarcodeBitmap(Bitmap value);
        void showVIPOffersLoading(boolean isShown);
    }
}
