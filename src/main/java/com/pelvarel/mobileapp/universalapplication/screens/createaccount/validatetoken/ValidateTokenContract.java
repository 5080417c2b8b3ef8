/*
 * Declares token validation. The Presenter checks a token string, and the View can dismiss itself,
 * go to a link-expired screen, or go to password reset with a username.
 */
package com.pelvarel.mobileapp.universalapplication.screens.createaccount.validatetoken;

import com.pelvarel.mobileapp.core.arch.BaseContract;

/**
 * Interface contracts for ValidateTokenContract.
 */

public final class ValidateTokenContract {

    public interface View extends BaseContract.View {
        void dismiss();

        void navigateToConfirmationLinkExpired();

        void navigateToPasswordReset(String username);
    }

    public interface Presenter extends BaseContract.Presenter {
        void validateToken(String token);
    }
}
