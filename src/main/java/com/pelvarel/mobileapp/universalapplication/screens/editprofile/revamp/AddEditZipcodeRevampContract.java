/*
 * Declares zip-code editing. The Presenter loads the profile, starts a change request and submits
 * a new zip code. The View shows the updated zip code or prepares the form for a change.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile.revamp;

import com.pelvarel.mobileapp.core.arch.BaseContract;

/**
 * Contract interface for editing the user's zip code.
 */
public final class AddEditZipcodeRevampContract {

    public interface View extends BaseContract.View {
        void showUpdateUserZIPCode(String zipCode);

        void initFormForUserZipcodeChange();
    }

    public interface Presenter extends BaseContract.Presenter {
        void loadUserProfile();

        void requestUserZipcodeChange();

        void updateUserZipCode(String zipCode);
    }
}
