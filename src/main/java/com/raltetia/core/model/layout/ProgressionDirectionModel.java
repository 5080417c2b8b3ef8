package com.raltetia.core.model.layout;

/**
 * Marker type. Width.FillContent also implements it.
 */
public interface ProgressionDirectionModel {
    // Each value is its own instance of the merged value class; names used by callers of
    // different versions for one value share its instance.
    ProgressionDirectionModel Forward = Width.FillContent.INSTANCE_11;
    ProgressionDirectionModel Backward = Width.FillContent.INSTANCE_12;
}
