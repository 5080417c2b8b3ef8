/*
 * Binds a list of cash rewards to grid cells that show each reward's point cost and saving, and
 * toggles one reward on or off when a cell is tapped. The adapter keeps a single selectedReward
 * that binding and click handling share. Binding sets it from any item whose own selected flag is
 * true. A tap either clears it, when the ids match, or replaces it, then tells the listener and
 * rebinds every row. Row highlighting reads the items' selected flags together with that field.
 */
package com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemFlxCashXpointsBinding
import com.pelvarel.mobileapp.webservice.models.FlxCashRewardWS

class FlxCashRewardsAdapter(
    private val context: Context,
    private var rewardItems: List<FlxCashRewardWS>,
    private val listener: FlxCashRewardSelectedListener
): RecyclerView.Adapter<FlxCashRewardsAdapter.ViewHolder>() {

    /**
     * Built once from the constructor context and reused for every holder inflated in
     * onCreateViewHolder.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Shared between onBindViewHolder and the click handlers it installs, so whichever of them ran
     * last decides the current value.
     */
    private var selectedReward: FlxCashRewardWS?= null

    class ViewHolder(val binding: ItemFlxCashXpointsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = rewardItems.size

    override fun onBindViewHolder(holder: FlxCashRewardsAdapter.ViewHolder, position: Int) {
        val rewardItem = rewardItems[position]
        holder.binding.apply {

            // "%,d" groups digits with the default locale's separator, so 12500 points reads
            // "12,500" in an English locale. The same text is used in tvFlxCashXpoints below.
            root.contentDescription = context?.getString(R.string.checkout_flx_cash_reward_item_a11y)?.formatWithMap(
                mapOf("xpoints" to String.format("%,d",rewardItem.numberOfPoints), "save" to rewardItem.value.toString()))

            tvFlxCashXpoints.text = context?.getString(R.string.checkout_flx_cash_xpoints)?.formatWithMap(mapOf("xpoints" to String.format("%,d",rewardItem.numberOfPoints)))
            tvFlxCashSave.text = context?.getString(R.string.checkout_flx_cash_save)?.formatWithMap(mapOf("save" to rewardItem.value.toString()))

            // Any row whose item arrives flagged as selected overwrites the stored choice while it
            // is bound, including a choice made by an earlier tap.
            if (rewardItem.selected){
                selectedReward = rewardItem
            }
            // Compares selected flags rather than ids, so every row whose own flag is true is
            // highlighted while the stored reward also has a true flag. All other rows get the
            // plain background.
            if(selectedReward != null && rewardItem.selected == selectedReward?.selected && selectedReward?.selected == true){
                ivSelected.visibility = View.VISIBLE
                clFlxCashRewardItem.background = context?.getDrawable(R.drawable.border_squared_tertiary_white_background)
            }else{
                ivSelected.visibility = View.GONE
                clFlxCashRewardItem.background = context?.getDrawable(R.drawable.border_squared_light_white_background)
            }

            // The last item of an odd-sized list spans the full width of the grid
            if(position == rewardItems.size-1 && rewardItems.size % 2 != 0){
                // The cast requires the RecyclerView to use a StaggeredGridLayoutManager; any
                // other layout manager throws ClassCastException here. With 5 items, position 4
                // spans both columns.
                var params: StaggeredGridLayoutManager.LayoutParams = clFlxCashRewardItem.layoutParams as StaggeredGridLayoutManager.LayoutParams
                params.isFullSpan = true
                clFlxCashRewardItem.layoutParams = params
            }
            root.setOnClickListener {
                // Tapping the reward that is already stored removes it. Tapping any other row, or
                // tapping while nothing is stored, applies that row's reward.
                if(rewardItem.id == selectedReward?.id) {
                    root.announceForAccessibility(context.getString(R.string.checkout_flx_cash_reward_item_removed).formatWithMap(mapOf("rewardValue" to rewardItem.value.toString())))
                    selectedReward = null
                    listener.onRewardRemoved(rewardItem)
                } else {
                    root.announceForAccessibility(context.getString(R.string.checkout_flx_cash_reward_item_applied).formatWithMap(mapOf("rewardValue" to rewardItem.value.toString())))
                    selectedReward = rewardItem
                    listener.onRewardSelected(rewardItem)
                }
                // Rebinds every row so that all highlights are redrawn against the new selection.
                notifyDataSetChanged()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlxCashRewardsAdapter.ViewHolder {

        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = ItemFlxCashXpointsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

}
