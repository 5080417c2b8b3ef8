package com.pelvarel.mobileapp.universalapplication.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * File summary notes:
 *
 * The product size systems supported by the application.
 */
public enum ProductSizeSystem { EU, US, UK;

    /**
     * Built once from values(), so the order is EU, US, UK as declared.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
