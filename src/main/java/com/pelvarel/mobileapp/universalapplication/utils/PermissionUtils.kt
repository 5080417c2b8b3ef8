package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionUtils {
    /**
     * The system settings page of this app, where a permission denied for good can be granted;
     * null without a context.
     */
    fun getPermissionsPageIntent(context: Context?): Intent? {
        context ?: return null
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
