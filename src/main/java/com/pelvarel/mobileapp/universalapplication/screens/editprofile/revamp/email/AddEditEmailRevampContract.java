/*
 * Declares email editing. The Presenter loads the profile, starts a change request and submits the
 * address. The View prepares the change form or goes to an almost-done screen with the email.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile.revamp.email;

import com.pelvarel.mobileapp.core.arch.BaseContract;

/**
 * Contract interface for editing the user's e-mail address.
 */
public final class AddEditEmailRevampContract {

    public interface View extends BaseContract.View {
        void navigateToAlmostDone(String email);

        void initFormForUserEmailChange();
    }

    public interface Presenter extends BaseContract.Presenter {
        void loadUserProfile();

        void requestUserEmailChange();

        /**
         * Receives the email twice, once as entered and once as confirmed.
         */
        void updateUserEmail(String email, String confirmEmail);
    }
}
