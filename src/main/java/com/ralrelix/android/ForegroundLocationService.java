package com.ralrelix.android;

import android.app.Service;

/**
 * Base service for location tracking while the app is running in the foreground.
 */
public abstract class ForegroundLocationService extends Service {}
