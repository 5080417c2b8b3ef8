package com.ralrelix.sdk.bootstrap;

/**
 * A location engine the bootstrap starts.
 */
public interface LocationEngine {
    void start();
}
