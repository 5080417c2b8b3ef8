/*
 * Lists reward coupons with their saving and point cost, and reports each tap to the listener as
 * either a selection or a removal. The current selection lives in the adapter. Each holder changes
 * it through a callback given to it at creation, and bind passes in the value as it stood when the
 * row was bound. unselect and the click handlers only change the stored value; nothing here
 * triggers a rebind.
 */
package com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.extensions.inflate
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.webservice.models.FlxRewardsCouponsWS

class FlxRewardsCouponsAdapter(
        private val context: Context,
        private var rewardItems: List<FlxRewardsCouponsWS>,
        private val listener: FlxRewardsCouponsSelectedListener
): RecyclerView.Adapter<FlxRewardsCouponsAdapter.FLXCashRewardViewHolder>() {

    var onItemClick: ((FlxRewardsCouponsWS?) -> Unit)? = null
    private var selectedReward: FlxRewardsCouponsWS?= null

    override fun getItemCount(): Int {
        return rewardItems.size
    }

    /**
     * Clears only the stored value. Rows already bound keep the selection they captured until they
     * are bound again.
     */
    fun unselect() {
        this.selectedReward = null
    }

    override fun onBindViewHolder(holder: FLXCashRewardViewHolder, position: Int) {
        val rewardItem = rewardItems[position]
        // Hands over the selection as it is at bind time; the row's click handler compares against
        // this snapshot.
        holder.bind(rewardItem, selectedReward)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FLXCashRewardViewHolder {
        val view = parent.inflate(R.layout.item_flx_cash_rewards)
        // The lambda writes back into the adapter's field, so the holder never needs a reference
        // to the adapter.
        return FLXCashRewardViewHolder(view, listener){ reward ->
            this.selectedReward = reward
        }
    }

    class FLXCashRewardViewHolder(
            itemView: View,
            private val listener: FlxRewardsCouponsSelectedListener,
            private val onRewardChanged: (FlxRewardsCouponsWS?) -> Unit
    ): RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once per holder and reused on every rebind.
         */
        private val saveCash = itemView.findViewById<TextView>(R.id.tv_flx_save_cash)
        private val rewardXPoints = itemView.findViewById<TextView>(R.id.tv_flx_reward_xpoints)

        fun bind(reward: FlxRewardsCouponsWS, selectedReward: FlxRewardsCouponsWS?){

            saveCash.text = itemView.context.getString(R.string.flx_rewards_cash_saved, reward.formattedValue)
            rewardXPoints.text = itemView.context.getString(R.string.flx_rewards_cost_of_points, reward.formattedNumPoints)

            itemView.setOnClickListener {
                // When the captured selection is null, every tap counts as a selection. The
                // adapter callback runs before the listener in both branches.
                if (reward.id == selectedReward?.id) {
                    onRewardChanged(null)
                    listener.onRewardCouponRemoved()
                } else {
                    onRewardChanged(reward)
                    listener.onRewardCouponSelected(reward)
                }
            }
        }
    }
}
