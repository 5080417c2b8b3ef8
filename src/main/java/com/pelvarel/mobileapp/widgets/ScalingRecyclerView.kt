/*
 * A one-line RecyclerView, horizontal or vertical, that snaps to items, shades an overlay view
 * inside each visible child by its distance from the centre, caps fling speed, and pins each child
 * to the top or bottom edge when drawn. Each scroll step runs onScrolled, then handleScroll, then
 * setAlphaViewAlpha for every visible item. When the snap helper finds the target already aligned,
 * performSnapAdjustments reshades, reports the snapped position and, after a fling, animates one
 * child's height. Attaching a child resets the height and overlay state of every attached child.
 * Both constructors must assign orientation before setupScalingRecyclerView, because the layout
 * manager and snap helper read it.
 */
package com.pelvarel.mobileapp.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.extensions.checkForNull

class ScalingRecyclerView : RecyclerView {

    /**
     * Largest fling speed allowed on the scroll axis, in either direction; getAdjustedVelocity
     * clamps to it.
     */
    private var maxVelocity: Int = 0
    /**
     * Resource id of the overlay looked up in each child with findViewById; children without it
     * skip overlay updates through the safe calls.
     */
    private var alphaView: Int = 0
    internal lateinit var orientation: ScalingOrientation
    /**
     * Lower bound on the height factor in the post-fling animation: with 0.6, a child never
     * shrinks below 60% of maxHeight.
     */
    private var scale: Float = 0.toFloat()
    /**
     * Pixels; the XML path converts from dp through getPxSize, while the programmatic constructor
     * stores the value as given.
     */
    private var maxHeight: Int = 0
    /**
     * drawChild treats only TOP specially; every other value pins children to the bottom.
     */
    private lateinit var anchorPosition: AnchorPosition
    private var onScalingRecyclerViewListener: OnScalingRecyclerViewListener? = null
    private var itemSnapCallBack: ItemSnapCallback? = null
    private val screenWidth: Int
        get() = context.resources.displayMetrics.widthPixels
    private lateinit var scalingViewLayoutManager: DisappearingViewLinearLayoutManager
    /**
     * Layout position of the view the snap helper would align, or 0 when there is none, so an
     * empty list and the first item give the same value.
     */
    private val selectedPosition: Int
        get() {
            val snapView = snapHelper.findSnapView(scalingViewLayoutManager)
            return if (snapView != null) getChildLayoutPosition(snapView) else 0
        }
    /**
     * Set from the snap helper's onFling result and read by handleScrollStateChanged, which clears
     * it once it has started an animation.
     */
    internal var isFlinging: Boolean = false
    private val snapHelper = object : LinearSnapHelper() {
        override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager,
                                                  targetView: View): IntArray? {
            // A zero distance on the scroll axis (x for horizontal, y for vertical) means the
            // target is already aligned, so the settle work runs here.
            val out = super.calculateDistanceToFinalSnap(layoutManager, targetView)
            if (orientation == ScalingOrientation.HORIZONTAL) {
                if (out!![0] == 0) {
                    performSnapAdjustments()
                }
            } else if (orientation == ScalingOrientation.VERTICAL) {
                if (out!![1] == 0) {
                    performSnapAdjustments()
                }
            }

            return out
        }

        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            // LinearSnapHelper returns true when it takes over the fling with its own snap scroll.
            isFlinging = super.onFling(velocityX, velocityY)
            return isFlinging
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The TypedArray is recycled in finally, so it is released even if reading an attribute
        // throws.
        val typeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ScalingRecyclerView, 0, 0)
        try {
            maxVelocity = typeArray.getInt(R.styleable.ScalingRecyclerView_max_velocity, DEFAULT_MAX_VELOCITY)
            alphaView = typeArray.getResourceId(R.styleable.ScalingRecyclerView_alpha_view, DEFAULT_ALPHA_VIEW)
            // The attribute holds an ordinal: 0 is HORIZONTAL, 1 is VERTICAL.
            orientation = ScalingOrientation.values()[typeArray.getInt(R.styleable.ScalingRecyclerView_scrolling_orientation, DEFAULT_ORIENTATION.ordinal)]
            scale = typeArray.getFloat(R.styleable.ScalingRecyclerView_scale, DEFAULT_SCALE)
            // The XML value is in dp; at density 2.0 the default 200 becomes 400 px.
            maxHeight = getPxSize(typeArray.getInt(R.styleable.ScalingRecyclerView_max_height, DEFAULT_MAX_HEIGHT))
            anchorPosition = AnchorPosition.values()[typeArray.getInt(R.styleable.ScalingRecyclerView_anchor_position, AnchorPosition.BOTTOM.ordinal)]
        } finally {
            typeArray.recycle()
        }
        setupScalingRecyclerView()
    }

    /**
     * JvmOverloads gives Java callers overloads that drop the trailing defaulted parameters from
     * the end.
     */
    @JvmOverloads
    constructor(context: Context, anchorPosition: AnchorPosition,
                scale: Float,
                maxHeight: Int, alphaView: Int = DEFAULT_ALPHA_VIEW,
                orientation: ScalingOrientation = DEFAULT_ORIENTATION,
                itemSnapCallBack: ItemSnapCallback? = null) : super(context, null) {
        this.anchorPosition = anchorPosition
        this.scale = scale
        this.maxHeight = maxHeight
        this.alphaView = alphaView
        this.maxVelocity = DEFAULT_MAX_VELOCITY
        this.orientation = orientation
        this.itemSnapCallBack = itemSnapCallBack
        setupScalingRecyclerView()
    }

    /**
     * Keeps the sign and clamps the magnitude: with maxVelocity 8000, 12000 becomes 8000, -9000
     * becomes -8000, and 0 stays 0.
     */
    private fun getAdjustedVelocity(velocity: Int): Int {
        return when (Math.signum(velocity.toFloat()).toInt()) {
            POSITIVE_VELOCITY -> Math.min(maxVelocity, velocity)
            NEGATIVE_VELOCITY -> Math.max(maxVelocity * -1, velocity)
            else -> NO_VELOCITY
        }
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, scrollState: Int) {
            super.onScrollStateChanged(recyclerView, scrollState)
        }

        // Every scroll step reshades all visible items, so overlay alpha follows the finger
        // continuously.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            handleScroll()
        }
    }

    /**
     * Converts dp to px and rounds to nearest by adding 0.5 before truncation: 200 at density
     * 2.625 gives 525.5, then 525.
     */
    private fun getPxSize(size: Int): Int {
        return (size * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Tapping an off-centre item scrolls it into view; a view that is not laid out gives position
     * -1 and is ignored.
     */
    private fun handleChildClick(childView: View?) {
        childView?.let {
            val position = getChildLayoutPosition(it)
            if (position > -1) {
                smoothScrollToPosition(position)
            }
        }
    }

     /**
      * Both branches reshade and request layout; a position with no attached view is skipped by
      * the null check.
      */
     internal fun handleScroll() {
        val firstPosition = scalingViewLayoutManager.findFirstVisibleItemPosition()
        val lastPosition = scalingViewLayoutManager.findLastVisibleItemPosition()
        for (position in firstPosition..lastPosition) {
            when (orientation) {
                ScalingOrientation.HORIZONTAL -> {
                    val child = scalingViewLayoutManager.findViewByPosition(position)
                    child?.let { view ->
                        setAlphaViewAlpha(view)

                        view.requestLayout()
                    }
                }
                ScalingOrientation.VERTICAL -> {
                    val currentView = scalingViewLayoutManager.findViewByPosition(position)
                    currentView?.let {
                        setAlphaViewAlpha(it)

                        it.requestLayout()
                    }
                }
            }
        }
    }

    /**
     * Only IDLE is handled, and only after a recorded fling. The first visible child animates from
     * its measured height to maxHeight times its closeness to the screen centre. The screen width
     * is used in both orientations.
     */
    private fun handleScrollStateChanged(scrollState: Int) {
        when (scrollState) {
            RecyclerView.SCROLL_STATE_IDLE -> if (isFlinging) {
                val firstPosition = scalingViewLayoutManager.findFirstVisibleItemPosition()
                val viewToScale = scalingViewLayoutManager.findViewByPosition(firstPosition)
                viewToScale?.let { view ->
                    setAlphaViewAlpha(view)

                    val halfScreenWidth = (screenWidth / 2).toFloat()

                    val xPos = view.x
                    val viewSize = (view.width / 2).toFloat()
                    val childCenterPoint = xPos + viewSize

                    // Example: screen 1080, child at x 0 and width 540, so its centre is 270. That
                    // gives dif = 270 / 1080 = 0.25, so 1 - 0.25 = 0.75, which beats scale 0.6;
                    // with maxHeight 200 the target is 150.
                    var dif = Math.abs(halfScreenWidth - childCenterPoint) / screenWidth
                    dif = Math.max(1 - dif, scale)

                    val scaledViewHeight = (maxHeight * dif).toInt()
                    val va = ValueAnimator.ofInt(view.measuredHeight, scaledViewHeight)
                    va.interpolator = DecelerateInterpolator()
                    va.addUpdateListener { valueAnimator ->
                        val animatedValue = valueAnimator.animatedValue as Int
                        val layoutParams = view.layoutParams
                        layoutParams.height = animatedValue
                        view.layoutParams = layoutParams
                    }
                    va.duration = EXPAND_ANIMATION_DURATION.toLong()
                    va.start()

                    // Cleared only when a first visible view was found; otherwise the flag stays
                    // set for the next settle.
                    isFlinging = false
                }
            }
        }
    }

    /**
     * Picks one attached child as the centre one: its overlay is transparent, not clickable and
     * reachable by accessibility. Every other child gets an opaque, clickable overlay and hides
     * from accessibility. All of them get maxHeight.
     */
    private fun resetChildrenLayout() {
        val scalingViewChildCount = scalingViewLayoutManager.childCount
        val lastIndex = checkForNull(adapter?.itemCount) - 1
        // Index among attached children, not an adapter position: 5 children give 2. Snapping to
        // item 0 moves it to 0, and snapping to the last item moves it to 3.
        var middle = (scalingViewChildCount - 1) / 2

        val selectedIndex = selectedPosition

        if (selectedIndex == FIRST_POSITION) {
            middle = FIRST_POSITION
        } else if (selectedIndex == lastIndex) {
            middle++
        }

        var alpha = ZERO_ALPHA
        var isClickable: Boolean
        for (i in 0 until scalingViewChildCount) {
            val child = scalingViewLayoutManager.getChildAt(i)
            if(child == null){
                continue
            }

            // The new height is written into the existing params object rather than set through
            // setLayoutParams, so this request is what gets it measured.
            child.requestLayout()
            val alphaView = child.findViewById<View>(alphaView)
            if (i == middle) {
                child.layoutParams.height = maxHeight
                alpha = ZERO_ALPHA
                isClickable = false
                child.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
            } else {
                alpha = FULL_ALPHA
                child.layoutParams.height = maxHeight
                isClickable = true
                child.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            }

            // A child without the view with id alphaView has no overlay to update.
            alphaView?.alpha = alpha
            alphaView?.isClickable = isClickable
        }
    }

     /**
      * Shades the overlay by how far the view's centre is from the centre on the scroll axis: the
      * screen's for a horizontal list, the list's own (one item tall) for a vertical one. For
      * example, on a 1080 px screen with the centre at 270, the alpha is 270 / 540 = 0.5. The value
      * is capped at 1.
      */
     private fun setAlphaViewAlpha(view: View){

        val alphaView = view.findViewById<View>(alphaView)
        val vertical = orientation == ScalingOrientation.VERTICAL

        val halfLength = ((if (vertical) height else screenWidth) / 2).toFloat()

        //child center point relative to the window; drawChild moves y, so a vertical list reads top
        val viewSize = ((if (vertical) view.height else view.width) / 2).toFloat()
        val childStart = if (vertical) view.top.toFloat() else view.x
        val childCenterPoint = childStart + viewSize

        var alpha = Math.abs(halfLength - childCenterPoint) / halfLength
        if (alpha > FULL_ALPHA) {
            alpha = FULL_ALPHA
        }

        // Only an exactly centred view gets alpha 0; any offset makes it clickable through the
        // overlay and hidden from accessibility.
        if (alpha > ZERO_ALPHA) {
            view.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            alphaView?.isClickable = true
        } else {
            view.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
            alphaView?.isClickable = false
        }

        alphaView?.alpha = alpha

    }

    private fun setLayoutManager(scalingOrientation: ScalingOrientation) {
        scalingViewLayoutManager = DisappearingViewLinearLayoutManager(context, if (scalingOrientation == ScalingOrientation.VERTICAL) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL, false)
        scalingViewLayoutManager.isItemPrefetchEnabled = true
        // Prefetches up to four items ahead when the list is nested in another scrolling list.
        scalingViewLayoutManager.initialPrefetchItemCount = 4
        layoutManager = scalingViewLayoutManager
    }

    private fun setupScalingRecyclerView() {
        addOnScrollListener(onScrollListener)
        // attachToRecyclerView installs the helper as this view's fling listener and scroll
        // listener.
        snapHelper.attachToRecyclerView(this)
        setLayoutManager(orientation)
    }

     /**
      * Reshades, reports the snapped position, then runs the idle step, which animates only if a
      * fling was recorded.
      */
     internal fun performSnapAdjustments() {
        handleScroll()
        val selectedPosition = selectedPosition
        itemSnapCallBack?.itemSnapped(selectedPosition)

        handleScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
    }

    /**
     * Repositions each child on every draw. Example with TOP: y equals the top margin. Otherwise,
     * with a list height of 300, bottom margin 10 and child height 200, y is 90.
     */
    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        val layoutParams = child.layoutParams as? ViewGroup.MarginLayoutParams
        if (layoutParams != null) {
            when(anchorPosition) {
                AnchorPosition.TOP -> child.y = layoutParams.topMargin.toFloat()
                else -> child.y = (height - (layoutParams.bottomMargin + child.height)).toFloat()
            }
        }
        return super.drawChild(canvas, child, drawingTime)
    }

    /**
     * Only the scroll-axis component is clamped; the cross-axis velocity passes through unchanged.
     */
    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        return if (orientation == ScalingOrientation.VERTICAL) {
            super.fling(velocityX, getAdjustedVelocity(velocityY))
        } else {
            super.fling(getAdjustedVelocity(velocityX), velocityY)
        }
    }

    fun getItemSnapCallBack(): ItemSnapCallback? {
        return itemSnapCallBack
    }

    /**
     * Each attach resets every attached child, then sizes the list to maxHeight plus this child's
     * vertical margins: 400 + 8 + 8 gives 416.
     */
    override fun onChildAttachedToWindow(child: View) {
        resetChildrenLayout()

        val layoutParams = child.layoutParams as? ViewGroup.MarginLayoutParams
        if (layoutParams != null) {
            this.layoutParams.height = maxHeight + layoutParams.bottomMargin + layoutParams.topMargin
            val childClickView = child.findViewById<View>(alphaView)
            // With more than one attached child, clicks go to the overlay; otherwise, or when the
            // overlay is missing, the whole child takes them.
            if(childClickView != null && childCount != 1) {
                childClickView.isClickable = true
                childClickView.setOnClickListener { handleChildClick(child) }
            } else {
                child.setOnClickListener { view -> handleChildClick(view) }
            }
        }
    }

    fun setItemSnapCallBack(mItemSnapCallBack: ItemSnapCallback) {
        this.itemSnapCallBack = mItemSnapCallBack
    }

    fun setOnScalingRecyclerViewListener(onScalingRecyclerViewListener: OnScalingRecyclerViewListener?) {
        this.onScalingRecyclerViewListener = onScalingRecyclerViewListener
    }

    inner class DisappearingViewLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean)
        : LinearLayoutManager(context, orientation, reverseLayout){

        /**
         * Once the first visible position is past 1, the child at index 0 is registered as
         * disappearing before the normal layout pass runs.
         */
        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
            if (findFirstVisibleItemPosition() > SECOND_POSITION) {
                scalingViewLayoutManager.addDisappearingView(getChildAt(FIRST_POSITION))
            }

            super.onLayoutChildren(recycler, state)
        }
    }

    interface ItemSnapCallback {
        /**
         * Receives the layout position of the aligned view, or 0 when none is found.
         */
        fun itemSnapped(position: Int)
    }

    interface OnScalingRecyclerViewListener {
        fun onViewScaling(currentAdapterPosition: Int, percentage: Float)
    }

    enum class AnchorPosition {
        LEFT, TOP, RIGHT, BOTTOM, CENTER
    }

    enum class ScalingOrientation {
        HORIZONTAL, VERTICAL
    }

    companion object {
        /**
         * Length of the post-fling height animation, in milliseconds.
         */
        private const val EXPAND_ANIMATION_DURATION = 100
        private const val NO_VELOCITY = 0
        private const val POSITIVE_VELOCITY = 1
        private const val NEGATIVE_VELOCITY = -1
        private const val FIRST_POSITION = 0
        private const val SECOND_POSITION = 1
        private const val ZERO_ALPHA = 0f
        private const val FULL_ALPHA = 1f

        // DEFAULTS
        private const val DEFAULT_SCALE = 0.6f
        private const val DEFAULT_MAX_VELOCITY = 8000
        private const val DEFAULT_MAX_HEIGHT = 200
        private const val DEFAULT_ALPHA_VIEW = 0
        private val DEFAULT_ORIENTATION = ScalingOrientation.HORIZONTAL
    }
}
