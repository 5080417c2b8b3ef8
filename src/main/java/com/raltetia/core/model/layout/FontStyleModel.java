package com.raltetia.core.model.layout;

/**
 * Marker for font style values.
 */
public interface FontStyleModel {
    // Each value is its own instance of the merged value class; names used by callers of
    // different versions for one value share its instance.
    FontStyleModel Normal = Height$FillContent.INSTANCE$19;
    FontStyleModel Italic = Height$FillContent.INSTANCE$20;
}
