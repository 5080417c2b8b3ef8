/*
 * Order summary presenter. It attaches the given view through BasePresenter when constructed, and
 * getUserInfo hands the default UserDB instance to the view's updateFLXBanner.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccoreordersummary

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB

class CCoreOrderSummaryPresenter(
    application: Application,
    view: CCoreOrderSummaryContract.View
) : BasePresenter<CCoreOrderSummaryContract.View>(application), CCoreOrderSummaryContract.Presenter {

    /**
     * Runs in the constructor, so the view is attached before any call to getUserInfo.
     */
    init {
        setView(view, this)
    }

    override fun getUserInfo() {
        val db = UserDB.getDefaultInstance()
        view.updateFLXBanner(db)
    }
}
