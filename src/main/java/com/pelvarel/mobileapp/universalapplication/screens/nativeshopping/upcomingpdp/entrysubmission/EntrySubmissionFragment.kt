/*
 * A Fragment that takes a shopper's entry for an upcoming product's reservation: a size, store
 * pickup, ship to me, or both. The product arrives in the arguments, and onViewCreated builds the
 * size grid, the store list and the ship-to-me panel from its reservation. Checking ship to me
 * starts a chain through the presenter: loadAllAddresses answers in showAddress, which caches
 * addressList and calls loadAllPayments; that answers in showPayment, which caches payments and
 * payment. The address and card sheets, and the add screens, report back through the callbacks,
 * and each of them ends in another presenter call or a reload of that chain. submit checks the
 * form and then edits an entry or starts a new one, and the presenter answers through
 * showEntrySuccess; cancelling an entry answers through cancelReservationSucceed.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.PaymentTypeUtil
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentEntrySubmissionBinding
import com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook.AddEditAddressBookActivity
import com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.AddEditPaymentActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets.SelectAddressBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets.SelectPaymentMethodBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.adapters.OnProductSizeSystemListener
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.adapters.ReservationSizeAdapter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.adapters.UpcomingPDPStoreAdapter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservatationentrysuccess.ReservationEntrySuccessFragment
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.SizeBySizeSystemWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationAttributesWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationDataWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationWS

/**
 * The online-reservation entry for an upcoming product: a size, store pickup at the stores chosen on
 * the product page and/or ship to me, then submit (or edit, or cancel, an entry already made).
 */
class EntrySubmissionFragment : BaseFragment(), EntrySubmissionContract.View, OnProductSizeSystemListener, AddressPaymentBottomSheetCallback {
    /**
     * Holds a view only between onCreateView and onDestroyView. Outside that window binding's !!
     * throws, which is why the presenter callbacks check isAttached() first.
     */
    private var _binding: FragmentEntrySubmissionBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned only in setPresenter. The presenter built in onCreate is not kept here, so it must
     * come back through setPresenter before any click or load, or this lateinit property throws.
     */
    private lateinit var presenter: EntrySubmissionContract.Presenter
    private var product: ReleaseCalendarProductWS? = null
    private var selectedSize: SizeBySizeSystemWS? = null
    private var addressList: AddressListWS? = null
    private var payments: List<PaymentWS>? = null
    private var payment: PaymentWS? = null

