/*
 * Drives a RecyclerView whose rows are a subclass's data items followed by one extra loader row.
 * Subclasses supply item ids, item view holders and item binding. This class decides for each
 * position whether the row is data or loader, and it binds the loader row itself. setItems adopts
 * the first list it is given and appends any later ones. The loader row follows the flag set by
 * showLoading the next time that row is bound.
 */
package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.widgets.databinding.LoaderItemLayoutBinding

abstract class GenericPaginationAdapter<T> constructor(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listItems: MutableList<T>? = null
    val items: MutableList<T>?
        get() = listItems
    private var showLoader: Boolean = false
    var context: Context = context
    var inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * An empty or null list shows no rows at all, not even the loader. Otherwise one extra row is
     * added, so three items give a count of 4 with the loader at position 3.
     */
    override fun getItemCount(): Int = if (listItems.isNullOrEmpty()) 0
    else listItems?.size!! + 1

    fun clearItems() {
        if ((listItems?.size ?: 0) > 0)
            listItems?.clear()
    }

    override fun getItemId(position: Int): Long {
        return when (position) {
            0 -> getYourItemId(position)
            // The loader row has no stable id. Data rows pass their position, which equals their
            // list index because the loader sits after them.
            itemCount - 1 -> RecyclerView.NO_ID
            else -> getYourItemId(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_ITEM
            itemCount - 1 -> VIEW_TYPE_LOADER
            else -> VIEW_TYPE_ITEM
        }
    }

    abstract fun getYourItemId(position: Int): Long

    abstract fun bindYourViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun getYourItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                val binding = holder.binding
                if (showLoader) {
                    binding.clItemLoader.visibility = View.VISIBLE
                } else {
                    binding.clItemLoader.visibility = View.GONE
                }
            }
            else -> bindYourViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (i) {
            VIEW_TYPE_LOADER -> {
                val binding = LoaderItemLayoutBinding.inflate(inflater, viewGroup, false)
                ViewHolder(binding)
            }
            VIEW_TYPE_ITEM -> {
                getYourItemViewHolder(viewGroup)
            }
            else -> throw IllegalArgumentException("Invalid ViewType: $i")
        }
    }

    fun setItems(listItemsDto: MutableList<T>?) {
        listItems?.run {
            listItemsDto?.let { this.addAll(it) }
        } ?: run {
            // The first non-null list is kept by reference, so later appends and clearItems also
            // change the caller's list.
            listItems = listItemsDto
        }
    }

    fun showLoading(showLoader: Boolean) {
        this.showLoader = showLoader
    }

    class ViewHolder(val binding: LoaderItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_LOADER = 2
    }

    fun ismShowLoader(): Boolean {
        return showLoader
    }
}
