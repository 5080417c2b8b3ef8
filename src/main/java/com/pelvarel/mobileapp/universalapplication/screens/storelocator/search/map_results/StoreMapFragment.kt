package com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.map_results

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentStoreMapBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.ProductSearchFragment
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorActivityCallbacks
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorItemClickListener
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.appendUserSelectedStores
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreTransactions
import com.pelvarel.mobileapp.universalapplication.utils.LocationUtils
import com.pelvarel.mobileapp.universalapplication.utils.MapMarkerUtils
import com.pelvarel.mobileapp.webservice.models.CCoreCartEditItemWS
import com.pelvarel.mobileapp.webservice.models.CartAddWS
import com.pelvarel.mobileapp.webservice.models.PreferredStoreWS
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.models.SetPreferredStoreWS
import com.pelvarel.mobileapp.webservice.models.StoreWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.pelvarel.mobileapp.widgets.ScalingRecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import io.realm.Realm

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

/**
 * Fragment to house the map results view, including the loading of all pins from the store results provided from the search screen.
 *
 * Implements [GoogleMap.OnMarkerClickListener], [StoreLocatorItemClickListener]
 */
class StoreMapFragment : BaseFragment(), StoreMapContract.View, GoogleMap.OnMarkerClickListener, StoreLocatorItemClickListener {

    private var _binding: FragmentStoreMapBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException through the `!!`.
     */
    private val binding: FragmentStoreMapBinding get() = _binding!!

    private var googleMap: GoogleMap? = null
    /**
     * onMarkerClick uses a marker's index in this list as the store's list position. That holds
     * only while every earlier store had coordinates, because stores without a latitude or
     * longitude add no marker.
     */
    private val mapMarkers = mutableListOf<Marker>()
    private var storesAdapter: StoreMapResultsRecyclerViewAdapter? = null
    private var sCoreAdapter: StoreMapResultsSCoreRecyclerViewAdapter? = null
    private var focusedPosition: Int? = null
    private var storeMapPresenter: StoreMapContract.Presenter? = null

    private var storeLocatorActivityCallbacks: StoreLocatorActivityCallbacks? = null

