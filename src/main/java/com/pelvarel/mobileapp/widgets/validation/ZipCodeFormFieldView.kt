package com.pelvarel.mobileapp.widgets.validation

import android.content.Context
import android.util.AttributeSet

/**
 * Zip or postal code field: a FormFieldView whose checks come from the ZipCodeValidator added to it.
 */
class ZipCodeFormFieldView : FormFieldView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
