/*
 * Holds one static logger named after this class and has no other members.
 */
package com.ralrelix.sdk.device;

import com.ralrelix.sdk.logging.LoggerWrapper;

public final class Diagnostics {
	public static final LoggerWrapper logger = new LoggerWrapper(Diagnostics.class.getName());
}
