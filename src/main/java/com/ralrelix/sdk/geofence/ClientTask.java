/*
 * Builds the Play services task for one of two geofence maintenance steps, chosen by kind:
 * removing every geofence registered through the manager's pending intent, or requesting fused
 * location updates configured from the app settings. Failures reach the manager's status-code
 * handling only when kind is 1, since kind == 1 is the flag passed to the superclass. The update
 * request chains two RequestUpdatesTask steps on the main thread.
 */
package com.ralrelix.sdk.geofence;

import com.ralrelix.protocol.LocationRequestPriority;
import com.ralrelix.sdk.api.TaskApiCallBuilder;
import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.cache.AppSettings;
import com.ralrelix.sdk.callbacks.ResultCallback;
import com.ralrelix.sdk.remote.PendingIntentCall;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.zzah;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.zzo;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.zzw;

public final class ClientTask extends ManagerTask {
  // 0 removes the geofences, anything else requests location updates
  public final int kind;
  public final LocationClientManager manager;

  public ClientTask(LocationClientManager manager, int kind) {
    super(manager, kind == 1);
    this.kind = kind;
    this.manager = manager;
  }

  @Override
  public final zzw checkPermission() {
    switch (kind) {
      case 0: {
        // unregister the geofences tied to the manager's pending intent
        LocationClientManager manager = this.manager;
        GoogleApi client = FusedLocationClientHelper.createClient();
        TaskApiCallBuilder b = TaskApiCall.builder();
        b.execute = new PendingIntentCall(17, manager.pendingIntent);
        b.methodKey = 2425;
        zzw removeCall = client.zae(1, b.build());
        ResultCallback ret = new ResultCallback(19, this);
        return removeCall.continueWith(TaskExecutors.MAIN_THREAD, ret);
      }
      default: {
        FusedLocationRequester requester = FusedLocationRequester.instance;
        // A null configured interval falls back to the default constant, and ensureLoaded runs
        // before each settings read.
        AppSettings appSettings = SdkContainer.getInstance().appSettings;
        appSettings.ensureLoaded();
        Long configuredInterval = appSettings.settings.getAndroidFlpUpdateIntervalMillis();
        long interval = AppSettings.DEFAULT_FLP_UPDATE_INTERVAL_MILLIS;
        if (configuredInterval != null) {
          interval = configuredInterval;
        }
        appSettings = SdkContainer.getInstance().appSettings;
        appSettings.ensureLoaded();
        LocationRequestPriority configuredPriority = appSettings.settings.getAndroidLocationRequestPriority();
        final LocationRequestPriority priority = configuredPriority == null
            ? AppSettings.DEFAULT_LOCATION_REQUEST_PRIORITY : configuredPriority;
        int priorityInt = 0;
        // Maps the configured priority to the integer stored on the request; a constant not listed
        // here leaves it at 0.
        switch (priority) {
          case BALANCED_POWER_ACCURACY:
            priorityInt = 102;
            break;

          case HIGH_ACCURACY:
            priorityInt = 100;
            break;

          case LOW_POWER:
            priorityInt = 104;
            break;

          case NO_POWER:
            priorityInt = 105;
            break;
        }
        LocationRequest request = new LocationRequest();
        zzo.zza(priorityInt);
        request.zza = priorityInt;
        request.setInterval(interval);
        final long fastestInterval = FusedLocationRequester.fastestIntervalMillis;
        // A negative shared fastest interval makes checkArgument fail before anything is sent,
        // e.g. -1 fails while 0 passes.
        boolean zza = fastestInterval >= 0L;
        Object[] objArr = { fastestInterval };
        zzah.checkArgument(
            zza,
            "illegal fastest interval: %d",
            objArr);
        request.zzc = fastestInterval;
        // The kind-1 RequestUpdatesTask starts at once, and the kind-0 one runs as its
        // continuation on the main thread after it completes.
        zzw zza1 = new RequestUpdatesTask(requester, request, 1).call();
        RequestUpdatesTask zza1Callback = new RequestUpdatesTask(requester, request, 0);
        return zza1.continueWithTask(TaskExecutors.MAIN_THREAD, zza1Callback);
      }
    }
  }
}
