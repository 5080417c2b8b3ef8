/*
 * Declares forgot-password: the Presenter sends a request for an email address, and the View's
 * success callback gets that email.
 */
package com.pelvarel.mobileapp.universalapplication.screens.forgotpassword;

import com.pelvarel.mobileapp.core.arch.BaseContract;

public interface ForgotPasswordContract {

    interface View extends BaseContract.View {
        void onCallSuccess(String email);
    }

    interface Presenter extends BaseContract.Presenter {
        void callForgotPassword(String email);
    }

}
