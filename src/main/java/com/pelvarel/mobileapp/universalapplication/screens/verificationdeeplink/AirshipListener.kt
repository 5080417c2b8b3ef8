/*
 * Receives Airship channel, push, token and notification callbacks, and most of them only log.
 * When a channel is created or updated, it stores the channel id and reports it to analytics if
 * the id has changed. Opened and foreground-action notifications are checked for action keys to
 * produce the Boolean returned to Airship. Opening a notification also passes the message to
 * SaleTrackingUtils to save and report tracking values. The only state kept across calls is the
 * channel id held in WebServiceSharedPrefManager.
 */
package com.pelvarel.mobileapp.universalapplication.screens.verificationdeeplink

import android.content.Context
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.utils.SaleTrackingUtils
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.urbanairship.channel.AirshipChannelListener
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import com.urbanairship.push.PushTokenListener
import timber.log.Timber

class AirshipListener(private val context: Context) : NotificationListener, PushListener,
    AirshipChannelListener, PushTokenListener {

    /**
     * Records a channel id only when it is non-blank and differs from the cached one. For example,
     * with "a" cached, a new "a" does nothing, while a new "b" overwrites the cache and sends one
     * ua_channel_id event. Repeated update callbacks with the same id therefore send no duplicate
     * events, and a null or blank id leaves the cache untouched.
     */
    private fun trackChannelID(newChannelId: String?) {
        if (!newChannelId.isNullOrBlank()) {
            val cachedChannelId = WebServiceSharedPrefManager(context).channelID
            if (cachedChannelId.isNullOrBlank() || cachedChannelId != newChannelId) {
                WebServiceSharedPrefManager(context).channelID = newChannelId
                AppAnalytics.getInstance(context)
                    .trackEvent("ua_channel_id", hashMapOf("ua_channel_id" to newChannelId))
            }
        }
    }

    override fun onChannelCreated(channelId: String) {
        trackChannelID(channelId)
        Timber.d("Channel created. Channel Id:$channelId.")
    }

    override fun onChannelUpdated(channelId: String) {
        trackChannelID(channelId)
        Timber.d("Channel updated. Channel Id:$channelId.")
    }

    override fun onNotificationBackgroundAction(
        notificationInfo: NotificationInfo,
        actionButtonInfo: NotificationActionButtonInfo
    ) {
        Timber.d("Notification background action button opened. Button ID: ${actionButtonInfo.buttonId}. NotificationId: ${notificationInfo.notificationId}")
    }

    override fun onNotificationDismissed(notificationInfo: NotificationInfo) {
        Timber.d("Notification dismissed. Alert: ${notificationInfo.message.alert}. Notification ID: ${notificationInfo.notificationId}")
    }

    override fun onNotificationForegroundAction(
        notificationInfo: NotificationInfo, actionButtonInfo: NotificationActionButtonInfo
    ): Boolean {
        Timber.d("Notification action button opened. Button ID: ${actionButtonInfo.buttonId}. NotificationId: ${notificationInfo.notificationId}")
        // Returns true when the message carries any of the four listed action keys; unlike
        // onNotificationOpened, the ^u key is not checked here.
        val notificationActions = notificationInfo.message.actions
        return (notificationActions.containsKey("deep_link_action") || notificationActions.containsKey(
            "^d"
        ) || notificationActions.containsKey("open_mc_action") || notificationActions.containsKey(
            "^mc"
        ))
    }

    override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean {
        Timber.d("Notification opened. Alert: ${notificationInfo.message.alert}. NotificationId: ${notificationInfo.notificationId}")

        val message = notificationInfo.message
        val actions = message.actions

        // The sale-tracking calls run before the action check, so they happen for every opened
        // notification whatever the return value.
        val trackingUtils = SaleTrackingUtils
        trackingUtils.saveSidToPreferences(context, message)
        trackingUtils.sendTidToAnalytics(context, message)

        // True when any of the five listed action keys is present, otherwise false.
        return (actions.containsKey("deep_link_action") || actions.containsKey("^d") ||
                actions.containsKey("^mc") || actions.containsKey("open_mc_action")
                || actions.containsKey("^u"))
    }

    override fun onNotificationPosted(notificationInfo: NotificationInfo) {
        Timber.d("Notification posted. Alert: ${notificationInfo.message.alert}. NotificationId: ${notificationInfo.notificationId}")
    }

    override fun onPushReceived(message: PushMessage, postedNotification: Boolean) {
        Timber.d("Received push message. Alert: ${message.alert}. posted notification: $postedNotification")
    }

    override fun onPushTokenUpdated(token: String) {
        Timber.d("Airship Token: %s", token)
    }
}
