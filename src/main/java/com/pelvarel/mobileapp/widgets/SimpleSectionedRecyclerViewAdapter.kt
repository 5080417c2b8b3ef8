/*
 * Wraps another RecyclerView adapter and inserts header rows before chosen items. Headers are
 * stored under their positions in the combined list (sectioned positions), and every call maps
 * between those and the wrapped adapter's positions. Item view types are shifted up by one, so 0
 * marks headers. An observer forwards the wrapped adapter's changes, and setSections must run
 * before any headers appear.
 */
package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Arrays

class SimpleSectionedRecyclerViewAdapter internal constructor(private val context: Context,
                                                              private val sectionResourceId: Int,
                                                              private val textResourceId: Int,
                                                              private val baseAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When the wrapped adapter reports zero items this becomes false, and getItemCount then
     * returns 0, so headers are hidden too.
     */
    private var validFlag = true
    /**
     * Keys ascend because setSections appends them in sorted order. The takeWhile scans below stop
     * at the first miss and rely on this order.
     */
    private val sections = SparseArray<Section>()

    init {
        baseAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                validFlag = baseAdapter.itemCount > 0
                notifyDataSetChanged()
            }

            // Changed ranges are mapped to sectioned positions; inserts and removals refresh everything.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                validFlag = baseAdapter.itemCount > 0
                val start = positionToSectionedPosition(positionStart)
                // The range is mapped at both ends, so it can cover headers lying between. For
                // example, with headers at 0 and 4, base items 2..3 become 3..5, count 3.
                notifyItemRangeChanged(start, positionToSectionedPosition(positionStart + itemCount - 1) - start + 1)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                validFlag = baseAdapter.itemCount > 0
                notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                validFlag = baseAdapter.itemCount > 0
                notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder =
            if (typeView == SECTION_TYPE) LayoutInflater.from(context).inflate(sectionResourceId, parent, false).run {
                SectionViewHolder(this, textResourceId)
            } else baseAdapter.onCreateViewHolder(parent, typeView - 1)

    fun setSections(sms: Array<Section>) {
        sections.clear()
        // The caller's array is sorted in place by firstPosition, so each offset counts only the
        // headers placed earlier.
        Arrays.sort(sms, Comparator<Section> { section, section1 -> Integer.valueOf(section.firstPosition).compareTo(Integer.valueOf(section1.firstPosition)) })
        var offset = 0 // offset positions for the headers we're adding
        for (section in sms) {
            // For example, firstPositions 0 and 3 give sectioned positions 0 and 4, because the
            // first header pushes item 3 down one place.
            section.sectionedPosition = section.firstPosition + offset
            sections.append(section.sectionedPosition, section)
            ++offset
        }
        notifyDataSetChanged()
    }

    fun positionToSectionedPosition(position: Int): Int {
        // Counts the headers at or before the item. For example, with headers at base positions 0
        // and 3, item 3 moves to 5.
        val offset = (0 until sections.size()).takeWhile {
            sections.valueAt(it).firstPosition <= position
        }.count()
        return position + offset
    }

    private fun sectionedPositionToPosition(sectionedPosition: Int): Int {
        if (isSectionHeaderPosition(sectionedPosition)) {
            return RecyclerView.NO_POSITION
        }

        // The inverse mapping: with headers at sectioned 0 and 4, sectioned 5 drops two and
        // becomes item 3.
        val offset = (0 until sections.size()).takeWhile {
            sections.valueAt(it).sectionedPosition <= sectionedPosition
        }.count()
        return sectionedPosition + (-offset)
    }

    private fun isSectionHeaderPosition(position: Int): Boolean = sections.get(position) != null

    override fun getItemId(typeView: Int): Long =
            if (isSectionHeaderPosition(typeView)) Integer.MAX_VALUE.toLong() - sections.indexOfKey(typeView)
            else baseAdapter.getItemId(sectionedPositionToPosition(typeView))

    override fun getItemCount(): Int =
            if (validFlag) baseAdapter.itemCount + sections.size() else 0

    fun getSection(id: Int): String {
        // Returns the first section whose inclusive firstId..lastId range holds the id, or an
        // empty string if none does. Sections made with the two-argument constructor keep both
        // bounds at 0.
        return (0 until sections.size()).firstOrNull { id >= sections.valueAt(it).firstId && id <= sections.valueAt(it).lastId }?.let {
            sections.valueAt(it).title.toString()
        } ?: ""
    }

    override fun onBindViewHolder(sectionViewHolder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionHeaderPosition(position)) {
            (sectionViewHolder as SectionViewHolder).title.text = sections.get(position).title
        } else {
            baseAdapter.onBindViewHolder(sectionViewHolder, sectionedPositionToPosition(position))
        }
    }

    override fun getItemViewType(position: Int): Int =
            if (isSectionHeaderPosition(position)) SECTION_TYPE else baseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1

    class SectionViewHolder(view: View, textResourceId: Int) : RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById(textResourceId)
    }

    /**
     * firstPosition is the wrapped adapter's item the header precedes, and sectionedPosition is
     * filled in by setSections.
     */
    class Section(internal var firstPosition: Int, title: CharSequence) {
        internal var sectionedPosition: Int = 0
        var title: CharSequence = title
            internal set
        internal var firstId: Int = 0
        internal var lastId: Int = 0

        constructor(firstPosition: Int, title: CharSequence, firstId: Int, lastId: Int) : this(firstPosition, title) {
            this.firstId = firstId
            this.lastId = lastId
        }
    }

    companion object {
        private const val SECTION_TYPE = 0
    }
}
