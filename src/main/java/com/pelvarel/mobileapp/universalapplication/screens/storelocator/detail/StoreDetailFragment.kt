/*
 * Shows the detail screen for one store inside the store locator: name, address, phone, distance,
 * a map with a single marker, a my-store control and, when isISAVersion is set, product
 * availability with add-to-cart or ship-to-home actions. The fragment is the view side of a
 * presenter pair: onCreate builds StoreDetailPresenter, which hands itself back through
 * setPresenter, and the fragment then subscribes it to the activity's store stream.
 * setupStoreData, drawMapMarker, animateMarker and zoomToMarker are never called from inside this
 * class; they are the entry points through which store and map data arrive. Map drawing needs two
 * callbacks in order, onMapReady and then onMapLoaded, and only the second requests map data from
 * the presenter. Call, directions and preferred-store completion go out through the host's
 * StoreLocatorActivityCallbacks, and failed cart requests come back through
 * onEditCartProductFailure and onProductAddToCartFailure.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentStoreDetailBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.ProductSearchFragment
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorActivityCallbacks
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorItemClickListener
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreTransactions
import com.pelvarel.mobileapp.universalapplication.utils.LocationUtils
import com.pelvarel.mobileapp.universalapplication.utils.MapMarkerUtils
import com.pelvarel.mobileapp.universalapplication.utils.formatPhoneNumber
import com.pelvarel.mobileapp.universalapplication.utils.isBopis
import com.pelvarel.mobileapp.universalapplication.utils.isMyStore
import com.pelvarel.mobileapp.universalapplication.utils.isShopStoreInventory
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartEditItemWS
import com.pelvarel.mobileapp.webservice.models.CartAddWS
import com.pelvarel.mobileapp.webservice.models.PreferredStoreWS
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.models.SetPreferredStoreWS
import com.pelvarel.mobileapp.webservice.models.StoreWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.pelvarel.mobileapp.widgets.ViewUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import io.realm.Realm
import timber.log.Timber

/**
 * Implements the map callbacks itself, so the same instance is passed to getMapAsync and
 * setOnMapLoadedCallback, and the click-listener methods are the handlers bound to the call and
 * directions rows in setupStoreData.
 */
