package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import timber.log.Timber

/**
 * This class is an override to enable/disable the swipe gesture for the view pager class
 * */
class CustomViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    private var enabledFlag: Boolean = true

    /**
     * An IllegalArgumentException from the base pager is logged and the event is not intercepted.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        try {
            return if (enabledFlag) super.onInterceptTouchEvent(event) else false
        } catch (exception: IllegalArgumentException) {
            // Log the failure and ignore the event
            Timber.e(exception)
        }

        return false
    }

    /**
     * performClick is called on every touch event; when paging is disabled, the event is still
     * reported as not consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        performClick()
        return if (enabledFlag) super.onTouchEvent(event) else false
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * false stops swipe paging in both intercept and touch handling.
     */
    fun setPagingEnabled(valid: Boolean) {
        enabledFlag = valid
    }
}
