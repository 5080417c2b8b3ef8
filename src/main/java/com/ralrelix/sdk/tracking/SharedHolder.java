/*
 * Holds one static instance slot and a logger; nothing here assigns the slot.
 */
package com.ralrelix.sdk.tracking;

import com.ralrelix.sdk.logging.LoggerWrapper;

public final class SharedHolder {
    public static final LoggerWrapper logger = new LoggerWrapper("f");

    public static SharedHolder instance;
}
