/*
 * Finds the first enabled service declared by the app's own package whose class can be assigned to
 * the requested type. It reads the package info with flag 4, which is PackageManager.GET_SERVICES,
 * and loads each enabled service's class by name. It returns null when the package is not found or
 * no service matches.
 */
package com.ralrelix.sdk.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.ralrelix.sdk.logging.LoggerWrapper;

public abstract class ServiceFinder {
    public static final LoggerWrapper logger = new LoggerWrapper(ServiceFinder.class.getName());

    public static Class findServiceClass(Context context, Class cls) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 4);
        } catch (PackageManager.NameNotFoundException unused) {
            context.getPackageName();
            logger.getClass();
            packageInfo = null;
        }
        if (packageInfo == null) {
            return null;
        }
        for (ServiceInfo info : packageInfo.services) {
            if (info.isEnabled()) {
                try {
                    Class cls2 = Class.forName(info.name);
                    if (cls.isAssignableFrom(cls2)) {
                        return cls2;
                    }
                } catch (Exception e) {
                    logger.getClass();
                }
            }
        }
        return null;
    }
}
