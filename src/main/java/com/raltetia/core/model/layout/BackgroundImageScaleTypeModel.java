package com.raltetia.core.model.layout;

/**
 * Marker for background image scale types.
 */
public interface BackgroundImageScaleTypeModel {
    // Each value is its own instance of the merged value class; names used by callers of
    // different versions for one value share its instance.
    BackgroundImageScaleTypeModel Crop = Height$FillContent.INSTANCE$10;
    BackgroundImageScaleTypeModel CROP = Height$FillContent.INSTANCE$10;
    BackgroundImageScaleTypeModel Fit = Height$FillContent.INSTANCE$11;
    BackgroundImageScaleTypeModel FIT = Height$FillContent.INSTANCE$11;
    BackgroundImageScaleTypeModel Fill = Height$FillContent.INSTANCE$12;
    BackgroundImageScaleTypeModel NONE = Height$FillContent.INSTANCE$13;
}