    private var isMapLoaded = false
    private var stores = listOf<StoreWS>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // The hosting activity must implement StoreLocatorActivityCallbacks. Any other host
            // fails at attach with a ClassCastException naming the context.
            storeLocatorActivityCallbacks = context as StoreLocatorActivityCallbacks
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement StoreLocatorActivityCallbacks")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize the Presenter.
        application?.let { StoreMapPresenter(it, this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentStoreMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        storeMapPresenter?.unSubscribe()

        try {
            // Setting this property can throw SecurityException when location permission is no
            // longer granted. The error is logged and view teardown continues.
            googleMap?.isMyLocationEnabled = false
        } catch (securityException: SecurityException) {
            // we don't have the permission to turn this off?
            Timber.e("we don't have the permission to turn this off?")
        }
    }

    override fun onResume() {
        super.onResume()

        enableMyLocationOnMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This subscribes to the activity's store stream right away. Loading store data waits for
        // subscribeToData, which runs only after the map is ready.
        storeMapPresenter?.subscribe(storeLocatorActivityCallbacks?.getObservableStores())

        // The list read under "SelectedStoreListKey" becomes the initial `stores`. A missing
        // argument gives an empty list.
        stores = arguments?.getParcelableArrayList("SelectedStoreListKey") ?: listOf()

        // Load google map.
        setupGoogleMap()
        setUpRecyclerView()
    }

    override fun onEditCartProductFailure(errorMessage: String) {
        if (!isAttached) return
        dismissProgressDialog()
        showAlert("", errorMessage, getString(R.string.generic_ok))
    }

    override fun onDetailClicked(selectedFrom: Bundle?, storeWS: StoreWS?, position: Int) {
        storeLocatorActivityCallbacks?.handleStoreDetailClick(selectedFrom, storeWS, position, activity as BaseActivity?, R.id.coordinator_layout_store_root)
    }

    override fun onDirectionsClicked(store: StoreWS?) {
        storeLocatorActivityCallbacks?.handleStoreDirectionsClick(store)
    }

    override fun onPhoneClicked(store: StoreWS?) {
        storeLocatorActivityCallbacks?.handleStoreCallClick(store)
    }

    override fun onDetailClicked(selectedFrom: Bundle?, storeWS: SCoreStoreWS?, position: Int) {
        storeLocatorActivityCallbacks?.handleStoreDetailClick(selectedFrom, storeWS, position, activity as BaseActivity?, R.id.coordinator_layout_store_root)
    }

    override fun onDirectionsClicked(store: SCoreStoreWS?) {
        storeLocatorActivityCallbacks?.handleStoreDirectionsClick(store)
    }

    override fun onPhoneClicked(store: SCoreStoreWS?) {
        storeLocatorActivityCallbacks?.handleStoreCallClick(store)
    }

    /**
     * Returning true consumes the click, so the map skips its default marker behaviour. The
     * selection is driven from the presenter and the list instead.
     */
    override fun onMarkerClick(marker: Marker) = true.also {
        for ((index, loopMarker) in mapMarkers.withIndex()) {
            if (marker == loopMarker) {
                storeMapPresenter?.storeSelected(index)

                selectStoreInList(index)
            }
        }
    }

    override fun onProductAddToCartFailure(errorMessage: String) {
        if (!isAttached) return
        dismissProgressDialog()
        showAlert("", errorMessage, getString(R.string.generic_ok))
    }

    override fun reservedStoreDataChanged(stores: List<StoreWS>, position: Int) {
        if (isAttached) {
            this.stores = stores

            // Update the map markers and focus the store card relative to current focused marker.
            updateMarkers(stores, stores[position].name)

            binding.scalingRecyclerViewMapResults.scrollToPosition(position)
            storeLocatorActivityCallbacks?.updateStoreData(stores, position)
        }
    }

    override fun reservedStoreMaxReached() {
        // Create a toast showing MAX_STORES selected.
        getValidatedActivity()?.apply {
            Toast.makeText(this, getString(R.string.store_locator_select_stores_max_reached), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Refreshes whichever adapter was created. The other one is null, so its call is skipped.
     */
    fun setNotifyDataSetChanged() {
        storesAdapter?.notifyStoreDataSetChanged()
        sCoreAdapter?.notifyStoreDataSetChanged()
    }

    fun setPreferredStorePosition(position: Int?) {
        this.focusedPosition = position
    }

    /**
     * Update the store details that exist on the provided in the case of updated preferred store, etc.
     *
     * @param stores new list of stores to update the adapter with.
     * @param position focused position that signifies the store that was just selected as the store.
     */
    fun updateStoreData(stores: List<StoreWS>, position: Int?) {
        this.stores = stores
        this.storesAdapter?.stores = stores

        this.focusedPosition = position
    }

    /**
     * Update the store details that exist on the provided in the case of updated preferred store, etc.
     *
     * @param stores new list of stores to update the adapter with.
     * @param position focused position that signifies the store that was just selected as the store.
     */
    fun updateSCoreStoreData(stores: List<SCoreStoreWS>, position: Int?) {
        this.sCoreAdapter?.stores = stores

        this.focusedPosition = position
    }

    /**
     * Helper method to refresh the google map w/ the new store results onscreen.
     */
    fun notifyStoreDataSetChanged() {
        getValidatedActivity()?.also {
            sCoreAdapter?.notifyDataSetChanged()

            // Once the map is ready, focus the proper store in the screen if necessary.
            focusedPosition?.let { position ->
                // Focus the position that was just saved to preferredStore.
                binding.scalingRecyclerViewMapResults.smoothScrollToPosition(position)

                // stores[position] throws when focusedPosition is outside `stores`. The position
                // is consumed once and then cleared below.
                if (sCoreAdapter != null) {
                    val sCoreStores = sCoreAdapter?.stores
                    updateSCoreMarkers(sCoreStores, sCoreStores?.getOrNull(position)?.storeNumber)
                } else {
                    updateMarkers(stores, stores[position].name)
                }

                // Once we've updated the markers, reset the state of the focusedPosition.
                focusedPosition = null
            }
        }
    }

    override fun setMyStoreClicked(dismissView: Boolean, storeWS: StoreWS, numberInRecyclerView: Int?) {
        // The analytics call receives the preferred store id as it was before this change.
        getValidatedActivity()?.also { context ->

            // For analytics tracking.
            storeMapPresenter?.sendPreferredStoreAnalytics(WebServiceSharedPrefManager(context).preferredStoreId, context)

            // Check whether we are logged in. If we aren't then don't hit API yet.
            if (WebService.isAuthenticated(context)) {
                // When signed in, the server is updated first. The local id and the Realm copy are
                // written only in onSuccess, from the server's response.
                UserWebService.setPreferredStore(context, SetPreferredStoreWS(storeWS.storeNumber),
                        object : CallFinishedCallback<PreferredStoreWS> {
                            override fun onSuccess(result: PreferredStoreWS) {
                                WebServiceSharedPrefManager(context).preferredStoreId = result.storeId
                                // The server's PreferredStoreWS is converted and saved into the
                                // default Realm instance opened here.
                                PreferredStoreTransactions.save(Realm.getDefaultInstance(), PreferredStoreTransactions.convertFromWS(result))
                                sCoreAdapter?.notifyDataSetChanged()

                                storeLocatorActivityCallbacks?.setNotifyPreferredStoreChanged()
                                storeLocatorActivityCallbacks?.handleFinishPreferredStoreChangeForResult()
                                if (dismissView) {
                                    context.setResult(Activity.RESULT_OK, Intent())
                                    context.finish()
                                }
                            }

                            override fun onFailure(error: WebServiceError) {
                                // If the error has no display message, nothing is shown.
                                error.displayMessage()?.also {
                                    showErrorDialog(it)
                                }
                            }
                        })
            } else {
                // Need to create a new PreferredStoreWS model from the StoreWS model supplied.
                val generatedWSModel = PreferredStoreWS(storeWS.storeNumber, storeWS.displayName, storeWS.address?.phone,
                        storeWS.address?.line1, null, storeWS.address?.town, storeWS.address?.region?.name,
                        storeWS.address?.country?.name,
                        storeWS.address?.postalCode, storeWS.address?.region?.isocodeShort
                )
                // When signed out, no API call is made. The preferred store is built from the
                // StoreWS and saved locally only.
                WebServiceSharedPrefManager(context).preferredStoreId = generatedWSModel.storeId
                PreferredStoreTransactions.save(Realm.getDefaultInstance(), PreferredStoreTransactions.convertFromWS(generatedWSModel))
                sCoreAdapter?.notifyDataSetChanged()

                // Unlike the signed-in path, setNotifyPreferredStoreChanged is not called here.
                storeLocatorActivityCallbacks?.handleFinishPreferredStoreChangeForResult()
                if (dismissView) {
                    context.setResult(Activity.RESULT_OK, Intent())
                    context.finish()
                }
            }
        }
    }

    override fun setMyStoreSCoreClicked(dismissView: Boolean, storeWS: SCoreStoreWS, numberInRecyclerView: Int?) {
        getValidatedActivity()?.also { context ->

            // For analytics tracking.
            storeMapPresenter?.sendPreferredStoreAnalytics(WebServiceSharedPrefManager(context).preferredStoreId, context)

            // Check whether we are logged in. If we aren't then don't hit API yet.
            if (WebService.isAuthenticated(context)) {
                UserWebService.setPreferredStore(context, SetPreferredStoreWS(storeWS.storeNumber),
                        object : CallFinishedCallback<PreferredStoreWS> {
                            override fun onSuccess(result: PreferredStoreWS) {
                                WebServiceSharedPrefManager(context).preferredStoreId = result.storeId
                                PreferredStoreTransactions.save(Realm.getDefaultInstance(), PreferredStoreTransactions.convertFromWS(result))
                                sCoreAdapter?.notifyDataSetChanged()

                                storeLocatorActivityCallbacks?.setNotifyPreferredStoreChanged()
                                storeLocatorActivityCallbacks?.handleFinishPreferredStoreChangeForResult()
                                if (dismissView) {
                                    context.setResult(Activity.RESULT_OK, Intent())
                                    context.finish()
                                }
                            }

                            override fun onFailure(error: WebServiceError) {
                                error.displayMessage()?.also {
                                    showErrorDialog(it)
                                }
                            }
                        })
            } else {
                // Need to create a new PreferredStoreWS model from the SCoreStoreWS model supplied.
                val generatedWSModel = PreferredStoreWS(storeWS.storeNumber, storeWS.storeName, storeWS.phone,
                        storeWS.addressLine1, null, storeWS.city, storeWS.stateName,
                        storeWS.countryName,
                        storeWS.zipCode, storeWS.state
                )
                // When signed out, the preferred store is built from the SCore fields and saved
                // locally only.
                WebServiceSharedPrefManager(context).preferredStoreId = generatedWSModel.storeId
                PreferredStoreTransactions.save(Realm.getDefaultInstance(), PreferredStoreTransactions.convertFromWS(generatedWSModel))
                sCoreAdapter?.notifyDataSetChanged()

                storeLocatorActivityCallbacks?.handleFinishPreferredStoreChangeForResult()
                if (dismissView) {
                    context.setResult(Activity.RESULT_OK, Intent())
                    context.finish()
                }
            }
        }
    }

    override fun shopStoreInventory(storeId: String?) {
        getValidatedActivity()?.also {
            // The current activity finishes after launching the store inventory search.
            startActivity(ProductSearchFragment.shopStoreInventoryIntent(it, storeId))
            it.finish()
        }
    }

    override fun animateMarker(storeWS: SCoreStoreWS?, storePosition: Int, focused: Boolean) {
        // The pin label and z-order both come from the position. For example, position 0 gets
        // zIndex 1 and the label "1", so later pins sit above earlier ones.
        val zIndex = storePosition + 1 // z-index so that map result pins show up correct on top of each other.
        val pinIcon = zIndex.toString()

        val pinDrawableId = R.drawable.map_marker_search

        getContext()?.also { context ->
            val existingMarker = mapMarkers.getOrNull(storePosition)
            if (existingMarker != null) {
                // If we've already added the marker, just change the animate/color.
                MapMarkerUtils.animateMarker(context, pinDrawableId, existingMarker, zIndex, focused)
            } else {
                // Slow path, generate a marker and add it to the list of markers.
                // Update style of marker depending on whether the position is selected or not.
                val markerAlpha = if (focused) 1F else 0.7F
                // Create the pin for the map marker.

                storeWS?.latitude?.also { latitude ->
                    storeWS.longitude?.also { longitude ->
                        LatLng(latitude, longitude).also { position ->
                            drawMarker(pinDrawableId, pinIcon, position, markerAlpha)
                        }
                    }
                }
            }
        }
    }

    override fun animateMarker(storeWS: StoreWS?, storePosition: Int, focused: Boolean) {
        // The pin label and z-order both come from the position. For example, position 4 gets
        // zIndex 5 and the label "5".
        val zIndex = storePosition + 1 // z-index so that map result pins show up correct on top of each other.
        val pinIcon = zIndex.toString()

        // Change the if statement below to get new color for store reserved/store not reserved
        val pinDrawableId = if (storeWS?.isStoreReserved.nullSafe()) R.drawable.map_marker_search_reserved else R.drawable.map_marker_search

        getContext()?.also { context ->
            val existingMarker = mapMarkers.getOrNull(storePosition)
            if (existingMarker != null) {
                // If we've already added the marker, just change the animate/color.
                MapMarkerUtils.animateMarker(context, pinDrawableId, existingMarker, zIndex, focused)
            } else {
                // Slow path, generate a marker and add it to the list of markers.
                // Update style of marker depending on whether the position is selected or not.
                val markerAlpha = if (focused) 1F else 0.7F
                // Create the pin for the map marker.

                storeWS?.geoPoint?.latitude?.also { latitude ->
                    storeWS.geoPoint?.longitude?.also { longitude ->
                        LatLng(latitude, longitude).also { position ->
                            drawMarker(pinDrawableId, pinIcon, position, markerAlpha)
                        }
                    }
                }
            }
        }
    }

    override fun updateMarkers(storeList: List<StoreWS>?, storeNameToFocus: String?) {
        if (isMapReady()) {
            // Clear the map off of markers for subsequent search.
            resetMarkers()

            storeList?.forEachIndexed { index, store ->
                store.geoPoint?.latitude?.also { latitude ->
                    store.geoPoint?.longitude?.also { longitude ->
                        try {
                            // Change the if below to have a new icon for "store reserved"
                            val resId = if (store.isStoreReserved.nullSafe()) R.drawable.map_marker_search_reserved else R.drawable.map_marker_search
                            // Indicate the marker to be highlighted if the position is selected.
                            val markerAlpha = if (store.name == storeNameToFocus) 1F else 0.7F
                            // Create the pin for the map marker.
                            LatLng(latitude, longitude).also { latlng ->
                                drawMarker(resId, (index + 1).toString(), latlng, markerAlpha)?.also { marker ->
                                    mapMarkers.add(marker)
                                }
                            }
                        } catch (e: NullPointerException) {
                            // If we generated markers which all should exist, but we encounter a NPE.
                            Timber.e("Something was null with the map marker: %s", e.message)
                        }
                    }
                }
            }
        }
    }

    override fun updateSCoreMarkers(storeList: List<SCoreStoreWS>?, storeNameToFocus: String?) {
        if (isMapReady()) {
            // Clear the map off of markers for subsequent search.
            resetMarkers()

            storeList?.forEachIndexed { index, store ->
                store.latitude?.also { latitude ->
                    store.longitude?.also { longitude ->
                        try {
                            val resId = R.drawable.map_marker_search
                            // Indicate the marker to be highlighted if the position is selected.
                            val markerAlpha = if (store.storeNumber == storeNameToFocus) 1F else 0.7F
                            // Create the pin for the map marker.
                            LatLng(latitude, longitude).also { latlng ->
                                drawMarker(resId, (index + 1).toString(), latlng, markerAlpha)?.also { marker ->
                                    mapMarkers.add(marker)
                                }
                            }
                        } catch (e: NullPointerException) {
                            // If we generated markers which all should exist, but we encounter a NPE.
                            Timber.e("Something was null with the map marker: %s", e.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Used to draw the markers onscreen based on the resource passed.
     *
     * @param markerResourceId id of the marker to actually draw.
     * @param pinIdentifier value of pin to show (e.g 1, 2, 3, A, B, C, etc.)
     * @param markerPosition position at which to actually place the marker.
     * @param alpha alpha value to fade the marker in/out based on the users interaction (only 1/0.7 currently allowed)
     *
     * @return drawn marker object.
     */
    private fun drawMarker(markerResourceId: Int, pinIdentifier: String, markerPosition: LatLng, alpha: Float): Marker? {
        // The `return marker` inside the lambdas returns from drawMarker itself. Null means no
        // activity, no map, no bitmap, or addMarker returned null.
        getValidatedActivity()?.let { context ->
            if (isMapReady()) {
                // Actually generate the correct pin icon to present onscreen.
                MapMarkerUtils.getScaledBitmap(context, markerResourceId, pinIdentifier, alpha).let { bitmap ->
                    bitmap?.also { pinBitmap ->
                        googleMap?.addMarker(MarkerOptions().position(markerPosition).icon(BitmapDescriptorFactory.fromBitmap(pinBitmap)))?.also { marker ->
                            return marker
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * If location permission is granted, enable the my location functionality with Google Maps.
     **/
    @SuppressLint("MissingPermission")
    private fun enableMyLocationOnMap() {
        getValidatedActivity()?.also {
            if (LocationUtils.haveLocationPermissions(it)) {
                // This runs from onResume and again once the map is ready, because googleMap is
                // still null on the first resume.
                googleMap?.isMyLocationEnabled = true
                googleMap?.uiSettings?.isMyLocationButtonEnabled = true
            }
        }
    }

    /**
     * This helper method is used to determine whether the google map is initialized.
     *
     * @return response indicating whether the map has been loaded yet.
     */
    private fun isMapReady(): Boolean {
        // Both checks are needed. googleMap is assigned just before the listener and padding are
        // set up, while isMapLoaded flips only after that setup.
        return (googleMap != null && isMapLoaded)
    }

    /**
     * This private helper method is used to clear the map markers if necessary.
     */
    private fun resetMarkers() {
        // clear() removes every marker from the map. Clearing mapMarkers too keeps the
        // index-to-position mapping empty instead of pointing at removed markers.
        if (isMapReady()) {
            googleMap?.clear()
            mapMarkers.clear()
        }
    }

    override fun clearMapData() {
        resetMarkers()
        // Both lists are emptied, which also takes the no-stores alert path in each update method.
        updateData(listOf()) // Call the variation of updateData with an empty list.
        updateSCoreData(listOf()) // Call the variation of updateData with an empty list.
    }

    override fun showAlertOnNoStoresAvailable() {
        if (isAttached) {
            resetMarkers()

            // Hide recycler view.
            binding.scalingRecyclerViewMapResults.visibility = View.GONE

            dismissProgressDialog()
            showAlert(null, getString(R.string.generic_no_stores_found))
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.storeMapPresenter = presenter as StoreMapContract.Presenter
    }

    override fun editSCoreProductInCart(
        quantity: Long?,
        storeWS: SCoreStoreWS?,
        entryNumber: String?,
        editedItemQuantity: Int?,
        fulfillmentType: String?,
        productSku: String?
    ) {
        // Any null argument or a missing activity makes this a no-op, with no progress dialog and
        // no request.
        if (getValidatedActivity() != null && quantity != null && entryNumber != null
            && editedItemQuantity != null && fulfillmentType != null && productSku != null) {
            showProgressDialogWithMessage(getString(R.string.generic_updating_cart))
            // Edits the entry as "SHIP" with no store number attached.
            storeMapPresenter?.editCCoreCartEntry(CCoreCartEditItemWS(productSku, fulfillmentType, editedItemQuantity.toString(), null, entryNumber, null, "SHIP", null, null))
        }
    }

    override fun updateSCoreData(sCoreStores: List<SCoreStoreWS>) {
        if (isAttached) {
            // An empty result list hides the list and shows the no-stores alert.
            if (sCoreStores.isNotEmpty()) {
                binding.scalingRecyclerViewMapResults.visibility = View.VISIBLE
                sCoreAdapter?.setStoreSearchDataList(sCoreStores)
                sCoreAdapter?.notifyStoreDataSetChanged()

                storeLocatorActivityCallbacks?.updateSCoreStoresData(sCoreStores)
            } else
                showAlertOnNoStoresAvailable()
        }
    }

    override fun dismissActivity() {
        if (isAttached) {
            activity?.finish()
        }
    }

    override fun editSCoreProductInCartCore(
        storeWS: SCoreStoreWS?,
        entryNumber: String?,
        editedItemQuantity: Int?,
        fulfillmentType: String?,
        productSku: String?
    ) {
        if (getValidatedActivity() != null && entryNumber != null
            && editedItemQuantity != null && fulfillmentType != null && productSku != null) {
            showProgressDialogWithMessage(getString(R.string.generic_updating_cart))
            // Edits the entry as "PICK" and attaches the chosen store's number. storeWS may be
            // null, which sends a null store.
            storeMapPresenter?.editCCoreCartEntry(CCoreCartEditItemWS(productSku, fulfillmentType, editedItemQuantity.toString(), null, entryNumber, null, "PICK", storeWS?.storeNumber, null))
        }
    }

    override fun addSCoreProductToCart(store: SCoreStoreWS?, sellableId: String?, quantity: Int?, productSku: String, productSize: String) {
        // Without a sellableId nothing is added and no progress dialog is shown.
        if (isAttached && sellableId != null) {
            showProgressDialogWithMessage(getString(R.string.generic_adding_to_cart))
            val request = CartAddWS(sellableId, quantity.checkForNull(), store?.storeNumber, null, null, null)
            getValidatedActivity()?.apply {
                storeMapPresenter?.addCCoreCartEntry(request, productSku, productSize)
            }
        }
    }

    override fun updateData(searchResultStores: List<StoreWS>) {
        if (isAttached) {
            // An empty result list hides the list and shows the no-stores alert instead of showing
            // an empty list.
            if (searchResultStores.isNotEmpty()) {
                binding?.also {
                    it.scalingRecyclerViewMapResults.visibility = View.VISIBLE
                }
                // Stores marked reserved before this update are merged back into the new search
                // results, so a fresh search does not drop the user's reservations.
                val preExistingReservedStores = this.stores.filter {
                    it.isStoreReserved == true
                } // Collect all the reserved stores.
                stores = appendUserSelectedStores(searchResultStores, preExistingReservedStores) // Re-include reserved stores on screen during an update.
                storesAdapter?.setStoreSearchDataList(stores)
                storesAdapter?.notifyStoreDataSetChanged()

                storeLocatorActivityCallbacks?.updateStoreData(stores)
            } else
                showAlertOnNoStoresAvailable()
        }
    }

    override fun zoomToMarker(storeWS: StoreWS?, focusedPosition: Int) {
        if (isMapReady()) {
            storeWS?.geoPoint?.latitude?.also { latitude ->
                storeWS.geoPoint?.longitude?.also { longitude ->
                    val latLngBounds = LatLng(latitude, longitude)
                    // Zoom level 15 with no tilt and no bearing, centred on the store's
                    // coordinates.
                    val camPos = CameraPosition(latLngBounds, 15f, 0f, 0f)
                    googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(camPos))
                }
            }
        }
    }

    override fun zoomToMarker(storeWS: SCoreStoreWS?, focusedPosition: Int) {
        if (isMapReady()) {
            storeWS?.latitude?.also { latitude ->
                storeWS.longitude?.also { longitude ->
                    val latLngBounds = LatLng(latitude, longitude)
                    val camPos = CameraPosition(latLngBounds, 15f, 0f, 0f)
                    googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(camPos))
                }
            }
        }
    }

    override fun zoomToAllMarkers() {
        getContext()?.also {
            // LatLngBounds.builder().build() throws on an empty builder, so the bounds are built
            // only when at least one marker exists.
            if (mapMarkers.size.checkForNull() > 0) {
                // Logic to calculate the bounds for the map results - compute a location definition box.
                val innerBoundBuilder = LatLngBounds.builder()
                mapMarkers.forEach {
                    innerBoundBuilder.include(it.position)
                }
                val latLngBounds = innerBoundBuilder.build()

                // 64dp becomes about 192px on a density-3 screen. This keeps the outer pins away
                // from the map edges.
                val mapMarkersPadding = UnitConversionUtil.getPixelsFromDPs(it, 64f).toInt()
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, mapMarkersPadding))
            }
        }
    }

    /**
     * Utility method call used to set the padding explicitly on the google map object.
     */
    private fun setGoogleMapPadding(googleMap: GoogleMap) {
        getContext()?.also {
            // Bottom padding of the map bounds.
            val mapPadding = UnitConversionUtil.getPixelsFromDPs(it, 196f).toInt()

            // Padding for the left, top and right of the map bounds.
            val mapSidePadding = UnitConversionUtil.getPixelsFromDPs(it, 64f).toInt()

            googleMap.setPadding(mapSidePadding, mapSidePadding, mapSidePadding, mapPadding)
        }
    }

    /**
     * Utility method call used to wait for the google map object to be initialized and ready to receive updates.
     */
    private fun setupGoogleMap() {
        getValidatedActivity()?.also { _ ->
            val mapFragment = childFragmentManager.findFragmentById(R.id.map_view_map_results) as SupportMapFragment

            // getMapAsync is callback based. The continuation turns it into a suspension that
            // resumes once with the map, and launchWhenCreated ties it to this fragment's
            // lifecycle.
            lifecycle.coroutineScope.launchWhenCreated {
                val googleMap = suspendCancellableCoroutine<GoogleMap> { cancellableContinuation ->
                    mapFragment.getMapAsync {
                        cancellableContinuation.resume(it)
                    }
                }

                this@StoreMapFragment.googleMap = googleMap
                this@StoreMapFragment.googleMap?.also {
                    // Set padding for map bounds.
                    setGoogleMapPadding(it)

                    // Show the user's location if location permission is granted.
                    enableMyLocationOnMap()

                    it.setOnMarkerClickListener(this@StoreMapFragment)
                    // isMapLoaded must be set before subscribeToData. Otherwise isMapReady stays
                    // false and the marker updates triggered by the first data are dropped.
                    isMapLoaded = true

                    // Register the subscribe to the store data observable and load stores if there are any.
                    storeMapPresenter?.subscribeToData(isAppReservationFlow = arguments?.getBoolean("IsAppReservationFlow").nullSafe())
                }
            }
        }
    }

    /**
     * Utility method call used to setup the recycler view with a list adapter.
     */
    private fun setUpRecyclerView() {
        getValidatedActivity()?.also {
            binding.scalingRecyclerViewMapResults.also { recyclerView ->
                val intentExtras = arguments

                // The flag is read as false when missing. In that case the SCore adapter is used,
                // otherwise the StoreWS adapter, and only one of the two adapters is ever set.
                if (!intentExtras?.getBoolean("IsAppReservationFlow").nullSafe()) {
                    // Configure the recycler view.
                    sCoreAdapter = StoreMapResultsSCoreRecyclerViewAdapter(it, intentExtras, this)
                    recyclerView.setOnScalingRecyclerViewListener(sCoreAdapter)
                    recyclerView.adapter = sCoreAdapter
                } else {
                    // Configure the recycler view.
                    storesAdapter = StoreMapResultsRecyclerViewAdapter(it, intentExtras, this)
                    recyclerView.setOnScalingRecyclerViewListener(storesAdapter)
                    recyclerView.adapter = storesAdapter
                }
                // Snapping a card selects its store in the presenter, keeping the map focus in
                // step with the list.
                recyclerView.setItemSnapCallBack(object : ScalingRecyclerView.ItemSnapCallback {
                    override fun itemSnapped(position: Int) {
                        storeMapPresenter?.storeSelected(position)
                    }
                })

                recyclerView.accessibilityDelegateCompat = RecyclerViewAccessibilityDelegate(recyclerView)
            }
        }
    }

    override fun selectStoreInList(newPosition: Int) {
        if (isAttached) {
            // Focus the position that was just saved to preferredStore.
            binding.scalingRecyclerViewMapResults.smoothScrollToPosition(newPosition)
        }
    }

    companion object {
        fun newInstance(bundle: Bundle?): StoreMapFragment {
            val fragment = StoreMapFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
