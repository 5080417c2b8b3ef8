/*
 * Builds an info callout with one or two titles and an info icon that opens a dialog holding a
 * message. The init block inflates the layout, adds it as a child constrained to all four edges
 * and reads the title, message and style attributes. It then calls updateIconAndButton, which
 * wires the icon only when both a message and an icon style are set. The message shows as plain
 * text or as HTML in a WebView, chosen by isMessageHtml at tap time; setCallOutMessageText
 * replaces it and rewires the icon.
 */
package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.pelvarel.mobileapp.core.utils.WebViewUtil
import com.pelvarel.mobileapp.core.utils.isBlankOrNull
import com.pelvarel.mobileapp.core.utils.readStringFromFile
import com.pelvarel.mobileapp.widgets.databinding.AlertDialogTextInfoCalloutBinding
import com.pelvarel.mobileapp.widgets.databinding.ViewTextInfoCalloutBinding

class TextInfoCallout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with no parent, then added to this layout by hand in init.
     */
    private val binding: ViewTextInfoCalloutBinding
    private var callOutTitle: String? = null
    private var callOutTitle2: String? = null
    private var callOutMessage: String? = null
    private var negativeButtonTitle: String? = null
    private var callOutViewStyle: Int? = null
    private var callOutIconStyle: Int? = null
    private var isMessageHtml = false

    init {
        binding = ViewTextInfoCalloutBinding.inflate(LayoutInflater.from(context))
        val contentView = binding.root
        val constraintSet = ConstraintSet()
        addView(contentView)
        // Cloning after addView lets the set include the new child, whose edges are then tied to
        // this layout.
        constraintSet.clone(this)
        match(constraintSet, contentView, this)
        constraintSet.applyTo(this)
        val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.TextInfoCallOut, defStyleAttr, 0
        )
        callOutTitle = typedArray.getString(R.styleable.TextInfoCallOut_ticTitleText)
        callOutTitle2 = typedArray.getString(R.styleable.TextInfoCallOut_ticTitleText2)
        callOutMessage = typedArray.getString(R.styleable.TextInfoCallOut_ticMessageText)
        // Missing attributes fall back to the default style resources, so both ids are set once
        // init finishes.
        callOutViewStyle = typedArray.getResourceId(R.styleable.TextInfoCallOut_ticStyle, R.style.DefaultTitleStyle)
        callOutIconStyle = typedArray.getResourceId(R.styleable.TextInfoCallOut_ticIconFillColor, R.style.DefaultIconFillColor)
        callOutTitle?.let { binding.tvCalloutTitle.text = it }
        callOutTitle2?.let { binding.tvCalloutTitle2.text = it }
        callOutViewStyle?.takeIf { it != 0 }?.let {
            binding.tvCalloutTitle.setTextAppearance(it)
            // The second title is styled only if the layout shows it at this point.
            if (binding.tvCalloutTitle2.visibility == View.VISIBLE) {
                binding.tvCalloutTitle2.setTextAppearance(it)
            }
        }
        updateIconAndButton(context)
    }

    private fun match(constraintSet: ConstraintSet, child: View, parent: View) {
        constraintSet.run {
            connect(child.id, ConstraintSet.TOP, parent.id, ConstraintSet.TOP)
            connect(child.id, ConstraintSet.START, parent.id, ConstraintSet.START)
            connect(child.id, ConstraintSet.END, parent.id, ConstraintSet.END)
            connect(child.id, ConstraintSet.BOTTOM, parent.id, ConstraintSet.BOTTOM)
        }
    }

    private fun updateIconAndButton(context: Context) {
        val message = callOutMessage
        val iconStyle = callOutIconStyle
        // Without a message or an icon style, the icon is left as it is and gets no listener.
        if (message != null && iconStyle != null) {
            updateIconFromStyle(iconStyle)
            negativeButtonTitle = context.getString(R.string.generic_ok)
            // Setting the listener replaces any earlier one, so repeated calls do not stack
            // dialogs.
            binding.ivViewInfoIcon.setOnClickListener {
                val customTextBinding = AlertDialogTextInfoCalloutBinding.inflate(LayoutInflater.from(context))
                // The HTML uses the message captured when the listener is set, whereas the
                // plain-text branch reads callOutMessage at tap time.
                val generateHtml = WebViewUtil
                    .addHtmlHeaderAndStyle(message, readStringFromFile(context, "htmlstyles/html_style_text_info_callout_dialog.css"))
                customTextBinding.webView.loadData(generateHtml, "text/html", "UTF-8")
                val builder = AlertDialog.Builder(context)
                with(builder) {
                    setView(null)
                    setMessage(null)
                    if (isMessageHtml) setView(customTextBinding.root)
                    else setMessage(callOutMessage)
                }
                // A null listener means the button only dismisses the dialog.
                builder.setNegativeButton(negativeButtonTitle, null)
                builder.create().show()
            }
            // A blank message hides the icon, even after setCallOutMessageText has made it
            // visible.
            binding.ivViewInfoIcon.visibility = if (callOutMessage.isBlankOrNull()) GONE else VISIBLE
        }
    }

    private fun updateIconFromStyle(style: Int) {
        // The style is applied as a theme overlay, so theme attributes in ic_info resolve against
        // it.
        val wrapper = ContextThemeWrapper(context, style)
        binding.ivViewInfoIcon.setImageDrawable(
                VectorDrawableCompat.create(resources, R.drawable.ic_info, wrapper.theme)
        )
    }

    fun setCallOutMessageText(message: String, isMessageHtml: Boolean) {
        callOutMessage = message
        this.isMessageHtml = isMessageHtml
        binding.ivViewInfoIcon.visibility = View.VISIBLE
        updateIconAndButton(context)
    }

    fun setCallOutTitleText(title: String) {
        // Also makes the title visible, in case the layout hides it.
        binding.tvCalloutTitle.run {
            this.text = title
            this.visibility = View.VISIBLE
        }
    }

    fun setCalloutTitleText2(title: String) {
        binding.tvCalloutTitle2.run {
            this.text = title
            this.visibility = View.VISIBLE
        }
    }

    fun setIconStyle(style: Int) {
        updateIconFromStyle(style)
    }

    fun setTitleStyle(style: Int) {
        // Only a visible second title is restyled, so call setCalloutTitleText2 first if it should
        // take this style.
        if (binding.tvCalloutTitle2.visibility == View.VISIBLE) {
            binding.tvCalloutTitle2.setTextAppearance(style)
        }
        binding.tvCalloutTitle.setTextAppearance(style)
    }

    fun setCallOutTitleWithNoEllipses() {
        binding.tvCalloutTitle.ellipsize = null
    }

    fun setCallOutTitleMaxLines(maxLine: Int) {
        binding.tvCalloutTitle.maxLines = maxLine
    }

}
