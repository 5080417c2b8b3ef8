/*
 * The presenter starts loyalty loading, reservation lookup by id, and boost redemption. View
 * methods take loyalty info, a reservation info object, redemption success or a WebServiceError,
 * and progress dialog show and hide requests.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservatationentrysuccess.addextraboosts;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB;
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS;
import com.pelvarel.mobileapp.webservice.services.WebServiceError;

public final class AddXtraBoostsContract {
    public interface View extends BaseContract.View {
        public void updateViewUserLoyaltyInfo(LoyaltyInfoDB value);
        public void redeemXtraBoostsSuccess();
        public void redeemXtraBoostsFailed(WebServiceError error);
        public void hideProgressDialog();
        public void showProgressDialog();
        /**
         * Receives reservation info so it can be placed in the PDP model.
         */
        public void setReservationInfoInPDPModel(EventReservationInfoWS reservationInfo);
    }

    public interface Presenter extends BaseContract.Presenter {
        /**
         * Redeems the given number of boosts, as a long, against one reservation identified by its
         * id string.
         */
        public void redeemXtraBoosts(String reservationId, long boosts);
        public void getReservationById(String reservationId);
        public void loadLoyaltyInfo();
    }
}
