package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout

/**
 * Generic FrameLayout wrapper that creates a "fade out" effect by tinting the fade_size pixels at
 * the bottom of the view with a transparent gradient.
 *
 */
class FadingBottomLayout : FrameLayout {

    // Colors used to create the fading effect
    private val fadeColors = intArrayOf(Color.BLACK, Color.TRANSPARENT)

    /**
     * The paint and rect are created in init, so they are non-null after any constructor.
     */
    private var gradientPaint: Paint? = null
    private var gradientRect: Rect? = null

    // Distance of the fade effect
    private var gradientSize: Int = 0
    /**
     * Left at 0, so without a fade_size attribute the fade is 0 px and nothing is masked.
     */
    private var defaultGradientSize = 0

    // Does view need a new gradient to be created and the view redrawn
    private var dirtyFlag: Boolean = false

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        val defaultSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            defaultGradientSize.toFloat(), resources.displayMetrics
        ).toInt()

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.FadingBottomLayout,
                defStyleAttr, 0
            )
            gradientSize =
                typedArray.getDimensionPixelSize(R.styleable.FadingBottomLayout_fade_size, defaultSizePx)
            // With a positive size the first draw builds the gradient; otherwise it is built only
            // after a size or padding change marks it dirty.
            if (gradientSize > 0) {
                dirtyFlag = true
            }
            typedArray.recycle()
        } else {
            gradientSize = defaultSizePx
        }

        // Gradient painter to tint the faded area
        gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // DST_IN keeps the drawn children only where the gradient is opaque, fading them toward
        // the bottom edge.
        gradientPaint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

        // Rects with the layout and fade dimensions
        gradientRect = Rect()
    }

    // Calculates the rectangles dimensions for the gradient
    private fun initGradient() {

        // Content height between the top and bottom padding; the fade is clamped to it, e.g.
        // height 100 with padding 10/10 and fade 120 gives size 80.
        val height = height - paddingTop - paddingBottom

        // the gradient can't be bigger than the actual view
        val size = Math.min(gradientSize, height)

        // Calculations based on the (to be) drawn rectangle
        val left = paddingLeft
        // The fade band ends at the bottom padding edge: top 10 + 80 - 80 = 10, bottom 90.
        val top = paddingTop + height - size
        val right = width - paddingRight
        val bottom = top + size

        gradientRect?.set(left, top, right, bottom)

        // Vertical gradient on the (to be) drawn rectangle
        val gradient = LinearGradient(
            left.toFloat(), top.toFloat(), left.toFloat(), bottom.toFloat(),
            fadeColors, null, Shader.TileMode.CLAMP
        )
        gradientPaint?.shader = gradient
    }

    /**
     * Draws the child views into an off-screen layer and masks the bottom with the fading gradient
     */
    override fun dispatchDraw(canvas: Canvas) {
        // A zero-sized layer cannot be drawn, so empty or gone views skip the masking.
        val width = width
        val height = height

        // gone and empty views are drawn without the fade
        if (visibility == View.GONE || width == 0 || height == 0) {
            super.dispatchDraw(canvas)
            return
        }

        // If changes were made, invalidates rectangle dimensions
        if (dirtyFlag) {
            dirtyFlag = false
            // Rebuilt lazily here so the current size and padding are used.
            initGradient()
        }

        // off-screen layer
        val idx = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)

        super.dispatchDraw(canvas)

        if (gradientSize > 0 && gradientRect != null && gradientPaint != null) {
            canvas.drawRect(gradientRect!!, gradientPaint!!)
        }

        canvas.restoreToCount(idx)
    }

    // If the height or width changes, invalidate rectangle dimensions
    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)

        // A height change moves the band and a width change moves its right edge, so either one
        // rebuilds it.
        if (height != oldh || width != oldw) {
            dirtyFlag = true
        }
    }

    /**
     * Size is in pixels; invalidation happens only when something marked the gradient dirty.
     */
    fun setFadeSize(size: Int) {
        if (gradientSize != size) {
            gradientSize = size
            dirtyFlag = true
        }

        if (dirtyFlag) {
            invalidate()
        }
    }

    // If the bottom padding changes, invalidate rectangle dimensions
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        if (paddingBottom != bottom) {
            dirtyFlag = true
        }
        super.setPadding(left, top, right, bottom)
    }
}
