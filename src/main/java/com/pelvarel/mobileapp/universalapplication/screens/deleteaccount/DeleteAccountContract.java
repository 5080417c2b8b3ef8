/*
 * Declares the account deletion screen. The Presenter publishes a DeleteAccountState and reacts to
 * entering the screen, dialog dismissal, the delete and cancel presses, and the deletion's success
 * or failure. Both sides also take on the preferred-store contracts, and the View can delete local
 * user data.
 */
package com.pelvarel.mobileapp.universalapplication.screens.deleteaccount;

import android.content.Context;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.utils.PreferredStoreBaseContract;
import com.pelvarel.mobileapp.universalapplication.utils.PreferredStorePresenter;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Contract for the account deletion screen.
 */
public interface DeleteAccountContract {

    interface View extends BaseContract.View, PreferredStoreBaseContract.PreferredStoreBaseView {
        void deleteUserData();
    }

    interface Presenter extends BaseContract.Presenter, PreferredStorePresenter {
        /**
         * A kotlinx StateFlow always holds a current value, so the view can read the latest
         * DeleteAccountState at once and collect later changes.
         */
        StateFlow<DeleteAccountState> getState();

        void onEnter();

        void onDialogDismissed();

        void onDeleteAccountPressed();

        void onCancelClicked();

        /**
         * This is the only Presenter event that takes a Context; it is typed as the application
         * context.
         */
        void onSuccess(Context appContext); //if delete account is successful

        void onFailure(); //if delete account failed
    }
}
