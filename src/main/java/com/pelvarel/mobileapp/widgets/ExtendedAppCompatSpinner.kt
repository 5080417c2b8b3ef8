/*
 * Spinner that passes only accessibility-focus events to the platform for initialization, leaving
 * every other event type as its sender created it.
 */
package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.AppCompatSpinner

class ExtendedAppCompatSpinner : AppCompatSpinner {
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /*
     * Only accessibility-focus events are initialized; all others are left untouched.
     */
    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        // Any other type returns without calling super, so none of the spinner's own details are
        // added to the event.
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            super.onInitializeAccessibilityEvent(event)
    }
}
