/*
 * Declares the view and presenter for the resend-link screen: the presenter takes an email, and
 * the view receives a success message.
 */
package com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.legacy.resendlink;

import com.pelvarel.mobileapp.core.arch.BaseContract;

public final class ForgotPasswordResendLinkContract {

	public interface View extends BaseContract.View {

		void onCallSuccess(String message);

	}

	public interface Presenter extends BaseContract.Presenter {

		void callForgotPassword(String email);

	}

}
