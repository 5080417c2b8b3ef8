/*
 * Text input field that changes how the back key is handled before the input method sees it, but
 * only on platform versions below O; on O and later it behaves like its parent.
 */
package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText

class ExtendedEditText : TextInputEditText {
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * On devices before Android O, the back key clears focus before being dispatched.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                this.clearFocus()
                // After focus is cleared, the back event still goes through normal key dispatch,
                // and returning false leaves it unconsumed for the input method.
                dispatchKeyEvent(event)
                false
            } else {
                super.onKeyPreIme(keyCode, event)
            }
        } else {
            super.onKeyPreIme(keyCode, event)
        }
    }
}
