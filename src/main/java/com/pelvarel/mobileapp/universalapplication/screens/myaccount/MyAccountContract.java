/*
 * Declares the legacy My Account contract. The view holds many navigation targets, banner setups
 * for VIP levels, and profile and loyalty displays. The presenter loads profile, cart and loyalty
 * data, signs out, and builds the menu as ViewModel rows that clicks address by int position.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myaccount;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB;

import java.util.List;

/**
 * This specifies contract between the view and the presenter.
 */
public interface MyAccountContract {

	interface View extends BaseContract.View {

		void loadMyAccountMenu();

		void showSignOutConfirmation();

		void startDefault();

		void startMyOrdersActivity();

		void startAddressBookActivity();

		void startPaymentActivity();

		void startPreferencesActivity();

		void startAppSettingsActivity();

		void startEditProfileActivity();

		void startBecomeVIPActivity();

		void startSignInActivity();

		void startCreateAccountActivity();

		void navigateToDashboard();

		/**
		 * The platinum and regular VIP banners take a String number, while the become-VIP banner
		 * takes none.
		 */
		void setupPlatinumVIPBanner(String number);

		void setupBecomeVIPBanner();

		void setupVIPBanner(String number);

		void startRegisterInStoreVipNumberActivity();

		/**
		 * Takes the UserDB record so the join screen can start from that user.
		 */
		void startJoinFLXNowActivity(UserDB user);

		void showUserProfileData(UserDB user, LoyaltyInfoDB loyaltyInfo);

		void hideUserProfile();

		void showLoyaltyData(UserDB user, LoyaltyInfoDB loyaltyInfo);

		void showJoinFLXWebView(String joinFLX);

		void onLoyaltyValidateNowClicked(UserDB user);

		void onLearnMoreClicked();

		void navigateToLoyaltyDashboard();

        void showCreateAccountWebView(String createAflxAccount);

		void showMenuClickedPosition();
	}

	interface Presenter extends BaseContract.Presenter {

		void loadUserProfileData();

		void getCartCount();

		void performSignOut();

		/**
		 * Takes an initial UserDB record as the starting user for the loyalty lookup.
		 */
		void getLoyaltyInfo(UserDB initialUser);

		void navigateToEditProfile();

		/**
		 * Rows use the shared ViewModel type, and onItemClickSuccess receives an int position
		 * rather than the row itself.
		 */
		List<ViewModel> getViewModelList();

		void onItemClickSuccess(int position);

		void navigateToMenuPosition();

	}

}
