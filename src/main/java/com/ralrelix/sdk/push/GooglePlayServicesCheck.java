/*
 * Checks whether Google Play Services is available at the version code this client library
 * requires, and caches the answer in a static field shared by every instance. Only the first call
 * to isPlayServicesAvailable queries GoogleApiAvailability. Every later call, from any instance,
 * returns the cached value without checking again.
 */
package com.ralrelix.sdk.push;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import org.slf4j.Logger;

import com.ralrelix.sdk.logging.LoggerWrapper;

public final class GooglePlayServicesCheck {
    public static final LoggerWrapper logger = 
            new LoggerWrapper(GooglePlayServicesCheck.class.getName());
    
    public static final LoggerWrapper traceLog = 
            new LoggerWrapper(GooglePlayServicesCheck.class.getName());

    public static Boolean playServicesStatusCache = null;
    
    /* Result of the first availability check, reused afterwards. */
    public static Boolean playServicesAvailable = null;
    
    @NonNull
    public final Context context;


    /**
     * Keeps the application context rather than the passed one, so that a short-lived Activity
     * context is not held by this object.
     */
    public GooglePlayServicesCheck(@NonNull Context ctx) {
        context = ctx.getApplicationContext();
    }

    
    public final boolean isPlayServicesAvailable() {
        LoggerWrapper log = traceLog;
        
        if (playServicesAvailable == null) {
            boolean available = false;

            try {
                
                // Only ConnectionResult.SUCCESS counts as available. Any other status, such as a
                // missing or outdated install, logs an error and leaves the result false.
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context,
                        GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == ConnectionResult.SUCCESS) {
                    available = true;
                } else {
                    Object[] r0 = new Object[0];
                    ((Logger) logger.logger).error("Google Play Services not available to Gimbal", r0);
                }
                
            } catch (NoClassDefFoundError e) {
                // NoClassDefFoundError arises when the Play Services classes are absent at
                // runtime. It is logged and cached as false, as the IllegalStateException case is.
                Object[] r0 = new Object[0];
                ((Logger) logger.logger).warn("Google Play Services not accessible", r0);
                
                log.getClass();
            } catch (IllegalStateException e) {
                Object[] r0 = new Object[0];
                ((Logger) logger.logger).warn("Google Play Services misconfigured", r0);
                
                log.getClass();
            }

            // Failures are cached too, so a later install or update is not seen while the process
            // lives.
            playServicesAvailable = available;
        }

        return playServicesAvailable;
    }
}
