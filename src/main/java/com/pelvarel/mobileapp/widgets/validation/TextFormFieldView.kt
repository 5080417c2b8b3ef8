package com.pelvarel.mobileapp.widgets.validation

import android.content.Context
import android.util.AttributeSet

/**
 * Plain text field: a FormFieldView with no formatting of its own; its checks come from the validators added to it.
 */
class TextFormFieldView : FormFieldView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
