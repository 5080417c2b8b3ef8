/*
 * A presenter for the almost-done screen that registers itself with the given view on creation.
 * goToSignIn forwards to the view's navigation only while a view is attached.
 */
package com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.legacy.almostdone

import android.app.Application

import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter

class ForgotPasswordAlmostDonePresenter(application: Application, view: ForgotPasswordAlmostDoneContract.View) :
    BasePresenter<ForgotPasswordAlmostDoneContract.View>(application), ForgotPasswordAlmostDoneContract.Presenter {

    init {
        setView(view, this)
    }

    override fun goToSignIn() {
        view?.navigateToSignInActivity()
    }
}
