/*
 * Turns the app bar's vertical offset into one of four states and calls the subclass's
 * onStateChanged only when the state differs from the one last stored. Each offset callback works
 * out how far the bar has scrolled as a fraction of its total scroll range. It then picks a state
 * by checking, in order, fully expanded, fully collapsed and the 0.8 threshold, and stores that
 * state for the next call.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners

import com.google.android.material.appbar.AppBarLayout
import timber.log.Timber

abstract class PDPAppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts as SHOW_FAB, so a first offset at or below the threshold stores SHOW_FAB without
     * calling onStateChanged.
     */
    private var mCurrentState: State = State.SHOW_FAB

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int,
    ) {
        val totalScrollRange: Int = appBarLayout.totalScrollRange
        // Example: a range of 400 with offset -300 gives 0.75, so SHOW_FAB. Offset -340 gives
        // 0.85, so HIDE_FAB. Offset -400 matches COLLAPSED first.
        val percentage: Float = Math.abs(verticalOffset).toFloat() / totalScrollRange.toFloat()

        Timber.d("Percentage = %s", percentage)

        mCurrentState =
            when {
                verticalOffset == 0 -> {
                    // Check if the verticalOffset is 0 (expanded)
                    if (mCurrentState != State.EXPANDED) {
                        onStateChanged(appBarLayout, State.EXPANDED)
                    }
                    State.EXPANDED
                }
                Math.abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                    // Check if the verticalOffset reaches the totalScrollRange (collapsed)
                    if (mCurrentState != State.COLLAPSED) {
                        onStateChanged(appBarLayout, State.COLLAPSED)
                    }
                    State.COLLAPSED
                }
                // A fraction of exactly 0.8 matches here first, so it counts as SHOW_FAB, not
                // HIDE_FAB.
                percentage <= PERCENTAGE_TO_TOOLBAR -> {
                    if (mCurrentState != State.SHOW_FAB) {
                        onStateChanged(appBarLayout, State.SHOW_FAB)
                    }
                    State.SHOW_FAB
                }
                percentage >= PERCENTAGE_TO_TOOLBAR -> {
                    if (mCurrentState != State.HIDE_FAB) {
                        onStateChanged(appBarLayout, State.HIDE_FAB)
                    }
                    State.HIDE_FAB
                }
                else -> mCurrentState
            }
    }

    abstract fun onStateChanged(
        appBarLayout: AppBarLayout,
        state: State,
    )

    enum class State {
        EXPANDED,
        HIDE_FAB,
        SHOW_FAB,
        COLLAPSED,
    }

    companion object {
        private const val PERCENTAGE_TO_TOOLBAR: Float = 0.8f
    }
}
