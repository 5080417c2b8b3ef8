/*
 * Runs the checkout screen as the view half of the checkout contract. Once the view exists it asks
 * the presenter for the cart, and each cart the presenter hands back through updateCartUI redraws
 * the sections, sets their click listeners again and then asks the presenter for the payment
 * options. Taps either call presenter methods or open other screens through six result launchers
 * registered in onCreate; most of their callbacks reload the cart on RESULT_OK. The chosen payment
 * lives in the mutable cCorePaymentMethod field, which taps, screen results and carts update and
 * which place order, security-code encryption and checkout send. A payment that needs a redirect
 * goes through an Adyen RedirectComponent held in a field, and the host activity feeds it the
 * return intent.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.fragment.app.FragmentActivity
import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.model.payments.response.RedirectAction
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.redirect.RedirectComponent
import com.adyen.checkout.redirect.RedirectConfiguration
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.getServerEnvironment
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentCcoreCheckoutFlowBinding
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutCcoreCheckoutAddressBinding
import com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.AddEditPaymentActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.adapters.CCoreCheckoutFlowEmailGiftCardItemsAdapter
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.adapters.CCoreCheckoutFlowPickupItemsAdapter
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.ManagePromoCodeBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.NotificationBottomSheet
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.ShippingNoteBottomSheetCallback
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.ShippingNoteBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.WhatsThisChargeBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.PaymentTypeBottomSheetCallback
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.SelectPaymentTypeBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.deliverypickupspeed.DeliveryPickupSpeedBottomSheetCallback
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.deliverypickupspeed.DeliveryPickupSpeedBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.giftcards.AddGiftCardActivity
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.giftcards.contactinfo.ContactInfoActivity
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.pickupperson.PickupPersonActivity
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.promocode.ApplyPromoCodeActivity
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.securitycode.SecurityCodeActivity
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccoreordersummary.CCoreOrderSummaryActivity
import com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters.FlxCashCouponSelectedListener
import com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters.FlxCashCouponsAdapter
import com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters.FlxCashRewardSelectedListener
import com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters.FlxCashRewardsAdapter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets.SelectAddressBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission.AddressPaymentBottomSheetCallback
import com.pelvarel.mobileapp.universalapplication.storage.models.checkout.AdyenPayment
import com.pelvarel.mobileapp.universalapplication.storage.models.checkout.CCorePaymentMethod
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartDeliveryModesWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemsWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartOrderSummaryWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartUserWS
import com.pelvarel.mobileapp.webservice.models.CCoreEditDeliveryModeWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.models.FlxCashCouponWS
import com.pelvarel.mobileapp.webservice.models.FlxCashRewardWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError

/**
 * The checkout: shipping and billing address, delivery, payment, the order summary totals and
 * the place-order button. The payment method chosen in the cart comes as the "paymentMethod"
 * argument.
 */
