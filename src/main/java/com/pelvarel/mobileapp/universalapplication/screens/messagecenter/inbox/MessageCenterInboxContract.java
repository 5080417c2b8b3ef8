/*
 * Declares the message center inbox view and presenter as empty interfaces that add no methods to
 * the base contract types.
 */
package com.pelvarel.mobileapp.universalapplication.screens.messagecenter.inbox;

import com.pelvarel.mobileapp.core.arch.BaseContract;

public interface MessageCenterInboxContract {

    interface MessageCenterInboxView extends BaseContract.View {

    }

    interface MessageCenterInboxPresenter extends BaseContract.Presenter {
    }
}
