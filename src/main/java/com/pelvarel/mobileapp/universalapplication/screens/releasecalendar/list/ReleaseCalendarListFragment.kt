/*
 * Shows one tab of the release calendar (upcoming, my releases or launched) as a product list, and
 * sends a tap on a product to a detail or result screen. The owner passes products in through
 * updateForList. The presenter builds sections and calls back refreshReleaseResults, which
 * installs the adapters, opens any pending product set by setProductId or setSku, and picks
 * between the list, the empty message and the sign-in card. routeProduct picks the target screen
 * from the tab, the online-reservation setting, the reservation status code and the sku. Sign-in
 * results (request 1) and request 4 results ask the parent ReleaseCalendarFragment to reload the
 * calendar.
 */
package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentReleaseCalendarListBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.headstart.HeadStartActivity
import com.pelvarel.mobileapp.universalapplication.screens.joinloyalty.JoinLoyaltyActivity
import com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult.LaunchReservationResultActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.ProductCorePDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.ProductUpcomingPDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservatationentrysuccess.addextraboosts.AddXtraBoostsActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservationresults.ReservationResultsActivity
import com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.ReleaseCalendarFragment
import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.universalapplication.utils.isOnlineReservation
import com.pelvarel.mobileapp.universalapplication.utils.isWebEnrollment
import com.pelvarel.mobileapp.universalapplication.utils.ReleaseCalendarUtils
import com.pelvarel.mobileapp.universalapplication.utils.outOfStock
import com.pelvarel.mobileapp.universalapplication.utils.toLaunchReservationResultModel
import com.pelvarel.mobileapp.universalapplication.utils.getJoinFLXURL
import com.pelvarel.mobileapp.universalapplication.utils.showWebView
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.widgets.SimpleSectionedRecyclerViewAdapter

class ReleaseCalendarListFragment : BaseFragment(), ReleaseCalendarListContract.View {

