/*
 * Turns a list of id/text pairs into a RecyclerView list of help rows. The numeric id of each pair
 * decides the row's layout and, for contact rows, its icon and extra text. getItemViewType maps
 * each id to one of three view types, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder works out the type again for the position and casts the holder to the class
 * that type expects. Item rows pass their whole pair to the click listener.
 */
package com.pelvarel.mobileapp.universalapplication.screens.helpcontact

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.HelpEmptyHeaderItemBinding
import com.pelvarel.mobileapp.universalapplication.databinding.HelpHeaderItemBinding
import com.pelvarel.mobileapp.universalapplication.databinding.HelpItemBinding
import kotlin.Pair

/**
 * Class responsible for inflating the help list into the screen's reference format(TYPE_HEADER / TYPE_ITEM / TYPE_EMPTY_HEADER)
 * @param context Context get string id
 * @param list List of id/text pairs
 * @param onClickListener Receives the clicked item
 */
class HelpAdapter(val context: Context, private val list: List<Pair<Int, String>>, private val onClickListener: RecyclerViewClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type values returned by getItemViewType; onCreateViewHolder treats any value other than
     * item or empty header as a header.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        const val TYPE_EMPTY_HEADER = 2
    }

    /**
     * Built once from the constructor context and reused to inflate every row.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Ids 22, 23 and 24 become section headers, 25 an empty header, and any other id an item; for
     * example id 3 falls to else and is an item. The id is read through Number, so any numeric
     * first value is accepted.
     */
    override fun getItemViewType(position: Int): Int {
        return when ((list[position].first as Number).toInt()) {
            // section header ids
            22,
            23,
            24 -> TYPE_HEADER
            25 -> TYPE_EMPTY_HEADER
            else -> TYPE_ITEM
        }
    }

    /**
     * The else branch covers TYPE_HEADER, so an unexpected viewType also gets a header layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                val itemBinding = HelpItemBinding.inflate(inflater, parent, false)
                ItemViewHolder(itemBinding)
            }
            TYPE_EMPTY_HEADER -> {
                val emptyHeaderItemBinding = HelpEmptyHeaderItemBinding.inflate(inflater, parent, false)
                EmptyHeaderViewHolder(emptyHeaderItemBinding)
            }
            else -> {
                val headerItemBinding = HelpHeaderItemBinding.inflate(inflater, parent, false)
                HeaderViewHolder(headerItemBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type comes from the same position as in onCreateViewHolder, so each cast matches the
        // holder class created for that type while the list stays unchanged.
        when (getItemViewType(position)) {
            TYPE_HEADER -> bindHeader(holder as HeaderViewHolder, position)
            TYPE_ITEM -> bindItem(holder as ItemViewHolder, position)
            TYPE_EMPTY_HEADER -> bindEmptyHeader(holder as EmptyHeaderViewHolder)
        }
    }

    /**
     * Uses nothing from the pair; it only makes the empty header container visible.
     */
    private fun bindEmptyHeader(holder: EmptyHeaderViewHolder) {
        holder.binding.clEmptyHeader.visibility = View.VISIBLE
    }

    private fun bindHeader(holder: HeaderViewHolder, position: Int) {
        val item = list[position]
        // A header shows only the pair's text.
        holder.binding.tvHelpHeader.text = item.second as CharSequence?
    }

    private fun bindItem(holder: ItemViewHolder, position: Int) {
        val binding = holder.binding
        val item = list[position]
        binding.rvHelpItem.text = item.second as CharSequence?

        holder.itemView.setOnClickListener {
            onClickListener.onItemClick(item)
        }

        // Views are recycled, so every branch sets the icon and both description visibilities
        // itself; leaving one out would let a previous row's icon or text show through.
        when ((item.first as Number).toInt()) {
            // email
            3 -> {
                binding.menuIcon.visibility = View.VISIBLE
                binding.menuIcon.setImageResource(R.drawable.ic_email)
                binding.tvHelpItemDescription1.visibility = View.GONE
                binding.tvHelpItemDescription2.visibility = View.GONE
            }
            // phone
            4 -> {
                binding.menuIcon.visibility = View.VISIBLE
                binding.menuIcon.setImageResource(R.drawable.ic_phone)
                binding.tvHelpItemDescription1.visibility = View.GONE
                binding.tvHelpItemDescription2.visibility = View.GONE
            }
            // chat, with its opening hours
            26 -> {
                binding.menuIcon.visibility = View.VISIBLE
                binding.menuIcon.setImageResource(R.drawable.ic_chat)
                binding.tvHelpItemDescription1.visibility = View.VISIBLE
                binding.tvHelpItemDescription2.visibility = View.VISIBLE
                // The first description line fills the chatStartSun and chatEndSun keys from
                // startingHour1 and endingHour1. The second line fills chatStartMonSat and
                // chatEndMonSat from startingHour2 and endingHour2. Both lines use the same
                // timeZone, and a newline joins them.
                val localChatHours = TimeUtils.getLocalCustomerChatHours()
                binding.tvHelpItemDescription1.text =
                        StringBuilder(context.getString(R.string.help_chat_hours_line1).formatWithMap(mapOf(
                                "chatStartSun" to localChatHours.startingHour1,
                                "chatEndSun" to localChatHours.endingHour1,
                                "timeZone" to localChatHours.timeZone
                        ))).append("\n").append(
                                context.getString(R.string.help_chat_hours_line2).formatWithMap(mapOf(
                                        "chatStartMonSat" to localChatHours.startingHour2,
                                        "chatEndMonSat" to localChatHours.endingHour2,
                                        "timeZone" to localChatHours.timeZone
                                ))
                        ).toString()
                binding.tvHelpItemDescription2.text = context.getString(R.string.help_chat_browser_recommendation)
            }
            else -> {
                // Any other item shows only its text, with no icon and no descriptions.
                binding.menuIcon.visibility = View.GONE
                binding.tvHelpItemDescription1.visibility = View.GONE
                binding.tvHelpItemDescription2.visibility = View.GONE
            }
        }
    }

    /**
     * Headers count as rows too, so each adapter position indexes the list directly.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each holder only keeps its binding so the bind methods can reach its views.
     */
    class HeaderViewHolder(val binding: HelpHeaderItemBinding) : RecyclerView.ViewHolder(binding.root)
    class ItemViewHolder(val binding: HelpItemBinding) : RecyclerView.ViewHolder(binding.root)
    class EmptyHeaderViewHolder(val binding: HelpEmptyHeaderItemBinding) : RecyclerView.ViewHolder(binding.root)
}
