package com.raltetia.roktsdk.internal.util

import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

/**
 * Shows one of the widget's pages (the offers, then the end message) at a time and collapses the
 * widget when it is done.
 */
class WidgetAnimator {
    private val views = mutableListOf<WeakReference<View>>()
    private var current = 0

    fun addView(view: WeakReference<View>) {
        views.add(view)
    }

    /**
     * Shows the first page together with the given views (the footer) and hides the rest.
     */
    fun showFirstView(parent: ViewGroup, alwaysShown: List<View>, onEnd: () -> Unit) {
        show(0)
        alwaysShown.forEach { it.visibility = View.VISIBLE }
        parent.visibility = View.VISIBLE
        onEnd()
    }

    fun showNextView(parent: ViewGroup) {
        show(current + 1)
        parent.requestLayout()
    }

    fun showLastView(parent: ViewGroup) {
        show(views.size - 1)
        parent.requestLayout()
    }

    fun animateWidgetClose(parent: ViewGroup, onEnd: () -> Unit) {
        parent.visibility = View.GONE
        onEnd()
    }

    private fun show(index: Int) {
        if (index !in views.indices) return
        current = index
        views.forEachIndexed { i, ref -> ref.get()?.visibility = if (i == index) View.VISIBLE else View.GONE }
    }
}
