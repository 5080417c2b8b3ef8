/*
 * Turns scanned barcode values into product ids and opens the scanner once camera permission is
 * settled. convertBarcodeToProductId normalizes the raw string by its length, then hands it to
 * prefixedValue with a division code. showCameraPermission asks CameraUtils for camera access and
 * reacts to each outcome. A grant opens Barcode4Activity, while either kind of denial shows an
 * alert that leads to the permission settings. isAttached gates the error logging and the alerts.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Intent
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.barcode4.Barcode4Activity
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.utils.BarcodeUtilsKt.prefixedValue
import timber.log.Timber

object BarcodeUtils {
    // Normalises the scanned code according to its length before prefixing the division code
    fun convertBarcodeToProductId(scannedValue: String, divisionCode: String): String =
            when (scannedValue.length) {
                // The length check uses the raw value, so a 10-character code keeps any leading
                // zeros.
                10 -> prefixedValue(scannedValue, divisionCode)
                else -> {
                    // Other lengths are compared after stripping leading zeros. For example,
                    // "000123456789012" (15 chars) trims to "123456789012" (12), drops its last
                    // three to "123456789", and returns "0" plus prefixedValue of that.
                    when (scannedValue.trimStart('0').length) {
                        12 -> "0" + prefixedValue(scannedValue.trimStart('0').dropLast(3), divisionCode)
                        9 -> "0" + prefixedValue(scannedValue.trimStart('0'), divisionCode)
                        // Thirteen significant digits lose their last three but get no leading
                        // "0"; an all-zero value trims to an empty string and reaches the else
                        // branch.
                        13 -> prefixedValue(scannedValue.trimStart('0').dropLast(3), divisionCode)
                        else -> prefixedValue(scannedValue.trimStart('0'), divisionCode)
                    }
                }
            }

    fun showCameraPermission(activity: BaseActivity, isAttached: Boolean) {
        CameraUtils.getInstance().getCamera(activity, object : CameraUtils.OnCameraResultCallback {
            override fun onError(error: String) {
                when (isAttached) {
                    true -> Timber.e(error)
                    false -> {}
                }
            }

            override fun onPermissionAllow() {
                val intent = Intent(activity, Barcode4Activity::class.java)
                // FLAG_ACTIVITY_NO_HISTORY keeps the scanner out of the back stack once the user
                // leaves it; this path runs whether or not isAttached is true.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                activity.startActivity(intent)
            }

            override fun onPermissionDenied() {
                // The alert is shown only while isAttached is true; otherwise the denial is
                // ignored.
                when (isAttached) {
                    true -> {
                        val title = activity.getString(R.string.native_shopping_camera_permission_deny_title)
                                .formatWithMap(mapOf("appName" to activity.getString(R.string.app_name)))

                        activity.showAlert(
                                title,
                                activity.getString(R.string.native_shopping_camera_permission_deny_message),
                                activity.getString(R.string.generic_settings),
                                { _, _ ->
                                    PermissionUtils.getPermissionsPageIntent(activity)?.let {
                                        // If getPermissionsPageIntent returns null, tapping
                                        // Settings starts nothing.
                                        activity.startActivity(it)
                                    }
                                },
                                activity.getString(R.string.generic_cancel),
                                { di, _ -> di.dismiss() })
                    }
                    false -> {}
                }
            }

            override fun onPermissionDeniedForever() {
                // A permanent denial shows the same alert as a regular denial, so both paths offer
                // the settings page.
                when (isAttached) {
                    true -> {
                        val title = activity.getString(R.string.native_shopping_camera_permission_deny_title)
                                .formatWithMap(mapOf("appName" to activity.getString(R.string.app_name)))

                        activity.showAlert(
                                title,
                                activity.getString(R.string.native_shopping_camera_permission_deny_message),
                                activity.getString(R.string.generic_settings),
                                { _, _ ->
                                    PermissionUtils.getPermissionsPageIntent(activity)?.let {
                                        activity.startActivity(it)
                                    }
                                },
                                activity.getString(R.string.generic_cancel),
                                { dialog, _ -> dialog.dismiss() })
                    }
                    false -> {}
                }
            }
        })
    }
}
