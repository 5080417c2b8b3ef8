package com.raltetia.core.model.layout;

/**
 * Marker for baseline text alignment values.
 */
public interface BaselineTextAlign {
    // Each value is its own instance of the merged value class; names used by callers of
    // different versions for one value share its instance.
    BaselineTextAlign Baseline = Height$FillContent.INSTANCE$14;
    BaselineTextAlign Super = Height$FillContent.INSTANCE$15;
    BaselineTextAlign Sub = Height$FillContent.INSTANCE$16;
}
