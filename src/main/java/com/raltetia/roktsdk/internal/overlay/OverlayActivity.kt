package com.raltetia.roktsdk.internal.overlay

import android.app.Activity
import com.raltetia.roktsdk.internal.util.WidgetAnimator
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel

/**
 * The legacy full-screen placement screen; the widget component fills its view model and animator.
 */
open class OverlayActivity : Activity() {
    internal lateinit var roktWidgetViewModel: RoktWidgetViewModel
    internal lateinit var widgetAnimator: WidgetAnimator
}
