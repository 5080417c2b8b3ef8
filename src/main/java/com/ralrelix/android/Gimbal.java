package com.ralrelix.android;

import android.app.Application;

import com.ralrelix.sdk.bootstrap.SdkBootstrap;
import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.cache.LocalStorage;
import com.ralrelix.sdk.jobs.JobListener;

/**
 * The app's entry to the SDK: starts it for the application with the app's API key. A key that
 * differs from the stored one is marked, so the next start clears the old key's data.
 */
public final class Gimbal {

    public static synchronized void setApiKey(Application application, String apiKey) {
        SdkBootstrap.initializeForApplication(application);
        SdkContainer container = SdkContainer.getInstance();
        LocalStorage storage = container.localStorage;
        String previous = storage.getApiKey();
        if (previous != null && !previous.equals(apiKey)) {
            storage.backend.putString("Changed_Api_Key", previous);
        }
        storage.setApiKey(apiKey);
        container.jobScheduler.schedule(new JobListener[] {(JobListener) container.components.userSyncJob});
    }
}
