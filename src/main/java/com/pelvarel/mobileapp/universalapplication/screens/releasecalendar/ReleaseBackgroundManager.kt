/*
 * Keeps one lazily created shared instance, reached through instance, holding a chunk count of 9
 * and a bitmap list that starts null.
 */
package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar

import android.graphics.Bitmap

class ReleaseBackgroundManager private constructor() {
    companion object {
        val instance: ReleaseBackgroundManager by lazy { Holder.INSTANCE }
    }
    object Holder { val INSTANCE = ReleaseBackgroundManager() }

    private val chunks = 9
    private var backgroundImages: MutableList<Bitmap>? = null

}
