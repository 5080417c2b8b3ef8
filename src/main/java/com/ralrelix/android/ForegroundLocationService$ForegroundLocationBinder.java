package com.ralrelix.android;

import android.os.Binder;

/**
 * The Binder implementation for the Service Binder created by this service
 */
public abstract class ForegroundLocationService$ForegroundLocationBinder extends Binder {}
