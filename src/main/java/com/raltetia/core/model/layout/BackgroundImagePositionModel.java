package com.raltetia.core.model.layout;

/**
 * Marker for background image positions.
 */
public interface BackgroundImagePositionModel {
}
