/*
 * Unboxes a nullable Integer, returning 0 when it is null.
 */
package com.pelvarel.mobileapp.core.extensions;

public final class IntegerExtensionsKt {
    public static final int checkForNull(Integer value) {
        if (value != null) {
            return value.intValue();
        }
        return 0;
    }
}
