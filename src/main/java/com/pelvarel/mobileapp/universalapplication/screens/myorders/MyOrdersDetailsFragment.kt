/*
 * Renders a single order that newInstance placed in the arguments; the fragment fetches nothing
 * itself. onViewCreated reads the parcelled OrderDetailsWS once and fills the header, the grouped
 * item list, the totals, the payment boxes, the in-store return barcode and the billing address.
 * MyOrdersDetailsAdapter reports track-package taps back through onTrackPackageClicked, which
 * opens the tracking link in a web view. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myorders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.zxing.BarcodeFormat
import com.pelvarel.mobileapp.core.utils.PaymentTypeUtil
import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentMyOrderDetailsBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.utils.HelpURL
import com.pelvarel.mobileapp.universalapplication.utils.showWebView
import com.pelvarel.mobileapp.webservice.models.OrderDetailsWS
import com.ralrelix.sdk.bootstrap.SdkBootstrap

/**
 * The details of one order: its line items grouped by status and shipment, the totals, the
 * billing address and the returns links.
 */
class MyOrdersDetailsFragment : BaseFragment(), MyOrdersDetailsGroupAdapter.MyOrderDetailsTrackGroupAdapterListener {

    companion object {
        private const val ARGUMENT_MYORDER = "ARGUMENT_MYORDER"
        private const val USER_EMAIL = "USER_EMAIL"

        /**
         * The order travels as a Parcelable in the arguments, so it survives recreation of the
         * fragment and the page can be rebuilt from it.
         */
        fun newInstance(orderDetails: OrderDetailsWS, userEmail: String?): MyOrdersDetailsFragment =
            MyOrdersDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_MYORDER, orderDetails)
                    putString(USER_EMAIL, userEmail)
                }
            }
    }

    private var _binding: FragmentMyOrderDetailsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyOrderDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the order or a validated activity is missing, the view stays as it was inflated.
        val order = arguments?.getParcelable<OrderDetailsWS>(ARGUMENT_MYORDER) ?: return
        val context = getValidatedActivity() ?: return
        binding.apply {
            tvOrderNumberAndTotal.text = getString(R.string.my_orders_order_number)
                .formatWithMap(mapOf("orderNumber" to order.orderNumber, "myorderTotal" to order.orderTotalFormatted))
            tvOrderDate.text = order.orderDate
            rvMyOrdersDetails.layoutManager = LinearLayoutManager(context)
            rvMyOrdersDetails.adapter = MyOrdersDetailsAdapter(context,
                order.lineItems.orEmpty().groupBy { it.itemGroupStatus.ifNull() }, this@MyOrdersDetailsFragment)
            // This counts units, not rows. Quantities are summed, and a missing or non-numeric
            // quantity counts as 1; for example "2", null and "x" give 4.
            tvProductItems.text = getString(R.string.ccore_cart_items_count, order.lineItems.orEmpty().sumOf { it.orderQuantity?.toIntOrNull() ?: 1 })
            tvProductSubTotalValue.text = order.netAmountFormatted
            tvProductTaxValue.text = order.taxAmountFormatted
            tvProductShippingHandlingValue.text = order.shipAmountFormatted
            tvProductDiscountsValue.text = order.discountAmountFormatted
            tvProductGiftCardsValue.text = order.giftCardAmountFormatted
            // The gift-card and loyalty-cash rows appear only when their formatted amount is
            // non-null. An empty string still counts as present.
            listOf(tvProductGiftCards, tvProductGiftCardsValue).forEach { it.visibility = if (order.giftCardAmountFormatted != null) View.VISIBLE else View.GONE }
            tvProductFlxCashAppliedValue.text = order.loyaltyCashAmountFormatted
            listOf(tvProductFlxCashApplied, tvProductFlxCashAppliedValue).forEach { it.visibility = if (order.loyaltyCashAmountFormatted != null) View.VISIBLE else View.GONE }
            tvProductTotalValue.text = order.orderTotalFormatted
            // the payment boxes: the card that paid (its last four and brand) and what the gift cards paid, each only when used
            val card = order.payment.authorizations?.firstOrNull { it.attributes?.cardLast4 != null }?.attributes
            // The card box is shown only when some authorization carries a last-four value.
            // Otherwise it stays hidden, even if other authorizations exist.
            cvCardPayment.visibility = if (card != null) View.VISIBLE else View.GONE
            // Each text or icon is set only when its value exists; otherwise the layout's default
            // stays.
            card?.cardLast4?.let { tvPaymentCardNumberType.text = getString(R.string.generic_payment_card_ending_number).formatWithMap(mapOf("cardLastFourDigits" to it)) }
            card?.cardType?.let { ivCardTypeIcon.setImageDrawable(PaymentTypeUtil.getCardDrawable(context, it)) }
            cvGiftCardPayment.visibility = if (order.giftCardAmountFormatted != null) View.VISIBLE else View.GONE
            tvPaymentGiftCard.text = order.giftCardAmountFormatted
            // the in-store return: the order number as a barcode, and under it in words
            order.orderNumber?.let { number ->
                ivReturnOrderInPersonBarcode.setImageBitmap(SdkBootstrap.encodeBitmap(number, BarcodeFormat.CODE_128,
                    UnitConversionUtil.getPixelsFromDPs(context, 328f).toInt(), UnitConversionUtil.getPixelsFromDPs(context, 55f).toInt()))
                // Without an order number, neither the barcode nor its caption is set.
                tvOrderNumUnderBarcodeTitle.text = getString(R.string.label_order_num_under_barcode).formatWithMap(mapOf("orderNumber" to number))
            }
            // With no billContact, the whole billing block is hidden. Missing street lines are
            // passed through ifNull rather than as null.
            order.billContact?.let { contact ->
                tvBillingInfoAddressLine.text = getString(R.string.order_details_street)
                    .formatWithMap(mapOf("addressLineOne" to contact.street1.ifNull(), "addressLineTwo" to contact.street2.ifNull()))
                tvBillingInfoAddressCity.text = getString(R.string.generic_city_state_zipcode)
                    .formatWithMap(mapOf("city" to contact.city, "state" to contact.state, "zipCode" to contact.zip))
            } ?: run { clBillingAddress.visibility = View.GONE }
            btnSeeGuidelines.setOnClickListener {
                // Each web view takes the label of the button that opened it as its title.
                showWebView(context, HelpURL.getReturnGuideLinesUrl(context), btnSeeGuidelines.text.toString(), false, false, null)
            }
            btnStartReturnExchange.setOnClickListener {
                showWebView(context, HelpURL.getReturnsUrl(context), btnStartReturnExchange.text.toString(), false, true, null)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared so the binding getter is not used on a destroyed view.
        _binding = null
        super.onDestroyView()
    }

    override fun onTrackPackageClicked(trackLink: String) {
        // The tracking link comes from the adapter's row and opens under the generic my-orders
        // title.
        getValidatedActivity()?.let {
            showWebView(it, trackLink, getString(R.string.generic_my_orders), false, false, null)
        }
    }
}
