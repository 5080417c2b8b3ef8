/*
 * Text view that paints a filled circle with an outer ring behind its text, using the colors and
 * ring width given through its setters before drawing.
 */
package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CircleBGTextView : AppCompatTextView {
    private var strokeWidth = 0f
    internal var solidColor: Int = 0
    internal var strokeColor: Int = 0

    constructor(context: Context) : super(context, null) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun draw(canvas: Canvas) {
        val circleBackground = Paint()
        circleBackground.color = solidColor
        circleBackground.flags = Paint.ANTI_ALIAS_FLAG

        val circleStroke = Paint()
        circleStroke.color = strokeColor
        circleStroke.flags = Paint.ANTI_ALIAS_FLAG

        var h = this.height
        val w = this.width

        // The circle follows the larger side: a 40 by 100 view gives size 100 and radius 50,
        // centred at (50, 50).
        h = Math.max(h, w)
        val radius = h / 2

        setHeight(h)
        setWidth(h)

        canvas.drawCircle(
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            circleStroke
        )

        // Painted over the first circle with a radius smaller by strokeWidth, so only a ring of
        // that width shows in strokeColor; at the default width of 0 the ring is covered.
        canvas.drawCircle(
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat() - strokeWidth,
            circleBackground
        )
        // The text is drawn last, so it sits on top of both circles.
        super.draw(canvas)
    }

    fun setSolidColor(solidColor: Int) {
        this.solidColor = solidColor
    }

    fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
    }

    /**
     * Converts dp to pixels by screen density; for example, 2 dp at density 3 gives 6 px.
     */
    fun setStrokeWidth(dp: Int) {
        val scale = context.resources.displayMetrics.density
        strokeWidth = dp * scale
    }
}
