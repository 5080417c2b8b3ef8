/*
 * Null-safe Double helpers: null counts as not positive and converts to 0.0, and NaN also fails
 * the greater-than-zero test.
 */
package com.pelvarel.mobileapp.core.extensions;

public final class DoubleExtensionsKt {
    public static final boolean isNotNullAndGreaterThanZero(Double value) {
        return value != null && value > 0.0d;
    }

    public static final double ifNull(Double value) {
        if (value != null) {
            return value.doubleValue();
        }
        return 0.0d;
    }
}
