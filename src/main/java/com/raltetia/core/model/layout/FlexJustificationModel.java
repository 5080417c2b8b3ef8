package com.raltetia.core.model.layout;

/**
 * Marker for flex justification values.
 */
public interface FlexJustificationModel {
}
