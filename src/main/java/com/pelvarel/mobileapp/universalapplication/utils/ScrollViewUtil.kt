/*
 * Scrolls a ScrollView vertically to a nested view by adding up the view's left and top offsets
 * through its parent chain until the ScrollView is reached, then smoothly scrolling to the summed
 * vertical offset.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ScrollView

object ScrollViewUtil {
    // Sums up the child's position relative to the given ancestor by walking up its parents
    private fun getDeepChildOffset(rootViewInScrollView: ViewGroup, viewParent: ViewParent, child: View, offset: Point) {
        // Throws ClassCastException if the walk reaches a parent that is not a ViewGroup, such as
        // when the view is not inside the scroll view.
        val parent = viewParent as ViewGroup
        offset.x += child.left
        offset.y += child.top
        // Stops after adding the offset of the ScrollView's direct child, e.g. a view at top 40 in
        // a layout at top 100 gives y 140.
        if (parent == rootViewInScrollView) return
        getDeepChildOffset(rootViewInScrollView, parent.parent, parent, offset)
    }

    fun scrollToView(scrollViewParent: ScrollView, view: View) {
        val childOffset = Point()
        getDeepChildOffset(scrollViewParent, view.parent, view, childOffset)
        // x is fixed at 0, so only the vertical offset is used.
        scrollViewParent.smoothScrollTo(0, childOffset.y)
    }
}
