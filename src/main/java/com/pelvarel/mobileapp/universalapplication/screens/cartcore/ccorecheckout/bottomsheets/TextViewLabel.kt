package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets

import android.widget.TextView
import com.pelvarel.mobileapp.core.utils.formatWithMap

/** Shows the text with its {label} placeholder filled with the value. */
fun TextView.setLabel(label: String, value: String?, text: String) {
    this.text = text.formatWithMap(mapOf(label to value.orEmpty()))
}
