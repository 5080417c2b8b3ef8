/*
 * Shows a store-locator panel with a current-location card and a list of recent search terms, and
 * each of them starts a store search through the hosting activity. Product details read from the
 * arguments in onCreate are passed with every search, whether it is by term or by device
 * coordinates. The presenter reached through setPresenter supplies the recent searches from Realm.
 * It is subscribed in onCreate, asked to fill the list in onViewCreated, and unsubscribed in
 * onDestroyView. Searches leave this fragment only through StoreLocatorActivityCallbacks, which
 * onAttach requires the host context to implement.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.recent_searches

import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentStoreRecentSearchBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorActivityCallbacks
import com.pelvarel.mobileapp.universalapplication.storage.models.recent_store_search.RecentSearchDB
import com.pelvarel.mobileapp.universalapplication.utils.LocationUtils
import com.pelvarel.mobileapp.universalapplication.utils.PermissionUtils
import com.google.android.gms.maps.model.LatLng
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import timber.log.Timber

class RecentSearchFragment : BaseFragment(), RecentSearchContract.View {
    /**
     * Set in onAttach from the host context, and every search this fragment triggers goes through
     * it.
     */
    internal var storeLocatorActivityCallbacks: StoreLocatorActivityCallbacks? = null
    private var recentSearchPresenter: RecentSearchContract.Presenter? = null
    private var _binding: FragmentStoreRecentSearchBinding? = null
    /**
     * Non-null accessor for _binding; reading it before onCreateView assigns _binding throws.
     */
    private val binding get() = _binding!!

    /**
     * Product details from the arguments bundle, forwarded unchanged with each store search.
     */
    internal var productSize: String? = null
    internal var productQty: Int = 0
    internal var productSku: String? = null
    internal var productWebKey: String? = null
    /**
     * Inflates one recent-search row, shows its search terms and appends it to viewGroup. Tapping
     * the row logs an analytics event and runs a term search with the product details. Does
     * nothing when validatedActivity is null.
     */
    private fun addRecentSearchViewToRoot(inflater: LayoutInflater, viewGroup: ViewGroup?, recentSearches: RecentSearchDB?) {
        validatedActivity?.let { validatedActivity ->
            val view = inflater.inflate(R.layout.layout_item_recent_search, viewGroup, false)
            view.findViewById<AppCompatTextView>(R.id.tv_recent_search).text = recentSearches?.searchTerms
            view.setOnClickListener {
                val appAnalytics = AppAnalytics.getInstance(validatedActivity)
                appAnalytics.trackEvent("button-recent-search")
                storeLocatorActivityCallbacks?.handleStoreSearch(recentSearches?.searchTerms, productSize, productSku, productQty, productWebKey)
            }
            viewGroup?.addView(view)
        }
    }

    /**
     * Asks LocationUtils for the last location using the base activity. On success the coordinates
     * become a LatLng search, while errors and a one-time denial are only logged.
     */
    private fun getLocation() {
        getBaseActivity()?.let {
            LocationUtils.getInstance()
                    .getLastLocation(it, true, object : LocationUtils.OnLocationResultCallback {
                        override fun onLocationReceived(location: Location) {
                            storeLocatorActivityCallbacks?.handleStoreSearch(LatLng(location.latitude, location.longitude), productSize, productSku, productQty, productWebKey)
                        }

                        override fun onError(error: String) {
                            Timber.e(error)
                        }

                        // After a permanent denial, shows an alert that can open the app's
                        // permission settings, but only while the fragment is attached, because
                        // getString needs a host.
                        override fun onPermissionDeniedForever() {
                            if (isAttached()) {
                                // The title string holds a %appName placeholder, which is replaced
                                // with the app name.
                                val title = getString(R.string.generic_no_location_permission_title).replace("%appName", getString(R.string.app_name))
                                val message = getString(R.string.generic_no_location_permission)
                                val positiveBtnText = getString(R.string.generic_open_settings)
                                val positiveBtnClick: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ ->
                                    val permissionsPageIntent = PermissionUtils.getPermissionsPageIntent(activity)
                                    // The settings intent may be null, and in that case nothing is
                                    // started.
                                    permissionsPageIntent?.let {
                                        startActivity(it)
                                    }
                                }

                                showAlert(title, message, positiveBtnText, positiveBtnClick, getString(R.string.generic_cancel), DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                            }

                        }

                        override fun onPermissionDenied() {
                            Timber.d("Location Permission Denied")
                        }
                    })
        }
    }

    private fun setUpCurrentLocationCard() {
        validatedActivity?.let { validatedActivity ->
            binding.includeItemCurrentLocation.clCurrentLocation.setOnClickListener {
                val appAnalytics = AppAnalytics.getInstance(validatedActivity)
                appAnalytics.trackEvent("button-current-location")
                getLocation()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the callbacks fails here with a message naming the
            // context, instead of failing later on the first search.
            storeLocatorActivityCallbacks = context as StoreLocatorActivityCallbacks
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement StoreLocatorActivityCallbacks")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            productSize = args.getString("PRODUCT_SIZE_KEY")
            productSku = args.getString("PRODUCT_SKU_KEY")
            // Bundle.getInt yields 0 when the key is absent.
            productQty = args.getInt("PRODUCT_QTY_KEY")
            productWebKey = args.getString("product_id")
        }
        // The created presenter is not stored here; recentSearchPresenter is assigned only through
        // setPresenter.
        application?.let { RecentSearchPresenter(it, this) }

        recentSearchPresenter?.let {
            // Opens a default Realm instance and hands over the activity's store LiveData, which
            // is null if the callbacks are not set.
            it.subscribe(Realm.getDefaultInstance(), storeLocatorActivityCallbacks?.getObservableStores())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentStoreRecentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recentSearchPresenter?.unSubscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpCurrentLocationCard()
        // The list is filled before data observation starts, so stored searches show as soon as
        // the view exists.
        recentSearchPresenter?.setupRecentSearches()
        recentSearchPresenter?.subscribeToData()
    }

    fun refreshSearchOptions() {
        // Refreshes only when the presenter is subscribed and the fragment is resumed; otherwise
        // the call is ignored.
        if (recentSearchPresenter?.isSubscribed().nullSafe() && isResumed) {
            recentSearchPresenter?.setupRecentSearches()
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Any presenter that is not a RecentSearchContract.Presenter makes this cast throw
        // ClassCastException.
        recentSearchPresenter = presenter as RecentSearchContract.Presenter
    }

    override fun setUpListOfRecentSearchesCard(recentSearches: RealmList<out RealmModel>?) {
        // A null or empty list hides the card.
        if (recentSearches?.size.checkForNull() > 0) {
            binding.cvRecentSearchItems.visibility = View.VISIBLE

            val inflater = LayoutInflater.from(context)
            // Old rows are removed first, so repeated calls rebuild the list instead of appending
            // duplicates.
            binding.llRecentSearchList.removeAllViews()
            recentSearches?.let { recentSearches ->
                for (i in 0 until recentSearches.size) {
                    addRecentSearchViewToRoot(inflater, binding.llRecentSearchList, recentSearches[i] as RecentSearchDB?)
                    // A divider follows every row except the last. For three searches, rows 0, 1
                    // and 2 get dividers after 0 and 1 only.
                    if (i != recentSearches.size - 1) inflater.inflate(R.layout.view_divider_56dp_margin_start, binding.llRecentSearchList, true)
                }
            }
        } else {
            binding.cvRecentSearchItems.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The bundle is expected to carry the PRODUCT_* and product_id keys read in onCreate; a
         * null bundle leaves the product fields at their defaults.
         */
        fun newInstance(args: Bundle?): RecentSearchFragment = RecentSearchFragment().apply {
            arguments = args
        }
    }
}
