package com.ralrelix.sdk.util;

/**
 * Receives one value.
 */
public interface CreationState {
    void accept(Object value);
}
