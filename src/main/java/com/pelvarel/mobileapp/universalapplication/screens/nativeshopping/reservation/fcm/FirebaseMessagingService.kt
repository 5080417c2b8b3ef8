/*
 * Receives Firebase Cloud Messaging callbacks. Incoming messages and refreshed tokens are only
 * written to the Timber debug log.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation.fcm

import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    /**
     * Only logs the token and makes no network call.
     */
    private fun sendRegistrationToServer(token: String?) {
        Timber.d("sendRegistrationTokenToServer($token)")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("Message received: $remoteMessage")
    }

    /**
     * Each new token is logged, then handed to sendRegistrationToServer.
     */
    override fun onNewToken(token: String) {
        Timber.d("Refreshed token: $token")
        sendRegistrationToServer(token)
    }

}
