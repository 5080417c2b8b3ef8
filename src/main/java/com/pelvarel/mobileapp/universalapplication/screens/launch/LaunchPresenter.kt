/*
 * Turns the launch screen's user actions into navigation calls on its view. Each handler only
 * calls navigation methods on the view, and the secondary constructor attaches that view right
 * away.
 */
package com.pelvarel.mobileapp.universalapplication.screens.launch

import android.app.Application

import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter

class LaunchPresenter(application: Application) : BasePresenter<LaunchContract.View>(application), LaunchContract.Presenter {

    /**
     * Binds the given view at construction, so the handlers can call navigation methods without a
     * separate attach step.
     */
    constructor(application: Application, view: LaunchContract.View) : this(application) {
        setView(view, this)
    }

    private var secretSequence = 0
    private var sequenceStart: Long = 0

    private fun resetSecretSequence() {
        secretSequence = 0
        sequenceStart = 0
    }

    override fun onCreate() {
        view.navigateToMain()
        view.navigateToCreate()
    }

    override fun onGuestLogin() {
        view.navigateToMain()
    }

    override fun onSign() {
        view.navigateToSignIn()
    }
}
