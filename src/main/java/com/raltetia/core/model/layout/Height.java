package com.raltetia.core.model.layout;

/**
 * Marker for height values.
 */
public interface Height {
}