    companion object {
        /**
         * The bundle is expected to carry the product under RELEASE_CALENDAR_PRODUCT, which
         * onCreate reads.
         */
        fun newInstance(extras: Bundle?) = EntrySubmissionFragment().apply { arguments = extras }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No presenter is made when application is null.
        application?.let { EntrySubmissionPresenter(it, this) }
        product = arguments?.getParcelable("RELEASE_CALENDAR_PRODUCT")
        // An entry that was already made starts with its earlier size selected, so an edit keeps
        // that size unless the shopper picks another.
        selectedSize = product?.reservation?.selectedSize
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEntrySubmissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reservation = product?.reservation
        binding.tvGenderSizes.text = product?.gender
        val sizeAdapter = ReservationSizeAdapter(requireContext(), reservation?.sizes, this, null)
        // The grid highlights the position that matches selectedSize.
        sizeAdapter.selectedProductSizePosition = sizeAdapter.getPositionBySize(selectedSize)
        // Four sizes per row.
        binding.rvSize.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvSize.adapter = sizeAdapter
        val stores = reservation?.selectedStores.orEmpty()
        binding.includeSelectedStore.rvSelectedStore.layoutManager = LinearLayoutManager(requireContext())
        binding.includeSelectedStore.rvSelectedStore.adapter =
            UpcomingPDPStoreAdapter(requireContext(), stores, EntrySubmissionFragmentManageSelectedStoresListener())
        // The stores are chosen on the upcoming product page this screen was opened from.
        binding.includeSelectedStore.tvChangeStore.setOnClickListener { validatedActivity?.onBackPressed() }
        // The reservation's own flag wins. When it is null, the box is checked only if stores were
        // chosen; for example, no flag and two stores gives a checked box.
        binding.cbStorePickUp.isChecked = reservation?.storeParticipating ?: stores.isNotEmpty()
        binding.cbShipToMe.isChecked = reservation?.onlineParticipating ?: false
        // The panel follows the initial state by hand, because the change listener is attached
        // only after isChecked was set and so did not fire.
        binding.includeShipToMeAction.root.visibility = if (binding.cbShipToMe.isChecked) View.VISIBLE else View.GONE
        binding.cbShipToMe.setOnCheckedChangeListener { _, checked ->
            binding.includeShipToMeAction.root.visibility = if (checked) View.VISIBLE else View.GONE
            if (checked) presenter.loadAllAddresses()
        }
        // For the same reason, a box that starts checked has to start the address load here.
        if (binding.cbShipToMe.isChecked) presenter.loadAllAddresses()
        // Addresses and cards are chosen in the sheets and added on their screens, as in the checkout.
        with(binding.includeShipToMeAction) {
            // Shipping to the shopper needs their agreement to charge the default card if they win.
            groupAuthorizationTerms.visibility = View.VISIBLE
            // Only agreeing notifies the presenter, but any change hides the error that submit
            // shows.
            cbAuthorizationTerms.setOnCheckedChangeListener { _, agreed ->
                if (agreed) presenter.userAgreedShipToMe()
                tvErrorAcceptAuthorizationTerms.visibility = View.GONE
            }
            btnChangeAddress.setOnClickListener { presenter.sendAnalyticsChangeShippingAddress(); showAddressSheet(true) }
            btnChangeBillingAddress.setOnClickListener { presenter.sendAnalyticsChangeBillingAddress(); showAddressSheet(false) }
            btnChangePayment.setOnClickListener {
                presenter.sendAnalyticsChangeCreditCard()
                // Passes the list and the default card cached by showPayment; both are null until
                // the first load finishes.
                validatedActivity?.let { SelectPaymentMethodBottomSheetFragment.show(it.supportFragmentManager, payments, payment,
                    isCCoreCheckoutFlow = true, isLaunchReservationFlow = true, paymentMethodBottomSheetCallback = this@EntrySubmissionFragment) }
            }
            btnAddAddress.setOnClickListener { presenter.sendAnalyticsAddAddress(); addAddress(true) }
            btnAddBillingAddress.setOnClickListener { presenter.sendAnalyticsAddBillingAddress(); addAddress(false) }
            btnAddPayment.setOnClickListener {
                presenter.sendAnalyticsAddCreditCard()
                // Request code 5. onActivityResult sends every code other than 6 to onNewPayment.
                startActivityForResult(Intent(context, AddEditPaymentActivity::class.java).putExtra("IS_LAUNCH_RESERVATION_FLOW", true)
                    .putExtra("CORE_CHECKOUT_FLOW", true).putExtra("ENTRY_RESERVATION_FLOW", true), 5)
            }
        }
        // A reservationId means an entry already exists: the cancel button appears, and submit
        // edits that entry instead of creating one.
        val entryMade = reservation?.reservationId != null
        binding.btnCancelYourEntry.visibility = if (entryMade) View.VISIBLE else View.GONE
        binding.btnCancelYourEntry.setOnClickListener {
            presenter.sendReservationCancelAnalytics(false)
            // The dialog stays up until cancelReservationSucceed dismisses it.
            showProgressDialogWithMessage(R.string.reservation_entry_my_reservation)
            presenter.cancelReservationById(product)
        }
        binding.btnSubmitEntry.setOnClickListener { submit() }
    }

    /**
     * The adapter's callback. The variant key is not used here, and picking a size clears the
     * error that submit showed.
     */
    override fun onProductSizeSelected(sizeBySizeSystem: SizeBySizeSystemWS?, sizeForVariantKey: String?) {
        selectedSize = sizeBySizeSystem
        binding.tvErrorNoSizeSelected.visibility = View.GONE
    }

