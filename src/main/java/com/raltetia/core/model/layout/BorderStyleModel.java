package com.raltetia.core.model.layout;

/**
 * Marker for border style values.
 */
public interface BorderStyleModel {
    // Each value is its own instance of the merged value class; names used by callers of
    // different versions for one value share its instance.
    BorderStyleModel Solid = Height$FillContent.INSTANCE$17;
    BorderStyleModel Dashed = Height$FillContent.INSTANCE$18;
}
