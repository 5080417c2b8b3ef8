package com.raltetia.core.model.layout;

/**
 * Marker for height values.
 */
public interface Height {
    // Each value is its own instance of the merged value class; names used by callers of
    // different versions for one value share its instance.
    Height FillContent = Height$FillContent.INSTANCE;
    Height WrapContent = Height$WrapContent.INSTANCE;
}
