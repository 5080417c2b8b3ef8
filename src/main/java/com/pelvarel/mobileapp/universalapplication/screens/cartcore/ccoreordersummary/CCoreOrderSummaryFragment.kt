/*
 * Shows a placed order read from its arguments, in four sections (home delivery, store pickup,
 * emailed gift cards, totals and payment), then an optional offers widget and the loyalty banner.
 * onViewCreated fills each section from the same order object, hiding a section when its list of
 * entries comes out empty. The presenter field is set only through setPresenter, and onViewCreated
 * ends with presenter.getUserInfo(), so setPresenter must have run by then. The presenter's answer
 * comes back through updateFLXBanner, and the points line follows the shared totalPotentialPoints
 * LiveData.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccoreordersummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.PaymentTypeUtil
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentCcoreOrderSummaryBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.PromotionCodeFormatter
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccoreordersummary.adapters.CCoreOrderSummaryDeliveryItemsAdapter
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccoreordersummary.adapters.CCoreOrderSummaryEmailGiftCardItemsAdapter
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccoreordersummary.adapters.CCoreOrderSummaryPickupItemsAdapter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.universalapplication.utils.isRoktEnabled
import com.pelvarel.mobileapp.webservice.models.CCoreCartOrderSummaryWS
import com.raltetia.roktsdk.RoktLegacy
import java.lang.ref.WeakReference

/**
 * The order confirmation: order number, where it goes, what was bought and the totals. The placed
 * order comes as the "orderSummary" argument.
 */
class CCoreOrderSummaryFragment : BaseFragment(), CCoreOrderSummaryContract.View {

