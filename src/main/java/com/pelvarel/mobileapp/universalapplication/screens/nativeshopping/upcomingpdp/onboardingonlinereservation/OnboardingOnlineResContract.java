/*
 * Empty view and presenter interfaces that only inherit the base contract's members for this
 * screen.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.onboardingonlinereservation;

import com.pelvarel.mobileapp.core.arch.BaseContract;

public interface OnboardingOnlineResContract {
    interface View extends BaseContract.View {
    }

    interface Presenter extends BaseContract.Presenter {
    }
}
