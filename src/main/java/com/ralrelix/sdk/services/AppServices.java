/*
 * Answers device questions from the static application context: the app's label, the display
 * metrics and a phone or tablet type. Each method returns a default while that context is null:
 * null for the name and display, and 1 for the type.
 */
package com.ralrelix.sdk.services;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;

import com.adobe.marketing.mobile.services.DeviceInforming;
import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.notification.DisplayInformation;

/**
 * The device service of the lifecycle metrics: the app's name, the display and the device type
 * (1 phone, 2 tablet), read from the SDK's application context.
 */
public class AppServices implements DeviceInforming {

    /**
     * A static field of the container, so it reads null until the container has set it.
     */
    public static Context getApplicationContext() {
        return SdkContainer.appContext;
    }

    public String getApplicationName() {
        Context context = getApplicationContext();
        // No context yet means no name.
        if (context == null) {
            return null;
        }
        ApplicationInfo info = context.getApplicationInfo();
        // String.valueOf turns the label's CharSequence into a String.
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    public DisplayInformation getDisplayInformation() {
        Context context = getApplicationContext();
        return context == null ? null : new DisplayInformation(context.getResources().getDisplayMetrics());
    }

    public int getDeviceType() {
        Context context = getApplicationContext();
        // Defaults to phone while no context is set.
        if (context == null) {
            return 1;
        }
        int layout = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Only the size bits are compared. LARGE and XLARGE give 2; SMALL, NORMAL and undefined
        // give 1.
        return layout >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 2 : 1;
    }
}
