/*
 * A compound view that inflates a card holding a message text, an action button and an image into
 * itself, then styles them from XML attributes. Every constructor funnels into init, which stores
 * the child references that all the setters go through. After construction, the setters change
 * text, visibility, image and margin at runtime, and a click listener set on the card goes to the
 * button rather than the card.
 */
package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class InfoCard : LinearLayout {

    private var infoTextView: AppCompatTextView? = null
    private var infoButton: AppCompatButton? = null
    private var infoImageView: AppCompatImageView? = null
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    private fun init(
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) {
        View.inflate(context, R.layout.view_info_card, this)
        infoTextView = findViewById(R.id.tv_system_error_info)
        infoButton = findViewById(R.id.btn_system_error)
        infoImageView = findViewById(R.id.iv_system_error_warning)

        // Reads the InfoCard styleable. Only attributes present in XML are applied, so absent ones
        // keep the layout's defaults, and the typed array is recycled once all four have been
        // read.
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.InfoCard, defStyleAttr, 0
        )

        if (a.hasValue(R.styleable.InfoCard_android_text)) {
            infoTextView?.text = a.getString(R.styleable.InfoCard_android_text)
        }
        if (a.hasValue(R.styleable.InfoCard_android_textColor)) {
            infoTextView?.setTextColor(
                a.getColor(
                    R.styleable.InfoCard_android_textColor,
                    ContextCompat.getColor(context, android.R.color.black)
                )
            )
        }
        if (a.hasValue(R.styleable.InfoCard_buttonText)) {
            infoButton?.text = a.getString(R.styleable.InfoCard_buttonText)
        }
        if (a.hasValue(R.styleable.InfoCard_buttonTextColor)
        ) {
            infoButton?.setTextColor(
                a.getColor(
                    R.styleable.InfoCard_buttonTextColor,
                    ContextCompat.getColor(context, android.R.color.black)
                )
            )
        }

        a.recycle()
    }

    fun setButtonVisibility(visibility: Int) {
        infoButton?.visibility = visibility
    }

    fun setText(text: String) {
        infoTextView?.text = text
    }

    fun setButtonText(text: String) {
        infoButton?.text = text
    }

    fun setImageResource(resId: Int) {
        infoImageView?.setImageResource(resId)
    }

    /**
     * The cast assumes the image sits in a ConstraintLayout and throws otherwise. The left and
     * right margins are a raw 8 pixels, while the top margin comes from the dimension resource
     * converted to pixels.
     */
    fun setImageTopMargin(dimenResId: Int) {
        (infoImageView?.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            8,
            resources.getDimensionPixelSize(dimenResId),
            8,
            0
        )
    }

    fun setImageVisibility(visibility: Int) {
        infoImageView?.visibility = visibility
    }

    /**
     * Overridden so a listener set on the card is attached to the button instead; taps elsewhere
     * on the card reach no listener set this way.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        infoButton?.setOnClickListener(onClickListener)
    }
}
