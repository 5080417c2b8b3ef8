/*
 * Base class for a password field that turns on the show/hide toggle and adds a hint view that is
 * visible only while the field has focus. Subclasses supply the hint layout, the text announced to
 * accessibility services and a validator that receives the inflated hint view. The focus listener
 * records focus in currentlyHasFocus and shows or hides the hint. A global layout listener on the
 * root view reads that flag and the hint's visibility; when the soft keyboard covers the hint, it
 * scrolls the enclosing scroll view.
 */
package com.pelvarel.mobileapp.widgets.validation

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout
import com.pelvarel.mobileapp.widgets.R
import com.google.android.material.textfield.TextInputLayout

abstract class NewPasswordFormFieldViewBase : FormFieldView {
    /**
     * Stays null until performAdditionalInitialization inflates it, so every use goes through a
     * safe call.
     */
    var passwordHintView: View? = null
    /**
     * Written by the focus listener and read by the keyboard watcher, which scrolls only while the
     * field has focus.
     */
    var currentlyHasFocus: Boolean = false

    constructor(context: Context) : super(context)

    abstract val passwordHintLayout: Int
    abstract val passwordHintAccessibilityMessage: String

    /**
     * The hint is inflated before getPasswordValidator is called because the validator is built
     * around that view.
     */
    override fun performAdditionalInitialization(attr: TypedArray) {
        textInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        // Inflated with attachToRoot false so its layout params can be set before it is added to
        // the additional error text frame.
        passwordHintView = LayoutInflater.from(context).inflate(passwordHintLayout, this, false)
        passwordHintView?.visibility = View.GONE
        val hintLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        hintLayoutParams.addRule(RelativeLayout.BELOW, textInputLayout.id)
        passwordHintView?.let { hintView ->
            hintView.layoutParams = hintLayoutParams
            findViewById<ViewGroup>(R.id.frame_layout_additional_error_text).addView(hintView, hintLayoutParams)
            addValidator(getPasswordValidator(context, hintView))
        }
        textInputLayout.endIconContentDescription = context.getString(R.string.generic_password_new_password_toggle_a11y)

        createKeyboardWatcher()

        // For every click event a child sends, an announcement carrying
        // passwordHintAccessibilityMessage goes out through textInputLayout first; the original
        // event is then passed on unchanged.
        this.findViewById<View>(R.id.ll_ffv_wrapper).setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                    val accessibilityEvent = AccessibilityEvent.obtain().apply {
                        eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                        contentDescription = passwordHintAccessibilityMessage
                    }
                    textInputLayout.requestSendAccessibilityEvent(textInputLayout, accessibilityEvent)
                }
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        })
    }

    private fun createKeyboardWatcher() {
        // The listener is bound to whatever root view this field has when it is initialized.
        val rootView = rootView
        rootView?.let { view ->
            view.viewTreeObserver?.addOnGlobalLayoutListener {
                // Despite its name, heightDiff holds the full root height, not a difference.
                val heightDiff = view.rootView.height
                val r = Rect()
                view.getWindowVisibleDisplayFrame(r)
                // Treats the keyboard as open when the visible frame ends more than 15% above the
                // root bottom; for example, root 2000 and visible bottom 1500 give 500 > 300.
                if (heightDiff - r.bottom > heightDiff * 0.15 && currentlyHasFocus && passwordHintView?.visibility == View.VISIBLE) {
                    val currentFormRect = Rect()

                    passwordHintView?.getGlobalVisibleRect(currentFormRect)
                    // Positive when the hint extends below the visible area, e.g. hint bottom 1700
                    // minus visible bottom 1500 scrolls by 200.
                    val distanceToBottom = currentFormRect.bottom - r.bottom
                    if (distanceToBottom > 0) {
                        // The scroll is posted so it runs after the current layout pass instead of
                        // inside the listener.
                        FormFieldViewUtils.findParentScrollView(this)?.let { scrollView ->
                            scrollView.post { scrollView.smoothScrollBy(0, distanceToBottom) }
                        }
                    }
                }
            }
        }
    }

    /**
     * The validator gets the hint view so it can change that view as the text is validated.
     */
    abstract fun getPasswordValidator(context: Context, passwordHintView: View): FormFieldValidator

    override fun performAdditionalOnFocusChangeListenerAction(v: View, hasFocus: Boolean) {
        currentlyHasFocus = hasFocus
        // The hint appears only on gaining focus while alwaysShowErrorMessage is false; any other
        // change, including losing focus, hides it.
        if (hasFocus && !alwaysShowErrorMessage) {
            fieldHasHadFocus = true
            passwordHintView?.visibility = View.VISIBLE
        } else {
            passwordHintView?.visibility = View.GONE
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
