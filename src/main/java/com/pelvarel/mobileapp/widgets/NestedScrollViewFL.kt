/*
 * A NestedScrollView that can be switched off and that yields horizontal drags to its children.
 * During a gesture, onInterceptTouchEvent adds up how far the finger has moved on each axis since
 * ACTION_DOWN. Once horizontal travel is the larger of the two, it stops intercepting.
 * setScrollingEnabled(false) makes both touch handlers turn down new gestures.
 */
package com.pelvarel.mobileapp.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView

class NestedScrollViewFL : NestedScrollView {
    private var xDistance = 0f
    private var yDistance = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var isScrollable = true;
    constructor(context: Context) : super(
        context, null
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        ViewConfiguration.get(context).scaledEdgeSlop
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When scrolling is off nothing is intercepted, so children get every touch.
        if (!isScrollable) return false
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                xDistance = 0f
                yDistance = xDistance
                lastX = ev.x
                lastY = ev.y
                this.computeScroll()
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y
                xDistance += Math.abs(curX - lastX)
                yDistance += Math.abs(curY - lastY)
                val newDy = yDistance

                lastX = curX
                lastY = curY
                // Compares total travel, not the last step. Moving from (0,0) to (30,10) gives 30
                // against 10, so the child keeps the gesture.
                if (xDistance > newDy) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        performClick()

        // Refusing ACTION_DOWN while disabled means the rest of that gesture is not delivered
        // here. Later events of a gesture already accepted still scroll.
        val ret: Boolean = if (ev.action == MotionEvent.ACTION_DOWN) {
            isScrollable && super.onTouchEvent(ev)
        } else {
            super.onTouchEvent(ev)
        }

        return ret
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    fun setScrollingEnabled(enabled: Boolean) {
        isScrollable = enabled
    }
}
