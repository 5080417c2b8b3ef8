/*
 * Fetches one device location for a BaseActivity through the fused location provider and reports
 * the outcome to an OnLocationResultCallback. getLastLocation sets up the shared provider client,
 * then asks for fine location permission. Once it is granted, the flow either checks the device's
 * location settings first or goes straight to requestLastLocationImmediate. The settings path can
 * open a resolution dialog, whose result comes back through the activity's
 * activityResultObservable. requestLastLocationImmediate delivers the cached last location, or
 * else subscribes for updates and unsubscribes after the first result.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.pelvarel.mobileapp.core.permissions.PermissionsManager
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.newrelic.agent.android.instrumentation.Instrumented
import timber.log.Timber

/**
 * Single shared instance: the constructor is private, so every caller goes through getInstance,
 * and all callers share fusedLocationClient.
 */
@Instrumented
class LocationUtils private constructor() {

    /**
     * Created from whichever activity first reaches initializeFusedLocationProvider and then
     * reused for all later activities, because it is only created while null.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Receives every outcome of a lookup; which method fires depends on the permission answer, the
     * settings check and the provider's result.
     */
    interface OnLocationResultCallback {
        fun onLocationReceived(location: Location)
        fun onPermissionDeniedForever()
        fun onPermissionDenied()
        fun onError(message: String)
    }

