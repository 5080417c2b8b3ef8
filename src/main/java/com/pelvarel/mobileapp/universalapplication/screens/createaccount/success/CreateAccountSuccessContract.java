/*
 * Declares the screen shown after an account is created. From there the Presenter can resend a
 * verification email to a given address, and the View learns of the outcome through separate
 * success and failure callbacks.
 */
package com.pelvarel.mobileapp.universalapplication.screens.createaccount.success;

import com.pelvarel.mobileapp.core.arch.BaseContract;

/**
 * Interface contracts for CreateAccountSuccessContract.
 */

public final class CreateAccountSuccessContract {

    public interface View extends BaseContract.View {
        void onResendVerificationEmailSuccess();

        void onResendVerificationEmailFailure();
    }

    public interface Presenter extends BaseContract.Presenter {
        void resendVerificationEmail(String userEmail);
    }
}
