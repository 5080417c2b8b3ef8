/*
 * Connects the launch-reservation onboarding view to a presenter built on BasePresenter. It adds
 * no behaviour of its own beyond passing the view and itself to setView at construction.
 */
package com.pelvarel.mobileapp.universalapplication.screens.onboardinglaunchreservation

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter

class OnBoardingLaunchReservationPresenter(application: Application, onBoardingLaunchReservationFragment: OnBoardingLaunchReservationContract.View) :
        BasePresenter<OnBoardingLaunchReservationContract.View>(application), OnBoardingLaunchReservationContract.Presenter {

    init {
        setView(onBoardingLaunchReservationFragment, this@OnBoardingLaunchReservationPresenter)
    }
}
