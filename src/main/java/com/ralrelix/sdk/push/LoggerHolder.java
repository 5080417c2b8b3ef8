/*
 * Requests an SLF4J logger for its class name when first loaded, keeping no reference.
 */
package com.ralrelix.sdk.push;

import org.slf4j.LoggerFactory;

public final class LoggerHolder {
    static {
        LoggerFactory.getLogger(LoggerHolder.class.getName());
    }
}
