/*
 * Abstract holder of one shared logger named after this class.
 */
package com.ralrelix.sdk.device;

import com.ralrelix.sdk.logging.LoggerWrapper;

public abstract class Loggable {
    public static final LoggerWrapper logger = new LoggerWrapper(Loggable.class.getName());
}
