package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import androidx.recyclerview.widget.RecyclerView

/**
 * Simple RecyclerView class that removes any existing collection info or collection
 * info for any cells being set within the collection.
 * */
class A11yRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(
    context, attrs, defStyleAttr
) {
    /**
     * Runs after the base class fills the node, so the collection and item info it set are cleared
     * and the list is not announced as a collection.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        info?.collectionInfo = null
        info?.collectionItemInfo = null
    }
}
