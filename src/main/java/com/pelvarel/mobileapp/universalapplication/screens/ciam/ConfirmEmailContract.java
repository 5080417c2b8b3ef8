/*
 * Declares a contract in which the Presenter resends an email to a given address. The View then
 * shows either a success dialog or an error dialog, neither of which takes details.
 */
package com.pelvarel.mobileapp.universalapplication.screens.ciam;

import com.pelvarel.mobileapp.core.arch.BaseContract;

/**
 * Interface contracts for ConfirmEmailContract.
 */

public final class ConfirmEmailContract {

    public interface View extends BaseContract.View {
        void showResendEmailSuccessDialog();

        void showResendEmailErrorDialog();
    }

    public interface Presenter extends BaseContract.Presenter {
        void resendEmail(String email);
    }
}
