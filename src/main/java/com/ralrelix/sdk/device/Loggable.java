package com.ralrelix.sdk.device;

import com.ralrelix.sdk.logging.Logger2;

/**
 * Holds only a shared class-named logger.
 */
public abstract class Loggable {
    public static final Logger2 logger = new Logger2(Loggable.class.getName());
}
