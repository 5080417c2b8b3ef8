package com.pelvarel.mobileapp.universalapplication.screens.preferences;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.utils.PreferredStoreBaseContract;
import com.pelvarel.mobileapp.universalapplication.utils.PreferredStorePresenter;

/**
 * This class defines the contract between the View and the Presenter.  It
 * contains the necessary interfaces that will be shared between the View and
 * Presenter.
 */

public final class PreferencesContract {
    /**
     * The interface that contains the operations that can be performed in the View.
     */
    public interface View extends BaseContract.View, PreferredStoreBaseContract.PreferredStoreBaseView {

    }

    /**
     * The interface that contains the operations that can be performed in the Presenter.
     */
    public interface Presenter extends BaseContract.Presenter, PreferredStorePresenter {
        /**
         * Delete Store
         * Call API to delete user preference Store
         */
        void deletePreferredStore();

        /**
         * Send EventChangeStore and RecordPageView
         */
        void sendChangeStoreEventAndPageViewAnalytic();

    }

}
