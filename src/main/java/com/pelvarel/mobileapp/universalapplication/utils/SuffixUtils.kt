/*
 * Returns the fixed suffix "ca", whatever the context.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context

object SuffixUtils {


    fun getSuffix(context: Context): String {
        return "ca"
    }
}
