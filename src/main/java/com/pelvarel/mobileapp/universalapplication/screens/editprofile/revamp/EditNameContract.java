/*
 * Declares name editing. The Presenter loads the profile, starts a change request and submits
 * first and last names. The View shows the profile with the email, a name-change dialog with both
 * names, goes to an almost-done screen with an email, or finishes.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile.revamp;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB;

/**
 * Contract interface for editing the user's name.
 */
public final class EditNameContract {

    public interface View extends BaseContract.View {
        void showUserProfile(UserDB user, String userEmail);

        void showUserNameChangeDialog(String firstName, String lastName);

        void navigateToAlmostDone(String email);

        void finishActivity();
    }

    public interface Presenter extends BaseContract.Presenter {
        void loadUserProfile();

        /**
         * First and last name travel as two positional Strings, so the order matters to callers.
         */
        void updateUserName(String firstName, String lastName);
        void requestUserNameChange();
    }
}
