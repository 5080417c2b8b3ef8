package com.raltetia.core.model.layout;

/**
 * Marker type. Width.FillContent also implements it.
 */
public interface TextDecorationModel {
    // Each value is its own instance of the merged value class; names used by callers of
    // different versions for one value share its instance.
    TextDecorationModel None = Width.FillContent.INSTANCE_13;
    TextDecorationModel Underline = Width.FillContent.INSTANCE_14;
    TextDecorationModel StrikeThrough = Width.FillContent.INSTANCE_15;
}
