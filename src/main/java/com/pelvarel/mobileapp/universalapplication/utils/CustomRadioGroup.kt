package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * The app's radio group, inflated from layouts by its class name.
 */
class CustomRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs)
