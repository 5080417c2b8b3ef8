/*
 * Compound view that inflates a layout holding a message text and a countdown text, adds that
 * layout as a child, and fills both texts from XML attributes. The two setters can replace either
 * text later. Each text view is made visible only when text is given, either through an attribute
 * or a setter. A text appearance is applied only when a non-zero style resource is set.
 */
package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.pelvarel.mobileapp.widgets.databinding.ViewCountDownTimerLayoutBinding

class CountDownTimerView @JvmOverloads constructor (
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {
    private var countDownTimerText: String? = null
    private var countDownTimerTextStyle: Int? = null
    private var countDownTimerMessage: String? = null
    private var countDownTimerMessageStyle: Int? = null
    private var bindingView: ViewCountDownTimerLayoutBinding? = null

    init {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false, so the root is added explicitly by addView below, before the
        // constraint set is cloned from this layout.
        bindingView = ViewCountDownTimerLayoutBinding.inflate(inflater, this, false)

        val constraint1 = ConstraintSet()
        addView(bindingView?.root)
        constraint1.clone(this)

        // position the count down view constraints to copy the parent so it is in the correct position
        bindingView?.root?.let {
            match(constraint1, it, this)
        }

        val typedAttributeArray = context.obtainStyledAttributes(
            attrs, R.styleable.CountDownTimerView, defStyleAttr, 0
        )

        // getString returns null when the attribute is absent, so the block below leaves the
        // message view untouched.
        countDownTimerMessage =
            typedAttributeArray.getString(
                R.styleable.CountDownTimerView_countDownTimerMessage
            )
        // getResourceId falls back to 0 when unset, so the style fields are never null here, and 0
        // is the value the checks below treat as having no style.
        countDownTimerMessageStyle =
            typedAttributeArray.getResourceId(
                R.styleable.CountDownTimerView_countDownTimerMessageStyle, 0
            )
        countDownTimerText =
            typedAttributeArray.getString(
                R.styleable.CountDownTimerView_countDownTimerText
            )
        countDownTimerTextStyle =
            typedAttributeArray.getResourceId(
                R.styleable.CountDownTimerView_countDownTimerTextStyle, 0
            )

        bindingView?.apply {
            if (countDownTimerMessage != null) {
                this.textViewCountDownTimerMessage.text = countDownTimerMessage
                this.textViewCountDownTimerMessage.visibility = View.VISIBLE
            }
            if (countDownTimerMessageStyle != null && countDownTimerMessageStyle != 0) {
                this.textViewCountDownTimerMessage.setTextAppearance(countDownTimerMessageStyle!!)
            }
            if (countDownTimerText != null) {
                this.textViewCountDownTimer.text = countDownTimerText
                this.textViewCountDownTimer.visibility = View.VISIBLE
            }
            if(countDownTimerTextStyle != null && countDownTimerTextStyle != 0) {
                this.textViewCountDownTimer.setTextAppearance(countDownTimerTextStyle!!)
            }
        }
    }

    /**
     * Records constraints from each of the view's four edges to the matching edge of parent; it
     * only edits the set that is passed in.
     */
    private fun match(
        constraintSet: ConstraintSet,
        view: View,
        parent: View
    ) {
        constraintSet.connect(view.id, ConstraintSet.TOP, parent.id, ConstraintSet.TOP)
        constraintSet.connect(view.id, ConstraintSet.START, parent.id, ConstraintSet.START)
        constraintSet.connect(view.id, ConstraintSet.END, parent.id, ConstraintSet.END)
        constraintSet.connect(view.id, ConstraintSet.BOTTOM, parent.id, ConstraintSet.BOTTOM)
    }

    /**
     * Sets the message and makes it visible, whatever the attributes were at inflation; does
     * nothing while the binding is null.
     */
    fun setCountDownTimerMessageText(title: String) {
        this.bindingView?.apply {
            this.textViewCountDownTimerMessage.text = title
            this.textViewCountDownTimerMessage.visibility = View.VISIBLE
        }
    }

    fun setCountDownTimerText(title: String) {
        this.bindingView?.apply {
            this.textViewCountDownTimer.text = title
            this.textViewCountDownTimer.visibility = View.VISIBLE
        }
    }
}
