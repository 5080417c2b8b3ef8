package com.raltetia.core.model.layout;

/**
 * Marker for horizontal text alignment.
 */
public interface HorizontalTextAlign {
}
