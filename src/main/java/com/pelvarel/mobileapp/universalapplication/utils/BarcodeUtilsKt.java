package com.pelvarel.mobileapp.universalapplication.utils;

import androidx.work.NetworkType$EnumUnboxingLocalUtility;

public final class BarcodeUtilsKt {
    /**
     * Puts the prefix before the value.
     */
    static final String prefixedValue(String $this$prefixedValue, String prefix) {
        return NetworkType$EnumUnboxingLocalUtility.m$1(prefix, $this$prefixedValue);
    }
}
