package com.raltetia.core.model.layout;

/**
 * Marker for background image positions.
 */
public interface BackgroundImagePositionModel {
    // Each value is its own instance of the merged value class; names used by callers of
    // different versions for one value share its instance.
    BackgroundImagePositionModel Center = Height$FillContent.INSTANCE$1;
    BackgroundImagePositionModel Top = Height$FillContent.INSTANCE$2;
    BackgroundImagePositionModel Bottom = Height$FillContent.INSTANCE$3;
    BackgroundImagePositionModel Left = Height$FillContent.INSTANCE$4;
    BackgroundImagePositionModel Right = Height$FillContent.INSTANCE$5;
    BackgroundImagePositionModel TopLeft = Height$FillContent.INSTANCE$6;
    BackgroundImagePositionModel TopRight = Height$FillContent.INSTANCE$7;
    BackgroundImagePositionModel BottomLeft = Height$FillContent.INSTANCE$8;
    BackgroundImagePositionModel BottomRight = Height$FillContent.INSTANCE$9;
}
