package com.pelvarel.mobileapp.universalapplication.utils;

import android.content.Context;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreDB;

/**
 * File summary notes:
 *
 * Data methods and definitions for communication between a class with a preferred store and the class
 * the information is being viewed on.
 */
public final class PreferredStoreBaseContract {
    /**
     * Implemented by screens that render differently depending on whether a preferred store is
     * set.
     */
    public interface PreferredStoreBaseView extends BaseContract.View {
        void updateForPreferredStore(PreferredStoreDB preferredStore);

        /**
         * Called when no preferred store is saved, instead of passing null.
         */
        void updateForNoPreferredStore();
    }

    public interface PreferredStoreBasePresenter extends BaseContract.Presenter {
        Context context();
        PreferredStoreBaseView view();

        /**
         * Loads the store and is expected to call one of the two view update methods.
         */
        void getPreferredStore();
    }
}
