/*
 * Shows a list of payment type identifiers in a checkout bottom sheet, one row per entry, marking
 * the row whose identifier matches the current selection. Each row is bound by branching on the
 * raw identifier string to pick a layout variant: a Google Pay logo, a saved credit card summary,
 * or a generic icon with a label. Icons and labels come from PaymentTypeUtil, mostly keyed by the
 * lowercased identifier. Button taps are reported to the listener passed at construction, so the
 * hosting sheet decides what a selection or card change does.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.utils.PaymentTypeUtil
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemSelectPaymentTypeBinding
import com.pelvarel.mobileapp.webservice.models.PaymentWS

/**
 * Binds each entry of paymentList into an ItemSelectPaymentTypeBinding row. selectedPaymentType is
 * compared with plain string equality, so it must use the same spelling and case as the list
 * entries (for example "CREDITCARD", not "creditcard").
 */
class SelectPaymentTypeBottomSheetAdapter(
    private val paymentList: List<String>?,
    private val selectedPaymentType: String?,
    private val selectedCC: PaymentWS?,
    context: Context,
    private val selectPaymentBottomSheetAdapterListener: SelectPaymentBottomSheetAdapterListener
) : RecyclerView.Adapter<SelectPaymentTypeBottomSheetAdapter.ViewHolder>() {

    /**
     * Built once from the constructor context and reused for every row inflated in
     * onCreateViewHolder.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * paymentList may be null, so its nullable size is passed through checkForNull to get the Int
     * count that RecyclerView needs.
     */
    override fun getItemCount(): Int {
        return checkForNull(paymentList?.size)
    }

    /**
     * Rows are recycled, so every branch below sets the visibility of all four variant views. This
     * keeps layout left over from a different payment type off the reused row. A null entry leaves
     * the row untouched.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        paymentList?.get(position)?.let { payment ->
            if (selectedPaymentType == payment) {
                binding.tvSelected.visibility = View.VISIBLE
                binding.btnSelect.visibility = View.GONE
            } else {
                binding.tvSelected.visibility = View.GONE
                binding.btnSelect.visibility = View.VISIBLE
            }

            // The holder's view context is used for resources rather than the constructor context.
            val context = holder.itemView.context
            when (payment) {
                "paywithgoogle" -> binding.apply {
                    clgCreditCardInfo.visibility = View.GONE
                    ivGooglePay.visibility = View.VISIBLE
                    ivPaymentTypeIcon.visibility = View.GONE
                    tvPaymentType.visibility = View.VISIBLE
                    tvPaymentType.text =
                        PaymentTypeUtil.getPaymentTypeDescription(context, payment)
                    ivGooglePay.contentDescription =
                        PaymentTypeUtil.getPaymentTypeDescription(context, payment)
                }
                "CREDITCARD" -> selectedCC?.let { creditCard ->
                    binding.apply {
                        clgCreditCardInfo.visibility = View.VISIBLE
                        ivGooglePay.visibility = View.GONE
                        ivPaymentTypeIcon.visibility = View.GONE
                        tvPaymentType.visibility = View.GONE
                    }
                    // The card brand icon is looked up from cardTypeCode as given, with no
                    // lowercasing, unlike the other branches.
                    creditCard.cardTypeCode?.let { cardTypeCode ->
                        binding.ivCardTypeIcon.setImageDrawable(
                            PaymentTypeUtil.getCardDrawable(
                                context,
                                cardTypeCode
                            )
                        )
                    }
                    val expiryMonth = creditCard.expiryMonth
                    val expiryYear = creditCard.expiryYear
                    if (expiryMonth != null && expiryYear != null) {
                        // The visible text shortens the year to its last two digits, so expiryYear
                        // "2027" gives "27". Both month and year must be non-null for either text
                        // to be set.
                        binding.tvCardExpireDate.text =
                            "${
                                context.getString(R.string.payment_method_bottom_sheet_card_expires)
                                    .formatWithMap(
                                        mapOf(
                                            "expiryMonth" to expiryMonth,
                                            "expiryYear" to expiryYear.takeLast(2)
                                        )
                                    )
                            }"
                        // The spoken description uses the full year and puts spaces around any "/"
                        // in the formatted text, so a screen reader reads month and year as
                        // separate parts.
                        binding.tvCardExpireDate.contentDescription =
                            "${
                                context.getString(R.string.payment_method_bottom_sheet_card_expires)
                                    .formatWithMap(
                                        mapOf(
                                            "expiryMonth" to expiryMonth,
                                            "expiryYear" to expiryYear
                                        )
                                    )
                            }".replace("/", " / ")
                    }
                    if (creditCard.cardNumber != null) {
                        binding.apply {
                            tvCardLast4.text = context.getString(R.string.generic_payment_card_ending_number)
                                .formatWithMap(mapOf("cardLastFourDigits" to creditCard.cardNumber?.takeLast(4)))
                            // Replacing the empty string inserts a space between every character,
                            // so a screen reader reads the number digit by digit. For example,
                            // "****1234" becomes "1234" after the asterisks are removed, then " 1
                            // 2 3 4 ".
                            tvCardLast4.contentDescription = "${context.getString(R.string.payment_methods_card_number)}${creditCard.cardNumber?.replace("*", "")?.replace("", " ")}"
                        }
                    }
                    // This runs after the cardNumber block, so when both fields are present,
                    // cardNumberLastFour sets the final text and description.
                    if (creditCard.cardNumberLastFour != null) {
                        binding.apply {
                            tvCardLast4.text = context.getString(R.string.generic_payment_card_ending_number)
                                .formatWithMap(mapOf("cardLastFourDigits" to creditCard.cardNumberLastFour))
                            tvCardLast4.contentDescription = "${context.getString(R.string.payment_methods_card_number)}${creditCard.cardNumberLastFour}"
                        }
                    }
                } ?: binding.apply {
                    // No saved card: show the generic credit card entry, selectable
                    clgCreditCardInfo.visibility = View.GONE
                    ivGooglePay.visibility = View.GONE
                    ivPaymentTypeIcon.visibility = View.VISIBLE
                    tvPaymentType.visibility = View.VISIBLE
                    tvSelected.visibility = View.GONE
                    btnSelect.visibility = View.VISIBLE
                    // The uppercase identifier is lowercased for lookup, so "CREDITCARD" is passed
                    // as "creditcard".
                    ivPaymentTypeIcon.setImageDrawable(
                        PaymentTypeUtil.getCardDrawable(
                            context,
                            payment.lowercase()
                        )
                    )
                    tvPaymentType.text =
                        PaymentTypeUtil.getPaymentTypeDescription(context, payment.lowercase())
                    ivPaymentTypeIcon.contentDescription =
                        PaymentTypeUtil.getPaymentTypeDescription(context, payment.lowercase())
                }
                "PAYPAL" -> binding.apply {
                    clgCreditCardInfo.visibility = View.GONE
                    ivGooglePay.visibility = View.GONE
                    ivPaymentTypeIcon.visibility = View.VISIBLE
                    tvPaymentType.visibility = View.VISIBLE
                    // "PAYPAL" is looked up as "paypal", the same key form the other icon branches
                    // use.
                    ivPaymentTypeIcon.setImageDrawable(
                        PaymentTypeUtil.getCardDrawable(
                            context,
                            payment.lowercase()
                        )
                    )
                    tvPaymentType.text =
                        PaymentTypeUtil.getPaymentTypeDescription(context, payment.lowercase())
                    ivPaymentTypeIcon.contentDescription =
                        PaymentTypeUtil.getPaymentTypeDescription(context, payment.lowercase())
                }
                "klarna_account" -> binding.apply {
                    clgCreditCardInfo.visibility = View.GONE
                    ivGooglePay.visibility = View.GONE
                    ivPaymentTypeIcon.visibility = View.VISIBLE
                    tvPaymentType.visibility = View.VISIBLE

                    ivPaymentTypeIcon.setImageDrawable(
                        PaymentTypeUtil.getCardDrawable(
                            context,
                            payment.lowercase()
                        )
                    )
                    // The Klarna label is a fixed checkout string rather than the PaymentTypeUtil
                    // description, though the spoken description still comes from PaymentTypeUtil.
                    tvPaymentType.text = context.getString(R.string.ccore_checkout_flow_klarna_payment)
                    ivPaymentTypeIcon.contentDescription = PaymentTypeUtil.getPaymentTypeDescription(context, payment.lowercase())
                }
                "ideal" -> binding.apply {
                    clgCreditCardInfo.visibility = View.GONE
                    ivGooglePay.visibility = View.GONE
                    ivPaymentTypeIcon.visibility = View.VISIBLE
                    tvPaymentType.visibility = View.VISIBLE
                    ivPaymentTypeIcon.setImageDrawable(
                        PaymentTypeUtil.getCardDrawable(
                            context,
                            payment.lowercase()
                        )
                    )
                    // The visible label uses the identifier as received, while the description
                    // lowercases it. Both resolve to "ideal", since this branch only matches that
                    // exact lowercase string.
                    tvPaymentType.text = PaymentTypeUtil.getPaymentTypeDescription(context, payment)
                    ivPaymentTypeIcon.contentDescription =
                        PaymentTypeUtil.getPaymentTypeDescription(context, payment.lowercase())
                }
                else -> binding.apply {
                    clgCreditCardInfo.visibility = View.GONE
                    ivGooglePay.visibility = View.GONE
                    ivPaymentTypeIcon.visibility = View.VISIBLE
                    tvPaymentType.visibility = View.VISIBLE
                    ivPaymentTypeIcon.setImageDrawable(
                        PaymentTypeUtil.getCardDrawable(
                            context,
                            payment.lowercase()
                        )
                    )
                    ivPaymentTypeIcon.contentDescription =
                        PaymentTypeUtil.getPaymentTypeDescription(context, payment.lowercase())
                    tvPaymentType.text =
                        PaymentTypeUtil.getPaymentTypeDescription(context, payment.lowercase())
                }
            }

            // Listeners are replaced on every bind, so each click reports the identifier of the
            // entry currently bound to this row, not one from an earlier recycled position.
            binding.btnSelect.setOnClickListener {
                selectPaymentBottomSheetAdapterListener.onSelectButtonClicked(payment)
            }
            // The change-card listener is attached on every row whatever its type. It is only
            // reachable where the layout shows that button.
            binding.btnChangeCreditCard.setOnClickListener {
                selectPaymentBottomSheetAdapterListener.onChangeCreditCardClicked()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout params are resolved against it.
        val binding = ItemSelectPaymentTypeBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach its views without further lookups.
     */
    inner class ViewHolder(val binding: ItemSelectPaymentTypeBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Implemented by the sheet's host. The adapter never changes selection itself, so after a
     * selection it needs new data to show the new state.
     */
    interface SelectPaymentBottomSheetAdapterListener {
        /**
         * Receives the exact identifier string from paymentList, in its original case.
         */
        fun onSelectButtonClicked(payment: String)
        /**
         * Carries no argument, so the host works out which saved card is being replaced.
         */
        fun onChangeCreditCardClicked()
    }
}
