/*
 * Holds location-permission state shared by every helper subclass and builds fused location
 * clients. The static permissionGranted flag is set to false by LocationTask when its permission
 * check fails or starting a call throws. checkPermission also clears it when the verifier reports
 * no location permission.
 */
package com.ralrelix.sdk.geofence;

import android.content.Context;

import com.ralrelix.sdk.api.ApiDescriptor;
import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.internal.location.zzbi;

public abstract class FusedLocationClientHelper {
    public static final LoggerWrapper logger = new LoggerWrapper(FusedLocationClientHelper.class.getName());
    public static boolean permissionGranted;

    /**
     * Never sets the flag to true, only clears it, so once false it stays false until other code
     * assigns it.
     */
    public final synchronized boolean checkPermission() {
        if (!SdkContainer.getInstance().permissionVerifier.hasLocationPermission()) {
            permissionGranted = false;
        }
        return permissionGranted;
    }

    /**
     * Creates a fused location provider client but does not check for the required permissions.
     */
    public static zzbi createClient() {
        Context context = SdkContainer.getInstance().contextProvider.context;
        Api.ApiOptions.NoOptions options = Api.ApiOptions.NO_OPTIONS;
        GoogleApi.Settings settings = GoogleApi.Settings.DEFAULT_SETTINGS;
        ApiDescriptor api = zzbi.zzb;
        return new zzbi(context, null, api, options, settings);
    }
}
