/*
 * Push-notification settings contract. Each presenter call takes one boolean for one switch: the
 * master switch or its sound, vibrate or light option. The view has a matching setter for each
 * switch, plus enablePushNotificationProperties, which takes a single flag for the options as a
 * whole.
 */
package com.pelvarel.mobileapp.universalapplication.screens.appsettings;

import com.pelvarel.mobileapp.core.arch.BaseContract;

public final class AppSettingsContract {

    public interface Presenter extends BaseContract.Presenter {
        void turnOnPushNotification(boolean enabled);

        void turnOnPushNotificationSound(boolean enabled);

        void turnOnPushNotificationVibrate(boolean enabled);

        void turnOnPushNotificationLight(boolean enabled);
    }

    public interface View extends BaseContract.View {
        void enablePushNotification(boolean enabled);

        void enablePushNotificationProperties(boolean enabled);

        void enablePushNotificationPropertySound(boolean enabled);

        void enablePushNotificationPropertyVibrate(boolean enabled);

        void enablePushNotificationPropertyLight(boolean enabled);
    }

}
