package com.ralrelix.sdk.app;

import android.app.Application;

/**
 * The application the SDK was started for.
 */
public final class ApplicationMonitor {
    public static ApplicationMonitor instance;

    public final Application application;

    public ApplicationMonitor(Application application) {
        this.application = application;
    }
}