    /** An entry needs a size and at least one way to take part: a chosen store or ship to me. */
    private fun submit() {
        // Store pickup counts only when the box is checked and at least one store was chosen. A
        // checked box with no stores gives false, so with ship to me off the choose-store error
        // appears.
        val storePickUp = binding.cbStorePickUp.isChecked && !product?.reservation?.selectedStores.isNullOrEmpty()
        val shipToMe = binding.cbShipToMe.isChecked
        // All three checks set their errors before the single return, so the shopper sees every
        // problem at once.
        binding.tvErrorNoSizeSelected.visibility = if (selectedSize == null) View.VISIBLE else View.GONE
        binding.tvErrorChooseStoreOption.visibility = if (!storePickUp && !shipToMe) View.VISIBLE else View.GONE
        // The terms only matter when shipping. With store pickup alone, an unchecked terms box
        // does not block the entry.
        val termsMissing = shipToMe && !binding.includeShipToMeAction.cbAuthorizationTerms.isChecked
        binding.includeShipToMeAction.tvErrorAcceptAuthorizationTerms.visibility = if (termsMissing) View.VISIBLE else View.GONE
        if (selectedSize == null || (!storePickUp && !shipToMe) || termsMissing) return
        // launchEventId prefers the reservation's productId over the product id. storeIds keeps
        // only stores that have a number, so three stores with one missing number send two ids,
        // and the list is empty when pickup is off.
        val entry = SubmitReservationWS(
            data = SubmitReservationDataWS(
                attributes = SubmitReservationAttributesWS(
                    launchEventId = product?.reservation?.productId ?: product?.id,
                    storeIds = if (storePickUp) product?.reservation?.selectedStores.orEmpty().mapNotNull { it.storeNumber } else emptyList(),
                    size = selectedSize,
                    storeParticipating = storePickUp,
                    onlineParticipating = shipToMe
                )
            )
        )
        showProgressDialogWithMessage(R.string.reservation_entry_my_reservation)
        // The same built entry goes either to the edit of the existing reservation or, for a first
        // entry, to getUserInfo together with the product.
        if (product?.reservation?.reservationId != null) {
            presenter.editEntry(entry, product)
        } else {
            presenter.getUserInfo(entry, product)
        }
    }

    private fun showAddressSheet(isShipping: Boolean) {
        val activity = validatedActivity ?: return
        // The sheet is given the id of the current default of that kind to mark. Before the first
        // load both the list and the id are null.
        val default = if (isShipping) addressList?.defaultShippingAddress else addressList?.defaultBillingAddress
        SelectAddressBottomSheetFragment.show(activity.supportFragmentManager, addressList?.addresses, default?.id, isShipping,
            isLaunchReservationFlow = true, addressPaymentBottomSheetCallback = this)
    }

    private fun addAddress(isShipping: Boolean) {
        // Request code 6. The add screen also receives the number of saved addresses, which is 0
        // before the first load.
        startActivityForResult(Intent(context, AddEditAddressBookActivity::class.java).putExtra("IS_LAUNCH_RESERVATION_FLOW", true)
            .putExtra("ARGUMENT_IS_SHIPPING", isShipping).putExtra("ARGUMENT_NUMBER_ADDRESS_BOOK_TOTAL", addressList?.addresses?.size ?: 0), 6)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 6 is an address; every other code, 5 included, is handled as a payment.
        if (requestCode == 6) onNewAddress(requestCode, resultCode, data) else onNewPayment(resultCode, data)
    }

    /** An address or card added (here or from a sheet): the panel is loaded again. */
    override fun onNewAddress(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that are not OK, such as a cancelled add screen, change nothing.
        if (resultCode != Activity.RESULT_OK) return
        validatedActivity?.let { SelectAddressBottomSheetFragment.dismiss(it.supportFragmentManager) }
        // Reloading addresses also reloads the cards, since showAddress chains into
        // loadAllPayments.
        presenter.loadAllAddresses()
    }

