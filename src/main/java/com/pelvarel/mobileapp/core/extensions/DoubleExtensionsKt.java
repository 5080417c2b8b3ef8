package com.pelvarel.mobileapp.core.extensions;

public final class DoubleExtensionsKt {
    /**
     * Null, zero and negative values all give false.
     */
    public static final boolean isNotNullAndGreaterThanZero(Double d) {
        return d != null && d > 0.0d;
    }

    /**
     * A null value gives 0.0.
     */
    public static final double ifNull(Double d) {
        if (d != null) {
            return d.doubleValue();
        }
        return 0.0d;
    }
}
