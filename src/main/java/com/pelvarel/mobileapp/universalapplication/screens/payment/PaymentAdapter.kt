/*
 * Binds a list of payment methods to RecyclerView rows. Each row shows the card's last four
 * digits, a card-type icon, the expiry date and the default markers. Its set-default and delete
 * buttons pass that row's payment to the listener the caller supplies. updatePaymentListItems
 * replaces the list as a whole and rebinds every row.
 */
package com.pelvarel.mobileapp.universalapplication.screens.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.utils.PaymentTypeUtil
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemPaymentMethodBinding
import com.pelvarel.mobileapp.webservice.models.PaymentWS

class PaymentAdapter(private var paymentList: List<PaymentWS>,
                     context: Context,
                     private val paymentAdapterClickListener: PaymentAdapterClickListener
) : RecyclerView.Adapter<PaymentAdapter.ViewHolder>() {
	/**
	 * Created once from the constructor context and reused for every row inflation.
	 */
	private val inflater: LayoutInflater = LayoutInflater.from(context)

	/**
	 * Row Data
	 */
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val binding = holder.binding
		val payment: PaymentWS = paymentList[position]
		val context = holder.itemView.context
		// Rows are recycled, so both branches set the text and the contentDescription. The else
		// branch clears them so a row without a card number never keeps a previous row's digits.
		if (payment.cardNumber != null) {
			binding.tvCardNumber.text = context.getString(R.string.generic_payment_card_ending_number)
					.formatWithMap(mapOf("cardLastFourDigits" to payment.cardNumber?.takeLast(4)))
			// The spoken description appends the last four digits after passing them through
			// formatSpacingNumbers.
			binding.tvCardNumber.contentDescription = context.getString(R.string.payment_methods_card_number) + payment.cardNumber.toString().takeLast(4).formatSpacingNumbers()
		} else {
			binding.tvCardNumber.text = null
			binding.tvCardNumber.contentDescription = null
		}

		// The icon is cleared first, so a recycled row whose payment has no cardTypeCode shows no
		// icon.
		binding.ivCardTypeIcon.setImageDrawable(null)
		payment.cardTypeCode?.let { cardTypeCode ->
			context?.let {
				binding.ivCardTypeIcon.setImageDrawable(PaymentTypeUtil.getCardDrawable(context, cardTypeCode))
			}
		}

		// The default payment hides this button while tvDefaultPayment is shown, and other rows do
		// the reverse. INVISIBLE keeps the view's space in the layout.
		binding.btnSetDefaultPayment.visibility = if (payment.defaultPayment) View.INVISIBLE else View.VISIBLE
		binding.btnSetDefaultPayment.setOnClickListener {
			paymentAdapterClickListener.onSetAsDefaultClicked(payment)
		}

		binding.btnDeletePayment.setOnClickListener {
			paymentAdapterClickListener.onDeleteClicked(payment)
		}

		if (payment.expiryMonth != null && payment.expiryYear != null) {
			val expireDate = context.resources.getString(R.string.payment_methods_expires_date).formatWithMap(mapOf("expiredMonth" to payment.expiryMonth,
					"expiredYear" to payment.expiryYear))
			binding.tvCardExpireDate.text = expireDate
			// Spaces are put around each slash for the spoken text. For example, "05/27" in the
			// formatted string becomes "05 / 27".
			binding.tvCardExpireDate.contentDescription = expireDate.replace("/", " / ")
		} else {
			binding.tvCardExpireDate.text = null
			binding.tvCardExpireDate.contentDescription = null
		}
		binding.tvDefaultPayment.visibility = if (payment.defaultPayment) View.VISIBLE else View.INVISIBLE
	}

	override fun getItemCount(): Int {
		return paymentList.size
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = ItemPaymentMethodBinding.inflate(inflater, parent, false)
		return ViewHolder(binding)
	}

	interface PaymentAdapterClickListener {
		fun onDeleteClicked(payment: PaymentWS)
		fun onSetAsDefaultClicked(payment: PaymentWS)
	}

	inner class ViewHolder(val binding: ItemPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root)

	fun updatePaymentListItems(newPaymentList: List<PaymentWS>) {
		/**
		 * Stores a copy made by toMutableList, so later changes to the caller's list do not reach
		 * the rows until the next update. notifyDataSetChanged then rebinds every row.
		 */
		paymentList = newPaymentList.toMutableList()
		notifyDataSetChanged()
	}
}
