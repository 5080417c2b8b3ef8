package com.raltetia.core.model.layout;

/**
 * Marker for horizontal text alignment.
 */
public interface HorizontalTextAlign {
    // Each value is its own instance of the merged value class; names used by callers of
    // different versions for one value share its instance.
    HorizontalTextAlign Start = Width.FillContent.INSTANCE_5;
    HorizontalTextAlign Center = Width.FillContent.INSTANCE_6;
    HorizontalTextAlign End = Width.FillContent.INSTANCE_7;
    HorizontalTextAlign Left = Width.FillContent.INSTANCE_8;
    HorizontalTextAlign Right = Width.FillContent.INSTANCE_9;
    HorizontalTextAlign Justify = Width.FillContent.INSTANCE_10;
}
