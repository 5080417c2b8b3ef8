/*
 * Pairs a presenter that updates the password from current, new and confirmation values and an
 * isOtp flag with a view routing to login or an expired-link screen.
 */
package com.pelvarel.mobileapp.universalapplication.screens.updatepassword;

import com.pelvarel.mobileapp.core.arch.BaseContract;

public final class UpdatePasswordRevampContract {

    public interface Presenter extends BaseContract.Presenter {
        void updateUserPassword(String currentPassword, String newPassword, String confirmPassword, boolean isOtp);
    }

    public interface View extends BaseContract.View {
        void navigateToLogin();
        void navigateToExpiredEmailLinkAcitvity();
    }
}
