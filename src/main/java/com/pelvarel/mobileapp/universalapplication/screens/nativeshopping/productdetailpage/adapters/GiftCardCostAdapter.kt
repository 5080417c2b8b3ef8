/*
 * Shows one square button per gift card amount and lets the user pick one. Labels are
 * currency-formatted once, when the adapter is built. Each bind styles a button as selected or not
 * by comparing its position with selectedPosition. A click stores the new position, rebinds every
 * row so the highlight moves, and passes the amount to the listener as an integer string.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.utils.currentCurrencyFormat
import com.pelvarel.mobileapp.core.utils.priceRemoveTrailingZeros
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemButtonSquaredBinding
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners.OnGiftCardCostListener

class GiftCardCostAdapter (
    context: Context,
    private val giftCosts: DoubleArray,
    private val onGiftCardCostListener: OnGiftCardCostListener
) : RecyclerView.Adapter<GiftCardCostAdapter.ViewHolder>() {

    /**
     * Formatted labels line up with giftCosts by index, so binding does no formatting work.
     */
    private val formattedValues: Array<String> = Array(giftCosts.size) { i ->
       priceRemoveTrailingZeros(currentCurrencyFormat(giftCosts[i], context))
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * primaryAuxColor is the text color of the selected button, and primaryColor the text color of
     * all other buttons.
     */
    private val primaryAuxColor = ContextCompat.getColor(context, R.color.text_color_primary_aux)
    private val primaryColor = ContextCompat.getColor(context, R.color.text_color_primary)

    /**
     * NO_POSITION means no amount is selected, so every button binds with the unselected style.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Rebinding all rows removes any existing highlight. The listener is not called.
     */
    fun clearPosition() {
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    override fun getItemCount() = giftCosts.size

    override fun onBindViewHolder(holder: GiftCardCostAdapter.ViewHolder, position: Int) {
        holder.binding.btnValue.run {
            text = formattedValues[position]

            if (position == selectedPosition) {
                setBackgroundResource(R.drawable.button_squared_selected)
                setTextColor(primaryAuxColor)
            } else {
                setBackgroundResource(R.drawable.button_squared)
                setTextColor(primaryColor)
            }

            // The lambda captures the position passed to this bind.
            setOnClickListener {
                selectedPosition = position
                notifyDataSetChanged()
                // toInt truncates toward zero, so 25.75 is reported as "25".
                onGiftCardCostListener.onGiftCardCostSelected(giftCosts[position].toInt().toString())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardCostAdapter.ViewHolder {
        return ViewHolder(ItemButtonSquaredBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: ItemButtonSquaredBinding) : RecyclerView.ViewHolder(binding.root)
}
