/*
 * Finds which service in this package receives Firebase messaging events and classifies it into a
 * cached int code. resolveListenerType returns the cached code when it is nonzero; otherwise it
 * asks the package manager, loads the service class and stores the new code. Callers reset the
 * code to 0 while holding this object's lock to force a fresh lookup.
 */
package com.ralrelix.sdk.push;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.ralrelix.internal.push.FcmListenerService;
import com.google.firebase.messaging.FirebaseMessagingService;

import com.ralrelix.sdk.logging.LoggerWrapper;

public final class ListenerTypeResolver {
    public static final LoggerWrapper traceLog = 
            new LoggerWrapper(ListenerTypeResolver.class.getName());
    
    /**
     * packageName and packageManager must be assigned before resolveListenerType runs, because it
     * reads both without checks.
     */
    public String packageName;
    
    public PackageManager packageManager;
    
    /* 0 not resolved yet, 1 Gimbal's FcmListenerService, 2 FirebaseMessagingService itself,
     * 3 another FirebaseMessagingService subclass, 4 none found. */
    public int listenerType;


    
    public final synchronized int resolveListenerType() {
        
        final int listenerType = this.listenerType;
        if (listenerType != 0) {
            return listenerType;
        }

        /* Find the service that receives Firebase messaging events in this package. */
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        intent.setPackage(packageName);

        // With flags 0 this returns one best match or null. A match without serviceInfo is treated
        // like no match.
        ResolveInfo ri = packageManager.resolveService(intent, 0);
        ServiceInfo serviceInfo = null;
        if ((ri != null) && (ri.serviceInfo != null)) {
            serviceInfo = ri.serviceInfo;
        }
        
        int idx = 4;

        if (serviceInfo == null) {
            traceLog.getClass();
        } else {
            Class<?> resolved;
            try {
                traceLog.getClass();
                // A class that fails to load or link, or that does not extend
                // FirebaseMessagingService, leaves the code at 4.
                resolved =  Class.forName(serviceInfo.name);
            } catch (ClassNotFoundException|LinkageError e) {
                traceLog.getClass();
                resolved = null;
            }
            if (resolved != null && FirebaseMessagingService.class.isAssignableFrom(resolved)) {
                if (FcmListenerService.class.equals(resolved)) {
                    idx = 1;
                } else if (FirebaseMessagingService.class.equals(resolved)) {
                    idx = 2;
                } else {
                    idx = 3;
                }
            }
        }
        
        // Code 4 is cached as well, so a later component change is seen only after a reset to 0.
        this.listenerType = idx;
        
        return idx;
    }
}
