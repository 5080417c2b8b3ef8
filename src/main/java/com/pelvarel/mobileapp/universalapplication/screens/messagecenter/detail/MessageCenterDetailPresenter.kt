/*
 * Connects the detail screen to the Message Center inbox. Construction registers the view through
 * setView, and getMessages refreshes the inbox and then calls the view's loadFragment without
 * checking whether the fetch succeeded.
 */
package com.pelvarel.mobileapp.universalapplication.screens.messagecenter.detail

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.urbanairship.messagecenter.MessageCenter

class MessageCenterDetailPresenter(application: Application, view: MessageCenterDetailContract.View) :
    BasePresenter<MessageCenterDetailContract.View>(application), MessageCenterDetailContract.Presenter {

    init {
        setView(view, this)
    }

    override fun getMessages() {
        MessageCenter.shared().inbox.fetchMessages {
            view.loadFragment()
        }
    }
}
