/*
 * Lists the analytics vendors, Adobe and Firebase; getEntries hands back one entry list built from
 * values() when the enum loads.
 */
package com.pelvarel.mobileapp.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppAnalyticsVendor {
    Adobe,
    Firebase;

    private static final EnumEntries<AppAnalyticsVendor> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AppAnalyticsVendor> getEntries() {
        return $ENTRIES;
    }
}
