package com.raltetia.core.model.layout;

/**
 * Marker type. Width.FillContent also implements it.
 */
public interface VerticalAlignSelf {
}
