/*
 * Stateless helpers that act directly on Android views. They recolour or refont the text views
 * inside a tab strip by walking its child hierarchy, and animate a view's height open or shut.
 * They also fade views in or out, and show or hide a floating action button while switching its
 * auto-hide behaviour. The progress helpers multiply every value by 100, so progress and max stay
 * on the same scale. Most helpers that take nullable views do nothing when given null.
 */
package com.pelvarel.mobileapp.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import timber.log.Timber

object ViewUtil {

    /**
     * Assumes the tab layout's first child is the strip holding one ViewGroup per tab. An index
     * past the last tab makes getChildAt return null, and the cast to ViewGroup then throws. Only
     * TextView children of the tab are recoloured; any other child view is left as is.
     */
    fun changeTabsColor(mTabLayout: ViewGroup, color: Int, tabIndex: Int) {
        val tabsContainer = mTabLayout.getChildAt(0) as ViewGroup
        val tab = tabsContainer.getChildAt(tabIndex) as ViewGroup

        for (i in 0 until tab.childCount) {
            val tabViewChild = tab.getChildAt(i)
            if (tabViewChild is TextView) {
                tabViewChild.setTextColor(color)
            }
        }
    }
	
	/**
	 * Same hierarchy walk as changeTabsColor, but over every tab. A new Typeface is created for
	 * each label, so three tabs with one label each create three typefaces.
	 */
	fun changeTabsFont(mTabLayout: TabLayout, fontFamily: String) {
        val tabsContainer = mTabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until tabsContainer.childCount) {
            val tab = tabsContainer.getChildAt(i) as ViewGroup
            for (j in 0 until tab.childCount) {
                val tabViewChild = tab.getChildAt(j)
                if (tabViewChild is TextView) {
                    tabViewChild.typeface = Typeface.create(fontFamily, Typeface.NORMAL)
                }
            }
        }
    }
	
	/**
	 * Single-tab form of changeTabsFont, with the same casting preconditions as changeTabsColor.
	 */
	fun changeTabsFonts(mTabLayout: ViewGroup, fontFamily: String, tabIndex: Int) {
        val tabsContainer = mTabLayout.getChildAt(0) as ViewGroup
        val tab = tabsContainer.getChildAt(tabIndex) as ViewGroup

        for (i in 0 until tab.childCount) {
            val tabViewChild = tab.getChildAt(i)
            if (tabViewChild is TextView) {
                tabViewChild.typeface = Typeface.create(fontFamily, Typeface.NORMAL)
            }
        }
    }

    /**
     * Uses the current measured height, so the view must already have been laid out. Each frame
     * sets the height to the part not yet collapsed: 300px at interpolatedTime 0.5 gives 150px.
     * The view ends at height 0 and keeps its visibility. At density 3.0, 300px gives a duration
     * of 100ms.
     */
    fun collapse(v: View) {
        val initialHeight = v.measuredHeight

        val a = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                v.layoutParams.height =
                    initialHeight - (initialHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            // Returning true tells the animation framework this animation resizes the view, not
            // just its drawing.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Collapse speed of 1dp/ms
        a.duration = (initialHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        v.startAnimation(a)
    }

    /**
     * Measures the view to learn its full height, then grows it from 0 to that height. At density
     * 2.0 a 240px target gives 120ms.
     */
    fun expand(v: View) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val targetHeight = v.measuredHeight

        // Zeroing the height before the animation starts makes the first frame begin fully
        // collapsed.
        v.layoutParams.height = 0
        val a = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                // On the final frame the height becomes WRAP_CONTENT instead of the measured pixel
                // value, so the view is not pinned to that height when its content changes later.
                v.layoutParams.height =
                    if (interpolatedTime >= 1) ViewGroup.LayoutParams.WRAP_CONTENT
                    else (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Expansion speed of 1dp/ms
        a.duration = (targetHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        v.startAnimation(a)
    }

    fun fadeInAnimation(viewToFadeIn: View) {

        val anim = ObjectAnimator.ofFloat(viewToFadeIn, "alpha", 0f, 1f)
        anim.duration = 500
        // On start the listener makes the view visible and resets alpha to 0, so even a GONE or
        // fully opaque view visibly fades in over 500ms.
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                viewToFadeIn.visibility = View.VISIBLE
                viewToFadeIn.alpha = 0f
            }
        })
        anim.start()

    }

    fun hideFloatingActionButton(fab: FloatingActionButton) {
        // Assumes the FAB sits in a CoordinatorLayout; otherwise this cast throws.
        val p = fab.layoutParams as CoordinatorLayout.LayoutParams
        val fabBehavior = p.behavior as FloatingActionButton.Behavior?
        fabBehavior?.isAutoHideEnabled = false // Don't auto hide FAB
        fab.hide(true) // Hide FAB
    }

    fun scrollToTop(view: NestedScrollView?) {
        view?.apply {
            // Posting defers the scroll until after work already queued on the view's message
            // queue, such as a pending layout.
            post {
                fling(0)
                smoothScrollTo(0, 0)
            }
        }
    }

    fun setAlphaToolbarTitle(toolbar: Toolbar?, alpha: Int) {

        try {
            // The title is taken to be the toolbar's first child. View alpha runs from 0 to 1 and
            // the int is used unscaled, so 0 makes the title transparent and 1 makes it opaque.
            val mTitleTextView = toolbar?.getChildAt(0)
            if (mTitleTextView != null) {
                mTitleTextView.alpha = alpha.toFloat()
            }
        } catch (e: NullPointerException) {
            Timber.e("no child at index 0: %s", e.message)
        }
    }

    fun setProgress(bar: ProgressBar?, progress: Int) {
        // Scaled by 100 to match setProgressMax: progress 7 with max 10 becomes 700 of 1000.
        bar?.apply { this.progress = (progress * 100) }
    }

    fun setProgressAnimate(bar: ProgressBar?, progress: Int) {
        bar?.let {
            val target = progress * 100
            // Always starts from 0 rather than the bar's current progress, and decelerates toward
            // progress * 100 over 750ms.
            val animation = ObjectAnimator.ofInt(it, "progress", 0, target)
            animation.duration = 750
            animation.interpolator = DecelerateInterpolator()
            animation.start()
        }

    }

    fun setProgressMax(bar: ProgressBar?, max: Int) {
        bar?.apply { this.max = (max * 100) }
    }

    fun showFloatingActionButton(button: FloatingActionButton?) {
        // Shows the button first, then turns auto-hide back on, reversing
        // hideFloatingActionButton.
        button?.apply { show(true) }
        // A null button leaves lp null, so the behavior update is skipped.
        val lp = button?.layoutParams as CoordinatorLayout.LayoutParams?
        val fabBehavior = lp?.behavior as FloatingActionButton.Behavior?
        fabBehavior?.isAutoHideEnabled = true // Auto hide FAB
    }

    fun spinnerSetSelectionChecked(spinner: AppCompatSpinner?, selectedIndex: Int) {
        // A selection is applied only when the index is in 0 until the adapter count. With a count
        // of 3, index 2 is selected while index 3, an empty adapter or a null adapter is only
        // logged.
        if(spinner == null ||spinner.adapter == null || selectedIndex < 0) {
            Timber.d("Spinner null or selection Index is negative.")
            return
        }
        val size = spinner.adapter.count
        if(size > 0 && selectedIndex < size) {
            spinner.setSelection(selectedIndex);
        } else {
            Timber.d("Size of the Adapter is less then zero or selectedIndex is larger then adapter size.")
        }
    }

    /**
     * Run animations
     *
     * @param view      The [View] to `startAlphaAnimation`
     * @param duration  The duration of the animation, in ms
     * @param visibility   The `visibility` to put the [View] in,
     * one of [View.VISIBLE] or [View.GONE]
     */
    fun startAlphaAnimation(view: View?, duration: Long, visibility: Int) {
        view?.let {
            // A VISIBLE request fades from 0 to 1, and any other value fades from 1 to 0.
            // fillAfter keeps the final alpha once the animation ends, so a faded-in view stays
            // opaque.
            val alphaAnimation = if (visibility == View.VISIBLE)
                AlphaAnimation(0f, 1f)
            else
                AlphaAnimation(1f, 0f)
            with(alphaAnimation) {
                this.duration = duration
                fillAfter = true
            }
            // A view faded out earlier is GONE, so it is made visible before it fades in.
            if (visibility == View.VISIBLE) view.visibility = View.VISIBLE
            view.startAnimation(alphaAnimation)

            // For any visibility other than VISIBLE the animation is cleared once the fade-out
            // ends and the requested visibility is then applied.
            if (visibility != View.VISIBLE)
                alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        // clearAnimation drops the transformation held by fillAfter, and the
                        // requested visibility, such as GONE, then hides the view.
                        view.clearAnimation()
                        view.visibility = visibility
                    }
                })
        }

    }

}
