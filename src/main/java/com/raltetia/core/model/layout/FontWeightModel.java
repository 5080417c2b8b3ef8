package com.raltetia.core.model.layout;

/**
 * Marker for font weight values.
 */
public interface FontWeightModel {
}
