/*
 * Declares the view and presenter for the reset-password screen. The presenter handles a reset
 * link and initial email data. The view can show a failure, fill in the email, or navigate to
 * login or the main activity.
 */
package com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.legacy.resetpassword;

import com.pelvarel.mobileapp.core.arch.BaseContract;

public final class ForgotPasswordResetContract {

	public interface View extends BaseContract.View {

		void setResetFailureView(String title, String message);

		void assignEmail(String email);

		void navigateToLogin();

		void navigateToMainActivity();

		void onCallFailure(String message);
	}

	public interface Presenter extends BaseContract.Presenter {

		/**
		 * Two overloads share this name and differ only in their second argument: this one takes a
		 * boolean flag, and the next takes an email string.
		 */
		void handleResetDeepLink(String token, boolean hasToken);

		void handleResetDeepLink(String token, String email);

		void initializeData(String email, boolean hasEmailExtra);

	}

}
