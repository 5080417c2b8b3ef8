package com.pelvarel.mobileapp.widgets.validation

import android.content.Context
import android.text.Editable
import android.util.AttributeSet

/**
 * Month/day/year date field that formats the input as MM/DD/ followed by the year.
 */
class MDYDateFormFieldView : FormFieldView {
    companion object {
        private const val MONTH_APPEND = 2
        private const val MONTH_DAY_APPEND = 5
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun transformEditable(
        context: Context,
        editable: Editable,
        cursorPosition: Int
    ) {

        var editableLength = editable.length
        
        // prepend zero to month if it starts with /
        if (editable.length == MONTH_APPEND && (editable[1] == '/')) {
            editable.insert(0, "0")
        }
        // prepend zero to day if it starts with /
        if (editable.length == MONTH_DAY_APPEND && (editable[MONTH_DAY_APPEND - 1] == '/')) {
            editable.insert(MONTH_DAY_APPEND - 2, "0")
        }

        editableLength = editable.length

        /* Automatically add a slash after MM and DD (MM/) */
        if ((cursorPosition < editableLength) && ((editableLength == MONTH_APPEND) || (editableLength == MONTH_DAY_APPEND))) {
            editable.append("/")
        }
        /* Automatically remove a slash when deleting */
        if ((cursorPosition > editableLength) && (editableLength == MONTH_APPEND + 1 || editableLength == MONTH_DAY_APPEND + 1)) {
            val stringEnd = editable.length - 1
            editable.replace(0, editableLength, editable.subSequence(0, stringEnd))
        }
        /* Automatically add a slash in the middle of a string, and everything after it. */
        if ((cursorPosition < editableLength)
            && (cursorPosition == MONTH_APPEND || cursorPosition == MONTH_DAY_APPEND)
            && editable.subSequence(cursorPosition, editableLength)[0] != '/'
        ) {
            val stringEnd = editable.subSequence(cursorPosition, editableLength)
            editable.replace(
                cursorPosition, editableLength,
                "/$stringEnd"
            )
        }
    }

    /*
    Updates the content description to be read aloud during accessibility
     */
    fun updateContentDescription(contentDescription: String) {
        setAccessibilityDelegate(contentDescription)
    }
}
