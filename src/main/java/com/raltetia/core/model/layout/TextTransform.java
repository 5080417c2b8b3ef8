package com.raltetia.core.model.layout;

/**
 * Marker type. Width.FillContent also implements it.
 */
public interface TextTransform {
    // Each value is its own instance of the merged value class; names used by callers of
    // different versions for one value share its instance.
    TextTransform None = Width.FillContent.INSTANCE_16;
    TextTransform Uppercase = Width.FillContent.INSTANCE_17;
    TextTransform UpperCase = Width.FillContent.INSTANCE_17;
    TextTransform Lowercase = Width.FillContent.INSTANCE_18;
    TextTransform LowerCase = Width.FillContent.INSTANCE_18;
    TextTransform Capitalize = Width.FillContent.INSTANCE_19;
    TextTransform CapitalizeFirstLetter = Width.FillContent.INSTANCE_19;
}
