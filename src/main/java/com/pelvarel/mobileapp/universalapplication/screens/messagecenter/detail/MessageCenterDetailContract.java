/*
 * Declares the message center detail contract, with a view that loads a fragment and a presenter
 * that gets messages.
 */
package com.pelvarel.mobileapp.universalapplication.screens.messagecenter.detail;

import com.pelvarel.mobileapp.core.arch.BaseContract;

public interface MessageCenterDetailContract {

    interface View extends BaseContract.View {

        void loadFragment();
    }

    interface Presenter extends BaseContract.Presenter {
        void getMessages();
    }
}
