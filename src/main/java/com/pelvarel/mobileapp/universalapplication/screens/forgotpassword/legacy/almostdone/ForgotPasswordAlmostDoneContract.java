/*
 * Declares the almost-done step of the older forgot-password flow, where the Presenter's
 * goToSignIn and the View's navigation lead to sign-in.
 */
package com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.legacy.almostdone;

import com.pelvarel.mobileapp.core.arch.BaseContract;

public final class ForgotPasswordAlmostDoneContract {

    public interface View extends BaseContract.View {
        void navigateToSignInActivity();
    }

    public interface Presenter extends BaseContract.Presenter {
        void goToSignIn();
    }

}