class CCoreCheckoutFlowFragment : BaseFragment(), CCoreCheckoutFlowContract.View, PaymentTypeBottomSheetCallback,
    FlxCashRewardSelectedListener, FlxCashCouponSelectedListener, AddressPaymentBottomSheetCallback,
    ManagePromoCodeBottomSheetFragment.PromoCodeBottomSheetCallBack, ShippingNoteBottomSheetCallback {

    /**
     * Assigned only in setPresenter. It must be set before onViewCreated calls getCartResponse, or
     * the lateinit access throws.
     */
    lateinit var presenter: CCoreCheckoutFlowContract.Presenter
    private var _binding: FragmentCcoreCheckoutFlowBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Reading it outside that span throws,
     * which is why the view callbacks check isAttached or the activity first.
     */
    private val binding get() = _binding!!

    /**
     * Starts empty and is replaced by the "paymentMethod" argument when there is one.
     */
    var cCorePaymentMethod = CCorePaymentMethod()
    var eligiblePaymentTypes: List<String>? = null
    var savedCCList: List<PaymentWS>? = null
    var billingAddress: CCoreCartAddressWS? = null
    private var currentCart: CCoreCartWS? = null
    /** Whether the address sheet open now chooses the shipping (or the billing) address. */
    private var addressIsShipping = true
    private var redirectComponent: RedirectComponent? = null

    // 0: a card typed on the payment screen, 1: the security code of a saved card, 2: the contact info,
    // 3: the pickup person, 4: a promo code, 5: a gift card
    private val launchers = mutableListOf<ActivityResultLauncher<Intent>>()

    companion object {
        // A companion field, so one value is shared by every instance of this fragment for as long
        // as the process lives.
        var totalPotentialPoints = 0

        fun newInstance(bundle: Bundle?) = CCoreCheckoutFlowFragment().apply { arguments = bundle }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launchers must be registered during onCreate, before the fragment starts. Each
        // callback gets its loop index, so the list positions must stay in the order the launcher
        // comment lists.
        for (index in 0..5) {
            launchers += registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CCoreCheckoutFlowFragmentResultCallback(this, index))
        }
        arguments?.getParcelable<CCorePaymentMethod>("paymentMethod")?.let { cCorePaymentMethod = it }
        // The presenter object isn't stored here, and nothing is created when application is null.
        application?.let { CCoreCheckoutFlowPresenter(it, this, AppAnalytics.getInstance(it)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCcoreCheckoutFlowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnPlaceOrder.setOnClickListener(CCoreCheckoutFlowFragmentClickListener(this, 0))
        binding.includeDeliverySection.btnAddOrEditShippingAddress.setOnClickListener(CCoreCheckoutFlowFragmentClickListener(this, 1))
        binding.includeBillingAddressSection.btnAddOrEditBillingAddress.setOnClickListener(CCoreCheckoutFlowFragmentClickListener(this, 2))
        binding.includeCoreApplyPromo.root.setOnClickListener(CCoreCheckoutFlowFragmentClickListener(this, 3))
        binding.cbTermsCondition.setOnClickListener(CCoreCheckoutFlowFragmentClickListener(this, 4))
        // Passes the current pickup person, which is null when none is set yet, to the pickup
        // person screen.
        binding.includePickupSection.btnAddOrEditPickupPerson.setOnClickListener {
            onCheckoutStoreClick(currentCart?.pickUpPersonInfo, true, it)
        }
        binding.includeElectronicSection.btnEditContactInfo.setOnClickListener {
            val activity = getValidatedActivity() ?: return@setOnClickListener
            launchers[2].launch(Intent(activity, ContactInfoActivity::class.java).putExtra("guestUser", currentCart?.user))
        }
        // Loading the cart after the listeners are set means the first updateCartUI finds the
        // views ready.
        presenter.getCartResponse(cCorePaymentMethod)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as CCoreCheckoutFlowContract.Presenter
    }

    /** Place order: the terms must be accepted, then the cart is checked and the order sent. */
    fun onPlaceOrderClick(view: View) {
        // Nothing is sent and no analytics are logged until the box is ticked. The error stays
        // until onTermsConditionClick or removeBottomViews hides it.
        if (!binding.cbTermsCondition.isChecked) {
            binding.errorTermsAndConditionsNotChecked.visibility = View.VISIBLE
            return
        }
        presenter.sendSelectedPaymentAnalyticsData(cCorePaymentMethod.paymentMethod)
        presenter.checkCoreCartBeforeSubmit(cCorePaymentMethod)
    }

    /** Shipping address: the saved addresses are loaded for the choice. */
    fun onShippingAddressClick(view: View) {
        presenter.sendSelectNewAddressAnalyticsData(true)
        // A null selected address lets the sheet preselect the default shipping address.
        presenter.loadAllAddresses(true, null)
    }

    /** Billing address. */
    fun onBillingAddressClick(view: View) {
        presenter.sendSelectNewAddressAnalyticsData(false)
        presenter.loadAllAddresses(false, null)
    }

    /** Promo code: opens the promo code screen. */
    fun onApplyPromoClick(view: View) {
        val activity = getValidatedActivity() ?: return
        launchers[4].launch(Intent(activity, ApplyPromoCodeActivity::class.java))
    }

    /** Accepting the terms clears their error. */
    fun onTermsConditionClick(view: View) {
        if (binding.cbTermsCondition.isChecked) binding.errorTermsAndConditionsNotChecked.visibility = View.GONE
    }

    /** A card typed on the payment screen becomes the credit card payment. */
    fun onCardResult(result: ActivityResult) {
        // Missing data returns before the result code is checked, so a cancelled screen without
        // data and a failed one are both ignored.
        val card = result.data?.getParcelableExtra<PaymentWS>("CC_PAYMENT_WS") ?: return
        if (result.resultCode != Activity.RESULT_OK) return
        cCorePaymentMethod.paymentMethod = "CREDITCARD"
        cCorePaymentMethod.creditCardPaymentInfo = card
        managePaymentMethod(currentCart, cCorePaymentMethod, billingAddress)
    }

    /** The security code typed for a saved card is encrypted and the order placed. */
    fun onSecurityCodeResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        // When the screen returns no payment method, the current one is encrypted.
        result.data?.getParcelableExtra<CCorePaymentMethod>("cCorePaymentMethod")?.let { cCorePaymentMethod = it }
        presenter.encryptSecurityCode(cCorePaymentMethod, true)
    }

    /** The delivery speeds (with the items a rush speed leaves out): the one chosen becomes the cart's delivery mode. */
    fun onDeliverySpeedClick(speeds: List<*>, items: List<*>, view: View) = showDeliverySpeeds(false, speeds, items)

    /** The pickup speeds of the pickup items. */
    fun onPickupSpeedClick(speeds: List<*>, items: List<*>, view: View) = showDeliverySpeeds(true, speeds, items)

    private fun showDeliverySpeeds(isPickup: Boolean, speeds: List<*>, items: List<*>) {
        val activity = getValidatedActivity() ?: return
        // The lists arrive untyped, so filterIsInstance keeps only the delivery-mode and cart-item
        // elements and drops anything else.
        DeliveryPickupSpeedBottomSheetFragment.show(
            activity.supportFragmentManager, isPickup, speeds.filterIsInstance<CCoreCartDeliveryModesWS>(), null, items.filterIsInstance<CCoreCartItemsWS>(),
            object : DeliveryPickupSpeedBottomSheetCallback {
                override fun onDeliveryPickupSpeedSelected(ccoreCartDeliveryModesWS: CCoreCartDeliveryModesWS) {
                    showProgressDialogWithMessage(R.string.generic_updating_cart)
                    val address = currentCart?.shippingAddress
                    presenter.updateDeliveryModeSpeed(
                        CCoreEditDeliveryModeWS(ccoreCartDeliveryModesWS.deliveryModeCode, null, address?.regionIsocodeShort ?: address?.regionISOShort)
                    )
                }
            })
    }

    /** A saved pickup person tapped: edited on the pickup person screen. */
    fun onUserSelected(user: CCoreCartUserWS, view: View) = onCheckoutStoreClick(user, true, view)

    /** The contact info tapped: edited on the contact info screen. */
    fun onUserEdited(user: CCoreCartUserWS, view: View) {
        val activity = getValidatedActivity() ?: return
        launchers[2].launch(Intent(activity, ContactInfoActivity::class.java).putExtra("guestUser", user))
    }

    /** The cart's address tapped: the saved addresses are offered with it selected. */
    fun onAddressEdited(address: CCoreCartAddressWS, view: View) {
        // === tests identity, so only the very object held as the cart's shipping address opens
        // the shipping list; an equal copy opens the billing list. Only the id is filled in,
        // preferring addressId over id, to preselect it in the sheet.
        presenter.loadAllAddresses(address === currentCart?.shippingAddress, AddressWS(id = address.addressId ?: address.id))
    }

    /** The add-billing card: the shipping address is also the billing address. */
    fun onAddressSelected(address: CCoreCartAddressWS, view: View) {
        // Marks the passed object itself as billing before it is sent.
        address.billing = true
        presenter.setShippingBillingAddress(address)
    }

    /** With coupons applied the promo row opens the sheet that removes or replaces them. */
    fun onAppliedPromoClick(activity: FragmentActivity, cart: CCoreCartWS, view: View) {
        ManagePromoCodeBottomSheetFragment.show(activity.supportFragmentManager, cart, this)
    }

    /** The retail delivery fee's note. */
    fun onRetailDeliveryChargeInfoClick(activity: FragmentActivity, cart: CCoreCartWS, view: View) {
        WhatsThisChargeBottomSheetFragment.show(activity.supportFragmentManager)
    }

    override fun onRemovePromoClick(promoCode: String) {
        showProgressDialogWithMessage(R.string.generic_updating_cart)
        presenter.removePromoCode(promoCode)
    }

    override fun onReplacePromoClick(promoCode: String) {
        // Removes the old code first, then opens the apply screen for the new one.
        onRemovePromoClick(promoCode)
        onApplyPromoClick(binding.includeCoreApplyPromo.root)
    }

    /** Items that can't ship to the address: removed, or another address chosen. */
    override fun onRemoveItems(listItems: List<CCoreCartItemsWS>) = presenter.removeCartItem(listItems)

    /**
     * onAddressEdited doesn't read its view, so the root is passed only to fill the parameter.
     */
    override fun onChangeAddress(deliveryAddress: CCoreCartAddressWS) = onAddressEdited(deliveryAddress, binding.root)

    /** The pickup person (for pickup items) is entered on the pickup person screen. */
    fun onCheckoutStoreClick(cCoreCartUserWS: CCoreCartUserWS?, isPickup: Boolean, view: View) {
        val activity = getValidatedActivity() ?: return
        // true when at least one item has a delivery fulfillment type, and false for an empty
        // cart.
        val hasDeliveryItems = currentCart?.cartItems.orEmpty().any { Constants.DELIVERY_FULFILLMENT_TYPES.contains(it.fulfillmentType) }
        launchers[3].launch(
            Intent(activity, PickupPersonActivity::class.java)
                .putExtra("pickupPerson", cCoreCartUserWS)
                .putExtra("guestUser", currentCart?.user)
                .putExtra("hasDeliveryItems", hasDeliveryItems)
        )
    }

    /** The contact info, the pickup person or a promo code changed the cart: it is reloaded. */
    fun onContactInfoResult(result: ActivityResult) = reloadOnOk(result)

    fun onPickupPersonResult(result: ActivityResult) = reloadOnOk(result)

    fun onPromoCodeResult(result: ActivityResult) = reloadOnOk(result)

    /** A gift card added on the gift-card screen that covers the balance is the payment. */
    fun onGiftCardResult(result: ActivityResult) {
        val cart = result.data?.getParcelableExtra<CCoreCartWS>("CCoreCartWS")
        // A missing cart or balance defaults to 1.0, so only a balance of zero or less switches
        // the payment to gift card. For example, 0.0 switches it and 12.5 leaves it alone. The
        // switch comes before the result code check in reloadOnOk.
        if ((cart?.totalBalanceWithTax?.value ?: 1.0) <= 0.0) cCorePaymentMethod.paymentMethod = "GIFTCARD"
        reloadOnOk(result)
    }

    private fun reloadOnOk(result: ActivityResult) {
        // Any other result leaves the cart as drawn.
        if (result.resultCode == Activity.RESULT_OK) presenter.getCartResponse(cCorePaymentMethod)
    }

    /** The cart changed while checking out: OK reloads it. */
    fun onCartChangedDialogClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        presenter.getCartResponse(cCorePaymentMethod)
    }

    /** The international warning only closes. */
    fun onInternationalWarningDialogClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }

    override fun updateCartUI(cCoreCartWS: CCoreCartWS, cCorePaymentMethod: CCorePaymentMethod?, displayToast: Boolean?) {
        // A cart that arrives after the view is gone is dropped and nothing is stored.
        if (!isAttached()) return
        currentCart = cCoreCartWS
        cCorePaymentMethod?.let { this.cCorePaymentMethod = it }
        // The balance and gift-card info are copied onto the payment method so the payment-type
        // sheet shows the current amounts.
        this.cCorePaymentMethod.totalBalance = cCoreCartWS.totalBalanceWithTax
        this.cCorePaymentMethod.gfPaymentInfo = cCoreCartWS.cartPayments?.gfPaymentInfo
        billingAddress = cCoreCartWS.billingAddress
        eligiblePaymentTypes = cCoreCartWS.eligiblePaymentTypesForCart
        showAddress(binding.includeDeliverySection.includeAddress, cCoreCartWS.shippingAddress)
        with(binding.includeBillingAddressSection) {
            val address = cCoreCartWS.billingAddress
            // Null name parts are dropped, so both missing gives an empty title.
            tvName.text = listOfNotNull(address?.firstName, address?.lastName).joinToString(" ")
            tvAddressLine1.text = address?.addressLine1
            tvCityStateZip.text = cityStateZip(address)
        }
        val items = cCoreCartWS.cartItems.orEmpty()
        // Any item outside the delivery types, including one with a null type, counts as pickup.
        val hasPickupItems = items.any { !Constants.DELIVERY_FULFILLMENT_TYPES.contains(it.fulfillmentType) }
        val mode = cCoreCartWS.deliveryModeOptions?.firstOrNull { it.deliveryModeCode == cCoreCartWS.selectedDeliveryModeCode }
        with(binding.includePickupSection) {
            root.visibility = if (hasPickupItems) View.VISIBLE else View.GONE
            val person = cCoreCartWS.pickUpPersonInfo
            // Exactly one of the pickup-person group and the add-pickup-person row is visible.
            clgPickupPerson.visibility = if (person != null) View.VISIBLE else View.GONE
            clAddPickupPerson.visibility = if (person != null) View.GONE else View.VISIBLE
            tvPickupPersonFirstName.text = person?.firstName
            tvPickupPersonLastName.text = person?.lastName
            tvPickupPersonEmail.text = person?.email
            tvPickupPersonPhoneNumber.text = person?.phone
            // the pickup speed the pickup items go by (the speed row's sheet lists their speeds)
            tvPickupSpeed.text = items.firstOrNull { !Constants.DELIVERY_FULFILLMENT_TYPES.contains(it.fulfillmentType) }?.deliveryModes?.firstOrNull { it.selected == true }?.name
            // one row a store: picked up there, or shipped there
            rvPickupBopisStores.layoutManager = LinearLayoutManager(context)
            rvPickupBopisStores.adapter = CCoreCheckoutFlowPickupItemsAdapter(requireContext(), items.filter { it.fulfillmentType == "PICKUP_IN_STORE" }, "PICKUP_IN_STORE")
            rvPickupS2sStores.layoutManager = LinearLayoutManager(context)
            // Only the ship-to-store list also gets the cart's selected delivery mode.
            rvPickupS2sStores.adapter = CCoreCheckoutFlowPickupItemsAdapter(requireContext(), items.filter { it.fulfillmentType == "SHIP_TO_STORE" }, "SHIP_TO_STORE", mode)
        }
        // When no option matches the selected code, the raw code is shown, or nothing when it is
        // null too.
        binding.includeDeliverySection.tvDeliverySpeed.text = mode?.name ?: cCoreCartWS.selectedDeliveryModeCode
        with(binding.includeCoreOrderSummary) {
            // A null unit count shows as 0 items.
            tvProductItems.text = getString(R.string.ccore_cart_items_count, cCoreCartWS.totalUnitCount ?: 0)
            tvProductSubTotalValue.text = cCoreCartWS.subTotal?.formattedValue
            tvProductDiscountsValue.text = cCoreCartWS.totalDiscounts?.formattedValue
            tvProductShippingHandlingValue.text = cCoreCartWS.deliveryCost?.formattedValue
            tvProductTaxValue.text = cCoreCartWS.totalTax?.formattedValue
            // Uses totalPriceWithTax and falls back to totalPrice when it is null.
            tvProductTotalValue.text = (cCoreCartWS.totalPriceWithTax ?: cCoreCartWS.totalPrice)?.formattedValue
            tvProductGiftCardsValue.text = cCoreCartWS.cartPayments?.gfPaymentInfo?.totalAmountToBeDeducted?.formattedValue
            tvProductGiftCards.visibility = if (cCoreCartWS.cartPayments?.gfPaymentInfo?.totalAmountToBeDeducted != null) View.VISIBLE else View.GONE
            // The value follows its label's visibility, so the gift-card pair shows or hides
            // together; the loyalty pair below works the same way.
            tvProductGiftCardsValue.visibility = tvProductGiftCards.visibility
            // what the member's loyalty rewards pay of the total
            tvFlxCashValue.text = cCoreCartWS.cartPayments?.loyaltyPointsPayment?.formattedValue
            tvFlxCash.visibility = if (cCoreCartWS.cartPayments?.loyaltyPointsPayment != null) View.VISIBLE else View.GONE
            tvFlxCashValue.visibility = tvFlxCash.visibility
        }
        with(binding.includePaymentSection) {
            clGiftCardPayment.visibility = if (cCoreCartWS.cartPayments?.gfPaymentInfo != null) View.VISIBLE else View.GONE
            tvGiftCardTotal.text = cCoreCartWS.cartPayments?.gfPaymentInfo?.totalAmountToBeDeducted?.formattedValue
        }
        // Can't throw here, since isAttached was checked on entry.
        val activity = requireActivity()
        val shipped = items.filter { Constants.DELIVERY_FULFILLMENT_TYPES.contains(it.fulfillmentType) }
        // Subtracting uses item equality, so pickedUp is every item not in shipped, in the
        // original order.
        val pickedUp = items - shipped.toSet()
        // the delivery section (address, speed) shows only when something ships
        binding.includeDeliverySection.root.visibility = if (shipped.isEmpty()) View.GONE else View.VISIBLE
        binding.includeDeliverySection.clDeliverySpeed.setOnClickListener(CCoreCheckoutFlowFragmentSpeedClickListener(this, cCoreCartWS.deliveryModeOptions.orEmpty(),
            shipped.filter { item -> item.deliveryModes.isNotEmpty() && item.deliveryModes.none { it.rush == true } }, 0))
        // Pickup speeds come from the first pickup item only, and no items are passed.
        binding.includePickupSection.clPickupSpeed.setOnClickListener(CCoreCheckoutFlowFragmentSpeedClickListener(this, pickedUp.firstOrNull()?.deliveryModes.orEmpty(), emptyList<CCoreCartItemsWS>(), 1))
        // A listener is set only when the address exists. When it is null, no new listener is set
        // here.
        cCoreCartWS.shippingAddress?.let { binding.includeDeliverySection.includeAddress.root.setOnClickListener(CCoreCheckoutFlowFragmentAddressClickListener(this, it, 1)) }
        cCoreCartWS.billingAddress?.let { binding.includeBillingAddressSection.clBillingAddressSection.setOnClickListener(CCoreCheckoutFlowFragmentAddressClickListener(this, it, 1)) }
        // Shows the add-billing card only when the cart has a shipping address but no billing
        // address. The card hands that shipping address on when tapped.
        binding.includeCoreAddBillingAddress.root.visibility = if (cCoreCartWS.billingAddress == null && cCoreCartWS.shippingAddress != null) View.VISIBLE else View.GONE
        cCoreCartWS.shippingAddress?.let { binding.includeCoreAddBillingAddress.root.setOnClickListener(CCoreCheckoutFlowFragmentAddressClickListener(this, it, 0)) }
        cCoreCartWS.pickUpPersonInfo?.let { binding.includePickupSection.clPickupPersonSection.setOnClickListener(CCoreCheckoutFlowFragmentUserClickListener(this, it, 0)) }
        with(binding.includeElectronicSection) {
            // e-gift cards, a row a recipient, and the contact info they go with
            val emailed = items.filter { it.giftCardAttributes?.email != null }
            // The section shows only when at least one item has a recipient email.
            root.visibility = if (emailed.isEmpty()) View.GONE else View.VISIBLE
            rvEmailGiftCards.layoutManager = LinearLayoutManager(context)
            rvEmailGiftCards.adapter = CCoreCheckoutFlowEmailGiftCardItemsAdapter(requireContext(), emailed)
            tvContactInfoFirstName.text = cCoreCartWS.user?.firstName
            tvContactInfoLastName.text = cCoreCartWS.user?.lastName
            tvContactInfoEmail.text = cCoreCartWS.user?.email
            tvContactInfoPhoneNumber.text = cCoreCartWS.user?.phone
            // this@ names the fragment, since inside with the receiver is the section's binding.
            cCoreCartWS.user?.let { clContactInfoSection.setOnClickListener(CCoreCheckoutFlowFragmentUserClickListener(this@CCoreCheckoutFlowFragment, it, 1)) }
        }
        with(binding.includeCoreApplyPromo) {
            val coupons = cCoreCartWS.appliedCoupons.orEmpty()
            // Codes are joined with spaces, and a null code becomes empty. For example, SAVE10 and
            // FREESHIP show as "SAVE10 FREESHIP".
            tvPromoCode.text = coupons.joinToString(" ") { it.code.orEmpty() }
            // Prefixes the formatted discount with a minus, so "$5.00" shows as "-$5.00". A null
            // discount turns into the text "-null" through string concatenation.
            tvApplyPromoValue.text = if (coupons.isEmpty()) null else "-" + cCoreCartWS.totalDiscounts?.formattedValue
            // With no coupons the row opens the apply screen; otherwise it opens the manage sheet.
            root.setOnClickListener(if (coupons.isEmpty()) CCoreCheckoutFlowFragmentClickListener(this@CCoreCheckoutFlowFragment, 3)
                else CCoreCheckoutFlowFragmentSheetClickListener(this@CCoreCheckoutFlowFragment, activity, cCoreCartWS, 0))
        }
        binding.includeCoreOrderSummary.tvRetailDeliveryChargeInfo.setOnClickListener(CCoreCheckoutFlowFragmentSheetClickListener(this, activity, cCoreCartWS, 1))
        // items that can't ship to the cart's address: their note offers to remove them or change the address
        val restricted = shipped.filter { it.shippingRestricted == true }
        with(binding.includeDeliverySection) {
            tvNotEligibleShipping.visibility = if (restricted.isEmpty()) View.GONE else View.VISIBLE
            clExcludedItems.visibility = tvNotEligibleShipping.visibility
            clExcludedItems.setOnClickListener {
                // Without an address type, the military-address string is passed as the type.
                val addressType = cCoreCartWS.shippingAddress?.addressType ?: getString(R.string.shipping_note_military_address)
                ShippingNoteBottomSheetFragment.show(activity.supportFragmentManager, addressType, restricted, cCoreCartWS.shippingAddress, this@CCoreCheckoutFlowFragment)
            }
        }
        // a member's loyalty rewards and wallet coupons, each applied to (or taken off) the cart by a tap
        val loyalty = cCoreCartWS.loyaltyInfo
        with(binding.includeFlxCashGrid) {
            // Hidden when rewards are null or empty. The discount grid below does the same for
            // coupons.
            root.visibility = if (loyalty?.rewards.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvFlxCashAvailablePoints.text = loyalty?.availablePoints?.toString()
            // Rewards are laid out in two vertical staggered columns.
            rvFlxCashRewards.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rvFlxCashRewards.adapter = FlxCashRewardsAdapter(requireContext(), loyalty?.rewards.orEmpty(), this@CCoreCheckoutFlowFragment)
        }
        with(binding.includeFlxCashDiscountGrid) {
            root.visibility = if (loyalty?.coupons.isNullOrEmpty()) View.GONE else View.VISIBLE
            rvFlxCashRewards.layoutManager = LinearLayoutManager(context)
            rvFlxCashRewards.adapter = FlxCashCouponsAdapter(requireContext(), loyalty?.coupons.orEmpty(), this@CCoreCheckoutFlowFragment)
        }
        if (displayToast == true) Toast.makeText(context, R.string.generic_updating_cart, Toast.LENGTH_SHORT).show()
        presenter.sendFirebaseAnalytics(cCoreCartWS)
        // the gift card that paid the order was removed: another payment is asked for
        val giftCardRemoved = this.cCorePaymentMethod.paymentMethod == "GIFTCARD" && cCoreCartWS.cartPayments?.gfPaymentInfo == null
        if (giftCardRemoved) this.cCorePaymentMethod.paymentMethod = null
        presenter.setPaymentOptions(this.cCorePaymentMethod, cCoreCartWS, cCoreCartWS.billingAddress, cCoreCartWS.eligiblePaymentTypesForCart, false, giftCardRemoved)
    }

    /**
     * Each reward or coupon tap forwards only its id to the presenter.
     */
    override fun onRewardSelected(reward: FlxCashRewardWS) = presenter.addExpLoyaltyPointsPayment(reward.id)

    override fun onRewardRemoved(reward: FlxCashRewardWS) = presenter.deleteExpLoyaltyPointsPayment(reward.id)

    override fun onCouponSelected(coupon: FlxCashCouponWS) = presenter.addExpLoyaltyPointsCouponPayment(coupon.couponId)

    override fun onCouponRemoved(coupon: FlxCashCouponWS) = presenter.deleteExpLoyaltyPointsCouponPayment(coupon.couponId)

    private fun showAddress(view: LayoutCcoreCheckoutAddressBinding, address: CCoreCartAddressWS?) {
        view.tvAddressTitle.text = listOfNotNull(address?.firstName, address?.lastName).joinToString(" ")
        view.tvAddressLine1.text = address?.addressLine1
        view.tvAddressLine2.text = address?.addressLine2
        view.tvCityStateZip.text = cityStateZip(address)
    }

    /**
     * Joins city, short region and postal code with commas and drops null parts. "Austin", "TX",
     * "78701" gives "Austin, TX, 78701", no region gives "Austin, 78701", and all null gives "".
     */
    private fun cityStateZip(address: CCoreCartAddressWS?) =
        listOfNotNull(address?.city, address?.regionIsocodeShort ?: address?.regionISOShort, address?.postalCode).joinToString(", ")

    override fun removeBottomViews() {
        if (!isAttached()) return
        binding.errorTermsAndConditionsNotChecked.visibility = View.GONE
    }

    override fun goToOrderSummary(cCoreCartOrderSummaryWS: CCoreCartOrderSummaryWS) {
        val activity = getValidatedActivity() ?: return
        // The host's result is set to RESULT_OK and the host finished, so back from the summary
        // doesn't return to checkout.
        startActivity(Intent(activity, CCoreOrderSummaryActivity::class.java).putExtra("orderSummary", cCoreCartOrderSummaryWS))
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun goToSecurityCode(
        cCorePaymentMethod: CCorePaymentMethod,
        placeOrder: Boolean,
        availablePaymentBrands: List<String>?,
        storedCardsList: List<PaymentWS>?,
        billingAddress: CCoreCartAddressWS?
    ) {
        // The progress dialog is dismissed before the activity check, so it closes even when no
        // screen can open.
        dismissProgressDialog()
        val activity = getValidatedActivity() ?: return
        val intent = Intent(activity, SecurityCodeActivity::class.java)
            .putExtra("cCorePaymentMethod", cCorePaymentMethod)
            .putExtra("PLACE_ORDER", placeOrder)
            .putStringArrayListExtra("ELIGIBLE_PAYMENT_METHODS", availablePaymentBrands?.let { ArrayList(it) })
            .putExtra("BILLING_ADDRESS", billingAddress)
        // The saved cards go in as an ArrayList extra only when a list exists. The security code
        // screen's answer comes back to onSecurityCodeResult.
        storedCardsList?.let { intent.putParcelableArrayListExtra("SAVED_CC_LIST", ArrayList(it)) }
        launchers[1].launch(intent)
    }

    override fun failedPlaceOrder(error: WebServiceError, currentCart: CCoreCartWS?) {
        // A null cart keeps the one already held.
        this.currentCart = currentCart ?: this.currentCart
    }

    override fun showCoreCartChangedDialog() {
        showAlert(null, getString(R.string.ccore_checkout_cart_changed), getString(R.string.generic_ok),
            CCoreCheckoutFlowFragmentDialogClickListener(this, 0))
    }

    override fun showInternationalWarningDialog() {
        // Unlike the cart-changed dialog, this one closes the progress dialog first.
        dismissProgressDialog()
        showAlert(null, getString(R.string.ccore_cart_international_warning), getString(R.string.generic_ok),
            CCoreCheckoutFlowFragmentDialogClickListener(this, 1))
    }

    /** The saved addresses are offered in the address sheet; the one chosen becomes the cart's. */
    override fun showAddressBottomSheet(addressListWS: AddressListWS, isShipping: Boolean, selectedAddress: AddressWS?) {
        val activity = getValidatedActivity() ?: return
        // Remembered so the later onSelectAddress or onNewAddress knows which address to change.
        addressIsShipping = isShipping
        val default = if (isShipping) addressListWS.defaultShippingAddress else addressListWS.defaultBillingAddress
        // The preselected id is the passed address's id, or else the default for that sheet type.
        SelectAddressBottomSheetFragment.show(activity.supportFragmentManager, addressListWS.addresses, default?.id, isShipping, isCheckoutFlow = true,
            selectedAddressId = selectedAddress?.id ?: default?.id, addressPaymentBottomSheetCallback = this)
    }

    override fun onSelectAddress(address: AddressWS, isSchedulePickup: Boolean) {
        getValidatedActivity()?.let { SelectAddressBottomSheetFragment.dismiss(it.supportFragmentManager) }
        // The flag fills the billing and shipping argument pairs in opposite ways: true in one
        // slot and null in the other.
        val isShipping = addressIsShipping
        presenter.setShippingBillingAddress(
            CCoreCartAddressWS(
                address.firstName, address.lastName, address.email, address.phone, address.id, address.line1, address.line2, null,
                address.postalCode, address.town, address.regionFPO, if (isShipping) null else true, if (isShipping) true else null,
                address.recordType, address.residential, address.region?.name, address.region?.isocode, address.region?.isocodeShort,
                address.country?.name, address.country?.isocode, null, if (isShipping) null else true, if (isShipping) true else null,
                null, null, null
            )
        )
    }

    /** An address added from the sheet: the sheet is offered again with it. */
    override fun onNewAddress(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        // A cancelled add changes nothing. Otherwise the sheet is closed and the addresses are
        // reloaded for the same shipping or billing choice, so the new address can be picked.
        getValidatedActivity()?.let { SelectAddressBottomSheetFragment.dismiss(it.supportFragmentManager) }
        presenter.loadAllAddresses(addressIsShipping, null)
    }

    override fun onNewPayment(requestCode: Int, data: Intent?) {
        // A returned card is handled like one picked in the sheet, with the stored eligible types
        // and billing address.
        data?.getParcelableExtra<PaymentWS>("CC_PAYMENT_WS")?.let { onSelectPayment(it, eligiblePaymentTypes, billingAddress) }
    }

    override fun onSelectPayment(payment: PaymentWS, warnings: List<String>?, address: CCoreCartAddressWS?) {
        // The warnings are not read. The type is always "CREDITCARD" and the stored card list is
        // passed on.
        onPaymentSelected(eligiblePaymentTypes, "CREDITCARD", savedCCList, payment, address)
    }

    override fun updateKlarnaPayment(
        cCoreCart: CCoreCartWS?,
        availablePaymentBrands: List<String>?,
        storedCardsList: List<PaymentWS>?,
        cCorePaymentMethod: CCorePaymentMethod,
        cCoreCartAddressWS: CCoreCartAddressWS?
    ) {
        if (!isAttached()) return
        // Klarna shows only when the brands include "klarna_account".
        binding.btnCheckoutKlarna.visibility = if (availablePaymentBrands?.contains("klarna_account") == true) View.VISIBLE else View.GONE
    }

    override fun managePaymentMethod(cCoreCart: CCoreCartWS?, cCorePaymentMethod: CCorePaymentMethod, cCoreCartAddressWS: CCoreCartAddressWS?) {
        if (!isAttached()) return
        this.cCorePaymentMethod = cCorePaymentMethod
        with(binding.includePaymentSection) {
            clgSelectedPayment.visibility = View.VISIBLE
            tvError.visibility = View.GONE
            // A card shows its last four digits (a shorter number shows whole, and null shows "").
            // PayPal shows its email, and any other type shows its raw type string.
            tvPaymentMethodDescription.text = when (cCorePaymentMethod.paymentMethod) {
                "CREDITCARD" -> getString(R.string.ccore_checkout_card_ending, cCorePaymentMethod.creditCardPaymentInfo?.cardNumber?.takeLast(4) ?: "")
                "PAYPAL" -> cCorePaymentMethod.paypalEmail
                "GIFTCARD" -> getString(R.string.payment_method_bottom_sheet_gift_card)
                else -> cCorePaymentMethod.paymentMethod
            }
        }
    }

    override fun manageEligiblePaymentMethods(availablePaymentBrands: List<String>?, cCorePaymentMethod: CCorePaymentMethod) {
        if (!isAttached()) return
        binding.includePaymentSection.clgSelectedPayment.visibility = View.GONE
    }

    override fun setAddEditPaymentClickListener(
        availablePaymentBrands: List<String>?,
        storedCardsList: List<PaymentWS>?,
        cCorePaymentMethod: CCorePaymentMethod,
        cCoreCartAddressWS: CCoreCartAddressWS?,
        cCoreCart: CCoreCartWS?,
        showPaypalDialog: Boolean?
    ) {
        // The fields are stored before the attach check, so they are kept even when the view is
        // gone.
        eligiblePaymentTypes = availablePaymentBrands
        savedCCList = storedCardsList
        billingAddress = cCoreCartAddressWS
        if (!isAttached()) return
        val activity = requireActivity()
        if (showPaypalDialog == true) {
            NotificationBottomSheet.show(activity.supportFragmentManager, getString(R.string.ccore_checkout_gift_card_removed_title),
                getString(R.string.ccore_checkout_gift_card_removed_desc), null, getString(R.string.ccore_checkout_pick_another_payment),
                PaymentBottomSheetCallback(activity, this))
        }
        // The sheet reads the fields when tapped, not when the listener is set, so later calls
        // change what it offers.
        binding.includePaymentSection.btnAddOrEditPayment.setOnClickListener {
            SelectPaymentTypeBottomSheetFragment.show(
                activity.supportFragmentManager, eligiblePaymentTypes, this.cCorePaymentMethod.paymentMethod, savedCCList,
                this.cCorePaymentMethod.creditCardPaymentInfo, billingAddress, this.cCorePaymentMethod.gfPaymentInfo,
                this.cCorePaymentMethod.totalBalance, this
            )
        }
    }

    /**
     * A payment type chosen in the payment-type sheet becomes the checkout's payment; a gift card
     * is first added on the gift-card screen (result 5).
     */
    override fun onPaymentSelected(
        eligiblePaymentsType: List<String>?,
        paymentType: String?,
        payments: List<PaymentWS>?,
        selectedPayment: PaymentWS?,
        billingAddress: CCoreCartAddressWS?
    ) {
        val activity = getValidatedActivity() ?: return
        SelectPaymentTypeBottomSheetFragment.dismiss(activity.supportFragmentManager)
        // A gift card doesn't change the payment method here. onGiftCardResult sets it once the
        // card covers the balance.
        if (paymentType == "GIFTCARD") {
            launchers[5].launch(Intent(activity, AddGiftCardActivity::class.java))
            return
        }
        presenter.sendSelectedPaymentAnalyticsData(paymentType)
        cCorePaymentMethod.paymentMethod = paymentType
        cCorePaymentMethod.creditCardPaymentInfo = selectedPayment
        managePaymentMethod(currentCart, cCorePaymentMethod, billingAddress)
    }

    /** Another card: the card is typed on the payment screen, which hands it back (result 0). */
    override fun onChangeCreditCard(
        eligiblePaymentsType: List<String>?,
        payments: List<PaymentWS>?,
        selectedPayment: PaymentWS?,
        billingAddress: CCoreCartAddressWS?
    ) {
        val activity = getValidatedActivity() ?: return
        // The extra tells the payment screen it was opened from this checkout. Its card comes back
        // to onCardResult.
        launchers[0].launch(Intent(activity, AddEditPaymentActivity::class.java).putExtra("CORE_CHECKOUT_FLOW", true))
    }

    override fun onGiftCardAdded(ccoreCartWS: CCoreCartWS?) {
        // Redraws the returned cart with a toast and keeps the current payment method. A null cart
        // is ignored.
        ccoreCartWS?.let { updateCartUI(it, cCorePaymentMethod, true) }
    }

    override fun onGiftCardRemoved(cartEntryPostNumber: String?) {
        cartEntryPostNumber?.let { presenter.removeGiftCard(it) }
    }

    /** The payment asks the shopper to confirm it on its page (3-D Secure): the redirect component opens it. */
    override fun handlePaymentRedirection(action: RedirectAction, clientKey: String?, paymentMethod: String?) {
        dismissProgressDialog()
        // Set before the activity check, so the presenter sees it even when no redirect starts.
        presenter.forCompletePayment = true
        val activity = getValidatedActivity() ?: return
        // Only a "prod" server environment uses the live UNITED_STATES environment; every other
        // value, and null, uses TEST.
        val environment = if (WebService.getBaseUrl(activity)?.getServerEnvironment() == "prod") Environment.UNITED_STATES else Environment.TEST
        val configuration = RedirectConfiguration.Builder(activity, clientKey.orEmpty()).setEnvironment(environment).build()
        // The component is kept in the field so onRedirectReturn can hand it the return intent.
        // The observer is tied to this fragment's lifecycle.
        redirectComponent = RedirectComponent.PROVIDER.get(activity, activity.application, configuration).also {
            it.mResultLiveData.observe(this, CCoreCheckoutFlowFragmentActionObserver(this, 0))
            it.handleAction(action, activity)
        }
    }

    /** Back from the payment's page: the return address carries its answer to the redirect component. */
    fun onRedirectReturn(intent: Intent) {
        // Does nothing when no redirect has been started.
        redirectComponent?.handleIntent(intent)
    }

    /** The payment's answer completes the order. */
    fun onActionComponentDataChanged(data: ActionComponentData) {
        // The component's details are sent as their string form in the Adyen payload, replacing
        // any earlier payload.
        cCorePaymentMethod.adyenPayment = AdyenPayment(paymentPayLoad = data.details?.toString())
        showProgressDialogWithMessage(R.string.checkout_review_checking_out)
        presenter.checkout(cCorePaymentMethod)
    }

    /** A later answer of the same redirect completes the order the same way. */
    fun onActionComponentDataUpdated(data: ActionComponentData) = onActionComponentDataChanged(data)
}
