/*
 * Gives the toggle button's accessibility node its description as node text instead of a content
 * description. Each setContentDescription call installs a fresh delegate that captures the passed
 * sequence, so the last call wins.
 */
package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.AppCompatToggleButton

class A11yToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatToggleButton(context, attrs, defStyleAttr) {
    override fun setContentDescription(sequence: CharSequence?) {
        accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.text = sequence
                // Read each time the node is built, so a disabled button is announced without a
                // class name and as not checkable.
                if (!isEnabled) {
                    info.className = null
                    info.isCheckable = false
                }
            }
        }
    }
}