    companion object {
        fun newInstance() = ReleaseCalendarListFragment()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. binding unwraps it with !!, so any view
     * access outside that window throws.
     */
    private var _binding: FragmentReleaseCalendarListBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned only through setPresenter, and every use is null-safe. Calls made before the
     * presenter registers itself are dropped.
     */
    private var presenter: ReleaseCalendarListContract.Presenter? = null
    // 0 = upcoming, 1 = my releases, 2 = launched
    private var tabType: Int = ReleaseCalendarUtils.TAB_RELEASE_UPCOMING
    /**
     * Pending product to open once the upcoming list arrives. refreshReleaseResults matches it
     * against reservation.productId and clears it after a match, so a later refresh does not open
     * it again. If no product matches, it stays set and is tried again on the next refresh.
     */
    private var productId: String? = null
    /**
     * Works like productId, as a one-shot pending open, but for the launched tab and matched
     * against the product id.
     */
    private var sku: String? = null

    /**
     * Set this before the first refreshReleaseResults, because the tab decides the adapter, the
     * empty message, the info cards and the routing.
     */
    fun setTabType(tabType: Int) {
        this.tabType = tabType
    }

    fun setProductId(productId: String) {
        this.productId = productId
    }

    fun setSku(sku: String) {
        this.sku = sku
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReleaseCalendarListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        // Later view work first checks isAttached or getValidatedActivity.
        _binding = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new presenter is not stored here. Its constructor calls setView with this fragment,
        // and the presenter field is filled only through setPresenter.
        application?.let { ReleaseCalendarListPresenter(it, this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val loyaltyStatus = UserDB.getDefaultInstance()?.loyaltyStatus
        // Loyalty info is requested only when the stored user's loyalty status passes nullSafe().
        // With no default user the status is null.
        if (loyaltyStatus.nullSafe()) {
            getLoyaltyInfo()
        }
    }

    /**
     * Called by the presenter once the sections are parsed, and does nothing without a valid
     * activity. The order matters: pending products are routed first, then the adapters are
     * installed, then the empty state is set. For My Releases, updateInfoCards runs last, so its
     * visibility choices override those of setupEmptyView and hideEmptyCardView.
     */
    override fun refreshReleaseResults(
            products: List<ReleaseCalendarProductWS>,
            sections: List<SimpleSectionedRecyclerViewAdapter.Section>
    ) {
        getValidatedActivity()?.let { activity ->
            if (tabType == ReleaseCalendarUtils.TAB_RELEASE_UPCOMING && isNotNullOrBlank(productId)) {
                productId?.let { productId ->
                    products.firstOrNull {
                        // The match is case-sensitive. A product without a reservation has a null
                        // productId and never matches.
                        it.reservation?.productId.equals(productId, false)
                    }?.let {
                        routeProduct(it)
                        this.productId = null
                    }
                }
            }
            if (tabType == ReleaseCalendarUtils.TAB_RELEASE_LAUNCHED && isNotNullOrBlank(sku)) {
                sku?.let { sku ->
                    products.firstOrNull {
                        it.id.equals(sku, false)
                    }?.let {
                        routeProduct(it)
                        this.sku = null
                    }
                }
            }

            // One listener serves all rows. Each callback checks the activity again, since a click
            // can arrive after the fragment is detached.
            val adapter = ReleaseCalendarProductAdapter(
                    activity,
                    products,
                    object : ReleaseCalendarProductListener {

                        override fun onAddHeadStartsClicked(eventReservationInfo: EventReservationInfoWS) {
                            presenter?.userAddedHeadStarts()
                            getValidatedActivity()?.let {
                                val intent = Intent(it, HeadStartActivity::class.java).apply {
                                    putExtra("event_reservation_info", eventReservationInfo)
                                }
                                startActivity(intent)
                            }
                        }

                        override fun onAddXtraBoostsClicked(eventReservationInfo: EventReservationInfoWS) {
                            presenter?.userAddedHeadStarts()
                            getValidatedActivity()?.let {
                                val intent = Intent(it, AddXtraBoostsActivity::class.java).apply {
                                    putExtra("event_reservation_info", eventReservationInfo)
                                }
                                // Uses request code 4, the same code as the upcoming product page,
                                // so onActivityResult handles both results the same way.
                                startActivityForResult(intent, 4)
                            }
                        }

                        override fun onReleaseProductClicked(product: ReleaseCalendarProductWS) {
                            routeProduct(product)
                        }

                        // With web enrollment, the join page from getJoinFLXURL opens in a web
                        // view. Otherwise the native JoinLoyaltyActivity opens.
                        override fun onJoinFlxClicked() {
                            getValidatedActivity()?.let { activity ->
                                if (activity.isWebEnrollment()) {
                                    val joinFlxUrl = getJoinFLXURL(activity)
                                    showWebView(
                                        activity,
                                        joinFlxUrl,
                                        getString(R.string.generic_flx_join),
                                        false,
                                        true,
                                        null
                                    )
                                } else {
                                    startActivity(Intent(activity, JoinLoyaltyActivity::class.java))
                                }
                            }

                        }
                    }
            )

            // Wraps the row adapter so header rows are inserted from the presenter's sections.
            // Only the upcoming tab installs it.
            val sectionedRecyclerViewAdapter =
                    SimpleSectionedRecyclerViewAdapter(
                            activity,
                            R.layout.section_header_release_calendar,
                            R.id.tv_section_header,
                            adapter
                    )
            sectionedRecyclerViewAdapter.setSections(sections.toTypedArray())

            binding.rvReleaseCalendar.apply {
                setHasFixedSize(true)
                // An unknown tab value matches no branch and leaves any earlier adapter in place.
                when (tabType) {
                    ReleaseCalendarUtils.TAB_RELEASE_UPCOMING -> this.adapter = sectionedRecyclerViewAdapter
                    ReleaseCalendarUtils.TAB_RELEASE_MYRELEASES -> this.adapter = adapter
                    ReleaseCalendarUtils.TAB_RELEASE_LAUNCHED -> this.adapter = adapter
                }
            }
            if (products.isEmpty()) {
                // For an unknown tab the text is empty, and setupEmptyView then keeps whatever
                // text the empty card already had.
                val emptyViewTxt = when (tabType) {
                    ReleaseCalendarUtils.TAB_RELEASE_UPCOMING -> {
                        getString(R.string.release_calendar_upcoming_empty_msg)
                    }
                    ReleaseCalendarUtils.TAB_RELEASE_MYRELEASES -> {
                        getString(R.string.release_calendar_my_releases_empty_msg)
                    }
                    ReleaseCalendarUtils.TAB_RELEASE_LAUNCHED -> {
                        getString(R.string.release_calendar_launched_empty_msg)
                    }
                    else -> {
                        ""
                    }
                }
                setupEmptyView(emptyViewTxt)
            } else {
                hideEmptyCardView()
            }

            if (tabType == ReleaseCalendarUtils.TAB_RELEASE_MYRELEASES) {
                // A signed-out user on My Releases sees the sign-in card even when products were
                // passed in, because the login check comes first in updateInfoCards.
                val displayLoginError = !WebService.isAuthenticated(activity)
                updateInfoCards(displayLoginError, products.isEmpty())
            }
        }
    }

    /**
     * Shows exactly one of three states, in priority order: login error, then empty, then list.
     * For example, a signed-out user with no products sees only the sign-in card.
     */
    private fun updateInfoCards(showLoginError: Boolean, hasNoProducts: Boolean) {
        if (isAttached()) {
            when {
                showLoginError -> {
                    binding.rvReleaseCalendar.visibility = View.GONE
                    binding.tvInfoCardEmpty.visibility = View.GONE
                    binding.infoCardError.visibility = View.VISIBLE
                    binding.infoCardError.setText(getString(R.string.release_calendar_login_error_msg))
                    binding.infoCardError.setButtonText(getString(R.string.generic_sign_in))
                    binding.infoCardError.setButtonVisibility(View.VISIBLE)
                    // Tapping the card starts sign-in with request code 1, and an OK result from
                    // it reloads the calendar.
                    binding.infoCardError.setOnClickListener { startSignInActivity() }
                }
                hasNoProducts -> {
                    binding.tvInfoCardEmpty.visibility = View.VISIBLE
                    binding.infoCardError.visibility = View.GONE
                    binding.rvReleaseCalendar.visibility = View.GONE
                }
                else -> {
                    binding.tvInfoCardEmpty.visibility = View.GONE
                    binding.infoCardError.visibility = View.GONE
                    binding.rvReleaseCalendar.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Leaves infoCardError as it is. On My Releases, updateInfoCards runs afterwards and sets it.
     */
    override fun hideEmptyCardView() {
        if (isAttached()) {
            binding.tvInfoCardEmpty.visibility = View.GONE
            binding.rvReleaseCalendar.visibility = View.VISIBLE
        }
    }

    /**
     * The branches are tried in order and the first match wins, so the launched tab always goes to
     * the core product page and never to a reservation screen. Row taps call this, and so does
     * refreshReleaseResults for a pending productId or sku.
     */
    fun routeProduct(product: ReleaseCalendarProductWS) {
        getValidatedActivity()?.let {
            val pdpModel = ReleaseCalendarUtils.constructPdpModel(it, product)
            val outOfStock = product.outOfStock()
            // A product without a reservation gets -99, which is none of the codes listed in the
            // online reservation branch.
            val statusCode = product.reservation?.statusCode ?: -99

            when {
                tabType == ReleaseCalendarUtils.TAB_RELEASE_LAUNCHED -> {
                    // On the launched tab a missing or blank sku opens nothing, because this
                    // branch has already been chosen.
                    pdpModel.currentSku?.let {
                        if (isNotNullOrBlank(it)) {
                            startActivity(
                                    ProductCorePDPActivity.newIntent(
                                            context,
                                            it,
                                            pcoreOutOfStock = outOfStock
                                    )
                            )
                        }
                    }

                }
                // isOnlineReservation is read from the activity. This branch covers only the
                // upcoming and My Releases tabs.
                it.isOnlineReservation() && (tabType == ReleaseCalendarUtils.TAB_RELEASE_UPCOMING || tabType == ReleaseCalendarUtils.TAB_RELEASE_MYRELEASES) -> {
                    when {
                        // The ranges are half-open: 5 until 12 covers 5 to 11, and 13 until 16
                        // covers 13 to 15. For example, status 4 or 12 opens the upcoming product
                        // page instead of the results screen.
                        statusCode == 3 || statusCode in 5 until 12 ||
                                statusCode in 13 until 16 -> {
                            startActivity(ReservationResultsActivity.newIntent(context, product))
                        }
                        else -> {
                            // Request code 4. When this screen returns resultCode 4,
                            // onActivityResult reloads the calendar.
                            startActivityForResult(
                                    ProductUpcomingPDPActivity.newIntent(context, product = product),
                                    4
                            )
                        }
                    }

                }
                // Reached when online reservation is off or the tab value is none of the three.
                // The status code then decides between the result screen and the product page.
                Constants.USER_STATUS_RESULTS_RANGE.contains(statusCode) -> {
                    val intent =
                            Intent(context, LaunchReservationResultActivity::class.java).apply {
                                putExtra(
                                        "reserved_product_for_launch_reservation_result",
                                        product.toLaunchReservationResultModel(it)
                                )
                            }
                    startActivity(intent)
                }
                // The clicked release's own sku. If no branch matches, the click does nothing.
                isNotNullOrBlank(pdpModel.currentSku) -> {
                    val sku = pdpModel.currentSku
                    sku?.let { currentSku ->
                        startActivity(
                                ProductCorePDPActivity.newIntent(
                                        it,
                                        currentSku,
                                        pcoreOutOfStock = outOfStock
                                )
                        )
                    }
                }
            }
        }

    }

    /**
     * A sign-in reloads only when it returned RESULT_OK and only on My Releases. Request 4 reloads
     * only when the result code is exactly 4, on the upcoming and My Releases tabs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            // 1 = sign-in request
            if (requestCode == 1) {
                if (tabType == ReleaseCalendarUtils.TAB_RELEASE_MYRELEASES) {
                    // Both results reload through the parent fragment: the calendar holds its pages.
                    val releaseCalendarFragment = parentFragment
                    // No reload happens when this fragment is not hosted inside a
                    // ReleaseCalendarFragment.
                    if (releaseCalendarFragment != null && releaseCalendarFragment is ReleaseCalendarFragment) {
                        releaseCalendarFragment.getReleaseCalendar(true)
                    }
                }
            }
        } else if (requestCode == 4 && resultCode == 4) {
            if (tabType == ReleaseCalendarUtils.TAB_RELEASE_MYRELEASES || tabType == ReleaseCalendarUtils.TAB_RELEASE_UPCOMING) {
                val releaseCalendarFragment = parentFragment
                if (releaseCalendarFragment != null && releaseCalendarFragment is ReleaseCalendarFragment) {
                    releaseCalendarFragment.getReleaseCalendar(true)
                }
            }
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws ClassCastException if a presenter of another contract is passed.
        this.presenter = presenter as ReleaseCalendarListContract.Presenter
    }

    /**
     * Shows the empty card and hides both the list and the error card.
     */
    override fun setupEmptyView(emptyMessage: String) {
        if (isAttached()) {
            // A blank message keeps the card's previous text instead of clearing it.
            if (isNotNullOrBlank(emptyMessage)) {
                binding.tvInfoCardEmpty.text = emptyMessage
            }
            binding.tvInfoCardEmpty.visibility = View.VISIBLE
            binding.rvReleaseCalendar.visibility = View.GONE
            binding.infoCardError.visibility = View.GONE
        }
    }

    /**
     * Entry point for new data: the presenter parses the sections and then calls
     * refreshReleaseResults. While no presenter is set, the list is ignored.
     */
    fun updateForList(list: List<ReleaseCalendarProductWS>) {
        presenter?.updateForList(list)
    }

    /**
     * Hides all three views so nothing stale shows behind the sign-in screen. The extra asks that
     * screen to dismiss rather than navigate on, and request code 1 routes its result to
     * onActivityResult.
     */
    override fun startSignInActivity() {
        getValidatedActivity()?.let { activity ->
            binding.rvReleaseCalendar.visibility = View.GONE
            binding.infoCardError.visibility = View.GONE
            binding.tvInfoCardEmpty.visibility = View.GONE
            val intent =
                    Intent(activity, SignInActivity::class.java).putExtra(
                            "shouldDismissInsteadOfNavigateToContent",
                            true
                    )
            startActivityForResult(
                    intent,
                    1
            )
        }
    }
}
