package com.raltetia.roktsdk.internal.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens an offer's or the footer's link from the widget's activity.
 */
class NavigationManager(
    private val activity: Activity,
    private val logger: Logger,
    private val executeId: String
) {
    /**
     * Returns false when no app can open the URL.
     */
    fun openUrl(url: String): Boolean = try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        true
    } catch (e: Exception) {
        logger.logError(TAG, "Execute $executeId could not open $url", e)
        false
    }

    private companion object {
        const val TAG = "Navigation"
    }
}
