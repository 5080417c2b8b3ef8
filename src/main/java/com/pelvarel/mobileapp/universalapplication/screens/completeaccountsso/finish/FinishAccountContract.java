/*
 * Declares the finish step. The Presenter resends a verification email to the address it is given,
 * and the View gets a parameterless callback for success or for failure.
 */
package com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso.finish;

import com.pelvarel.mobileapp.core.arch.BaseContract;

/**
 * Interface contracts for FinishAccountContract.
 */

public interface FinishAccountContract {

    interface View extends BaseContract.View {
        void onResendVerificationEmailSuccess();

        void onResendVerificationEmailFailure();
    }

    interface Presenter extends BaseContract.Presenter {
        void resendVerificationEmail(String userEmail);
    }
}
