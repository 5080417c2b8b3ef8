package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ScrollView

class ResizeScrollViewInAdjustPan : ScrollView {

    private val rect = Rect()

    /**
     * Temporary Window's instance.
     */
    private var window: Window? = null

    private var delegate: SizeNotifierRelativeLayoutDelegate? = null

    /**
     * Calculate window padding before activity is resized.
     *
     * @param totalViewHeight Height of the visible display frame
     */
    private fun adjustPadding(totalViewHeight: Int) {
        val currentScreenPosition = IntArray(2)
        getLocationOnScreen(currentScreenPosition)

        // Bottom edge of this view on screen, plus the status bar height; any part below the
        // visible frame becomes bottom padding so the content can scroll above it.
        val currentCalculatedHeight = currentScreenPosition[1] + getStatusBarHeight() + height

        val newBottomPadding = if (currentCalculatedHeight > totalViewHeight) currentCalculatedHeight - totalViewHeight else 0
        if (newBottomPadding != paddingBottom) {
            setPadding(0, 0, 0, newBottomPadding)
            requestLayout()
        }
    }

    /**
     * Depth-first search that descends into each child ViewGroup in turn, returning its top plus
     * the focused child's offset within that subtree; later siblings are checked when a subtree
     * holds no focused view.
     */
    private fun getFocusedChildTop(root: ViewGroup): Int {
        val childCount = root.childCount

        for (i in 0 until childCount) {
            val child = root.getChildAt(i)
            if (child is ViewGroup) {
                val childTop = getFocusedChildTop(child)
                if (childTop != NOT_FOUND) {
                    return child.top + childTop
                }
            } else {
                if (child.isFocused) {
                    return child.top
                }
            }
        }

        return NOT_FOUND
    }

    /**
     * Get the status bar height. If no window has been set, return value is 0.
     *
     * @return the height of status bar
     */
    private fun getStatusBarHeight(): Int {
        // Without a window this returns 0, so padding and usable height ignore the status bar.
        if (null != window) {
            val rect = Rect()
            val decorView = window!!.decorView
            decorView.getWindowVisibleDisplayFrame(rect)
            val statusBarHeight = rect.top
            val contentViewTop = window!!.findViewById<View>(android.R.id.content).top
            // Distance between the top of the visible frame and the top of the content view.
            return contentViewTop - statusBarHeight
        }

        return 0
    }

    /**
     * Get the height of the view's bottom stable inset, read through reflection.
     *
     * @return The height of inset, or 0 if it cannot be read.
     */
    private fun getViewInset(view: View?): Int {
        // Reads hidden View fields, so any failure here, including absent fields, returns 0.
        try {
            val mAttachInfoField = View::class.java.getDeclaredField("mAttachInfo")
            mAttachInfoField.isAccessible = true
            val mAttachInfo = mAttachInfoField.get(view)
            if (mAttachInfo != null) {
                val mStableInsetsField = mAttachInfo.javaClass.getDeclaredField("mStableInsets")
                mStableInsetsField.isAccessible = true
                val insets = mStableInsetsField.get(mAttachInfo) as Rect
                return insets.bottom
            }
        } catch (e: Exception) {
        }

        return 0
    }

    private fun scrollToChild() {
        val view = focusedChild

        if (null != view && view is ViewGroup) {
            val viewTop = getFocusedChildTop(view)
            if (viewTop != NOT_FOUND) {
                smoothScrollTo(0, viewTop)
            }
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val rootView = getRootView()
        // The root height less the bottom stable inset, with the status bar height added back.
        val usableViewHeight = rootView.height - (getViewInset(rootView) - getStatusBarHeight())
        // The visible frame shrinks when the soft keyboard covers the window, so heightDifference
        // grows by roughly the covered height.
        getWindowVisibleDisplayFrame(rect)
        val usableHeight = rect.bottom - rect.top
        val heightDifference = usableViewHeight - usableHeight

        adjustPadding(usableHeight)
        scrollToChild()

        delegate?.onSizeChanged(heightDifference)
    }

    fun setDelegate(delegate: SizeNotifierRelativeLayoutDelegate) {
        this.delegate = delegate
    }

    fun setWindow(window: Window) {
        this.window = window
    }

    interface SizeNotifierRelativeLayoutDelegate {
        fun onSizeChanged(i : Int)
    }

    companion object {
        /**
         * Used by getFocusedChildTop to mean no focused child was found.
         */
        private val NOT_FOUND = -1
    }
}
