/*
 * Declares an account-completion contract. Through setters the Presenter collects a validation
 * token, password, first and last name and user id, then exposes them as a CompleteAccountWS. The
 * View is told of success or sent to sign-in.
 */
package com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.CompleteAccountWS;

/**
 * Interface contracts for CompleteAccountContract.
 */

public interface CompleteAccountContract {

    interface View extends BaseContract.View {
        void onCompleteAccountSuccess();
        void navigateToSignIn();
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * Accepts any BaseContract.View rather than only this View, so a differently typed view
         * can be attached.
         */
        void updateView(BaseContract.View view);
        void startCompleteAccount();
        void setValidationToken(String token);
        /**
         * Unlike the other setters, this one returns Object instead of void.
         */
        Object setPassword(String password);
        void setFirstName(String firstName);
        void setLastName(String lastName);
        void setUserId(String userId);
        CompleteAccountWS getRegistrationInfo();
    }

}
