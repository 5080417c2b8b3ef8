/*
 * Groups a context, an enabled flag and a static logger tagged "SIGHTINGS". It has no behavior of
 * its own.
 */
package com.ralrelix.sdk.device;

import android.content.Context;

import com.ralrelix.sdk.logging.LoggerWrapper;

public final class SightingsSettings {
	public Context context;
	public static final LoggerWrapper sightingsLog = new LoggerWrapper("SIGHTINGS");
	public boolean enabled;
}
