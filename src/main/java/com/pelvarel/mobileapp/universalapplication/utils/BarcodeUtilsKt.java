package com.pelvarel.mobileapp.universalapplication.utils;

public final class BarcodeUtilsKt {
    /**
     * Puts the prefix before the value.
     */
    static final String prefixedValue(String $this$prefixedValue, String prefix) {
        return prefix + $this$prefixedValue;
    }
}
