/*
 * String names for the debug and mock build types.
 */
package com.pelvarel.mobileapp.analytics;

public final class AppAnalyticsKt {
    public static final String BUILD_TYPE_DEBUG = "DEBUG";
    public static final String BUILD_TYPE_MOCK = "MOCK";
}
