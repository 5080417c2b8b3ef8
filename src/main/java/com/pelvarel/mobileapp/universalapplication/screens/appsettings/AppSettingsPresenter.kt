/*
 * Connects the settings view to the notification settings kept by UrbanAirshipAutoPilot. subscribe
 * reads the stored values and pushes them into the view, and each turnOn method writes one value
 * back without refreshing the switches.
 */
package com.pelvarel.mobileapp.universalapplication.screens.appsettings

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.utils.ua.UrbanAirshipAutoPilot

class AppSettingsPresenter(application: Application, appSettingsView: AppSettingsContract.View) :
    BasePresenter<AppSettingsContract.View>(application),
    AppSettingsContract.Presenter {

    init {
        // Registration happens in the constructor, so the view is set before the fragment's first
        // subscribe call.
        setView(appSettingsView, this)
    }

    override fun subscribe() {
        super.subscribe()

        // One read drives both the master switch and the properties panel, so the two agree when
        // the screen loads.
        val pushEnabled = UrbanAirshipAutoPilot.isNotificationsEnabled(applicationContext)
        view?.enablePushNotification(pushEnabled)
        view?.enablePushNotificationProperties(pushEnabled)
        view?.enablePushNotificationPropertyLight(
            UrbanAirshipAutoPilot.isLEDPulseEnabled(
                applicationContext
            )
        )
        view?.enablePushNotificationPropertySound(
            UrbanAirshipAutoPilot.isSoundEnabled(
                applicationContext
            )
        )
        view?.enablePushNotificationPropertyVibrate(
            UrbanAirshipAutoPilot.isVibrationsEnabled(
                applicationContext
            )
        )
    }

    override fun turnOnPushNotification(turnOnOff: Boolean) {
        // The panel is updated before the setting is saved, using the requested value rather than
        // one read back from UrbanAirshipAutoPilot.
        view?.enablePushNotificationProperties(turnOnOff)
        UrbanAirshipAutoPilot.setPushNotificationsEnabled(applicationContext, turnOnOff)
    }

    override fun turnOnPushNotificationLight(turnOnOff: Boolean) {
        UrbanAirshipAutoPilot.setLEDPulseEnabled(applicationContext, turnOnOff)
    }

    override fun turnOnPushNotificationSound(turnOnOff: Boolean) {
        UrbanAirshipAutoPilot.setSoundEnabled(applicationContext, turnOnOff)
    }

    override fun turnOnPushNotificationVibrate(turnOnOff: Boolean) {
        UrbanAirshipAutoPilot.setVibrationsEnabled(applicationContext, turnOnOff)
    }
}
