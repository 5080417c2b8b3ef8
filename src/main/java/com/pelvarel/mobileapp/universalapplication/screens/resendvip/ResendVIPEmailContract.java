/*
 * Pairs a presenter that resends the VIP email to a given address with a view notified on success
 * or sent to login.
 */
package com.pelvarel.mobileapp.universalapplication.screens.resendvip;

import com.pelvarel.mobileapp.core.arch.BaseContract;

public final class ResendVIPEmailContract {
    public interface Presenter extends BaseContract.Presenter {
        void resendVIPEmail(String email);
    }

    public interface View extends BaseContract.View {
        void onResendCallSuccess();

        void navigateToLogin();
    }
}
