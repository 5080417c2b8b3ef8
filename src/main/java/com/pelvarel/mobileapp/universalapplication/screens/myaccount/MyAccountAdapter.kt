/*
 * Feeds a list of ViewModel menu entries into a RecyclerView, using one of two row layouts for
 * every row, chosen by isWithItemSeparator. onCreateViewHolder and onBindViewHolder branch on the
 * same flag, so the cast in onBindViewHolder always matches the holder type created for it. Each
 * bound row gets its title, icon, accessibility text and a click handler that reports the position
 * and entry to the listener, and add inserts new entries into the caller's list.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myaccount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.universalapplication.databinding.ItemAccountMenuBinding
import com.pelvarel.mobileapp.universalapplication.databinding.ItemAccountMenuWithSeperatorBinding

/**
 * items is kept as the caller's list reference, so add changes the list the caller holds too.
 * isWithItemSeparator is a val, so the layout choice is fixed for the adapter's lifetime.
 */
class MyAccountAdapter(context: Context,
                       private val items: MutableList<ViewModel>,
                       private val onClickListener: OnRecyclerViewItemClickListener,
                       private val isWithItemSeparator: Boolean = false) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (isWithItemSeparator) {
            false -> bindAccountViewHolder(holder as AccountViewHolder, position)
            true -> bindAccountWithSeparatorViewHolder(holder as AccountWithSeparatorViewHolder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (isWithItemSeparator) {
            false -> {
                val binding = ItemAccountMenuBinding.inflate(inflater, parent, false)
                AccountViewHolder(binding)
            }
            true -> {
                val binding = ItemAccountMenuWithSeperatorBinding.inflate(inflater, parent, false)
                AccountWithSeparatorViewHolder(binding)
            }
        }
    }

    /**
     * Plain layout with the icon made visible. The entry is also stored as the row's tag and used
     * as its content description. The click lambda captures the position value at bind time.
     */
    private fun bindAccountViewHolder(holder: AccountViewHolder, position: Int) {
        with(holder.binding) {
            items[position].let {
                holder.itemView.tag = it
                tvMenuTitle.text = it.text
                ivMenuImage.setImageResource(it.image)
                ivMenuImage.visibility = View.VISIBLE
                root.setOnClickListener { _ -> onClickListener.onItemClick(position, it) }
                root.contentDescription = it.text
            }
        }
    }

    /**
     * Separator layout puts the title on btnMenuTitle and sets the icon, but hides it with GONE,
     * so the icon takes no space in the row.
     */
    private fun bindAccountWithSeparatorViewHolder(holder: AccountWithSeparatorViewHolder, position: Int) {
        with(holder.binding) {
            items[position].let {
                holder.itemView.tag = it
                btnMenuTitle.text = it.text
                ivMenuImage.setImageResource(it.image)
                ivMenuImage.visibility = View.GONE
                root.setOnClickListener { _ -> onClickListener.onItemClick(position, it) }
                root.contentDescription = it.text
            }
        }
    }

    /**
     * index must be within 0..items.size, or MutableList.add throws. notifyItemInserted then
     * animates only that one row in.
     */
    fun add(item: ViewModel, index: Int) {
        items.add(index, item)
        notifyItemInserted(index)
    }

    class AccountViewHolder(val binding: ItemAccountMenuBinding) : RecyclerView.ViewHolder(binding.root)
    class AccountWithSeparatorViewHolder(val binding: ItemAccountMenuWithSeperatorBinding) : RecyclerView.ViewHolder(binding.root)
}
