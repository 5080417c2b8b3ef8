/*
 * Declares the head start screen's contract. The view receives stored user and loyalty records and
 * a web-service reservation. The presenter loads the user profile and fetches a reservation by its
 * string id.
 */
package com.pelvarel.mobileapp.universalapplication.screens.headstart;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB;
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS;

/**
 * This specifies contract between the view and the presenter.
 */
public interface HeadStartContract {

	interface View extends BaseContract.View {

		void updateViewUserProfileInfo(UserDB user, LoyaltyInfoDB loyaltyInfo);

		/**
		 * Takes the web-service reservation model directly, not a stored copy.
		 */
		void setReservationInfoInPDPModel(EventReservationInfoWS reservationInfo);

	}

	interface Presenter extends BaseContract.Presenter {

		void loadUserProfile();

		void getReservationById(String reservationId);

	}
}
