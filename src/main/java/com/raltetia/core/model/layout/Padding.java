/*
 * Immutable padding for four sides in integers, equal only when all four sides match.
 */
package com.raltetia.core.model.layout;

public final class Padding {
    public final int bottom;
    public final int end;
    public final int start;
    public final int top;

    /**
     * Arguments come in the order top, end, bottom, start, which differs from the field
     * declaration order, so callers must keep this order.
     */
    public Padding(int top, int end, int bottom, int start) {
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.start = start;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Padding)) {
            return false;
        }
        Padding padding = (Padding) other;
        if (this.top != padding.top) {
            return false;
        }
        if (this.end != padding.end) {
            return false;
        }
        if (this.bottom != padding.bottom) {
            return false;
        }
        return this.start == padding.start;
    }

    public final int hashCode() {
        // Folds the sides in constructor order, multiplying by 31 before each addition; for
        // example, top 1, end 2, bottom 3 and start 4 give ((1 * 31 + 2) * 31 + 3) * 31 + 4 =
        // 31810.
        return Integer.hashCode(this.start) + (Integer.hashCode(this.bottom) + (Integer.hashCode(this.end) + Integer.hashCode(this.top) * 31) * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Padding(top=");
        sb.append(this.top);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(")");
        return sb.toString();
    }
}
