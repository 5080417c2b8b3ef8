/*
 * Reuses pager pages: destroyItem detaches a holder's view and queues the holder, and
 * instantiateItem takes a queued holder before creating a new one. Either way the holder is
 * rebound, so subclasses only create and bind. The holder itself is the page key checked by
 * isViewFromObject.
 */
package com.pelvarel.mobileapp.widgets

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import java.util.LinkedList
import java.util.Queue

abstract class RecycledPagerAdapter<VH : RecycledPagerAdapter.ViewHolder> : PagerAdapter() {
    /**
     * Holders of detached pages, handed out in first-in, first-out order.
     */
    private var destroyedItems: Queue<VH> = LinkedList()

    abstract fun onCreateViewHolder(parent: ViewGroup): VH
    abstract fun onBindViewHolder(holder: VH, position: Int)

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView((obj as ViewHolder).itemView)
        destroyedItems.add(obj as VH?)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // poll returns null when the queue is empty, and only then is a new holder created.
        var holder: ViewHolder? = destroyedItems.poll()

        if (holder == null) {
            holder = onCreateViewHolder(container)
            onBindViewHolder(holder as VH, position)
            container.addView(holder!!.itemView)
        } else {
            container.addView(holder.itemView)
            onBindViewHolder(holder as VH, position)
        }

        return holder
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean =
            (obj as ViewHolder).itemView === view

    abstract class ViewHolder(internal val itemView: View)
}
