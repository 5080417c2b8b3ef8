/*
 * Log tag and event label used for Firebase analytics output.
 */
package com.pelvarel.mobileapp.analytics.firebase;

public final class FirebaseAppAnalyticsProviderKt {
    private static final String LOGCAT_PREFIX = "Firebase Analytics";
    private static final String LOG_EVENT = "trackEvent";
}
