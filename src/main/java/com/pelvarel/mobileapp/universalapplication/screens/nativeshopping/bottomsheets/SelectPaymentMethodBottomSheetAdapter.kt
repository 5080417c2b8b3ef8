/*
 * Binds a list of saved payment methods into rows for a selection sheet. Each row shows the card
 * icon, the last four digits, the expiry date and a default badge when that data is present. The
 * row whose id equals selectedPaymentId shows a selected label instead of a select button.
 * Pressing the button sends that row's PaymentWS to the listener.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.utils.PaymentTypeUtil
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemSelectPaymentMethodBinding
import com.pelvarel.mobileapp.webservice.models.PaymentWS

class SelectPaymentMethodBottomSheetAdapter(
    private val paymentList: List<PaymentWS>, context: Context,
    private val selectedPaymentId: String? = null, private val selectPaymentBottomSheetAdapterListener: SelectPaymentBottomSheetAdapterListener
) : RecyclerView.Adapter<SelectPaymentMethodBottomSheetAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    inner class ViewHolder(val binding: ItemSelectPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectPaymentMethodBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = paymentList.size

    /**
     * Every optional view is set to VISIBLE or GONE in both branches, because recycled holders
     * would otherwise keep the visibility left over from an earlier row.
     */
    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val binding = holder.binding
        val ctx = holder.itemView.context

        val payment = paymentList[pos]

        if (payment.cardNumber.isNotNullOrBlank()) {
            // The icon and its description are only set when a card type code exists; otherwise
            // the holder keeps whatever icon it last showed.
            payment.cardTypeCode?.let { cardTypeCode ->
                if (ctx != null) {
                    binding.ivCardTypeIcon.setImageDrawable(
                        PaymentTypeUtil.getCardDrawable(
                            ctx,
                            cardTypeCode
                        )
                    )
                    binding.ivCardTypeIcon.contentDescription =
                        PaymentTypeUtil.getPaymentTypeDescription(ctx, cardTypeCode)
                }
            }

            binding.tvCardLast4.visibility = View.VISIBLE
            // Only the last four characters are inserted, so "4111111111111111" fills
            // cardLastFourDigits with "1111"; the content description below passes those digits
            // through formatSpacingNumbers.
            binding.tvCardLast4.text = holder.itemView.context.getString(R.string.generic_payment_card_ending_number).formatWithMap(mapOf("cardLastFourDigits" to payment.cardNumber?.takeLast(4)))
            binding.tvCardLast4.contentDescription = holder.itemView.context.getString(R.string.generic_payment_card_ending_number)
                .formatWithMap(mapOf("cardLastFourDigits" to payment.cardNumber?.takeLast(4).formatSpacingNumbers()))
        } else {
            binding.tvCardLast4.visibility = View.GONE
        }

        // Blank or null parts become "", so the date is shown only when both month and year have
        // text.
        val expiryMonth = if (payment.expiryMonth.isNotNullOrBlank()) {
            payment.expiryMonth
        } else ""
        val expiryYear = if (payment.expiryYear.isNotNullOrBlank()) {
            payment.expiryYear
        } else ""
        if (expiryMonth.isNotNullOrBlank() && expiryYear.isNotNullOrBlank()) {
            binding.tvCardExpireDate.visibility = View.VISIBLE
            // The visible date keeps only the last two year digits, so month "08" and year "2027"
            // insert "08" and "27".
            binding.tvCardExpireDate.text =
                ctx.getString(R.string.payment_method_bottom_sheet_card_expires).formatWithMap(
                    mapOf(
                        "expiryMonth" to expiryMonth,
                        "expiryYear" to expiryYear?.takeLast(2)
                    )
                )
            // The spoken form keeps the full year, and any "/" in the result is padded with
            // spaces.
            binding.tvCardExpireDate.contentDescription =
                ctx.getString(R.string.payment_method_bottom_sheet_expires_date_a11y)
                    .formatWithMap(
                        mapOf(
                            "expiryMonth" to expiryMonth,
                            "expiryYear" to expiryYear
                        )
                    ).replace("/", " / ")
        } else {
            binding.tvCardExpireDate.visibility = View.GONE
        }

        // A null defaultPayment is treated as false, which hides the badge.
        if (payment.defaultPayment ?: false) {
            binding.tvIsDefault.visibility = View.VISIBLE
        } else {
            binding.tvIsDefault.visibility = View.GONE
        }

        // The selected row hides its button, so it cannot be chosen again from this sheet.
        if (payment.id == selectedPaymentId) {
            binding.tvIsSelected.visibility = View.VISIBLE
            binding.btnSelect.visibility = View.GONE
        } else {
            binding.tvIsSelected.visibility = View.GONE
            binding.btnSelect.visibility = View.VISIBLE
        }

        binding.btnSelect.setOnClickListener {
            // The whole PaymentWS captured for this position is passed to the listener, not only
            // its id.
            selectPaymentBottomSheetAdapterListener.onSelectButtonClicked(payment)
        }
    }

    interface SelectPaymentBottomSheetAdapterListener {
        fun onSelectButtonClicked(paymentWS: PaymentWS)
    }
}
