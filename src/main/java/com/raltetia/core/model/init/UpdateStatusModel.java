package com.raltetia.core.model.init;

/**
 * Marker for update status results; Updated is one implementation.
 */
public interface UpdateStatusModel {
}
