package com.raltetia.core.model.layout;

/**
 * Marker for flex justification values.
 */
public interface FlexJustificationModel {
    // Each value is its own instance of the merged value class; names used by callers of
    // different versions for one value share its instance.
    FlexJustificationModel Center = FlexJustificationModel$Center.INSTANCE;
    FlexJustificationModel Start = FlexJustificationModel$Center.INSTANCE$1;
    FlexJustificationModel FlexStart = FlexJustificationModel$Center.INSTANCE$1;
    FlexJustificationModel End = FlexJustificationModel$Center.INSTANCE$2;
    FlexJustificationModel FlexEnd = FlexJustificationModel$Center.INSTANCE$2;
}
