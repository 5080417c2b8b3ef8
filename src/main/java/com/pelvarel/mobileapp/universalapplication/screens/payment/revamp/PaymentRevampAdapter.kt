/*
 * Binds a list of payment records to rows that show the card's last four digits, a card-type icon,
 * the expiry and a default badge. Taps on the row and its two buttons are passed to the listener
 * together with that row's record. The list is replaced as a whole through updatePaymentListItems,
 * which redraws every row.
 */
package com.pelvarel.mobileapp.universalapplication.screens.payment.revamp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.utils.PaymentTypeUtil
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemPaymentMethodRevampBinding
import com.pelvarel.mobileapp.webservice.models.PaymentWS

class PaymentRevampAdapter(
    private var paymentList: List<PaymentWS>,
    context: Context,
    private val paymentAdapterClickListener: PaymentAdapterClickListener
) : RecyclerView.Adapter<PaymentRevampAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    inner class ViewHolder(val binding: ItemPaymentMethodRevampBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = paymentList.size

    /**
     * Each optional field is cleared before it is set conditionally, because holders are recycled
     * and would otherwise keep a previous card's text, icon or expiry.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.binding.run {
        val paymentItem = paymentList[position]
        val context = holder.itemView.context

        tvCardNumber.text = null
        // takeLast(4) turns "4111111111111111" into "1111" for the cardLastFourDigits placeholder.
        // A number shorter than four characters is used whole.
        paymentItem.cardNumber?.let {
            tvCardNumber.text = context.getString(R.string.generic_payment_card_ending_number)
                .formatWithMap(mapOf("cardLastFourDigits" to paymentItem.cardNumber?.takeLast(4)))
        }

        ivCardTypeIcon.setImageDrawable(null)
        paymentItem.cardTypeCode?.also { cardType ->
            context?.also {
                ivCardTypeIcon.setImageDrawable(PaymentTypeUtil.getCardDrawable(it, cardType))
            }
        }

        ivCardTypeIcon.contentDescription = paymentItem.cardTypeCode + " " + context.getString(R.string.generic_card)

        // Listeners are set again on each bind so they capture this row's record, not the record a
        // recycled holder showed before.
        btnSetDefaultPayment.setOnClickListener {
            paymentAdapterClickListener.onSetAsDefaultClicked(paymentItem)
        }

        clParentListItem.setOnClickListener {
            paymentAdapterClickListener.onEditUpdateClicked(paymentItem)
        }

        btnDeletePayment.setOnClickListener {
            paymentAdapterClickListener.onDeleteClicked(paymentItem)
        }

        tvCardExpireDate.text = null
        tvCardExpireDate.contentDescription = null
        // The expiry is shown only when both month and year are present. If either is missing, the
        // field stays empty.
        paymentItem.expiryMonth?.let {
            paymentItem.expiryYear?.let { year ->
                val dateText = context.resources.getString(R.string.payment_methods_expires_date)
                        .formatWithMap(
                    mapOf(
                        "expiredMonth" to it,
                        "expiredYear" to year
                    )
                )
                tvCardExpireDate.text = dateText
                // Spaces go around each slash, so "a/b" becomes "a / b" and a screen reader reads
                // the parts separately.
                tvCardExpireDate.contentDescription = dateText.replace("/", " / ")
            }
        }
        tvDefaultPayment.visibility = if (paymentItem.defaultPayment) View.VISIBLE else View.GONE
    }

    fun updatePaymentListItems(newPaymentList: List<PaymentWS>) {
        // The new list is copied, so later changes to the caller's list don't reach the adapter
        // until the next update.
        paymentList = newPaymentList.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemPaymentMethodRevampBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Callbacks receive the record of the tapped row. The row body maps to edit, and the two
     * buttons map to set-default and delete.
     */
    interface PaymentAdapterClickListener {
        fun onSetAsDefaultClicked(paymentWS: PaymentWS)
        fun onEditUpdateClicked(paymentWS: PaymentWS)
        fun onDeleteClicked(paymentWS: PaymentWS)
    }
}
