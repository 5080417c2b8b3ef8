package com.pelvarel.mobileapp.universalapplication.screens.launch;

import com.pelvarel.mobileapp.core.arch.BaseContract;

/**
 * This specifies contract between the view and the presenter.
 */
public interface LaunchContract {

	/**
	 * Each method leads to one of the three launch routes: sign in, create account or main.
	 */
	interface View extends BaseContract.View {
		void navigateToSignIn();

		void navigateToCreate();

		void navigateToMain();
	}

	interface Presenter extends BaseContract.Presenter {

		void onCreate();

		void onGuestLogin();

		void onSign();

	}
}