class StoreDetailFragment : BaseFragment(), StoreDetailContract.View, OnMapReadyCallback, GoogleMap.OnMapLoadedCallback,
    StoreLocatorItemClickListener {

    /**
     * Assigned in onAttach from the hosting context. Every call, directions and preferred-store
     * notification goes through it via safe calls, so those actions do nothing while it is null.
     */
    var storeLocatorActivityCallbacks: StoreLocatorActivityCallbacks? = null
    /**
     * Set in onMapReady and cleared in onDestroy. Together with isMapLoaded it gates all drawing
     * through isMapReady.
     */
    private var googleMap: GoogleMap? = null
    /**
     * The single marker on the map. animateMarker reuses it when present, while drawMapMarker
     * replaces it, because drawMarker clears the map first.
     */
    private var mapMarker: Marker? = null
    /**
     * Pixel height of the last marker bitmap. It stays 0 until a marker is drawn, and zoomToMarker
     * applies top padding only when it is non-zero.
     */
    private var markerHeight: Float = 0F
    /**
     * Read from the CART_ENTRY_NUMBER argument. Bundle.getLong yields 0 for a missing key, so this
     * is null only when the arguments themselves are missing.
     */
    private var cartEntryNumber: Long? = null
    /**
     * Filled by setPresenter while StoreDetailPresenter is being constructed in onCreate. Every
     * presenter call here is a safe call and does nothing while this is null.
     */
    private var storeDetailPresenter: StoreDetailContract.Presenter? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentStoreDetailBinding? = null
    /**
     * Taken from the STORE_LOCATOR_IS_ISA_VERSION_KEY argument. When it is false, the availability
     * and cart views are hidden and the shop-store button is never made visible.
     */
    internal var isISAVersion = false
    /**
     * When true, the unavailable state hides ship-to-home even on the isBopis path.
     */
    private var isSingleStoreInventory = false
    private var isMapLoaded: Boolean = false
    /**
     * Product data from the arguments, used to build cart add and edit requests. The add actions
     * are wired only when both productId and productSku are present.
     */
    private var productSku: String? = null
    private var productSize: String? = null
    private var productId: String? = null
    /**
     * Starts at 0 and is overwritten from PRODUCT_QTY_KEY, which Bundle.getInt also reports as 0
     * when the key is missing.
     */
    private var productQty: Int? = 0
    /**
     * Chooses between editing the existing cart line and adding a new one on the availability
     * buttons.
     */
    private var fromCart = false
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so callers
     * arriving from asynchronous callbacks must run only while the view exists.
     */
    internal val binding get() = _binding!!

    companion object {
        /**
         * Fallback list position when NUMBER_IN_LIST is absent from the arguments.
         */
        private const val DEFAULT_ITEM = 1
        private const val NOT_SET = 0
        private const val NUMBER_IN_LIST = "numberInList"
        private const val STORE = "store"
        private const val S_CORE_STORE = "sCorestore"

        /**
         * Packs both store shapes and the list position, then merges extras last. Any extra with
         * the key store, sCorestore or numberInList therefore overwrites the explicit value:
         * extras holding numberInList 4 win over an argument of 2. Either store may be null, and
         * setStoreDataFromBundleSCore reads only the sCorestore entry of the three.
         */
        fun newInstance(extras: Bundle?, store: StoreWS?, sCoreStoreWS: SCoreStoreWS?, numberInList: Int): StoreDetailFragment {
            val bundle = Bundle()
            bundle.putParcelable(S_CORE_STORE, sCoreStoreWS)
            bundle.putParcelable(STORE, store)
            bundle.putInt(NUMBER_IN_LIST, numberInList)

            extras?.let {
                bundle.putAll(extras)
            }

            return StoreDetailFragment().apply { arguments = bundle }
        }
    }

    /**
     * The cast fails for a host that does not implement StoreLocatorActivityCallbacks. The
     * exception is rethrown with the context in its message, so the crash names the host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            storeLocatorActivityCallbacks = context as StoreLocatorActivityCallbacks?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement StoreLocatorActivityCallbacks")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter registers itself with this view
        application?.let { StoreDetailPresenter(it, this) }
        // Subscribing straight after construction relies on setPresenter having already run inside
        // the presenter's constructor. The activity's observable stores may be null, and that null
        // is passed on as is.
        storeDetailPresenter?.subscribe(storeLocatorActivityCallbacks?.getObservableStores())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_store_detail_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStoreDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // MapView needs the host lifecycle forwarded by hand. The safe call skips this when the
        // view is already gone.
        _binding?.mvStoreDetail?.onResume()
    }

    override fun onPause() {
        // The map pauses before super.onPause, the reverse of onResume, where super runs before
        // the map resumes.
        _binding?.mvStoreDetail?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Presenter subscriptions stop before the map reference is dropped.
        storeDetailPresenter?.unSubscribe()
        googleMap?.let {
            try {
                // Turning off the location layer can throw SecurityException if the permission was
                // revoked in the meantime. The exception is caught and logged so teardown
                // continues.
                it.isMyLocationEnabled = false
            } catch (se: SecurityException) {
                Timber.e("we don't have the permission to turn this off?")
            }
        }
        // From here on isMapReady returns false, so later presenter calls no longer draw.
        googleMap = null
    }

    override fun onDestroyView() {
        // The map is destroyed while the binding still exists. Then the binding is released, so
        // later binding reads fail fast.
        _binding?.mvStoreDetail?.onDestroy()
        _binding = null
        activity?.let { act ->
            act.window.statusBarColor = act.getColor(R.color.color_status_bar)
            if (act.getColor(R.color.color_status_bar) == act.getColor(R.color.color_primary_active_light) ||
                act.getColor(R.color.color_status_bar) == act.getColor(R.color.background_light)
            ) {
                act.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        super.onDestroyView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // The location layer is turned on only when permission is held; see enableMyLocationOnMap.
        enableMyLocationOnMap()

        this.googleMap?.uiSettings?.isMapToolbarEnabled = false
        this.googleMap?.uiSettings?.isZoomControlsEnabled = false

        // Marker drawing waits for onMapLoaded and not just this callback, because isMapReady also
        // requires isMapLoaded.
        this.googleMap?.setOnMapLoadedCallback(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Share always consumes the event. Analytics and the presenter request run only while a
        // validated activity exists, and the presenter is told whether a WHERE_TO_BUY_STORE store
        // was passed in the arguments.
        return when (item.itemId) {
            R.id.menu_share -> {
                validatedActivity?.let {
                    AppAnalytics.getInstance(it).trackEvent("button-share-store")
                    storeDetailPresenter?.shareStore(arguments?.getParcelable<StoreWS>("WHERE_TO_BUY_STORE") != null)
                }
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onPhoneClicked(sCoreStore: SCoreStoreWS?) {
        storeLocatorActivityCallbacks?.handleStoreCallClick(sCoreStore)
    }

    override fun onDirectionsClicked(sCoreStore: SCoreStoreWS?) {
        storeLocatorActivityCallbacks?.handleStoreDirectionsClick(sCoreStore)
    }

    override fun onShareStore(sCoreStore: SCoreStoreWS?) {
        // Sends the store's address as plain text through a chooser. The text is empty when no
        // activity is available or the store is null, because getFormattedAddressSCore then
        // appends nothing.
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, getFormattedAddressSCore(sCoreStore))
        startActivity(Intent.createChooser(shareIntent, getString(R.string.store_locator_store_detail_share_store_via)))
    }

    override fun editSCoreProductInCart(entryNumber: Long?, sCoreStore: SCoreStoreWS?, productId: String?, quantity: Int?, productSize: String?, productSku: String?) {
        // fields must have values
        if (validatedActivity == null ||
            entryNumber == null ||
            productId == null ||
            quantity == null ||
            productSize == null ||
            productSku == null
        ) {
            // Any missing value drops the request silently, before the progress dialog, so the
            // caller sees no feedback.
            return
        }

        showProgressDialogWithMessage(getString(R.string.generic_updating_cart))
        // The request carries the SKU, the size, the quantity as a string and the store number,
        // which is null when sCoreStore is null.
        storeDetailPresenter?.editCartEntry(
            CCoreCartEditItemWS(
                productSku,
                productSize,
                quantity.toString(),
                null,
                null,
                null,
                null,
                sCoreStore?.storeNumber,
                null,
                productSize
            )
        )
    }

    /**
     * Same validation as editSCoreProductInCart, but without an entry number.
     */
    override fun editSCoreProductInCartCore(sCoreStore: SCoreStoreWS?, productId: String?, quantity: Int?, productSize: String?, productSku: String?) {
        // fields must have values
        if (validatedActivity == null ||
            productId == null ||
            quantity == null ||
            productSize == null ||
            productSku == null
        ) {
            return
        }

        showProgressDialogWithMessage(getString(R.string.generic_updating_cart))
        // Unlike the other edit, this one sends productId and the PICK literal. The ship-to-home
        // button calls it with a null store, so the store-number slot is null on that path.
        storeDetailPresenter?.editCCoreCartEntry(
            CCoreCartEditItemWS(
                productSku,
                productSize,
                quantity.toString(),
                null,
                productId,
                null,
                "PICK",
                sCoreStore?.storeNumber,
                null
            )
        )
    }

    /**
     * Only attachment and the product code are required. Quantity passes through checkForNull, and
     * a null store leaves the store number null.
     */
    override fun addSCoreProductToCart(sCoreStore: SCoreStoreWS?, productCode: String?, quantity: Int?, productSku: String, productSize: String) {
        // fields must have values
        if (!isAttached || productCode == null) {
            return
        }

        // The progress dialog is shown before the request, and onProductAddToCartFailure dismisses
        // it on error.
        showProgressDialogWithMessage(getString(R.string.generic_adding_to_cart))
        val cartAddWS = CartAddWS(
            productCode,
            quantity.checkForNull(),
            sCoreStore?.storeNumber,
            null,
            null,
            null
        )

        validatedActivity?.let { storeDetailPresenter?.addCCoreCartEntry(cartAddWS, productSku, productSize.ifNull()) }
    }

    override fun onEditCartProductFailure(errorMessage: String) {
        // Returns early when detached, so no dialog or alert is touched on a host that is gone.
        if (!isAttached) {
            return
        }

        dismissProgressDialog()
        // The alert has an empty title and shows errorMessage as its body.
        showAlert("", errorMessage, getString(R.string.generic_ok))
    }

    override fun onProductAddToCartFailure(errorMessage: String) {
        // Same detached guard and alert handling as onEditCartProductFailure, for add-to-cart
        // errors.
        if (!isAttached) {
            return
        }

        dismissProgressDialog()
        showAlert("", errorMessage, getString(R.string.generic_ok))
    }

    override fun onMapLoaded() {
        // This is the second half of map readiness. After it, isMapReady can return true, and only
        // now is map data requested, so marker calls find a usable map.
        isMapLoaded = true
        storeDetailPresenter?.subscribeToMapData(arguments?.getParcelable<StoreWS>("WHERE_TO_BUY_STORE") != null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs first, so the options menu, the toolbar setup and the transparent status bar are in
        // place before any content is bound.
        setupToolbarAndStatusBar()

        // Get the current location
        baseActivity?.let {
            // View data is requested exactly once per outcome. It gets the last known location, or
            // null when permission is denied, permanently denied or an error occurs, so the screen
            // still loads without a location.
            LocationUtils.getInstance().requestLastLocationImmediate(it, object : LocationUtils.OnLocationResultCallback {
                override fun onLocationReceived(location: Location) {
                    storeDetailPresenter?.subscribeToViewData(location, arguments?.getParcelable<StoreWS>("WHERE_TO_BUY_STORE") != null)
                }

                override fun onPermissionDeniedForever() {
                    storeDetailPresenter?.subscribeToViewData(null, arguments?.getParcelable<StoreWS>("WHERE_TO_BUY_STORE") != null)
                }

                override fun onPermissionDenied() {
                    storeDetailPresenter?.subscribeToViewData(null, arguments?.getParcelable<StoreWS>("WHERE_TO_BUY_STORE") != null)
                }

                override fun onError(error: String) {
                    storeDetailPresenter?.subscribeToViewData(null, arguments?.getParcelable<StoreWS>("WHERE_TO_BUY_STORE") != null)
                }
            })
        }

        validatedActivity?.let {
            // Bundle data is bound before the map exists, so this step covers only text, buttons
            // and availability. Map work waits for onMapLoaded.
            setStoreDataFromBundleSCore()
            // Toolbar title alpha and status bar style follow the app bar state
            (binding.appbarStoreDetail).addOnOffsetChangedListener(object : StoreDetailAppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                    // State names are compared without regard to case. Any other state leaves the
                    // toolbar title and the status bar unchanged.
                    if (state.name.equals("COLLAPSED", true)) {
                        ViewUtil.setAlphaToolbarTitle(binding.toolbarStoreDetail, 0)
                        activity?.window?.statusBarColor = Color.TRANSPARENT
                        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    } else if (state.name.equals("EXPANDED", true)) {
                        ViewUtil.setAlphaToolbarTitle(binding.toolbarStoreDetail, 1)
                        // Dark status icons are used unless the scrim colour equals the dark
                        // primary colour. In that case the default flag keeps light icons.
                        if (it.getColor(R.color.store_color_status_bar_scrim) == it.getColor(R.color.color_primary_active_dark)) {
                            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                        } else {
                            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        }
                    }
                }
            })
        }

        // Installs a fresh AppBarLayout.Behavior carrying StoreDetailAppBarDragCallback, replacing
        // the app bar's existing behavior.
        enableAppBarLayoutDrag()

        // GOOGLE MAP
        setupGoogleMap(savedInstanceState)
    }

    // MyStore - set store as Preferred Store
    override fun setMyStoreClicked(finishAfterSave: Boolean, storeWS: StoreWS, position: Int?) {
        // Nothing happens without a validated activity. Analytics are sent with the preferred
        // store id read before any change, so they carry the store being replaced.
        validatedActivity?.let { activity ->
            context?.let { fragmentContext ->
                storeDetailPresenter?.sendPreferredStoreAnalytics(WebServiceSharedPrefManager(activity).preferredStoreId, fragmentContext)
            }
            // Signed-in users save on the server, and the follow-up runs in
            // StoreDetailSetMyStoreCallback. Guests are saved locally right away.
            if (WebService.isAuthenticated(activity)) {
                UserWebService.setPreferredStore(
                    activity, SetPreferredStoreWS(storeWS.storeNumber), StoreDetailSetMyStoreCallback(
                        this@StoreDetailFragment,
                        finishAfterSave
                    )
                )
            } else {
                val preferredStoreWS = PreferredStoreWS(
                    storeWS.storeNumber,
                    storeWS.displayName,
                    storeWS.address?.phone,
                    storeWS.address?.line1,
                    null,
                    storeWS.address?.town,
                    storeWS.address?.region?.name,
                    storeWS.address?.country?.name,
                    storeWS.address?.postalCode,
                    storeWS.address?.region?.isocodeShort
                )

                // Shared preferences hold the id that setStoreDataFromBundleSCore compares
                // against, and Realm holds the full record. Both are written before the host is
                // notified.
                WebServiceSharedPrefManager(activity).preferredStoreId = preferredStoreWS.storeId
                val preferredStoreDB = PreferredStoreTransactions.convertFromWS(preferredStoreWS)
                PreferredStoreTransactions.save(
                    Realm.getDefaultInstance(),
                    preferredStoreDB
                )

                storeLocatorActivityCallbacks?.handleFinishPreferredStoreChangeForResult()
                storeLocatorActivityCallbacks?.setNotifyPreferredStoreChanged()
                // finishAfterSave closes the activity with RESULT_OK and an empty intent.
                if (finishAfterSave) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                }
            }
        }
    }

    override fun setMyStoreSCoreClicked(finishAfterSave: Boolean, storeWS: SCoreStoreWS, position: Int?) {
        validatedActivity?.let { activity ->
            val currentStoreID = WebServiceSharedPrefManager(activity).preferredStoreId
            // Same analytics step as setMyStoreClicked, but the activity is passed as the context.
            storeDetailPresenter?.sendPreferredStoreAnalytics(currentStoreID, activity)
            if (WebService.isAuthenticated(activity)) {
                UserWebService.setPreferredStore(
                    activity,
                    SetPreferredStoreWS(storeWS.storeNumber),
                    StoreDetailSetMyStoreSCoreCallback(
                        this@StoreDetailFragment,
                        finishAfterSave
                    )
                )
            } else {
                val preferredStoreWS = PreferredStoreWS(
                    storeWS.storeNumber,
                    storeWS.storeName,
                    storeWS.phone,
                    storeWS.addressLine1,
                    null,
                    storeWS.city,
                    storeWS.stateName,
                    storeWS.countryName,
                    storeWS.zipCode,
                    storeWS.state
                )

                WebServiceSharedPrefManager(activity).preferredStoreId = preferredStoreWS.storeId
                val preferredStoreDB = PreferredStoreTransactions.convertFromWS(preferredStoreWS)
                PreferredStoreTransactions.save(
                    Realm.getDefaultInstance(),
                    preferredStoreDB
                )

                // Only the guest path switches the buttons here. The result matches what
                // setStoreDataFromBundleSCore shows for a store that is already the preferred one.
                binding.btnSetStore.visibility = View.GONE
                binding.ivMyStore.visibility = View.VISIBLE
                binding.tvMyStore.visibility = View.VISIBLE
                if (!isISAVersion && activity.isShopStoreInventory()) {
                    binding.btnShopStore.visibility = View.VISIBLE
                    binding.btnShopStore.setOnClickListener {
                        // Opens product search scoped to this store number.
                        startActivity(ProductSearchFragment.shopStoreInventoryIntent(activity, storeWS.storeNumber))
                    }
                }

                storeLocatorActivityCallbacks?.handleFinishPreferredStoreChangeForResult()
                storeLocatorActivityCallbacks?.setNotifyPreferredStoreChanged()
                if (finishAfterSave) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                }
            }
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws ClassCastException for any presenter that does not implement
        // StoreDetailContract.Presenter.
        storeDetailPresenter = presenter as StoreDetailContract.Presenter
    }

    override fun dismissActivity() {
        // Finishes only while attached, so a late presenter call does not act on a detached
        // fragment.
        if (isAttached) activity?.finish()
    }

    override fun reservedStoreDataChanged(stores: List<StoreWS>, reservedQuantity: Int) {
    }

    override fun reservedStoreMaxReached() {
    }

    override fun setupStoreData(sCoreStore: SCoreStoreWS?) {
        // Does nothing for a null store or when there is no validated activity. Views whose source
        // field is blank keep their previous text and are not cleared.
        validatedActivity?.let { activity ->
            with(binding) {
                if (sCoreStore != null) {
                    // The click handlers capture this store instance, so a later call with another
                    // store rebinds them.
                    llCall.setOnClickListener { onPhoneClicked(sCoreStore) }
                    llDirections.setOnClickListener { onDirectionsClicked(sCoreStore) }
                    tvPhoneNumber.text = formatPhoneNumber(sCoreStore.phone)
                    tvStoreDisplayName.text = sCoreStore.storeName.toTitleCase()
                    if (sCoreStore.addressLine1?.isNotNullOrBlank() == true) {
                        tvStoreStreetAddress.text = sCoreStore.addressLine1.toTitleCase()
                    }
                    toolbarStoreDetail.title = sCoreStore.storeName.toTitleCase()
                    // With city springfield, state il and zip 62701, the three-key template is
                    // used and the state is uppercased with the app locale. With the state blank
                    // but city and zip set, the two-key template is used. With the city or zip
                    // blank, tvCityState is left untouched.
                    if (sCoreStore.city?.isNotNullOrBlank() == true && sCoreStore.state?.isNotNullOrBlank() == true && sCoreStore.zipCode?.isNotNullOrBlank() == true) {
                        tvCityState.text = getString(R.string.generic_city_state_zipcode).formatWithMap(
                            mapOf("city" to sCoreStore.city.toTitleCase(), "state" to sCoreStore.state?.uppercase(LocaleUtils.getLocaleEncode(activity)), "zipCode" to sCoreStore.zipCode)
                        )
                    } else if (sCoreStore.city?.isNotNullOrBlank() == true && sCoreStore.zipCode?.isNotNullOrBlank() == true) {
                        tvCityState.text = getString(R.string.generic_city_zip).formatWithMap(
                            mapOf("city" to sCoreStore.city.toTitleCase(), "zipCode" to sCoreStore.zipCode)
                        )
                    }
                    if (sCoreStore.formattedDistance != null) {
                        // Distance text is uppercased with the same app locale as the state code.
                        tvDistance.text = sCoreStore.formattedDistance.toString().uppercase(LocaleUtils.getLocaleEncode(activity))
                    }
                }
            }
        }
    }

    override fun animateMarker(sCoreStore: SCoreStoreWS?, position: Int, isMarker: Boolean) {
        // An existing marker is animated in place with its list position. Otherwise a new one is
        // drawn, fully opaque when isMarker is true and at 0.7 alpha otherwise. Missing
        // coordinates return without drawing.
        validatedActivity?.let { activity ->
            if (isMapReady()) {
                val textLabel = position.toString()
                val marker = mapMarker
                if (marker != null) {
                    MapMarkerUtils.animateMarker(
                        activity, R.drawable.map_marker_search, marker, position, isMarker
                    )
                } else {
                    val alpha = if (isMarker) 1.0f else 0.7f
                    val lat = sCoreStore?.latitude?.toDouble() ?: return
                    val lng = sCoreStore.longitude?.toDouble() ?: return
                    val location = LatLng(lat, lng)
                    mapMarker = drawMarker(R.drawable.map_marker_search, textLabel, location, alpha)
                }
            }
        }
    }

    override fun drawMapMarker(sCoreStore: SCoreStoreWS?, position: Int) {
        // Draws the store as the only marker, labelled with its list position: position 3 gives
        // the label 3. mapMarker is replaced even when drawMarker returns null.
        if (!isAttached || !isMapReady()) {
            return
        }

        val textLabel = position.toString()
        val markerRadius = R.drawable.map_marker_search

        val lat = sCoreStore?.latitude?.toDouble() ?: return
        val lng = sCoreStore.longitude?.toDouble() ?: return
        val location = LatLng(lat, lng)
        mapMarker = drawMarker(markerRadius, textLabel, location, 1.0f)
    }

    override fun zoomToMarker(sCoreStore: SCoreStoreWS?) {
        if (!isAttached || !isMapReady()) {
            return
        }

        val lat = sCoreStore?.latitude?.toDouble() ?: return
        val lng = sCoreStore.longitude?.toDouble() ?: return
        val location = LatLng(lat, lng)
        // Zoom level 18 with no tilt and no bearing, applied instantly with moveCamera rather than
        // animated.
        val cameraPosition = CameraPosition(
            location, 18.0f, 0.0f, 0.0f
        )
        // Top padding equal to the marker height moves the padded centre down by half of it. A 120
        // px bitmap gives 120 px of padding, and the target lands 60 px below the view centre. The
        // padding stays on the map for later camera moves.
        if (markerHeight != 0f) {
            googleMap?.setPadding(0, markerHeight.toInt(), 0, 0)
        }
        googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    override fun setupStoreData(store: StoreWS?) {
        // Mirrors the SCoreStoreWS overload but reads the nested address: town, the region's short
        // iso code and the postal code.
        validatedActivity?.let { activity ->
            with(binding) {
                if (store != null) {
                    llCall.setOnClickListener { onPhoneClicked(store) }
                    llDirections.setOnClickListener { onDirectionsClicked(store) }
                    tvPhoneNumber.text = formatPhoneNumber(store.address?.phone)
                    tvStoreDisplayName.text = store.displayName.toTitleCase()
                    if (store.address?.line1?.isNotNullOrBlank() == true) {
                        tvStoreStreetAddress.text = store.address?.line1.toTitleCase()
                    }
                    toolbarStoreDetail.title = store.displayName.toTitleCase()
                    // Used only in the condition below; the template reads the code again from the
                    // address.
                    val stateCode = store.address?.region?.isocodeShort
                    if (store.address?.town?.isNotNullOrBlank() == true && stateCode?.isNotNullOrBlank() == true && store.address?.postalCode?.isNotNullOrBlank() == true) {
                        tvCityState.text = getString(R.string.generic_city_state_zipcode).formatWithMap(
                            mapOf("city" to store.address?.town.toTitleCase(), "state" to store.address?.region?.isocodeShort?.uppercase(LocaleUtils.getLocaleEncode(activity)), "zipCode" to store.address?.postalCode)
                        )
                    } else if (store.address?.town?.isNotNullOrBlank() == true && store.address?.postalCode?.isNotNullOrBlank() == true) {
                        tvCityState.text = getString(R.string.generic_city_zip).formatWithMap(
                            mapOf("city" to store.address?.town.toTitleCase(), "zipCode" to store.address?.postalCode)
                        )
                    }
                    if (store.formattedDistance != null) {
                        tvDistance.text = store.formattedDistance.toString().uppercase(LocaleUtils.getLocaleEncode(activity))
                    }
                }
            }
        }
    }

    override fun animateMarker(store: StoreWS?, position: Int, isMarker: Boolean) {
        // Same as the SCoreStoreWS overload, with the coordinates taken from geoPoint.
        validatedActivity?.let { activity ->
            if (isMapReady()) {
                val textLabel = position.toString()
                val marker = mapMarker
                if (marker != null) {
                    MapMarkerUtils.animateMarker(
                        activity, R.drawable.map_marker_search, marker, position, isMarker
                    )
                } else {
                    val alpha = if (isMarker) 1.0f else 0.7f
                    val lat = store?.geoPoint?.latitude?.toDouble() ?: return
                    val lng = store.geoPoint?.longitude?.toDouble() ?: return
                    val location = LatLng(lat, lng)
                    mapMarker = drawMarker(R.drawable.map_marker_search, textLabel, location, alpha)
                }
            }
        }
    }

    override fun drawMapMarker(store: StoreWS?, position: Int) {
        // Same as the SCoreStoreWS overload, with the coordinates taken from geoPoint.
        if (!isAttached || !isMapReady()) {
            return
        }

        val textLabel = position.toString()
        val markerRadius = R.drawable.map_marker_search

        val lat = store?.geoPoint?.latitude?.toDouble() ?: return
        val lng = store.geoPoint?.longitude?.toDouble() ?: return
        val location = LatLng(lat, lng)
        mapMarker = drawMarker(markerRadius, textLabel, location, 1.0f)
    }

    override fun zoomToMarker(store: StoreWS?) {
        // Same camera and padding rules as the SCoreStoreWS overload, with the coordinates taken
        // from geoPoint.
        if (!isAttached || !isMapReady()) {
            return
        }

        val lat = store?.geoPoint?.latitude?.toDouble() ?: return
        val lng = store.geoPoint?.longitude?.toDouble() ?: return
        val location = LatLng(lat, lng)
        val cameraPosition = CameraPosition(
            location, 18.0f, 0.0f, 0.0f
        )
        if (markerHeight != 0f) {
            googleMap?.setPadding(0, markerHeight.toInt(), 0, 0)
        }
        googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    override fun onDirectionsClicked(store: StoreWS?) {
        storeLocatorActivityCallbacks?.handleStoreDirectionsClick(store)
    }

    override fun onDetailClicked(bundle: Bundle?, store: StoreWS?, position: Int) {
        throw UnsupportedOperationException()
    }

    override fun onDetailClicked(bundle: Bundle?, sCoreStore: SCoreStoreWS?, position: Int) {
        TODO("Not yet implemented")
    }

    override fun onPhoneClicked(store: StoreWS?) {
        storeLocatorActivityCallbacks?.handleStoreCallClick(store)
    }

    override fun onShareStore(store: StoreWS?) {
        // Same share flow as the SCoreStoreWS overload, with the text from getFormattedAddress.
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, getFormattedAddress(store))
        startActivity(Intent.createChooser(shareIntent, getString(R.string.store_locator_store_detail_share_store_via)))
    }

    override fun shopStoreInventory(storeName: String?) {
    }

    /**
     * getMapAsync is requested before the MapView's own onCreate is forwarded (onResume follows
     * the fragment's); onMapReady then installs the loaded callback that finally sets isMapLoaded.
     */
    private fun setupGoogleMap(savedInstanceState: Bundle?) {
        binding.mvStoreDetail.getMapAsync(this)
        binding.mvStoreDetail.onCreate(savedInstanceState)
    }

    /**
     * True only after both onMapReady and onMapLoaded have run, and before onDestroy clears the
     * map.
     */
    private fun isMapReady(): Boolean = googleMap != null && isMapLoaded

    private fun enableAppBarLayoutDrag() {
        if (isAttached) {
            // The cast throws if the app bar's layout params are not
            // CoordinatorLayout.LayoutParams.
            val params = binding.appbarStoreDetail.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = AppBarLayout.Behavior()
            behavior.setDragCallback(StoreDetailAppBarDragCallback())
            params.behavior = behavior
        }
    }

    private fun enableMyLocationOnMap() {
        // Called from onMapReady. Without location permission the location layer and its button
        // stay off, since enabling them would throw SecurityException.
        validatedActivity?.let {
            if (LocationUtils.haveLocationPermissions(it)) {
                googleMap?.isMyLocationEnabled = true
                googleMap?.uiSettings?.isMyLocationButtonEnabled = true
            }
        }
    }

    private fun getFormattedAddress(store: StoreWS?): String {
        // Builds up to three lines: the name, the street, then the city line, chosen as in
        // setupStoreData. Each part is skipped when blank. A store with a name, no street, and
        // only a town and postal code gives the name, a newline, then the city-zip template.
        // Returns an empty string when there is no activity or the store is null.
        val addressText = StringBuilder()
        validatedActivity?.let { activity ->
            store?.let {
                if (it.displayName.isNotNullOrBlank()) {
                    addressText.append(it.displayName.toTitleCase())
                    addressText.append("\n")
                }

                if (it.address?.line1.isNotNullOrBlank()) {
                    addressText.append(it.address?.line1.toTitleCase())
                    addressText.append("\n")
                }

                if (it.address?.town.isNotNullOrBlank() && it.address?.region?.isocodeShort.isNotNullOrBlank() && it.address?.postalCode.isNotNullOrBlank()) {
                    addressText.append(
                        getString(R.string.generic_city_state_zipcode).formatWithMap(
                            mapOf("city" to it.address?.town.toTitleCase(), "state" to it.address?.region?.isocodeShort?.uppercase(LocaleUtils.getLocaleEncode(activity)), "zipCode" to it.address?.postalCode)
                        )
                    )
                } else if (it.address?.town.isNotNullOrBlank() && it.address?.postalCode.isNotNullOrBlank()) {
                    addressText.append(
                        getString(R.string.generic_city_zip).formatWithMap(
                            mapOf("city" to it.address?.town.toTitleCase(), "zipCode" to it.address?.postalCode)
                        )
                    )
                }
            }
        }
        return addressText.toString()
    }

    private fun getFormattedAddressSCore(sCoreStore: SCoreStoreWS?): String {
        // Same layout built from SCoreStoreWS fields, using the state code rather than the state
        // name.
        val addressText = StringBuilder()
        validatedActivity?.let { activity ->
            sCoreStore?.let { sCoreStoreWS ->
                if (sCoreStoreWS.storeName.isNotNullOrBlank()) {
                    addressText.append(sCoreStoreWS.storeName.toTitleCase())
                    addressText.append("\n")
                }

                if (sCoreStoreWS.addressLine1.isNotNullOrBlank()) {
                    addressText.append(sCoreStoreWS.addressLine1.toTitleCase())
                    addressText.append("\n")
                }

                if (sCoreStoreWS.city.isNotNullOrBlank() && sCoreStoreWS.state.isNotNullOrBlank() && sCoreStoreWS.zipCode.isNotNullOrBlank()) {
                    addressText.append(
                        getString(R.string.generic_city_state_zipcode).formatWithMap(
                            mapOf("city" to sCoreStoreWS.city.toTitleCase(), "state" to sCoreStoreWS.state?.uppercase(LocaleUtils.getLocaleEncode(activity)), "zipCode" to sCoreStoreWS.zipCode)
                        )
                    )
                } else if (sCoreStoreWS.city.isNotNullOrBlank() && sCoreStoreWS.zipCode.isNotNullOrBlank()) {
                    addressText.append(
                        getString(R.string.generic_city_zip).formatWithMap(
                            mapOf("city" to sCoreStoreWS.city.toTitleCase(), "zipCode" to sCoreStoreWS.zipCode)
                        )
                    )
                }
            }
        }
        return addressText.toString()
    }

    private fun drawMarker(resourceId: Int, textLabel: String, location: LatLng, alphaLevel: Float): Marker? {
        // Clears the whole map before building the bitmap, so at most one marker exists after any
        // call. A null bitmap leaves the map empty. Returns null when the activity is gone, the
        // map is not ready or no bitmap was produced.
        val activity = validatedActivity ?: return null
        if (!isMapReady()) {
            return null
        } else {
            googleMap?.clear()
        }
        // The text label, the 20 and the alpha are passed straight through to
        // MapMarkerUtils.getScaledBitmap.
        val scaledBitmap = MapMarkerUtils.getScaledBitmap(activity, resourceId, textLabel, 20, alphaLevel) ?: return null
        // Bitmap height is later used as the map's top padding when zooming to the marker
        this.markerHeight = scaledBitmap.height.toFloat()

        return googleMap?.addMarker(
            MarkerOptions().position(location).icon(
                BitmapDescriptorFactory.fromBitmap(
                    scaledBitmap
                )
            )
        )
    }

    private fun setupToolbarAndStatusBar() {
        setHasOptionsMenu(true)
        storeLocatorActivityCallbacks?.setupToolbar(binding.toolbarStoreDetail, true)
        try {
            // getChildAt returns null when the toolbar has no children. Setting alpha on that null
            // raises the NullPointerException that is caught and logged here.
            binding.toolbarStoreDetail.getChildAt(0).alpha = 0f
        } catch (ne: NullPointerException) {
            Timber.e("no child at index 0: %s", ne.message)
        }
        // The status bar goes transparent over the collapsing header; onDestroyView restores it.
        activity?.window?.statusBarColor = Color.TRANSPARENT
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    private fun setStoreDataFromBundleSCore() {
        // get the store data from the bundle
        if (arguments != null) {
            // Bundle defaults apply here: numberInList falls back to DEFAULT_ITEM, missing
            // booleans read as false, a missing quantity as 0 and a missing entry number as 0.
            val numberInList = arguments?.getInt(NUMBER_IN_LIST, DEFAULT_ITEM)
            val sCoreStore =
                arguments?.getParcelable<SCoreStoreWS>(S_CORE_STORE)
            isISAVersion = arguments?.getBoolean("STORE_LOCATOR_IS_ISA_VERSION_KEY").nullSafe()
            isSingleStoreInventory = arguments?.getBoolean("STORE_LOCATOR_SINGLE_STORE_INVENTORY").nullSafe()
            productSku = arguments?.getString("PRODUCT_SKU_KEY")
            productSize = arguments?.getString("PRODUCT_SIZE_KEY")
            productId = arguments?.getString("product_id")
            productQty = arguments?.getInt("PRODUCT_QTY_KEY")
            fromCart = arguments?.getBoolean("STORE_LOCATOR_FROM_CART").nullSafe()
            val fromPreferences = arguments?.getBoolean("STORE_LOCATOR_FROM_PREFERENCES").nullSafe()
            cartEntryNumber = arguments?.getLong("CART_ENTRY_NUMBER")

            sCoreStore?.let {
                // Everything bound below depends on the sCorestore argument; without it the screen
                // keeps its layout defaults. The page-view analytic receives the store name as its
                // store id value.
                sendStoreIdPageViewAnalytic(it.storeName, null, it)

                validatedActivity?.let { activity ->
                    val binding = binding

                    // The store and its list position are handed to the presenter.
                    storeDetailPresenter?.setStoreData(sCoreStore, numberInList.checkForNull())

                    // When the my-store feature is off, every my-store control is hidden.
                    if (!activity.isMyStore()) {
                        binding.btnSetStore.visibility = View.GONE
                        binding.ivMyStore.visibility = View.GONE
                        binding.tvMyStore.visibility = View.GONE
                    } else {
                        // The store counts as preferred on an exact id match, or when the saved id
                        // has five characters and the store number ends with it. A saved 12345
                        // matches store 0012345, but a saved 1234 never matches 01234, because the
                        // suffix rule needs exactly five characters.
                        if (WebServiceSharedPrefManager(activity).preferredStoreId == sCoreStore.storeNumber || (
                                WebServiceSharedPrefManager(
                                    activity
                                ).preferredStoreId?.length.checkForNull() == 5 && sCoreStore.storeNumber?.endsWith(
                                    WebServiceSharedPrefManager(activity).preferredStoreId.ifNull()
                                ).nullSafe()
                                )
                        ) {
                            binding.btnSetStore.visibility = View.GONE
                            binding.ivMyStore.visibility = View.VISIBLE
                            binding.tvMyStore.visibility = View.VISIBLE
                            if (!isISAVersion && activity.isShopStoreInventory()) {
                                binding.btnShopStore.visibility = View.VISIBLE
                                binding.btnShopStore.setOnClickListener {
                                    // Looks up validatedActivity again at click time instead of
                                    // using the activity captured when the screen was bound.
                                    validatedActivity?.let { activity ->
                                        startActivity(
                                            ProductSearchFragment.shopStoreInventoryIntent(
                                                activity, sCoreStore.storeNumber
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            // PreferredStore Store is not equal to current store
                            binding.btnSetStore.visibility = View.VISIBLE
                            binding.ivMyStore.visibility = View.GONE
                            binding.tvMyStore.visibility = View.GONE
                            binding.btnShopStore.visibility = View.GONE
                            // fromPreferences decides whether saving this store also finishes the
                            // activity.
                            binding.btnSetStore.setOnClickListener {
                                setMyStoreSCoreClicked(fromPreferences, sCoreStore)
                            }
                        }
                    }
                    // availability - setStoreData
                    if (isISAVersion.nullSafe()) {
                        // Inside the isISAVersion flow the layout depends on whether the store
                        // reports the product as available.
                        if (sCoreStore.productAvailable.nullSafe()) {
                            // Pick Up in Store
                            when {
                                // Branches are tried in order, so a code containing -today never
                                // reaches the -standard test. A code ending in -standard when
                                // isBopis is false, or any other code, falls to the unavailable
                                // branch. A null delivery mode still shows plain availability.
                                sCoreStore.deliveryMode?.code?.contains("-today").nullSafe() -> {
                                    if (activity.isBopis()) {
                                        binding.tvAvailableTodayTimeframe.visibility = View.VISIBLE
                                        binding.tvAvailableTimeframe.visibility = View.GONE
                                        binding.tvAvailable.visibility = View.GONE
                                        binding.btnAddToCart.visibility = View.VISIBLE
                                    } else {
                                        binding.tvAvailable.visibility = View.VISIBLE
                                        binding.tvAvailableTodayTimeframe.visibility = View.GONE
                                        binding.tvAvailableTimeframe.visibility = View.GONE
                                        binding.btnAddToCart.visibility = View.GONE
                                    }
                                    binding.tvUnavailable.visibility = View.GONE
                                }
                                sCoreStore.deliveryMode?.code?.endsWith("-standard").nullSafe() && activity.isBopis() -> {
                                    binding.tvAvailableTimeframe.text = getString(R.string.generic_bopis_available_5_6_days)
                                    binding.tvAvailableTimeframe.visibility = View.VISIBLE
                                    binding.tvAvailableTodayTimeframe.visibility = View.GONE
                                    binding.tvAvailable.visibility = View.GONE
                                    binding.btnAddToCart.visibility = View.VISIBLE
                                    binding.tvUnavailable.visibility = View.GONE
                                }
                                // product is available in this store but does not have a delivery mode
                                sCoreStore.deliveryMode == null -> {
                                    binding.tvAvailable.visibility = View.VISIBLE
                                    binding.tvAvailableTodayTimeframe.visibility = View.GONE
                                    binding.tvAvailableTimeframe.visibility = View.GONE
                                    binding.btnAddToCart.visibility = View.GONE
                                    binding.tvUnavailable.visibility = View.GONE
                                }
                                else -> {
                                    // product unavailable
                                    binding.tvUnavailable.text = getString(R.string.store_locator_unavailable_in_store)
                                    binding.btnShipToHome.visibility = View.GONE
                                    binding.tvUnavailable.visibility = View.VISIBLE

                                    binding.tvAvailableTimeframe.visibility = View.GONE
                                    binding.tvAvailableTodayTimeframe.visibility = View.GONE
                                    binding.tvAvailable.visibility = View.GONE
                                    binding.btnAddToCart.visibility = View.GONE
                                }
                            }
                            // Ship-to-home stays hidden whenever the product is available.
                            binding.btnShipToHome.visibility = View.GONE

                            // From the cart, the button edits the existing line. Otherwise it adds
                            // a new one, and that listener is set only when productId and
                            // productSku exist, so without them the button has no action.
                            if (fromCart) {
                                binding.btnAddToCart.text = getString(R.string.store_locator_update_cart)
                                binding.btnAddToCart.setOnClickListener {
                                    editSCoreProductInCartCore(sCoreStore, productId, productQty, productSize, productSku)
                                }
                            } else {
                                binding.btnAddToCart.text = getString(R.string.generic_add_to_cart)
                                productId?.let { id ->
                                    productSku?.let { sku ->
                                        binding.btnAddToCart.setOnClickListener {
                                            addSCoreProductToCart(sCoreStore, id, productQty, sku, productSize.ifNull())
                                        }
                                    }
                                }
                            }
                        } else {
                            // product unavailable
                            if (activity.isBopis()) {
                                // isBopis offers ship-to-home unless single-store inventory is
                                // set. Otherwise only the generic unavailable text is shown.
                                binding.tvUnavailable.text = getString(R.string.store_locator_bopis_unavailable)
                                when (isSingleStoreInventory) {
                                    false -> {
                                        binding.btnShipToHome.visibility = View.VISIBLE
                                        if (fromCart) {
                                            binding.btnShipToHome.text = getString(R.string.store_locator_update_ship_to_home)
                                            binding.btnShipToHome.setOnClickListener {
                                                // Passing a null store sends the edit without a
                                                // store number.
                                                editSCoreProductInCartCore(null, productId, productQty, productSize, productSku)
                                            }
                                        } else {
                                            binding.btnShipToHome.text = getString(R.string.store_locator_ship_to_home)
                                            productId?.let { id ->
                                                productSku?.let { sku ->
                                                    binding.btnShipToHome.setOnClickListener {
                                                        addSCoreProductToCart(sCoreStore, id, productQty, sku, productSize.ifNull())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    true -> {
                                        binding.btnShipToHome.visibility = View.GONE
                                    }
                                }
                            } else {
                                binding.tvUnavailable.text = getString(R.string.store_locator_unavailable_in_store)
                                binding.btnShipToHome.visibility = View.GONE
                            }
                            // In every unavailable branch the unavailable label is shown, and the
                            // availability texts and add-to-cart are hidden.
                            binding.tvUnavailable.visibility = View.VISIBLE

                            binding.tvAvailableTimeframe.visibility = View.GONE
                            binding.tvAvailableTodayTimeframe.visibility = View.GONE
                            binding.tvAvailable.visibility = View.GONE
                            binding.btnAddToCart.visibility = View.GONE
                        }
                    } else {
                        // Outside the isISAVersion flow the availability labels, add-to-cart and
                        // ship-to-home are hidden.
                        binding.tvUnavailable.visibility = View.GONE
                        binding.tvAvailableTimeframe.visibility = View.GONE
                        binding.tvAvailableTodayTimeframe.visibility = View.GONE
                        binding.btnAddToCart.visibility = View.GONE
                        binding.btnShipToHome.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun sendStoreIdPageViewAnalytic(storeId: String?, address: AddressWS?, sCoreStoreWS: SCoreStoreWS? = null) {
        // Keys are added only for non-null values, and the state only when it is non-blank.
        // SCoreStoreWS fields take precedence, and the address is read only when no such store is
        // given. With city and zip set and a blank state name, the event carries the store id,
        // city and zip only.
        validatedActivity?.let {
            val data: HashMap<String, String> = HashMap()
            storeId?.let { data["attr-store-id"] = it }
            if (sCoreStoreWS != null) {
                sCoreStoreWS.city?.let { city -> data["attr-store-city"] = city }
                sCoreStoreWS.zipCode?.let { zipcode -> data["attr-store-zipcode"] = zipcode }
                sCoreStoreWS.stateName?.let { stateName -> if (stateName.isNotBlank()) data["attr-store-state"] = stateName }
            } else {
                address?.let { it.town?.let { town -> data["attr-store-city"] = town } }
                address?.let { it.postalCode?.let { zipcode -> data["attr-store-zipcode"] = zipcode } }
                address?.let { it.region?.name?.let { regionName -> if (regionName.isNotBlank()) data["attr-store-state"] = regionName } }
            }
            // Reported under the store_locator_details page name.
            AppAnalytics.getInstance(it).trackPageView("store_locator_details", data)
        }
    }
}