    override fun onNewPayment(resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        validatedActivity?.let { SelectPaymentMethodBottomSheetFragment.dismiss(it.supportFragmentManager) }
        // A new card restarts the whole chain at addresses, so the billing section is drawn again
        // against the current default shipping address.
        presenter.loadAllAddresses()
    }

    /** The sheet flags the chosen address as the default shipping or billing one; the answer reloads the panel. */
    override fun onSelectAddress(address: AddressWS, isSchedulePickup: Boolean) {
        // The sheet is closed before the update, and the reload happens when the presenter
        // answers.
        validatedActivity?.let { SelectAddressBottomSheetFragment.dismiss(it.supportFragmentManager) }
        presenter.updateAddressToDefault(address, address.setAsDefaultShipping, address.setAsDefaultBilling)
    }

    override fun onSelectPayment(payment: PaymentWS, warnings: List<String>?, address: CCoreCartAddressWS?) {
        validatedActivity?.let { SelectPaymentMethodBottomSheetFragment.dismiss(it.supportFragmentManager) }
        // The object handed back by the sheet is flagged default before it is sent with the cached
        // address list.
        payment.defaultPayment = true
        presenter.setDefaultOptionsToPayment(payment, addressList)
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Any presenter of another type fails this cast with a ClassCastException.
        this.presenter = presenter as EntrySubmissionContract.Presenter
    }

    override fun showAddress(addressList: AddressListWS) {
        // A late answer after onDestroyView is dropped here, because binding would throw.
        if (!isAttached()) return
        // Cached for the address sheets and for the count sent to the add screen.
        this.addressList = addressList
        val address = addressList.defaultShippingAddress
        with(binding.includeShipToMeAction) {
            // With no default shipping address, the details and the change button hide and the add
            // button shows in their place.
            clgDefaultShippingAddress.visibility = if (address != null) View.VISIBLE else View.GONE
            btnChangeAddress.visibility = if (address != null) View.VISIBLE else View.GONE
            btnAddAddress.visibility = if (address != null) View.GONE else View.VISIBLE
            // Joins only the parts that exist; a first name with no last name shows the first name
            // alone, with no trailing space.
            tvShippingUserName.text = listOfNotNull(address?.firstName, address?.lastName).joinToString(" ")
            tvShippingStreetAddress.text = address?.line1
            tvShippingStreetAddressLine2.text = address?.line2
            tvShippingStreetAddressLine2.visibility = if (address?.line2.isNotNullOrBlank()) View.VISIBLE else View.GONE
            // The template is filled by the keys city, state and zipCode; the town is shown in
            // title case.
            tvShippingCityStateZip.text = getString(R.string.generic_city_state_zipcode).formatWithMap(
                mapOf("city" to address?.town.toTitleCase(), "state" to address?.region?.isocodeShort, "zipCode" to address?.postalCode)
            )
        }
        // Cards load only after addresses, so showPayment can compare the card's billing address
        // with the default shipping address.
        presenter.loadAllPayments(addressList)
    }

