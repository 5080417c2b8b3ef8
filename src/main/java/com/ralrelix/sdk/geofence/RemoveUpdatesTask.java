/*
 * Stops fused location updates for the requester's broadcast PendingIntent, the same one
 * RequestUpdatesTask registers. It runs as a LocationTask, so it shares the permission check and
 * failure handling.
 */
package com.ralrelix.sdk.geofence;

import com.ralrelix.sdk.apicall.ApiCallBuilder;
import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.intentcall.PendingIntentCall;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.zzw;

/**
 * Executes the remove updates task.
 */
public final class RemoveUpdatesTask extends LocationTask {
    public final FusedLocationRequester requester;

    public RemoveUpdatesTask(FusedLocationRequester requester) {
        // Passes false for forceFallback, where RequestUpdatesTask passes true.
        super(requester, false);
        this.requester = requester;
    }

    @Override
    public zzw runTask() {
        FusedLocationRequester.logger3.getClass();
        // Gets a fresh client on each run from the SDK's stored context instead of keeping one in
        // a field.
        GoogleApi client = (zzbi) LocationServices.getFusedLocationProviderClient(
                SdkContainer.getInstance().contextProvider.context);
        ApiCallBuilder builder = TaskApiCall.builder();
        builder.remoteCall = new PendingIntentCall(this.requester.pendingIntent);
        builder.methodKey = 2418;
        return client.zae(1, builder.build());
    }
}
