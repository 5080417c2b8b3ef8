/*
 * Acts as an accessibility delegate that writes a Timber debug line for each overridden callback,
 * tagged with the viewId given at construction. Each callback then hands the call to the default
 * View.AccessibilityDelegate implementation, so the view's accessibility behaviour is unchanged.
 * Event types are turned into readable names through AccessibilityUtils.singleEventTypeToString.
 * The class is open, so a subclass can add behaviour and keep the logging.
 */
package com.pelvarel.mobileapp.widgets.utils

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import timber.log.Timber

/**
 * Logs the accessibility callbacks received for a view
 */
open class AccessibilityLogger(private val viewId: String) : View.AccessibilityDelegate() {
    override fun addExtraDataToAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo,
        extraDataKey: String,
        arguments: Bundle?
    ) {
        Timber.d("a11yEvent: ${viewId}, addExtraDataToAccessibilityNodeInfo")
        super.addExtraDataToAccessibilityNodeInfo(host, info, extraDataKey, arguments)
    }

    /**
     * The Boolean from the default implementation is returned untouched, so logging never changes
     * whether the event counts as populated.
     */
    override fun dispatchPopulateAccessibilityEvent(host: View, event: AccessibilityEvent): Boolean {
        val eventType = AccessibilityUtils.singleEventTypeToString(event.eventType)
        Timber.d("a11yEvent: ${viewId}, dispatchPopulateAccessibilityEvent, $eventType")
        return super.dispatchPopulateAccessibilityEvent(host, event)
    }

    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        val eventType = AccessibilityUtils.singleEventTypeToString(event.eventType)
        Timber.d("a11yEvent: ${viewId}, onInitializeAccessibilityEvent, $eventType")
        super.onInitializeAccessibilityEvent(host, event)
    }

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        Timber.d("a11yEvent: ${viewId}, onInitializeAccessibilityNodeInfo")
        super.onInitializeAccessibilityNodeInfo(host, info)
    }

    override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
        val eventType = AccessibilityUtils.singleEventTypeToString(event.eventType)
        Timber.d("a11yEvent: ${viewId}, onPopulateAccessibilityEvent, $eventType")
        super.onPopulateAccessibilityEvent(host, event)
    }

    override fun onRequestSendAccessibilityEvent(
        host: ViewGroup,
        child: View,
        event: AccessibilityEvent
    ): Boolean {
        // Unlike the other callbacks, this line puts the event name before viewId and adds the
        // event's content description and text, so the log shows what a child asked its parent to
        // send.
        val eventName = AccessibilityUtils.singleEventTypeToString(event.eventType)
        val desc = event.contentDescription
        val text = event.text
        Timber.d("a11yEvent: ${eventName}, ${viewId}, $desc, $text")
        return super.onRequestSendAccessibilityEvent(host, child, event)
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        Timber.d("a11yEvent: ${viewId}, performAccessibilityAction")
        return super.performAccessibilityAction(host, action, args)
    }

    /**
     * Only an int type is passed in here, so the type is all that can be logged.
     */
    override fun sendAccessibilityEvent(host: View, eventType: Int) {
        val type = AccessibilityUtils.singleEventTypeToString(eventType)
        Timber.d("a11yEvent: ${viewId}, sendAccessibilityEvent, $type")
        super.sendAccessibilityEvent(host, eventType)
    }

    override fun sendAccessibilityEventUnchecked(host: View, event: AccessibilityEvent) {
        val type = AccessibilityUtils.singleEventTypeToString(event.eventType)
        Timber.d("a11yEvent: ${viewId}, sendAccessibilityEventUnchecked, $type")
        super.sendAccessibilityEventUnchecked(host, event)
    }
}
