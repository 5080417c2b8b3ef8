package com.raltetia.core.model.layout;

/**
 * Marker for flex alignment values.
 */
public interface FlexAlignmentModel {
    // Each value is its own instance of the merged value class; names used by callers of
    // different versions for one value share its instance.
    FlexAlignmentModel Center = FlexAlignmentModel$Center.INSTANCE;
    FlexAlignmentModel Top = FlexAlignmentModel$Center.INSTANCE$1;
    FlexAlignmentModel Start = FlexAlignmentModel$Center.INSTANCE$1;
    FlexAlignmentModel FlexStart = FlexAlignmentModel$Center.INSTANCE$1;
    FlexAlignmentModel Bottom = FlexAlignmentModel$Center.INSTANCE$2;
    FlexAlignmentModel End = FlexAlignmentModel$Center.INSTANCE$2;
    FlexAlignmentModel FlexEnd = FlexAlignmentModel$Center.INSTANCE$2;
    FlexAlignmentModel Other = FlexAlignmentModel$Center.INSTANCE$3;
    FlexAlignmentModel Right = FlexAlignmentModel$Center.INSTANCE$3;
    FlexAlignmentModel Stretch = FlexAlignmentModel$Center.INSTANCE$3;
}
