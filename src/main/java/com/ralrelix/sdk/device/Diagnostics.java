package com.ralrelix.sdk.device;

import com.ralrelix.sdk.logging.Logger2;

/**
 * Holds only the diagnostics logger.
 */
public final class Diagnostics {
	public static final Logger2 logger = new Logger2(Diagnostics.class.getName());
}
