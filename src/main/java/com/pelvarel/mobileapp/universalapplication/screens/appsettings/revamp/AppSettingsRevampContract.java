/*
 * Reduced push-notification settings contract: the presenter has only the master toggle, and the
 * view sets that switch and the properties state, each from one boolean.
 */
package com.pelvarel.mobileapp.universalapplication.screens.appsettings.revamp;

import com.pelvarel.mobileapp.core.arch.BaseContract;

public final class AppSettingsRevampContract {

    public interface Presenter extends BaseContract.Presenter {
        void turnOnPushNotification(boolean enabled);
    }

    public interface View extends BaseContract.View {
        void enablePushNotification(boolean enabled);

        void enablePushNotificationProperties(boolean enabled);
    }

}
