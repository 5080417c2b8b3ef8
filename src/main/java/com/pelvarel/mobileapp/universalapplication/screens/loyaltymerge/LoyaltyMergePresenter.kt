/*
 * Presenter for the loyalty merge screen; it passes the application to BasePresenter and declares
 * no members of its own.
 */
package com.pelvarel.mobileapp.universalapplication.screens.loyaltymerge

import android.app.Application

import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter

class LoyaltyMergePresenter(application: Application, loyaltyMergeView: LoyaltyMergeContract.View) :
    BasePresenter<LoyaltyMergeContract.View>(application), LoyaltyMergeContract.Presenter
