// Stand-in for Firebase's FirebaseMessagingService (firebase-messaging), published only as an AAR
// outside Maven Central. No messages arrive here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Called for a push message; none arrives here. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** Called when the messaging token is issued or rotated; no token is issued here. */
    public void onNewToken(String token) {
    }
}
