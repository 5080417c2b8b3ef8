package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * View class to create square [LinearLayout] with
 * dynamic height based in its width.
 */
class SquareLinearLayout : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec makes the layout measure itself as a square
        // whose side follows the width it is given.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

}
