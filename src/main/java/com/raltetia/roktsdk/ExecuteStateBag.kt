package com.raltetia.roktsdk

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Data class to hold all the information required for the execute call
 */
data class ExecuteStateBag(
    val viewName: String,
    val executingActivity: WeakReference<Activity>,
    val partnerAttributes: Map<String, String>,
    val callback: WeakReference<Rokt.RoktCallback>? = null,
    val placeholders: Map<String, WeakReference<Widget>>?,
    val eventStartTimestamp: Long = System.currentTimeMillis(),
    var eventEndTimeStamp: Long = 0L,
    val roktEventCallback: Rokt.RoktEventCallback? = null
)
