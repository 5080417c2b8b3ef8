package com.urbanairship.util;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;

/**
 * Common Utilities for working with a color.
 */
public abstract class ColorUtils {

    /**
     * Convert an integer color to a string.
     *
     * @param color an integer color value.
     * @return A string representation of the color.
     */


    public static String convertToString(int color) {
        StringBuilder colors = new StringBuilder();

        colors.append("#")
                .append(Integer.toHexString(color));

        // This pads to 9 characters ('#' plus 8 hex digits) by inserting '0' after the '#'. For
        // example, 0xFF336699 becomes "#ff336699" and needs no padding.
        while (colors.length() < 9) {
            colors.insert(1, "0");
        }

        return colors.toString();
    }

    /**
     * Adjusts a text range after the characters covered by {@code deleted} have been removed.
     */
    public static final long updateRangeAfterDelete_pWDy79M(long range, long deleted) {

        int start = TextRange.getMin_impl(range);
        int end = TextRange.getMax_impl(range);

        // The overlap test is strict, so ranges that only touch take the non-overlap path. For
        // example, range [5,8) with deleted [2,5) shifts to [2,5).
        if (TextRange.getMin_impl(deleted) < TextRange.getMax_impl(range) && TextRange.getMin_impl(range) < TextRange.getMax_impl(deleted)) {
            // If the range lies wholly inside the deletion, it collapses to the deletion start.
            if (TextRange.getMin_impl(deleted) <= TextRange.getMin_impl(range) && TextRange.getMax_impl(range) <= TextRange.getMax_impl(deleted)) {
                start = TextRange.getMin_impl(deleted);
                end = TextRange.getMin_impl(deleted);
            } else if (TextRange.getMin_impl(range) <= TextRange.getMin_impl(deleted) && TextRange.getMax_impl(deleted) <= TextRange.getMax_impl(range)) {
                // If the deletion is inside the range, the range shrinks by its length. For
                // example, [2,10) minus [4,6) gives [2,8).
                end -= TextRange.getLength_impl(deleted);
            } else if (start < TextRange.getMax_impl(deleted) && TextRange.getMin_impl(deleted) <= start) {
                // If the deletion covers the range start, the start moves back and the range
                // shrinks. For example, [4,10) minus [2,6) gives [2,6).
                start = TextRange.getMin_impl(deleted);
                end -= TextRange.getLength_impl(deleted);
            } else {
                // If the deletion covers the range end, the end is cut back. For example, [2,8)
                // minus [6,10) gives [2,6).
                end = TextRange.getMin_impl(deleted);
            }
        } else {
            // A range after the deletion shifts left by its length. For example, [10,12) minus
            // [2,5) gives [7,9). A range before it is unchanged.
            if (TextRange.getMin_impl(range) >= TextRange.getMax_impl(deleted)) {
                start -= TextRange.getLength_impl(deleted);
                end -= TextRange.getLength_impl(deleted);
            }
        }
        return TextRangeKt.TextRange(start, end);
    }
}
