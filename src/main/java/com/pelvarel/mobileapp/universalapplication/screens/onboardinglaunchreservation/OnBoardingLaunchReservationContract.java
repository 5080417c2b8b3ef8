package com.pelvarel.mobileapp.universalapplication.screens.onboardinglaunchreservation;

import com.pelvarel.mobileapp.core.arch.BaseContract;

/**
 * This class defines the contract between the View and the Presenter.  It
 * contains the necessary interfaces that will be shared among the View and
 * Presenter.
 */
public interface OnBoardingLaunchReservationContract {
    /**
     * The interface that contains the operations that can be performed in the View.
     */
    interface View extends BaseContract.View {



    }
    /**
     * The interface that contains the operations that can be performed in the Presenter.
     */
    interface Presenter extends BaseContract.Presenter {


    }
}
