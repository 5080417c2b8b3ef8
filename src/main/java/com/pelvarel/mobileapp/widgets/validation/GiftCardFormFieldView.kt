/*
 * A gift card number field that limits input to digits and dashes. It appends a dash each time a
 * group of four digits is completed, by overriding the listener setup and the editable transform
 * of FormFieldView.
 */
package com.pelvarel.mobileapp.widgets.validation

import android.content.Context
import android.text.Editable
import android.text.method.DigitsKeyListener
import android.util.AttributeSet

class GiftCardFormFieldView : FormFieldView {
    companion object {
        private const val GIFT_APPEND = 4
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initAdditionalListeners(context: Context) {
        /* Process only digits and dashes */
        val characterList = "0123456789-"
        textInputEditText.keyListener = DigitsKeyListener.getInstance(characterList)
    }

    override fun transformEditable(
        context: Context,
        editable: Editable,
        cursorPosition: Int
    ) {
        // Dashes are added at lengths 4, 9 and 14, each a full group of four plus the dashes
        // before it, but only when cursorPosition is below the length. For example, "1234-5678"
        // has length 9 and becomes "1234-5678-".
        val editableLength = editable.length
        /* Automatically add a dash after every four digits */
        if (cursorPosition < editableLength && (editableLength == GIFT_APPEND
                    || editableLength == GIFT_APPEND + 5 || editableLength == GIFT_APPEND + 10)
        ) {
            editable.append("-")
        }
    }
}