    /**
     * Reading this before setPresenter has run throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: CCoreOrderSummaryContract.Presenter
    private var _binding: FragmentCcoreOrderSummaryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * totalPotentialPoints lives in the companion, so every instance shares it, and a new observer
     * gets the last value set, even one from an earlier order.
     */
    companion object {
        /** The loyalty points the order will earn, summed as the per-item answers arrive. */
        val totalPotentialPoints = MutableLiveData<Int>()

        /**
         * The bundle should hold the order under "orderSummary"; without it, onViewCreated returns
         * at once.
         */
        fun newInstance(bundle: Bundle?) = CCoreOrderSummaryFragment().apply { arguments = bundle }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If application is null, no presenter is built here.
        application?.let { CCoreOrderSummaryPresenter(it, this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCcoreOrderSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning early leaves every view at its layout default and skips getUserInfo, so
        // updateFLXBanner is never reached for this view.
        val order = arguments?.getParcelable<CCoreCartOrderSummaryWS>("orderSummary") ?: return
        binding.tvOrderNumber.text = getString(R.string.ccore_order_summary_number, order.orderNumber ?: "")
        // A null fulfillmentGroupings or null orderEntries gives an empty list, which hides the
        // delivery section below.
        val shipped = order.fulfillmentGroupings?.filter { Constants.DELIVERY_FULFILLMENT_TYPES.contains(it.fulfillmentType) }
            ?.flatMap { it.orderEntries.orEmpty() }.orEmpty()
        with(binding.includeDeliverySection) {
            root.visibility = if (shipped.isNotEmpty()) View.VISIBLE else View.GONE
            val address = order.shippingAddress
            // Null name parts are dropped, so a first name alone shows without a trailing space.
            includeShippingAddress.tvShippingAddressUserName.text = listOfNotNull(address?.firstName, address?.lastName).joinToString(" ")
            // The short region code is taken from regionIsocodeShort, falling back to
            // regionISOShort; null parts are skipped, so a missing city gives "line1, region,
            // postal".
            includeShippingAddress.tvShippingAddressLine.text =
                listOfNotNull(address?.addressLine1, address?.city, address?.regionIsocodeShort ?: address?.regionISOShort, address?.postalCode).joinToString(", ")
            rvShipDeliveryItems.layoutManager = LinearLayoutManager(context)
            rvShipDeliveryItems.adapter = CCoreOrderSummaryDeliveryItemsAdapter(requireContext(), shipped)
        }
        // Matches one fulfillment type exactly and flattens the entries of every group with that
        // type.
        val entries = { type: String -> order.fulfillmentGroupings?.filter { it.fulfillmentType == type }?.flatMap { it.orderEntries.orEmpty() }.orEmpty() }
        val pickedUp = entries("PICKUP_IN_STORE")
        val shippedToStore = entries("SHIP_TO_STORE")
        with(binding.includePickupSection) {
            // one row a store, its items under it, and who picks them up; the checkout's edit controls stay hidden
            root.visibility = if (pickedUp.isEmpty() && shippedToStore.isEmpty()) View.GONE else View.VISIBLE
            listOf(btnAddOrEditPickupPerson, clAddPickupPerson, clPickupSpeed, ivRightArrow, ivRightArrowSpeed, tvPickupSpeed, tvPickupSpeedLabel).forEach { it.visibility = View.GONE }
            val person = order.pickupPersonInfo
            // The four person fields below are still set, to null, when the group is hidden.
            clgPickupPerson.visibility = if (person != null) View.VISIBLE else View.GONE
            tvPickupPersonFirstName.text = person?.firstName
            tvPickupPersonLastName.text = person?.lastName
            tvPickupPersonEmail.text = person?.email
            tvPickupPersonPhoneNumber.text = person?.phone
            rvPickupBopisStores.layoutManager = LinearLayoutManager(context)
            rvPickupBopisStores.adapter = CCoreOrderSummaryPickupItemsAdapter(requireContext(), pickedUp, "PICKUP_IN_STORE")
            rvPickupS2sStores.layoutManager = LinearLayoutManager(context)
            // The ship-to-store adapter also receives the first ship-to-store entry, or null when
            // there are none.
            rvPickupS2sStores.adapter = CCoreOrderSummaryPickupItemsAdapter(requireContext(), shippedToStore, "SHIP_TO_STORE", shippedToStore.firstOrNull())
        }
        with(binding.includeElectronicSection) {
            // e-gift cards, a row a recipient, and the contact info they go with
            val emailed = order.fulfillmentGroupings?.flatMap { it.orderEntries.orEmpty() }?.filter { it.giftCardInfo?.giftReceipientEmail != null }.orEmpty()
            root.visibility = if (emailed.isEmpty()) View.GONE else View.VISIBLE
            listOf(btnEditContactInfo, clAddContactInfo, tvAddContactInfo, ivRightArrow).forEach { it.visibility = View.GONE }
            rvEmailGiftCards.layoutManager = LinearLayoutManager(context)
            rvEmailGiftCards.adapter = CCoreOrderSummaryEmailGiftCardItemsAdapter(requireContext(), emailed)
            tvContactInfoFirstName.text = order.user?.firstName
            tvContactInfoLastName.text = order.user?.lastName
            tvContactInfoEmail.text = order.user?.email
            tvContactInfoPhoneNumber.text = order.user?.phone
        }
        with(binding.includeOrderSummary) {
            // A null count shows 0; a Long above the Int range is truncated by toInt().
            tvProductItems.text = getString(R.string.ccore_cart_items_count, (order.totalItems ?: 0L).toInt())
            tvProductSubTotalValue.text = order.orderPricing?.subTotal?.formattedValue
            // tvProductDiscounts keeps its layout text unless the order has applied promotions.
            tvProductDiscountsValue.text = order.orderPricing?.totalDiscounts?.formattedValue
            // the discount line names the promo codes the order used
            order.promotions?.appliedOrderPromotions?.takeIf { it.isNotEmpty() }?.let { tvProductDiscounts.text = it.joinToString("", transform = PromotionCodeFormatter).trim() }
            tvProductShippingHandlingValue.text = order.orderPricing?.deliveryCost?.formattedValue
            tvProductTaxValue.text = order.orderPricing?.totalTax?.formattedValue
            // Uses the total with tax when present, else the plain total.
            tvProductTotalValue.text = (order.orderPricing?.totalPriceWithTax ?: order.orderPricing?.totalPrice)?.formattedValue
            // what paid the order: its card (last four and brand), a third party's account, its gift cards and its FLX Cash, each line only when used
            val captured = order.payment?.capturedPayment
            groupPaymentCreditCard.visibility = if (captured?.cardNumber != null) View.VISIBLE else View.GONE
            // takeLast(4) returns the whole string when the card number is shorter than four
            // characters.
            captured?.cardNumber?.let { tvPaymentCreditCardValue.text = getString(R.string.generic_payment_card_ending_number).formatWithMap(mapOf("cardLastFourDigits" to it.takeLast(4))) }
            captured?.cardType?.code?.let { ivPaymentCreditCard.setImageDrawable(PaymentTypeUtil.getCardDrawable(requireContext(), it)) }
            // Three cases: card number and type give the card line with its brand icon; no number
            // but a type code gives the third-party line; no type code hides both.
            val thirdParty = captured?.cardType?.code?.takeIf { captured.cardNumber == null }
            listOf(ivPaymentThirdParty, tvPaymentThirdPartyValue).forEach { it.visibility = if (thirdParty != null) View.VISIBLE else View.GONE }
            thirdParty?.let { tvPaymentThirdPartyValue.text = PaymentTypeUtil.getPaymentTypeDescription(requireContext(), it); ivPaymentThirdParty.setImageDrawable(PaymentTypeUtil.getCardDrawable(requireContext(), it)) }
            val giftCards = order.orderPricing?.totalAmountDeductedFromGiftcard
            // A non-null amount shows the gift card line even if its value is zero; the same text
            // fills both gift card fields.
            groupPaymentGiftCard.visibility = if (giftCards != null) View.VISIBLE else View.GONE
            tvGiftCardValue.text = giftCards?.formattedValue
            tvProductGiftCardsValue.text = giftCards?.formattedValue
            val flxCash = order.orderPricing?.totalLoyaltyDiscount
            // Shown whenever the loyalty discount is non-null, zero included.
            listOf(tvProductFlxCash, tvProductFlxCashValue).forEach { it.visibility = if (flxCash != null) View.VISIBLE else View.GONE }
            tvProductFlxCashValue.text = flxCash?.formattedValue
        }
        showOffers(order)
        // The fragment itself, not its view lifecycle, is the owner, and each emission is
        // formatted into the points text.
        totalPotentialPoints.observe(this) { points ->
            binding.tvFlxPoints.text = getString(R.string.ccore_order_summary_points, points)
        }
        // Called last, once every section is filled; the result arrives in updateFLXBanner.
        presenter.getUserInfo()
    }

    /** With the offers feature on, the confirmation's offers placement is shown in the widget below the order. */
    private fun showOffers(order: CCoreCartOrderSummaryWS) {
        val enabled = isRoktEnabled(requireContext())
        binding.includeRokt.root.visibility = if (enabled) View.VISIBLE else View.GONE
        // With the feature off, the widget is hidden and no request is made.
        if (!enabled) return
        val placeholder = binding.includeRokt.roktWidget
        placeholder.addView(true)
        // Missing values become empty strings; names fall back from the order's user to the
        // shipping address. The amount uses totalPrice, not the with-tax total shown on the total
        // line.
        val attributes = mapOf(
            "email" to order.user?.email.orEmpty(),
            "firstname" to (order.user?.firstName ?: order.shippingAddress?.firstName).orEmpty(),
            "lastname" to (order.user?.lastName ?: order.shippingAddress?.lastName).orEmpty(),
            "confirmationref" to order.orderNumber.orEmpty(),
            "amount" to order.orderPricing?.totalPrice?.value?.toString().orEmpty()
        )
        // The widget is passed inside a WeakReference, so this reference does not keep the view
        // from being collected.
        RoktLegacy.execute("checkout.confirmation", attributes, null, mapOf("RoktEmbedded1" to WeakReference(placeholder.widget)))
    }

    override fun onDestroyView() {
        // Cleared before super so the views are released; any later binding access throws.
        _binding = null
        super.onDestroyView()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // A presenter of another type throws ClassCastException here.
        this.presenter = presenter as CCoreOrderSummaryContract.Presenter
    }

    /** Members see their loyalty banner; guests are asked to create an account. */
    override fun updateFLXBanner(userDB: UserDB?) {
        // When not attached, returns without changing either banner.
        if (!isAttached()) return
        // A null loyaltyStatus counts as not a member. A null user shows only create-account, a
        // non-member user hides both, and a member shows only the loyalty banner.
        val member = userDB?.loyaltyStatus == true
        binding.clgFlx.visibility = if (member) View.VISIBLE else View.GONE
        binding.clgCreateAccount.visibility = if (userDB == null) View.VISIBLE else View.GONE
        // only a member's order earns XPoints
        binding.includeOrderSummary.gpFlxPoints.visibility = binding.clgFlx.visibility
    }
}
