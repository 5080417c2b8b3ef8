package com.raltetia.core.model.layout;

/**
 * Marker for baseline text alignment values.
 */
public interface BaselineTextAlign {
}
