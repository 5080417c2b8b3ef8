package com.raltetia.core.model.layout;

/**
 * Marker for flex alignment values.
 */
public interface FlexAlignmentModel {
}
