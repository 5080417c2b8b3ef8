/*
 * Puts prefix before value; string concatenation turns a null argument into the text null.
 */
package com.pelvarel.mobileapp.universalapplication.utils;

public final class BarcodeUtilsKt {
    static final String prefixedValue(String value, String prefix) {
        return prefix + value;
    }
}
