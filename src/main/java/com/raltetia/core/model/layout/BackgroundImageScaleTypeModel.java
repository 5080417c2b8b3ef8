package com.raltetia.core.model.layout;

/**
 * Marker for background image scale types.
 */
public interface BackgroundImageScaleTypeModel {
}
