/*
 * Turns a nullable Boolean into a primitive, treating null as false.
 */
package com.pelvarel.mobileapp.core.extensions;

public final class BooleanExtensionsKt {
    public static final boolean nullSafe(Boolean value) {
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }
}
