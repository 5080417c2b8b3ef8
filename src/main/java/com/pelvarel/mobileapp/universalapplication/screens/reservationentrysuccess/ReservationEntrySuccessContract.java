/*
 * Pairs the reservation-entry success presenter, which loads the user profile and fetches a
 * reservation by id either at once or after a delay, with a view that shows the user and loyalty
 * records, the reservation info and a loading shimmer.
 */
package com.pelvarel.mobileapp.universalapplication.screens.reservationentrysuccess;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB;
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS;

public interface ReservationEntrySuccessContract {
    interface View extends BaseContract.View {

        void updateViewUserProfileInfo(UserDB userDB, LoyaltyInfoDB loyaltyInfo);

        void setReservationInfoInPDPModel(EventReservationInfoWS eventReservationInfoWS);

        void shouldLoadingShimmerShown(boolean shown);
    }

    interface Presenter extends BaseContract.Presenter {
        void loadUserProfile();
        void getReservationById(String id);
        void getReservationByIdWithDelay(String id);


    }
}
