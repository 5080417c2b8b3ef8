/*
 * ServiceConnection callbacks for binding to the foreground location service. On connect the
 * received IBinder is cast to the service's binder type, and on disconnect only the shared logger
 * is touched.
 */
package com.ralrelix.sdk.places;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ralrelix.android.ForegroundLocationService$ForegroundLocationBinder;

public final class ForegroundServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ForegroundServiceChecker.LOG.getClass();
        // The cast assumes the bound service hands back this binder class. Any other IBinder
        // raises ClassCastException here.
        ForegroundLocationService$ForegroundLocationBinder binder = (ForegroundLocationService$ForegroundLocationBinder) iBinder;
        throw null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ForegroundServiceChecker.LOG.getClass();
    }
}
