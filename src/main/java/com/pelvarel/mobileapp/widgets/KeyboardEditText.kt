/*
 * An edit text that reports its current text to one registered listener when the user presses
 * Enter or dismisses the keyboard with Back. Both key paths call one helper, which does nothing
 * until setOnEditTextImeBackListener has been called.
 */
package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class KeyboardEditText : AppCompatEditText {
    private var onKeyboardDismissed: EditTextKeyboardDismissedListener? = null

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun triggerDismissedListener() {
        if (onKeyboardDismissed != null) {
            onKeyboardDismissed!!.onKeyboardDismissed(this, text.toString())
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            triggerDismissedListener()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Runs before the input method sees the key, so Back is caught while the keyboard is still up.
     * The listener fires on release only, and the event then goes through dispatchKeyEvent.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        when (event.keyCode) {
            KeyEvent.KEYCODE_BACK -> if (event.action == KeyEvent.ACTION_UP) {
                triggerDismissedListener()
            }
        }
        return dispatchKeyEvent(event)
    }

    fun setOnEditTextImeBackListener(listener: EditTextKeyboardDismissedListener) {
        onKeyboardDismissed = listener
    }

}
