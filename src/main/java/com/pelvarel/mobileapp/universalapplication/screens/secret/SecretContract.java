/*
 * Pairs a presenter that updates the Firebase config, sets a base URL or resets, with a view told
 * of success or shown a message string.
 */
package com.pelvarel.mobileapp.universalapplication.screens.secret;

import com.pelvarel.mobileapp.core.arch.BaseContract;

public final class SecretContract {

    public interface Presenter extends BaseContract.Presenter {
        void updateFirebaseConfig();
        void setBaseUrl(String url);
        void reset();
    }

    public interface View extends BaseContract.View {
        void updateSuccessful();
        void showUpdateMessage(String message);
    }

}
