package com.raltetia.core.model.layout;

/**
 * Marker for border style values.
 */
public interface BorderStyleModel {
}
