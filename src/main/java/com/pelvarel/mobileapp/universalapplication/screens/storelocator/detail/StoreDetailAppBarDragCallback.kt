/*
 * Lets the store detail app bar take drag gestures in every state, because canDrag always returns
 * true.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.detail

import com.google.android.material.appbar.AppBarLayout

class StoreDetailAppBarDragCallback : AppBarLayout.Behavior.DragCallback() {

    override fun canDrag(appBarLayout: AppBarLayout): Boolean { return true }
}
