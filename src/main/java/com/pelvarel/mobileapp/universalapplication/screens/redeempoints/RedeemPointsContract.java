/*
 * Pairs a View and a Presenter for redeeming head starts. The presenter loads loyalty info, looks
 * up a reservation by id and redeems. The view receives the loyalty record, the reservation info,
 * progress dialog changes and a success or failure result.
 */
package com.pelvarel.mobileapp.universalapplication.screens.redeempoints;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB;
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS;
import com.pelvarel.mobileapp.webservice.services.WebServiceError;

public interface RedeemPointsContract {
    interface View extends BaseContract.View {

        void updateViewUserLoyaltyInfo(LoyaltyInfoDB loyaltyInfo);

        void setReservationInfoInPDPModel(EventReservationInfoWS eventReservationInfoWS);

        void showProgressDialogRedeemHeadStart();

        void hideProgressDialog();

        /**
         * Failure carries the WebServiceError so the view can show its details, while the success
         * callback takes no argument.
         */
        void redeemHeadStartFailed(WebServiceError apiErrorInfo);

        void redeemHeadStartSuccess();
    }

    interface Presenter extends BaseContract.Presenter {
        void loadLoyaltyInfo();
        void getReservationById(String id);
        void redeemHeadStart(String id, long headStarts);

    }
}
