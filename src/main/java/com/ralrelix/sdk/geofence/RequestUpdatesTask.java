/*
 * Issues one of two fused location calls for a single LocationRequest, chosen by kind. Kind 0
 * registers the requester's PendingIntent for location updates, and any other value checks device
 * location settings against the request. Both branches build a TaskApiCall through ApiCallBuilder
 * with a remote call object and a method key, then hand it to a Google API client.
 */
package com.ralrelix.sdk.geofence;

import android.app.PendingIntent;

import com.ralrelix.sdk.apicall.ApiCallBuilder;
import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.requestcall.LocationRequestCall;
import com.ralrelix.sdk.settingscall.SettingsRequestCall;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.zzw;

import java.util.ArrayList;

/**
 * Executes the request updates task.
 */
public final class RequestUpdatesTask extends LocationTask {
    public final FusedLocationRequester requester;
    public final LocationRequest request;
    /**
     * Only 0 is treated specially; every other value, negatives included, takes the settings-check
     * branch.
     */
    public final int kind;

    public RequestUpdatesTask(FusedLocationRequester requester, LocationRequest request, int kind) {
        super(requester, true);
        this.kind = kind;
        this.requester = requester;
        this.request = request;
    }

    @Override
    public zzw runTask() {
        switch (kind) {
            case 0: {
                FusedLocationRequester.logger3.getClass();
                GoogleApi client = (zzbi) LocationServices.getFusedLocationProviderClient(
                        SdkContainer.getInstance().contextProvider.context);
                ApiCallBuilder builder = TaskApiCall.builder();
                PendingIntent pendingIntent = this.requester.pendingIntent;
                // Updates go to the same PendingIntent that RemoveUpdatesTask later unregisters,
                // so removal must go through this requester's intent.
                builder.remoteCall = new LocationRequestCall(22, pendingIntent, request);
                builder.methodKey = 2417;
                return client.zae(1, builder.build());
            }
            default: {
                FusedLocationRequester.logger3.getClass();
                ArrayList<LocationRequest> requests = new ArrayList<>();
                requests.add(request);
                // Wraps the single request in a list because the settings request takes a
                // collection; both boolean flags are false.
                LocationSettingsRequest dontNeedBle =
                        new LocationSettingsRequest(requests, false, false);
                // Uses a client from createClient rather than LocationServices; createClient skips
                // the permission check, which call() has already made.
                GoogleApi api = FusedLocationClientHelper.createClient();
                ApiCallBuilder builder = TaskApiCall.builder();
                builder.remoteCall = new SettingsRequestCall(21, dontNeedBle);
                builder.methodKey = 2426;
                return api.zae(0, builder.build());
            }
        }
    }
}
