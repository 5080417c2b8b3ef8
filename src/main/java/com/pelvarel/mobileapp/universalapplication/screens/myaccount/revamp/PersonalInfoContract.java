/*
 * Declares the personal info screen's contract. The presenter loads profile, cart, loyalty,
 * address and payment data and builds a ViewModel menu handled by click position. The view shows
 * that data, toggles a loading indicator and starts the edit-profile, address book and payment
 * activities.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myaccount.revamp;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.screens.myaccount.ViewModel;
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB;
import com.pelvarel.mobileapp.webservice.models.AddressListWS;
import com.pelvarel.mobileapp.webservice.models.PaymentWS;

import java.util.ArrayList;
import java.util.List;

/**
 * This specifies contract between the view and the presenter.
 */
public interface PersonalInfoContract {

	interface View extends BaseContract.View {

		void loadMyAccountMenu();

		void startEditProfileActivity();

		void setLoadingIndicator(boolean active);

		void showUserProfileData(UserDB user, LoyaltyInfoDB loyaltyInfo);

		void showMenuClickedPosition();

		void startAddressBookActivity();

		void startPaymentActivity();

		/**
		 * Addresses arrive as one AddressListWS object, while payments arrive as an ArrayList of
		 * PaymentWS.
		 */
		void setAddressData(AddressListWS addressListWS);

		void setPaymentData(ArrayList<PaymentWS> paymentData);
	}

	interface Presenter extends BaseContract.Presenter {

		void loadUserProfileData();

		void getCartCount();

		void getLoyaltyInfo(UserDB initialUser);

		void navigateToEditProfile();

		void loadAllAddressData();

		void loadAllPayments();

		/**
		 * Uses the same ViewModel row type as the legacy My Account menu, and onItemClickSuccess
		 * receives an int position rather than the row itself.
		 */
		List<ViewModel> getViewModelList();

		void onItemClickSuccess(int position);

		void navigateToMenuPosition();

	}

}
