/*
 * Binds a list of cart delivery modes into bottom-sheet rows, each showing the mode's description,
 * its cost and either a select button or a selected label. The cost text depends on the cost
 * value. A zero value shows a free string, which becomes a styled span for loyalty users; a
 * non-zero value shows its formatted text; a missing value hides the cost view. A row counts as
 * selected from its own flag or from a code match with the mode passed in. Tapping select hands
 * the row's mode to the owner's listener, which decides what choosing it means.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.deliverypickupspeed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemDeliverySpeedBinding
import com.pelvarel.mobileapp.webservice.models.CCoreCartDeliveryModesWS
import com.pelvarel.mobileapp.webservice.models.DeliveryModeWS

class DeliveryPickupSpeedBottomSheetAdapter(
    private val deliverySpeedList: List<CCoreCartDeliveryModesWS>?,
    private val selectedDeliverySpeed: DeliveryModeWS?,
    private val context: Context,
    private val deliverySpeedBottomSheetAdapterListener: DeliverySpeedBottomSheetAdapterListener,
    private val loyaltyStatus: Boolean
) : RecyclerView.Adapter<DeliveryPickupSpeedBottomSheetAdapter.ViewHolder>() {

    /**
     * Created once from the constructor context and reused for every view holder this adapter
     * inflates.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * A null list is passed through checkForNull instead of failing, so the sheet can be built
     * before any modes are known.
     */
    override fun getItemCount() = deliverySpeedList?.size.checkForNull()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemDeliverySpeedBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            // Inside apply, `this` is the row's delivery mode, which is what the click listener
            // below hands out; a null list binds nothing.
            deliverySpeedList?.get(position)?.apply {
                tvDeliverySpeed.text = description
                // When deliveryCost or its value is null, the elvis branch hides the cost view.
                // Otherwise the cost view is set visible again, because recycled holders may still
                // carry GONE from an earlier row.
                deliveryCost?.value?.let {
                    // Only a zero cost shows as free; "0.99" and "1.50" show their formatted
                    // value.
                    if (it.toDouble() == 0.0) {
                        tvDeliverySpeedCost.text =
                            if (loyaltyStatus)
                                // For loyalty users the free text is built as the free-shipping
                                // string, a space, and then the flx string, with only the flx part
                                // styled.
                                SpannableStringBuilder()
                                    .append(context.getString(R.string.ccore_checkout_flow_free_shipping))
                                    .append(" ")
                                    .also {
                                        val boldSpan = StyleSpan(Typeface.BOLD)
                                        // start and start2 are both read before the flx text is
                                        // appended, so the bold and colour spans cover the same
                                        // range. For example, a 13-character prefix plus a space
                                        // gives 14, and a 3-character flx string gives spans over
                                        // 14 to 17.
                                        val start = it.length
                                        val colorSpan =
                                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.flx_accent))
                                        val start2 = it.length
                                        it.append(context.getString(R.string.ccore_checkout_flow_flx))
                                        it.setSpan(
                                            colorSpan,
                                            start2,
                                            it.length,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                        it.setSpan(
                                            boldSpan,
                                            start,
                                            it.length,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                    }
                            else context.getString(R.string.ccore_checkout_flow_free)
                    } else {
                        tvDeliverySpeedCost.text = deliveryCost?.formattedValue
                    }
                    tvDeliverySpeedCost.visibility = View.VISIBLE
                } ?: run { tvDeliverySpeedCost.visibility = View.GONE }

                // The select button shows only when the row is neither flagged selected nor
                // matching the passed-in mode's code. Both views are set on every branch so that
                // recycled rows do not keep an old state.
                if (!selected.nullSafe() && !deliveryModeCode.equals(selectedDeliverySpeed?.code)) {
                    tvSelected.visibility = View.GONE
                    btnSelect.visibility = View.VISIBLE
                } else {
                    tvSelected.visibility = View.VISIBLE
                    btnSelect.visibility = View.GONE
                }
                // The listener is replaced on every bind, so a recycled holder always reports the
                // mode it currently shows.
                btnSelect.setOnClickListener {
                    deliverySpeedBottomSheetAdapterListener.onSelectButtonClicked(this)
                }
            }
        }
    }

    inner class ViewHolder(val binding: ItemDeliverySpeedBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Implemented by the owning sheet; the adapter itself keeps no selection state.
     */
    interface DeliverySpeedBottomSheetAdapterListener {
        fun onSelectButtonClicked(deliverySpeed: CCoreCartDeliveryModesWS)
    }
}
