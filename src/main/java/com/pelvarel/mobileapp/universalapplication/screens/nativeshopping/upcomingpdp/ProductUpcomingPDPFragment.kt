/*
 * Drives the upcoming-product page. onViewCreated makes the presenter, and loadProduct picks one
 * of three paths; initView, directly or via updateReservationInfo, then fills the page and wires
 * its buttons. Store searches by text or location return through showLaunchStoresResults, which
 * fills three store lists. Taps on reservation stores toggle chosenStores through onStoreSelected,
 * and onSelectStoreClick submits them on the entry screen. Navigation away goes through
 * goToResults, routeToReservationEntry and the button handlers.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentUpcomingProductPdpBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.ProductCorePDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation.ReservationEntryActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.adapters.UpcomingPDPStoreAdapter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission.EntrySubmissionActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.learnmore.ProductUpcomingPDPLearnMoreActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservationresults.ReservationResultsActivity
import com.pelvarel.mobileapp.universalapplication.utils.LocationUtils
import com.pelvarel.mobileapp.universalapplication.utils.PDPUtils
import com.pelvarel.mobileapp.universalapplication.utils.ProductImageUtils
import com.pelvarel.mobileapp.universalapplication.utils.ReleaseCalendarUtils
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.models.StoreWS
import com.pelvarel.mobileapp.webservice.services.WebService
import kotlin.jvm.internal.Ref

/**
 * The page of a product not released yet: its picture, name, price and release date, and the stores
 * of its launch near a place the user types (or near the user), where the user chooses the
 * reservation stores of the entry and submits it. A product with a reservation result goes to the
 * results screen instead, an entry already made opened from the calendar to its reservation entry.
 * The host shows a shimmer until the product is known.
 */
class ProductUpcomingPDPFragment : BaseFragment(), ProductUpcomingPDPContract.View {

    lateinit var presenter: ProductUpcomingPDPContract.Presenter
    lateinit var binding: FragmentUpcomingProductPdpBinding

    /**
     * Resolved on first access through the given store, factory and extras providers, then cached
     * by ViewModelLazy. It is used only to switch the shimmer.
     */
    private val listener: UpcomingPDPViewModelListener by ViewModelLazy(
        UpcomingPDPViewModelListener::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelFactoryProvider(this),
        ActivityViewModelExtrasProvider(null, this)
    )

