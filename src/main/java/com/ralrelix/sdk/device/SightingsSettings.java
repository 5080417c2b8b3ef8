package com.ralrelix.sdk.device;

import android.content.Context;

import com.ralrelix.sdk.config.ConfigSource;

/**
 * Holds the sightings enabled flag and its context, plus a static log source tagged SIGHTINGS.
 */
public final class SightingsSettings {
	public Context context;
	public static final ConfigSource sightingsLog = new ConfigSource("SIGHTINGS");
	public boolean enabled;
}
