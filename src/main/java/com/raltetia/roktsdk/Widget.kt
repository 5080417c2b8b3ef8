package com.raltetia.roktsdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The placeholder a host layout puts where an embedded placement is shown. It holds the legacy widget
 * that renders the placement, made when first asked for.
 */
class Widget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val widget: WidgetLegacy by lazy { WidgetLegacy(context) }

    /** With true, puts the legacy widget into this placeholder (once). */
    internal fun addView(add: Boolean) {
        if (add && widget.parent == null) {
            addView(widget)
        }
    }
}
