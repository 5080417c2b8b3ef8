/*
 * Holds no logic of its own. At construction, its init block passes the given view and this
 * presenter to BasePresenter.setView.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.onboardingonlinereservation

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter

class OnboardingOnlineResPresenter(
    application: Application,
    onBoardingLaunchReservationFragment: OnboardingOnlineResContract.View,
) : BasePresenter<OnboardingOnlineResContract.View>(application),
    OnboardingOnlineResContract.Presenter {

    init {
        setView(onBoardingLaunchReservationFragment, this)
    }
}
