/*
 * Lists cash reward coupons with their amount, expiry, savings text and an accessibility
 * description, and reports taps to a listener as a selection or a removal. All rows share one
 * selectedCoupon field. Binding a row whose coupon is flagged selected stores that coupon, and a
 * tap either clears the field or replaces it. After each tap, notifyDataSetChanged rebinds every
 * row. Each row is then highlighted from its own coupon's selected flag together with
 * selectedCoupon.
 */
package com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemFlxCashCouponsBinding
import com.pelvarel.mobileapp.webservice.models.FlxCashCouponWS
import com.pelvarel.mobileapp.universalapplication.R.color

class FlxCashCouponsAdapter(
    private val context: Context,
    private var rewardItems: List<FlxCashCouponWS>,
    private val listener: FlxCashCouponSelectedListener
) : RecyclerView.Adapter<FlxCashCouponsAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Set while binding a coupon flagged selected or when a row is tapped, and cleared by tapping
     * the coupon it already holds.
     */
    private var selectedCoupon: FlxCashCouponWS? = null


    override fun getItemCount() = rewardItems.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFlxCashCouponsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemFlxCashCouponsBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cell = rewardItems[position]
        val rewardItem = holder.binding
        /**
         * Rebuilt on every bind, so the spoken state follows cell.selected rather than
         * selectedCoupon.
         */
        rewardItem.root.contentDescription = context.getString(
            R.string.checkout_flx_cash_reward_item_a11y_discount                    // Base String
        ).formatWithMap(
            mapOf(
                "selected" to (if (cell.selected) "Selected" else "Unselected"),    // Selected or Unselected
                "dollar" to cell.formattedValue,                                    // Reward Amount Info $60, $120, $240.89 etc.
                "expires" to cell.expiration                                        // Expiration
            )
        )

        rewardItem.tvFlxCashDollar.text = cell.formattedValue
        rewardItem.tvFlxCashExpires.text = context.getString(R.string.checkout_flx_cash_expires)
            .formatWithMap(mapOf("expires" to cell.expiration))
        rewardItem.tvFlxCashSave.text = context.getString(R.string.checkout_flx_cash_save_discount)
            .formatWithMap(mapOf("save" to cell.formattedValue))
        /**
         * Rows are bound as they scroll into view. If several coupons are flagged selected,
         * selectedCoupon ends up as whichever was bound most recently.
         */
        if (cell.selected) {
            selectedCoupon = cell
        }

        /**
         * The highlight requires selectedCoupon to be non-null with selected true and this cell's
         * own selected flag to be true. For example, a cell whose flag is false stays
         * unhighlighted even when it is the coupon held in selectedCoupon.
         */
        if (selectedCoupon?.selected == cell.selected && selectedCoupon?.selected == true) {
            rewardItem.ivSelected.visibility = View.VISIBLE
            rewardItem.clFlxCashRewardItem.background =
                    ContextCompat.getDrawable(context, R.drawable.border_squared_selected_white_background)
            rewardItem.tvFlxCashDollar.setTextColor(ContextCompat.getColor(context, color.white))
            rewardItem.tvFlxCashDollar.background =
                    ContextCompat.getDrawable(context, R.drawable.border_squared_selected)
        } else {
            rewardItem.ivSelected.visibility = View.GONE
            rewardItem.clFlxCashRewardItem.background =
                    ContextCompat.getDrawable(context, R.drawable.border_squared_unselected_white_background)
            rewardItem.tvFlxCashDollar.setTextColor(ContextCompat.getColor(context, color.black))
            rewardItem.tvFlxCashDollar.background =
                    ContextCompat.getDrawable(context, R.drawable.border_squared_unselected)
        }

        holder.binding.root.setOnClickListener {
            // Coupons are matched by couponId. Tapping the held coupon announces the removal,
            // clears the field and calls onCouponRemoved, and any other tap announces it, replaces
            // the selection and calls onCouponSelected.
            if (cell.couponId == selectedCoupon?.couponId) {
                rewardItem.root.announceForAccessibility(
                    context.getString(R.string.checkout_flx_cash_reward_item_removed_discount)
                        .formatWithMap(mapOf("rewardValue" to cell.formattedValue))
                )
                selectedCoupon = null
                listener.onCouponRemoved(cell)
            } else {
                rewardItem.root.announceForAccessibility(
                    context.getString(R.string.checkout_flx_cash_reward_item_applied_discount)
                        .formatWithMap(mapOf("rewardValue" to cell.formattedValue))
                )
                selectedCoupon = cell
                listener.onCouponSelected(cell)
            }
            // Runs after the listener call, so every row, including the one highlighted before, is
            // redrawn from the current flags.
            notifyDataSetChanged()
        }
    }
}
