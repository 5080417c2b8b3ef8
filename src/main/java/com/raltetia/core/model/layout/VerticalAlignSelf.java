package com.raltetia.core.model.layout;

/**
 * Marker type. Width.FillContent also implements it.
 */
public interface VerticalAlignSelf {
    // Each value is its own instance of the merged value class; names used by callers of
    // different versions for one value share its instance.
    VerticalAlignSelf Top = Width.FillContent.INSTANCE_20;
    VerticalAlignSelf Center = Width.FillContent.INSTANCE_21;
    VerticalAlignSelf Bottom = Width.FillContent.INSTANCE_22;
    VerticalAlignSelf Stretch = Width.FillContent.INSTANCE_23;
    VerticalAlignSelf Start = Width.FillContent.INSTANCE_24;
    VerticalAlignSelf End = Width.FillContent.INSTANCE_25;
}
