/*
 * Gives one carousel page an accessibility delegate that moves productViewPager to the index i
 * passed in when accessibility focus lands on the page, so the page being read is also the one
 * shown.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import android.view.View
import android.view.accessibility.AccessibilityEvent

import com.pelvarel.mobileapp.universalapplication.databinding.LayoutPdpImageBinding

// Scrolls the image pager to this page once it gains accessibility focus.
class CarouselPageAccessibilityDelegate(
    private val binding: LayoutPdpImageBinding,
    private val i: Int
) :
    View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) binding.productViewPager.setCurrentItem(
            i
        )
        // The pager is moved first, and the event is still filled in normally afterwards.
        super.onInitializeAccessibilityEvent(host, event)
    }
}
