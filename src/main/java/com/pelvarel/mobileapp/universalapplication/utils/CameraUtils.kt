/*
 * Requests the camera runtime permission and reports the outcome through OnCameraResultCallback.
 * getCamera goes through PermissionsManager.requestEach and maps the camera result to allow,
 * denied or denied forever. On a grant it re-checks the permission before calling
 * onPermissionAllow. getInstance creates one shared instance lazily and returns it on later calls.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.pelvarel.mobileapp.core.permissions.PermissionsManager
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import timber.log.Timber

class CameraUtils private constructor() {

    interface OnCameraResultCallback {
        fun onPermissionAllow()
        fun onPermissionDenied()
        fun onPermissionDeniedForever()
        fun onError(error: String)
    }

    companion object {
        private var cameraUtilsInstance: CameraUtils? = null

        fun getInstance(): CameraUtils {
            if (cameraUtilsInstance == null) {
                cameraUtilsInstance = CameraUtils()
            }
            return cameraUtilsInstance!!
        }

        fun haveCameraPermissions(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestCameraImmediate(activity: BaseActivity, callback: OnCameraResultCallback) {
        // The grant is checked again here; a SecurityException thrown from onPermissionAllow is
        // logged and reported as a denial instead.
        if (haveCameraPermissions(activity)) {
            try {
                callback.onPermissionAllow()
            } catch (e: SecurityException) {
                Timber.e("Camera permission needs to be granted: %s", e.message)
                callback.onPermissionDenied()
            }
        } else {
            callback.onPermissionDenied()
        }
    }

    private fun requestPermissions(activity: BaseActivity, callback: OnCameraResultCallback) {
        PermissionsManager().requestEach(activity, { permission ->
            when {
                permission.granted -> requestCameraImmediate(activity, callback)
                // A denial that still allows a rationale counts as a plain denial, while one
                // without a rationale is reported as denied forever.
                permission.shouldShowRequestPermissionRationale -> callback.onPermissionDenied()
                else -> callback.onPermissionDeniedForever()
            }
        }, Manifest.permission.CAMERA)
    }

    fun getCamera(activity: BaseActivity, onCameraResultCallback: OnCameraResultCallback) {
        requestPermissions(activity, onCameraResultCallback)
    }
}
