package com.raltetia.core.model.layout;

/**
 * Marker for horizontal self alignment.
 */
public interface HorizontalAlignSelf {
    // Each value is its own instance of the merged value class; names used by callers of
    // different versions for one value share its instance.
    HorizontalAlignSelf Start = Width.FillContent.INSTANCE_1;
    HorizontalAlignSelf Center = Width.FillContent.INSTANCE_2;
    HorizontalAlignSelf End = Width.FillContent.INSTANCE_3;
    HorizontalAlignSelf Stretch = Width.FillContent.INSTANCE_4;
}
