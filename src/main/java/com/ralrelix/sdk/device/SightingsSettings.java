package com.ralrelix.sdk.device;

import android.content.Context;

import com.ralrelix.sdk.logging.Logger2;

/**
 * Holds the sightings enabled flag and its context, plus a static log source tagged SIGHTINGS.
 */
public final class SightingsSettings {
	public Context context;
	public static final Logger2 sightingsLog = new Logger2("SIGHTINGS");
	public boolean enabled;
}