    /**
     * Null until initView runs, so a search before that sends a null product id and no
     * sweepstakes.
     */
    private var product: ReleaseCalendarProductWS? = null
    /**
     * Reservation stores picked for the entry, unique by store number. onStoreSelected toggles
     * them, and onSelectStoreClick submits a copy.
     */
    private val chosenStores = ArrayList<StoreWS>()

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ProductUpcomingPDPContract.Presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUpcomingProductPdpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The new presenter is not kept here; the lateinit field is set only by setPresenter, and
        // with no application it stays unset.
        application?.let { ProductUpcomingPDPPresenter(it, this) }
        // A pull to refresh reruns the whole load, shimmer included.
        binding.swipeContainer.setOnRefreshListener { loadProduct() }
        loadProduct()
    }

    private fun loadProduct() {
        listener.showShimmer(true)
        val given: ReleaseCalendarProductWS? = arguments?.getParcelable(ARG_PRODUCT)
        val loggedIn = WebService.isAuthenticated(requireContext())
        // A signed-in user's own reservation decides between this page, the results screen and
        // (an entry made, opened from the calendar) the reservation entry
        when {
            // A signed-in user opening a product whose reservation has a productId goes to
            // getReservationByRelease. A signed-out user with the same product gets initView with
            // the info panel. With no product argument, the page fetches by ARG_PRODUCT_ID, which
            // may be null.
            given != null && loggedIn && given.reservation?.productId != null -> presenter.getReservationByRelease(given, true)
            given != null -> initView(given, true, false)
            else -> presenter.getReleaseCalendarProductForProductId(arguments?.getString(ARG_PRODUCT_ID), false)
        }
    }

    override fun initView(product: ReleaseCalendarProductWS?, displayInfoPanel: Boolean, routeToReservationEntry: Boolean?) {
        // Ignores results that arrive after detach or carry no product.
        if (!isAttached || product == null) return
        this.product = product
        binding.swipeContainer.isRefreshing = false
        with(binding.includeUpcomingProductInfo) {
            tvProductTitle.text = product.name
            // Brand, gender and style are joined with " · " and nulls are skipped: brand "B", no
            // gender and style "S" give "B · S".
            tvProductDescription.text = listOfNotNull(product.brandName, product.gender, product.style).joinToString(" · ")
            tvProductPrice.text = product.price
        }
        with(binding.includeUpcomingPdpImage) {
            tvReleaseDate.text = ReleaseCalendarUtils.constructPdpModel(requireContext(), product).currentUpcomingProductReleaseDate
            ProductImageUtils.loadImage(requireContext(), ivUpcomingPdpImage, product.id)
        }
        binding.clPdpAlert.visibility = if (displayInfoPanel) View.VISIBLE else View.GONE
        // The close button only hides the info panel for this view; a reload shows it again when
        // displayInfoPanel is true.
        binding.ibCloseAlert.setOnClickListener { binding.clPdpAlert.visibility = View.GONE }
        // a launched release is bought on its product page (2), one whose entries have closed (status 0) offers its notifications (1), else the entry (0)
        val action = if (product.isProductLaunched) 2 else if (product.reservation?.statusCode == 0) 1 else 0
        // With action 0 the button keeps its layout text. The click listener gets the action code
        // and picks its behaviour from it.
        if (action > 0) binding.btnSubmitEntry.setText(if (action == 2) R.string.label_see_purchase_options else R.string.onboarding_push_notifications_title_flx)
        binding.btnSubmitEntry.setOnClickListener(ReleaseCalendarProductClickListener(this, product, action))
        binding.includeEntryOptions.btnEntryOptionsLearnMore.setOnClickListener { onLearnMoreClick(product) }
        binding.includeReservationYourEntry.rvStorePickupList.layoutManager = LinearLayoutManager(context)
        // of the entry card, this page fills only the list of the chosen stores
        with(binding.includeReservationYourEntry.root) { for (i in 0 until childCount) getChildAt(i).visibility = if (getChildAt(i).id == R.id.rv_store_pickup_list) View.VISIBLE else View.GONE }
        with(binding.includeStoreSearch) {
            tvSearchForStore.setOnClickListener(ProductUpcomingPDPClickListener(this@ProductUpcomingPDPFragment, 1))
            ivNoStoresIcon.setOnClickListener(ProductUpcomingPDPClickListener(this@ProductUpcomingPDPFragment, 0))
            // The editor action listener carries the product id and a copy of the event's
            // sweepstakes map, so later changes to the map do not reach it.
            ffvSearch.setEditorActionListener(StoreSearchEditorActionListener(this, this@ProductUpcomingPDPFragment, product.id, null, product.reservation?.event?.sweepstakes?.toMutableMap()))
            includeStoreSearchResults.rvReservationsStoresList.layoutManager = LinearLayoutManager(context)
            includeStoreSearchResults.rvFcfsStoresList.layoutManager = LinearLayoutManager(context)
            includeStoreSearchResults.rvSweepstakesStoresList.layoutManager = LinearLayoutManager(context)
        }
        // The shimmer turns off only after every view is bound, and the page view is reported once
        // per initView.
        listener.showShimmer(false)
        presenter.upcomingPDPPageView(product.name, product.price)
        // Only true routes on; null and false both stay on this page.
        if (routeToReservationEntry == true) routeToReservationEntry(product)
    }

    override fun updateReservationInfo(product: ReleaseCalendarProductWS?, isFromCalendar: Boolean?) {
        // Same binding without the info panel, routing by isFromCalendar, after which the
        // locked-entry card is shown.
        initView(product, false, isFromCalendar)
        binding.includeEntryLocked.clEntryLocked.visibility = View.VISIBLE
    }

    override fun goToResults(releaseProduct: ReleaseCalendarProductWS?) {
        val activity = validatedActivity ?: return
        startActivity(ReservationResultsActivity.newIntent(activity, releaseProduct, releaseProduct?.id))
        // The page finishes itself, so going back from the results does not return here.
        activity.finish()
    }

    override fun showAddress(shippingAddress: AddressWS?, billingAddress: AddressWS?) {
        // The addresses are passed straight on to loadAllPayments.
        presenter.loadAllPayments(shippingAddress, billingAddress)
    }

    override fun showPayment(payment: PaymentWS?, shippingAddress: AddressWS?, billingAddress: AddressWS?, isSubmit: Boolean) {}

    override fun showLaunchStoresResults(page: StoreFinderSearchPageWS?, radius: Int?, stores: Map<String, String>?) {
        if (!isAttached) return
        // No page or no stores counts as empty and shows the no-stores view.
        val found = page?.stores.orEmpty()
        val sweepstakesStores = page?.let { PDPUtils.getSweepStakesStoreList(it) }
        // the info of the event's sweepstakes at the sweepstakes stores found
        val sweepStakesInfo = Ref.ObjectRef<String>()
        // The stores map is keyed by store number. For keys "101" and "202", with only 202 a
        // sweepstakes store, only the "202" entry goes with the holder to SweepstakesEntryAction.
        stores?.toMutableMap()?.entries?.filter { entry -> sweepstakesStores.orEmpty().any { it.storeNumber == entry.key } }
            ?.forEach { SweepstakesEntryAction(sweepStakesInfo, it).invoke() }
        with(binding.includeStoreSearch) {
            clNoStoresView.visibility = if (found.isEmpty()) View.VISIBLE else View.GONE
            includeStoreSearchResults.clSearchStoreResults.visibility = if (found.isEmpty()) View.GONE else View.VISIBLE
            // by how each store hands out the launch; only the reservation stores can be chosen
            includeStoreSearchResults.rvReservationsStoresList.adapter = UpcomingPDPStoreAdapter(requireContext(),
                page?.let { PDPUtils.getAppReservationStoreList(it) }, ReservationAdapterHeaderActionListener(this@ProductUpcomingPDPFragment))
            includeStoreSearchResults.rvFcfsStoresList.adapter =
                UpcomingPDPStoreAdapter(requireContext(), page?.let { PDPUtils.getFirstComeFirstStoreList(it) }, FcfsAdapterHeaderActionListener())
            includeStoreSearchResults.rvSweepstakesStoresList.adapter =
                UpcomingPDPStoreAdapter(requireContext(), sweepstakesStores, SweepstakesAdapterHeaderActionListener())
            // a section (heading, list, sweepstakes info) shows only when its list has stores
            includeStoreSearchResults.clgFcfs.visibility = if (includeStoreSearchResults.rvFcfsStoresList.adapter!!.itemCount > 0) View.VISIBLE else View.GONE
            // The adapters were just set, so each itemCount reflects the new lists.
            includeStoreSearchResults.clgReservations.visibility = if (includeStoreSearchResults.rvReservationsStoresList.adapter!!.itemCount > 0) View.VISIBLE else View.GONE
            includeStoreSearchResults.clgSweepstakes.visibility = if (includeStoreSearchResults.rvSweepstakesStoresList.adapter!!.itemCount > 0) View.VISIBLE else View.GONE
            // The alert reads the holder's element when tapped. That element starts as null and
            // holds whatever the entry actions of this result left there.
            includeStoreSearchResults.ibSweepstakesInfo.setOnClickListener { showAlert(getString(R.string.label_sweepstakes_results), sweepStakesInfo.element) }
        }
    }

    override fun enableLaunchStoreShimmerLayout() {
        binding.includeStoreSearch.includeStoreSearchResults.flShimmerLoading.visibility = View.VISIBLE
    }

    override fun disableLaunchStoreShimmerLayout() {
        binding.includeStoreSearch.includeStoreSearchResults.flShimmerLoading.visibility = View.GONE
    }

    override fun showLaunchStoreFailure() {
        // A failed lookup looks the same as an empty result.
        binding.includeStoreSearch.clNoStoresView.visibility = View.VISIBLE
        binding.includeStoreSearch.includeStoreSearchResults.clSearchStoreResults.visibility = View.GONE
    }

    /** Looks up the launch stores near the place typed in the search field. */
    fun onStoreSearchClick(view: View) {
        val text = binding.includeStoreSearch.ffvSearch.text
        // A null or empty field does nothing, and the sweepstakes map is passed as it is, not
        // copied.
        if (!text.isNullOrEmpty()) presenter.getLaunchStoreAddress(product?.id, text, null, product?.reservation?.event?.sweepstakes)
    }

    /** Looks up the launch stores near the user. */
    fun onLocationClick(view: View) {
        val activity = baseActivity ?: return
        // Without a base activity nothing happens. The callback carries the product id and a copy
        // of the sweepstakes map.
        LocationUtils.getInstance().getLastLocation(activity, true, ProductUpcomingPDPLocationCallback(this, product?.id, product?.reservation?.event?.sweepstakes?.toMutableMap()))
    }

    /** Submits the entry at the chosen stores on the entry screen; with none chosen yet, the store search. */
    fun onSelectStoreClick(ws: ReleaseCalendarProductWS, view: View) {
        // With no stores chosen, the search panel is opened and focused instead of submitting.
        if (chosenStores.isEmpty()) {
            binding.includeStoreSearch.clSearchStoreContainer.visibility = View.VISIBLE
            binding.includeStoreSearch.ffvSearch.requestFocus()
            return
        }
        // The chosen stores are copied onto the product's reservation before the product goes to
        // the entry screen; the copy is skipped when the product has no reservation.
        ws.reservation?.selectedStores = chosenStores.toList()
        startActivity(Intent(context, EntrySubmissionActivity::class.java).putExtra("RELEASE_CALENDAR_PRODUCT", ws))
    }

    /** A reservation store of the results is chosen for the entry, or no longer chosen. */
    fun onStoreSelected(store: StoreWS) {
        // removeAll reports whether a store with that number was present. With [101] chosen,
        // tapping 101 leaves [] and tapping 202 gives [101, 202].
        if (!chosenStores.removeAll { it.storeNumber == store.storeNumber }) chosenStores.add(store)
        // Builds a fresh adapter over a snapshot, so later toggles do not change the list this
        // adapter holds.
        binding.includeReservationYourEntry.rvStorePickupList.adapter =
            UpcomingPDPStoreAdapter(requireContext(), chosenStores.toList(), SelectedStoresHeaderActionListener())
    }

    /** The reservation entry of the launch: size and stores of the entry, submitted or changed there. */
    private fun routeToReservationEntry(product: ReleaseCalendarProductWS) {
        // The entry screen gets the same PDP model that initView builds for the release date.
        startActivity(Intent(context, ReservationEntryActivity::class.java)
            .putExtra("PDP_MODEL_KEY", ReleaseCalendarUtils.constructPdpModel(requireContext(), product)))
    }

    private fun onLearnMoreClick(product: ReleaseCalendarProductWS) {
        // The analytics event is sent before the learn-more screen opens with the event's online
        // and store eligibility, either of which may be null.
        presenter.sendAnalyticsLearnAboutYourOptions()
        startActivity(Intent(context, ProductUpcomingPDPLearnMoreActivity::class.java)
            .putExtra("online_eligible", product.reservation?.event?.onlineEligible)
            .putExtra("store_eligible", product.reservation?.event?.storeEligible))
    }

    fun onNotifyClick(ws: ReleaseCalendarProductWS, view: View) {
        // onNotifyClick and onSetReminderClick both just reveal the notifications panel.
        binding.clTurnOnNotifications.visibility = View.VISIBLE
    }

    /** A released product is bought on its regular product page. */
    fun onShopNowClick(ws: ReleaseCalendarProductWS, view: View) {
        startActivity(ProductCorePDPActivity.newIntent(context, ws.id.ifNull()))
    }

    fun onSetReminderClick(ws: ReleaseCalendarProductWS, view: View) {
        binding.clTurnOnNotifications.visibility = View.VISIBLE
    }

    companion object {
        private const val ARG_PRODUCT_ID = "ARG_PRODUCT_ID"
        private const val ARG_PRODUCT = "ARG_PRODUCT"

        /**
         * Both arguments are stored; loadProduct prefers the product and uses the id only when no
         * product was given.
         */
        fun newInstance(productId: String?, product: ReleaseCalendarProductWS?) = ProductUpcomingPDPFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PRODUCT_ID, productId)
                putParcelable(ARG_PRODUCT, product)
            }
        }
    }
}
