/*
 * Pairs a splash view that navigates to onboarding or home with a presenter handling success and
 * saving the first-launch date.
 */
package com.pelvarel.mobileapp.universalapplication.screens.splash;

import com.pelvarel.mobileapp.core.arch.BaseContract;

public interface SplashContract {
    interface View extends BaseContract.View {
        void navigateToOnboarding();
        void navigateToHome();
    }

    interface Presenter extends BaseContract.Presenter {
        void onSuccess();
        void saveCurrentDateWhenFirstLaunched();
    }
}