    override fun showPayment(payments: List<PaymentWS>?, defaultAddress: AddressWS?, addressList: AddressListWS?) {
        if (!isAttached()) return
        // The card flagged default, as on the reservation results.
        val payment = payments?.lastOrNull { it.defaultPayment }
        // Cached for the payment sheet.
        this.payments = payments
        this.payment = payment
        with(binding.includeShipToMeAction) {
            // With no default card, the card details and the change button hide and the add-card
            // button shows.
            clgHasDefaultPayment.visibility = if (payment != null) View.VISIBLE else View.GONE
            btnChangePayment.visibility = if (payment != null) View.VISIBLE else View.GONE
            btnAddPayment.visibility = if (payment != null) View.GONE else View.VISIBLE
            // The card by its last four digits and its brand's icon, as on the reservation results.
            tvCreditCardNumber.text = getString(R.string.generic_payment_card_ending_number)
                .formatWithMap(mapOf("cardLastFourDigits" to payment?.cardNumber?.takeLast(4)))
            ivCardTypeIcon.setImageDrawable(PaymentTypeUtil.getCardDrawable(requireContext(), payment?.cardTypeCode.ifNull()))
            // The expiry shows only when both month and year are present; a four-digit year keeps
            // its last two digits.
            tvCreditCardExp.visibility = if (payment?.expiryMonth.isNotNullOrBlank() && payment?.expiryYear.isNotNullOrBlank()) View.VISIBLE else View.GONE
            tvCreditCardExp.text = getString(R.string.payment_method_bottom_sheet_card_expires).formatWithMap(
                mapOf("expiryMonth" to payment?.expiryMonth, "expiryYear" to payment?.expiryYear?.takeLast(2))
            )
            // The card's billing address, as on the reservation results: the same as shipping (by id), the address,
            // or the add-billing state; none without a card.
            val shippingAddress = addressList?.defaultShippingAddress
            // Every billing view is hidden first, so only the branch chosen below shows anything.
            tvBillingSameAsShipping.visibility = View.GONE
            clgDefaultBillingAddress.visibility = View.GONE
            tvBillingStreetAddressLine2.visibility = View.GONE
            clgNoBillingAddress.visibility = View.GONE
            tvErrorNoSavedBillingAddressCard.visibility = View.GONE
            // The order matters. A billing address with the same id as the default shipping
            // address shows only the same-as-shipping text, and its details are shown only when
            // the ids differ.
            when {
                payment == null -> Unit
                defaultAddress != null && shippingAddress != null && defaultAddress.id == shippingAddress.id ->
                    tvBillingSameAsShipping.visibility = View.VISIBLE
                defaultAddress != null -> {
                    clgDefaultBillingAddress.visibility = View.VISIBLE
                    tvBillingUserName.text = listOfNotNull(defaultAddress.firstName, defaultAddress.lastName).joinToString(" ")
                    tvBillingStreetAddress.text = defaultAddress.line1
                    tvBillingStreetAddressLine2.text = defaultAddress.line2
                    tvBillingStreetAddressLine2.visibility = if (defaultAddress.line2.isNotNullOrBlank()) View.VISIBLE else View.GONE
                    tvBillingCityStateZip.text = getString(R.string.generic_city_state_zipcode).formatWithMap(
                        mapOf("city" to defaultAddress.town.toTitleCase(), "state" to defaultAddress.region?.isocodeShort, "zipCode" to defaultAddress.postalCode)
                    )
                }
                else -> {
                    tvErrorNoSavedBillingAddressCard.text = getString(R.string.reservation_ship_to_me_no_saved_billing_address)
                    tvErrorNoSavedBillingAddressCard.visibility = View.VISIBLE
                    clgNoBillingAddress.visibility = View.VISIBLE
                }
            }
            // The change and add buttons follow their groups, so both stay hidden when there is no
            // card or the billing address matches shipping.
            btnChangeBillingAddress.visibility = clgDefaultBillingAddress.visibility
            btnAddBillingAddress.visibility = clgNoBillingAddress.visibility
        }
    }

    override fun showAddressShimmer(visible: Boolean) {
        // Only toggles the placeholder, and only while the view exists.
        if (isAttached()) binding.includeShipToMeAction.flShimmerShippingAddress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showCreditCardShimmer(visible: Boolean) {
        if (isAttached()) binding.includeShipToMeAction.flShimmerCreditCard.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showEntrySuccess(products: ReleaseCalendarProductWS?, isStorePickup: Boolean, isShipToMe: Boolean) {
        // The success screen takes over the content frame and receives the product along with
        // which ways the entry takes part in.
        baseActivity?.replaceFragment(
            ReservationEntrySuccessFragment.newInstance(products, isStorePickup, isShipToMe),
            R.id.frame_layout_content, false
        )
    }

    override fun cancelReservationSucceed(productWS: ReleaseCalendarProductWS?) {
        dismissProgressDialog()
        // After a successful cancel, the hosting activity closes.
        validatedActivity?.finish()
    }
}
