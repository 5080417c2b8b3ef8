package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * The radio group of the VIP sign-up selector (sign_up_vip_selector_layout).
 */
class CustomRadioGroup(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs)
