package com.pelvarel.mobileapp.universalapplication.screens.editprofile

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB

/**
 * Pairs the edit-profile presenter and view; each request method is meant to lead to a matching
 * show dialog call, and each update method to a confirmation or navigation.
 */
class EditProfileContract {

    /**
     * Request methods open editing dialogs; update methods submit the values the user entered.
     */
    interface Presenter: BaseContract.Presenter {

        /**
         * Loads user profile
         */
        fun loadUserProfile()

        /**
         * Handle user name change request
         */
        fun requestUserNameChange()

        /**
         * Handle user email change request
         */
        fun requestUserEmailChange()

        /**
         * Handle user phone number change request
         */
        fun requestUserPhoneNumberChange()

        /**
         * Handle user zip code change request
         */
        fun requestUserZipCodeChange()

        /**
         * Handles user password change request
         */
        fun requestUserPasswordChange()

        /**
         * Updates current user name
         */
        fun updateUserName(firstName: String, lastName: String)

        /**
         * Updates current user email
         */
        fun updateUserEmail(email: String, password: String)

        /**
         * Updates current user phone number
         */
        fun updateUserPhoneNumber(phoneNumber: String)

        /**
         * Updates current user zip code
         */
        fun updateUserZipCode(zipCode: String)

        /**
         * Updates current user password
         */
        fun updateUserPassword(currentPassword: String, password: String)
    }

    /**
     * Views receive plain strings already prepared by the presenter, such as the phone number
     * passed separately from the user record.
     */
    interface View: BaseContract.View {

        /**
         * Show loaded profile
         */
        fun showUserProfile(user: UserDB?, phoneNumber: String?)

        /**
         * Navigate to Login Screen after change
         */
        fun navigateToLogin()

        /**
         * Navigate to AlmostDone screen after email change
         */
        fun navigateToAlmostDone(email: String?)

        /**
         * Shows dialog to enter new name and confirm password
         */
        fun showUserNameChangeDialog(firstName: String?, lastName: String?)

        /**
         * Shows dialog to enter new email and confirm password
         */
        fun showUserEmailChangeDialog(email: String?)

        /**
         * Shows dialog to enter new phone number
         */
        fun showUserPhoneNumberChangeDialog(phoneNumber: String?, phoneType: String?)

        /**
         * Shows dialog to enter new ZIPCode
         */
        fun showUserZipCodeChangeDialog(zipCode: String?, message: String? = null)

        /**
         * Shows dialog to enter current password and new password
         */
        fun showUserPasswordChangeDialog()

        /**
         * Shows confirmation of phone number change
         */
        fun showUpdateUserPhoneNumber(phoneNumber: String)

        /**
         * Shows confirmation of zipCode change
         */
        fun showUpdateUserZIPCode(zipCode: String)
    }
}