    companion object {
        private var locationUtilsInstance: LocationUtils? = null

        /**
         * Milliseconds, converted to Long by getLocationRequest; the same request settings drive
         * both the settings check and the fallback update subscription.
         */
        private const val INTERVAL = 10000
        private const val FASTEST_INTERVAL = 5000
        private const val PRIORITY = LocationRequest.PRIORITY_HIGH_ACCURACY
        /**
         * Request code passed to startIntentSenderForResult in checkSettings and matched again in
         * subscribeToActivityResult to pick out the settings dialog result.
         */
        const val REQUEST_CHECK_SETTINGS = 865
        const val REQUEST_LOCATION_SETTINGS = 3
        private const val TAG = "LocationUtils"
        fun getInstance(): LocationUtils {
            if (locationUtilsInstance == null) {
                locationUtilsInstance = LocationUtils()
            }
            return locationUtilsInstance!!
        }

        /**
         * True only when both fine and coarse location are granted; if either one is missing,
         * requestLastLocationImmediate reports onPermissionDenied.
         */
        fun haveLocationPermissions(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun getLocationRequest(
        interval: Int,
        fastestInterval: Int,
        priority: Int
    ): LocationRequest {
        // Builds a request whose Int millisecond values are widened to Long, e.g. 10000 becomes an
        // update interval of 10000L ms.
        val locationRequest = LocationRequest.create()
        locationRequest.interval = interval.toLong()
        locationRequest.fastestInterval = fastestInterval.toLong()
        locationRequest.priority = priority
        return locationRequest
    }

    fun getLastLocation(
        activity: BaseActivity,
        sendUserToLocationSettings: Boolean,
        onLocationResultCallback: OnLocationResultCallback
    ) {
        // Returns nothing; results arrive later through the callback. When
        // sendUserToLocationSettings is true, the flow routes through checkSettings before any
        // location is read.
        initializeFusedLocationProvider(activity)
        requestPermissions(activity, sendUserToLocationSettings, onLocationResultCallback)
    }

    @SuppressLint("MissingPermission")
    private fun checkSettings(activity: BaseActivity, onLocationResultCallback: OnLocationResultCallback) {
        val locationRequests = mutableListOf<LocationRequest>()
        val locationRequest = getLocationRequest(INTERVAL, FASTEST_INTERVAL, PRIORITY)
        locationRequests.add(locationRequest)
        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .addAllLocationRequests(locationRequests)
            .build()
        val client = LocationServices.getSettingsClient(activity)
        // If the settings already satisfy the request, the location is fetched at once. When the
        // failure status is RESOLUTION_REQUIRED, the system resolution dialog is launched instead.
        client.checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener(activity) { requestLastLocationImmediate(activity, onLocationResultCallback) }
            .addOnFailureListener(activity) { exception ->
                if ((exception as ApiException).statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        // The observer is registered before the dialog starts so that the activity
                        // result for REQUEST_CHECK_SETTINGS has a listener when it arrives.
                        subscribeToActivityResult(activity, onLocationResultCallback)
                        exception.let {
                            if (it is ResolvableApiException) {
                                it.status?.resolution?.let { pendingIntent ->
                                    activity.startIntentSenderForResult(
                                        pendingIntent.intentSender,
                                        REQUEST_CHECK_SETTINGS,
                                        null,
                                        0,
                                        0,
                                        0
                                    )
                                }
                            }
                        }
                    } catch (exception: IntentSender.SendIntentException) {
                        // Only logged; no callback method is invoked in this case.
                        Log.e(TAG, "Intent Exception")
                    }
                }
            }
    }

    private fun initializeFusedLocationProvider(activity: BaseActivity) {
        if (fusedLocationClient == null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
        }
    }

    /**
     * On RESULT_OK the location fetch is retried. Any other result code, such as the user
     * declining the settings change, is reported as onPermissionDenied. Results carrying other
     * request codes are ignored.
     */
    private fun subscribeToActivityResult(activity: BaseActivity, onLocationResultCallback: OnLocationResultCallback) {
        activity.activityResultObservable?.observe(activity, { data ->
            if (data.requestCode == REQUEST_CHECK_SETTINGS) {
                if (data.resultCode == RESULT_OK) {
                    requestLastLocationImmediate(activity, onLocationResultCallback)
                } else {
                    onLocationResultCallback.onPermissionDenied()
                }
            }
        })
    }

    private fun requestPermissions(
        activity: BaseActivity,
        sendUserToLocationSettings: Boolean,
        onLocationResultCallback: OnLocationResultCallback
    ) {
        // Requests only ACCESS_FINE_LOCATION. A denial that still allows showing a rationale maps
        // to onPermissionDenied; a denial without one is treated as permanent and maps to
        // onPermissionDeniedForever.
        PermissionsManager().requestEach(activity, { permission ->
            if (permission.granted) {
                if (sendUserToLocationSettings) {
                    checkSettings(activity, onLocationResultCallback)
                } else {
                    requestLastLocationImmediate(activity, onLocationResultCallback)
                }
            } else if (permission.shouldShowRequestPermissionRationale) {
                onLocationResultCallback.onPermissionDenied()
            } else {
                onLocationResultCallback.onPermissionDeniedForever()
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @SuppressLint("MissingPermission")
    fun requestLastLocationImmediate(baseActivity: BaseActivity, onLocationResultCallback: OnLocationResultCallback) {
        // Rechecks permissions itself, so a direct call made outside getLastLocation still ends in
        // onPermissionDenied when either permission is missing.
        if (haveLocationPermissions(baseActivity)) {
            try {
                initializeFusedLocationProvider(baseActivity)
                val locationProviderClient = fusedLocationClient
                if (locationProviderClient != null) {
                    locationProviderClient.lastLocation
                        .addOnSuccessListener { location ->
                            if (location != null) {
                                onLocationResultCallback.onLocationReceived(location)
                            } else {
                                // No cached location: ask for a single fresh update, then unsubscribe
                                Looper.myLooper()?.let {
                                    // Updates are delivered on the current thread's looper; if
                                    // that thread has no looper, no update is requested and no
                                    // callback fires.
                                    val locationCallback = object : LocationCallback() {
                                        override fun onLocationResult(locationResult: LocationResult) {
                                            // A result whose lastLocation is null reports nothing,
                                            // but the subscription is still removed on the next
                                            // line.
                                            locationResult.lastLocation?.let { onLocationResultCallback.onLocationReceived(it) }
                                            locationProviderClient.removeLocationUpdates(this)
                                        }
                                    }
                                    locationProviderClient.requestLocationUpdates(
                                        getLocationRequest(INTERVAL, FASTEST_INTERVAL, PRIORITY),
                                        locationCallback,
                                        it
                                    )
                                }
                            }
                        }
                        .addOnFailureListener { exception ->
                            exception.message?.let { onLocationResultCallback.onError(it) }
                        }
                }
            } catch (exception: SecurityException) {
                // A SecurityException thrown while setting up the request is logged and reported
                // as a plain denial, not as an error.
                Timber.e("Location permission needs to be granted: %s", exception.message)
                onLocationResultCallback.onPermissionDenied()
            }
        } else {
            onLocationResultCallback.onPermissionDenied()
        }
    }
}
