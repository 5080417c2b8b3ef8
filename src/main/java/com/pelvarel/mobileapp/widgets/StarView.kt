/*
 * Draws a star outline that is partly filled from the left. The star path is built lazily from the
 * view width. onDraw fills a rectangle clipped to that path, shadingPercentage of the width wide,
 * then strokes the outline over it. Both paints share colorStar.
 */
package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * Implementation of a basic 'Star' view as a custom View.
 */
class StarView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Fraction of the width to fill; assigning it does not redraw the view, so the new value shows
     * on the next onDraw.
     */
    var shadingPercentage = 0f

    /**
     * Declared before the paints so their initializers read this starting colour; later
     * assignments recolour both the fill and the outline.
     */
    var colorStar = resources.getColor(R.color.color_primary_active_dark, context.theme)
        set(value) {
            field = value
            paintStarBackground.color = value
            paintStar.color = value
        }

    private val paintStarBackground = Paint().apply {
        style = Paint.Style.FILL
        this.color = colorStar
        isAntiAlias = true
        isDither = true
    }

    private val paintStar = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        strokeJoin = Paint.Join.ROUND
        color = this@StarView.colorStar
        isAntiAlias = true
    }

    /**
     * Built once, on first draw, from the width at that time. With width 100, outer tips lie 50
     * from the centre (50, 50) every 72 degrees, and inner corners lie 25 from it, halfway between
     * the tips.
     */
    private val pathStar: Path by lazy {
        Path().apply {
            fillType = Path.FillType.EVEN_ODD
            val radius: Int = width / 2
            val innerRadius: Int = radius / 2
            val angleInDegrees: Double = 360.0 / STAR_STEPS
            val angle: Double = Math.toRadians(angleInDegrees)
            var pivotAngle = 0.0
            val maxPivotAngle = (Math.PI * 2.0).toFloat()

            moveTo(width.toFloat(), radius.toFloat())

            val rFloat = radius.toDouble()
            var pivotCos: Float
            var pivotSin: Float

            while (pivotAngle < maxPivotAngle) {
                pivotCos = (rFloat * cos(pivotAngle) + rFloat).toFloat()
                pivotSin = (rFloat * sin(pivotAngle) + rFloat).toFloat()
                lineTo(pivotCos, pivotSin)
                pivotCos = (innerRadius * cos(pivotAngle + angle / 2.0f) + rFloat).toFloat()
                pivotSin = (innerRadius * sin(pivotAngle + angle / 2.0f) + rFloat).toFloat()
                lineTo(pivotCos, pivotSin)

                pivotAngle += angle
            }

            close()

            val matrix = Matrix()
            // Rotating by -90 degrees about the centre moves the first tip from the right edge to
            // the top, so the star points up.
            matrix.postRotate(STAR_ROTATION_ANGLE, radius.toFloat(), radius.toFloat())
            transform(matrix)
        }
    }

    private fun clipStar(canvas: Canvas) {
        canvas.run {
            // Save and restore keep this clip from cutting the outline that is drawn next.
            save()
            clipPath(pathStar)
            // With width 100 and shading 0.4 this covers x 0 to 40, which fills the left 40% of
            // the star.
            drawRect(0f, 0f, when {
                shadingPercentage == 0f -> 0f
                else -> {
                    width.toFloat() * shadingPercentage
                }
            }, width.toFloat(), paintStarBackground)
            restore()
        }
    }

    private fun drawStar(canvas: Canvas) {
        canvas.drawPath(pathStar, paintStar)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.run {
            clipStar(this)
            drawStar(this)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // attempt to make a square even if its width & height are not the same
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var widthMeasure = widthSize
        var heightMeasure = widthSize
        if (widthMode != MeasureSpec.UNSPECIFIED && widthMode != MeasureSpec.EXACTLY) {
            widthMeasure = Math.min(widthSize, heightMeasure)
        }
        if (heightMode != MeasureSpec.UNSPECIFIED) {
            // An exact height is kept as given; an at-most height takes the smaller size, so width
            // 300 with at-most 200 measures 300 by 200.
            heightMeasure = if (heightMode == MeasureSpec.EXACTLY) heightSize else Math.min(heightSize, widthSize)
        }

        // if you require regular square set widthMeasure == heightMeasure
        setMeasuredDimension(widthMeasure, heightMeasure)

    }

    companion object {
        private const val STAR_ROTATION_ANGLE = -90.0f

        private const val STAR_STEPS = 5
    }

}
