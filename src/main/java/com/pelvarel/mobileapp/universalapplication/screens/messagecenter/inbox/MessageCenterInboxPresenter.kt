/*
 * Presenter for the inbox screen that adds no behaviour beyond BasePresenter. The secondary
 * constructor also registers the given view through setView, while the primary constructor leaves
 * the view unset.
 */
package com.pelvarel.mobileapp.universalapplication.screens.messagecenter.inbox

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter

class MessageCenterInboxPresenter(application: Application) :
    BasePresenter<MessageCenterInboxContract.MessageCenterInboxView>(application),
    MessageCenterInboxContract.MessageCenterInboxPresenter {

    constructor(
        application: Application,
        messageCenterInboxView: MessageCenterInboxContract.MessageCenterInboxView
    ) : this(application) {
        setView(messageCenterInboxView, this)
    }
}
