package com.raltetia.core.model.layout;

/**
 * Marker for font style values.
 */
public interface FontStyleModel {
}
