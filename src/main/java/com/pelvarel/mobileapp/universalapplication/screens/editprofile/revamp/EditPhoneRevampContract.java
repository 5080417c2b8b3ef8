/*
 * Declares phone-number editing. The Presenter loads the profile and submits a new number. The
 * View shows the profile with a default country ISO code, shows the updated number, or finishes
 * the activity.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile.revamp;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB;

/**
 * Contract interface for editing the user's phone number.
 */
public final class EditPhoneRevampContract {

    public interface View extends BaseContract.View {
        void showUserProfile(UserDB user, String defaultCountryIso);

        void showUpdateUserPhoneNumber(String phoneNumber);

        void finishActivity();
    }

    public interface Presenter extends BaseContract.Presenter {
        void loadUserProfile();

        void updateUserPhoneNumber(String phoneNumber);
    }
}
