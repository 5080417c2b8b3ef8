// Stands in for the logger of Twilio's security library (part of the Verify SDK AAR, outside
// Maven Central): debug lines go to android.util.Log.
package com.twilio.security.logger;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void logDebug(String message) {
        Log.d("TwilioSecurity", message);
    }
}
