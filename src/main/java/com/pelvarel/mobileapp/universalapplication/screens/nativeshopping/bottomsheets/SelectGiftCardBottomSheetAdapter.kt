/*
 * Lists the gift cards applied as payment. Each row shows a label with the card's last four digits
 * and the amount to be deducted, and its remove button reports the card number to the listener.
 * updateGiftCardsList replaces the list contents in place and redraws every row.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemSelectGiftcardBinding
import com.pelvarel.mobileapp.webservice.models.CCoreCartGiftCardPaymentInfoWS

class SelectGiftCardBottomSheetAdapter(
    private val context: Context,
    private val giftCardList: MutableList<CCoreCartGiftCardPaymentInfoWS>? = null,
    private val selectGiftCardsBottomSheetAdapterListener: SelectGiftCardsBottomSheetAdapterListener,
) : RecyclerView.Adapter<SelectGiftCardBottomSheetAdapter.SelectAddressViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never called.
        return giftCardList?.size ?: 0
    }

    fun updateGiftCardsList(giftCards: List<CCoreCartGiftCardPaymentInfoWS>) {
        // Clears and refills the list object that was passed to the constructor. If the adapter
        // was built with null, nothing changes and the count stays 0.
        giftCardList?.clear()
        giftCardList?.addAll(giftCards)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SelectAddressViewHolder, index: Int) {
        val giftcardItem: CCoreCartGiftCardPaymentInfoWS? = giftCardList?.get(index)
        with(holder.binding) {
            // For a card number "1234567890", takeLast(4) gives "7890", so the row reads the label
            // followed by " 7890". A number shorter than four characters is shown whole.
            tvGiftCard.text = "${context.getString(R.string.payment_method_bottom_sheet_gift_card)} ${giftcardItem?.giftCardNumber?.takeLast(4)}"
            tvGiftCardTotal.text = giftcardItem?.amountToBeDeducted?.formattedValue
            btnRemoveGiftCards.setOnClickListener {
                // The listener gets the number of the card bound at this position, read when the
                // button is clicked.
                selectGiftCardsBottomSheetAdapterListener.onGiftCardRemove(giftcardItem?.giftCardNumber)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectAddressViewHolder {
        val binding = ItemSelectGiftcardBinding.inflate(inflater, parent, false)
        return SelectAddressViewHolder(binding)
    }

    interface SelectGiftCardsBottomSheetAdapterListener {
        fun onGiftCardRemove(giftcardNumber: String?)
    }

    class SelectAddressViewHolder(val binding: ItemSelectGiftcardBinding) : RecyclerView.ViewHolder(binding.root)
}
