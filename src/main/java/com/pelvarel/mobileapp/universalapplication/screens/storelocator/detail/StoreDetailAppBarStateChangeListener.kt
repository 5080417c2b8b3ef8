/*
 * Turns AppBarLayout scroll offsets into an expanded or collapsed signal. Subclasses implement
 * onStateChanged, which runs only when the state flips. The last state is kept in a private field
 * that starts at COLLAPSED, so the first callback fires only once the bar moves past the
 * threshold.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.detail

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import timber.log.Timber
import kotlin.math.abs

abstract class StoreDetailAppBarStateChangeListener : OnOffsetChangedListener {

    private var mCurrentState = State.COLLAPSED

    enum class State {
        EXPANDED,
        COLLAPSED
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // This is the fraction of the scroll range scrolled away: offset -240 with a range of 300
        // gives 0.8. A zero range gives NaN, which fails both tests below and leaves the state as
        // it was.
        val percentageToToolbar = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
        Timber.d("Percentage = %s", percentageToToolbar)
        // Fractions up to and including 0.8 count as COLLAPSED, so only more than 80 percent
        // scrolled counts as EXPANDED.
        if (percentageToToolbar <= PERCENTAGE_TO_TOOLBAR) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED)
            }
            mCurrentState = State.COLLAPSED
        } else if (percentageToToolbar >= PERCENTAGE_TO_TOOLBAR) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED)
            }
            mCurrentState = State.EXPANDED
        }
    }

    companion object {
        private const val PERCENTAGE_TO_TOOLBAR = 0.8f
    }
}
