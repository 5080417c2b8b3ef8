package com.raltetia.core.model.layout;

/**
 * Marker for horizontal self alignment.
 */
public interface HorizontalAlignSelf {
}
