/*
 * Runs a store-locator search screen whose searches, typed or taken from the device location, go
 * to the host activity through StoreLocatorActivityCallbacks, while results come back through
 * updateStoreData and updateData and are passed on to map and list child fragments. A bottom sheet
 * over the main map area shows either recent searches or the store list. setBottomSheetState keeps
 * searchViewState and the main content's visibility in step with the sheet, and the floating
 * button switches between list and map. In reservation flow a counter and a done button return
 * only the stores marked reserved. The order of calls matters: onAttach binds the host, onCreate
 * builds the presenter, and onViewCreated subscribes it and starts the first search.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.CountryUtils
import com.pelvarel.mobileapp.core.utils.KeyboardUtil
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.isBlankOrNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.replacePlaceholdersOnString
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentStoreSearchBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorActivityCallbacks
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.list_results.StoreListFragment
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.map_results.StoreMapFragment
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.recent_searches.RecentSearchFragment
import com.pelvarel.mobileapp.universalapplication.utils.LocationUtils
import com.pelvarel.mobileapp.universalapplication.utils.PermissionUtils
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.models.StoreWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.widgets.validators.ZipCodeValidator
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Acts as the View of StoreSearchContract: the presenter calls the override methods, while the
 * host activity calls the public update and setter methods.
 */
class StoreSearchFragment : BaseFragment(), StoreSearchContract.View {

    companion object {
        const val REQUEST_SELECT_MY_STORE_CODE = 67
        const val SET_MY_STORE_REQUEST_KEY = "is_select_my_store_request"

        /**
         * The extras become the arguments unchanged; with null there are no arguments, so onCreate
         * skips its reads and every product field keeps its default.
         */
        fun newInstance(extras: Bundle?): StoreSearchFragment {
            val fragment = StoreSearchFragment()
            fragment.arguments = extras
            return fragment
        }
    }

    /**
     * Tracks whether the bottom sheet is expanded (STATE_SHOW) or collapsed or hidden
     * (STATE_HIDE); the floating-button click and updateData branch on it.
     */
    enum class ViewStateBottomSheet {
        STATE_SHOW,
        STATE_HIDE
    }

    /**
     * Set in onAttach; every search, the toolbar setup and the done action are handed to this
     * host.
     */
    private var storeLocatorActivityCallbacks: StoreLocatorActivityCallbacks? = null
    /**
     * Stays null if getApplication() returned null in onCreate, and then every presenter call in
     * this class is skipped by its safe call.
     */
    var storeSearchPresenter: StoreSearchContract.Presenter? = null
    /**
     * Created in onViewCreated but attached to the bottom sheet only when showSearchView runs.
     */
    private var recentSearchFragment: RecentSearchFragment? = null
    private var storeMapFragment: StoreMapFragment? = null
    /**
     * Stays null until the first floating-button press opens the list, so store updates before
     * that reach only the map.
     */
    private var storeListFragment: StoreListFragment? = null

    private var _binding: FragmentStoreSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException because of the !!.
     */
    private val binding: FragmentStoreSearchBinding
        get() = _binding!!

    //BottomSheet
    private var bottomSheetFragmentBehavior: BottomSheetBehavior<*>? = null
    override var searchViewState: ViewStateBottomSheet? = null
    /**
     * Set by setSearchViewText and used up by the next focus gain on the search field, which
     * clears the text once and resets it.
     */
    private var shouldClearText = false

    private var currentSearchLocation: String? = null
    /**
     * Last list given to updateStoreData; the done button and the first list fragment filter it
     * down to reserved stores.
     */
    private var storeList: List<StoreWS> = listOf()
    private var productSize: String? = null
    private var productSku: String? = null
    private var productQty = 0
    private var productWebKey: String? = null
    private var isISAVersion: Boolean? = false
    /**
     * Only stored here; the value itself is forwarded to the map fragment inside updateStoreData
     * and updateSCoreStoresData.
     */
    private var focusedPosition: Int? = null
    private var storeLocatorScreen: String? = null

    private var isAppReservationFlow = false

    /**
     * Throws ClassCastException if given a presenter that is not a StoreSearchContract.Presenter.
     */
    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.storeSearchPresenter = presenter as StoreSearchContract.Presenter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Host activities must implement the callbacks; the rethrow adds the context's name to
            // the message so the failing host is easy to spot.
            this.storeLocatorActivityCallbacks = context as StoreLocatorActivityCallbacks
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement StoreLocatorActivityCallbacks")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 3 matches startActivityForResult in showNavigateToAppSettingsDialog, so returning
        // from the settings page retries the current-location search whatever the resultCode.
        if (getValidatedActivity() != null && requestCode == 3) {
            storeSearchPresenter?.searchByCurrentLocation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys leave the strings null, productQty at 0 and both flags false.
        arguments?.let { bundle ->
            productSize = bundle.getString("PRODUCT_SIZE_KEY")
            productSku = bundle.getString("PRODUCT_SKU_KEY")
            productWebKey = bundle.getString("product_id")
            currentSearchLocation = bundle.getString("CurrentPurchaseOptionSearchLocation")
            productQty = bundle.getInt("PRODUCT_QTY_KEY")
            isAppReservationFlow = bundle.getBoolean("IsAppReservationFlow", false)
            isISAVersion = bundle.getBoolean("STORE_LOCATOR_IS_ISA_VERSION_KEY", false)
            storeLocatorScreen = bundle.getString("STORE_LOCATOR_SCREEN")
        }

        // The presenter registers itself through setPresenter
        getApplication()?.let { application ->
            StoreSearchPresenter(application, this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentStoreSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Subscriptions are released when the fragment itself is destroyed, not when only its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        storeSearchPresenter?.unSubscribe()
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be freed; methods that touch
        // views after this are guarded by isAttached.
        _binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the searches below so the field already shows the last or passed-in
        // term.
        setUpSearchField(storeLocatorActivityCallbacks?.getLastSearchTerm())

        // Subscribe presenter to the store search data observable changes
        storeSearchPresenter?.subscribe(storeLocatorActivityCallbacks?.getObservableStores())

        // For example, in reservation flow with currentSearchLocation "Springfield", that text is
        // searched directly; if it is blank, or equals the current-location label ignoring case,
        // the presenter searches by device location instead.
        if (isAppReservationFlow && currentSearchLocation.isNotNullOrBlank() && !currentSearchLocation.equals(getString(R.string.generic_current_location), true)) {
            storeLocatorActivityCallbacks?.handleStoreSearch(currentSearchLocation, productSize, productSku, productQty, productWebKey)
        } else {
            storeSearchPresenter?.searchByCurrentLocation()
        }

        storeLocatorActivityCallbacks?.setupToolbar(binding.toolbarStoreSearch, true)

        // A close icon replaces the default navigation icon only for the ISA version outside
        // reservation flow.
        if (!isAppReservationFlow && isISAVersion.nullSafe()) {
            binding.toolbarStoreSearch.apply {
                setNavigationIcon(R.drawable.ic_close_24dp)
                navigationContentDescription = getString(R.string.generic_close_a11y)
            }
        }

        // Setup bottom sheet fragment behaviour
        bottomSheetFragmentBehavior = BottomSheetBehavior.from(binding.flBottomSheet)
        // The tracking value is set directly; the sheet behavior's own state is not changed here.
        searchViewState = ViewStateBottomSheet.STATE_HIDE

        setUpFab()
        // The button is wired first, then hidden until updateData shows it once results arrive
        // with the sheet collapsed.
        hideFab()

        setUpClearButton()

        // Set up the initial main content
        storeMapFragment = StoreMapFragment.newInstance(arguments)
        // The map gets the same arguments as this fragment and fills the main content area.
        storeMapFragment?.let {
            setMainContent(it)
        }

        recentSearchFragment = RecentSearchFragment.newInstance(arguments)

        storeSearchPresenter?.subscribeToData(isAppReservationFlow)

        if (isAppReservationFlow) {
            binding.clSelectStores.visibility = View.VISIBLE
            // Only asks for the device location when no search location was passed in; otherwise
            // the search above already used the passed one.
            if (currentSearchLocation.isBlankOrNull()) {
                getLocation()
            }
            // The selected-store counter starts at zero.
            setReservedStoreText(0)
        } else {
            binding.clSelectStores.visibility = View.GONE
        }

        // Done starts enabled only when the arguments carry a selected-store list with at least
        // one entry; setReserveSaveButtonStatus changes it later.
        binding.btnDoneStore.isEnabled = this.arguments?.getParcelableArrayList<Parcelable>("SelectedStoreListKey")?.size.checkForNull() > 0

        binding.btnDoneStore.setOnClickListener {

            storeLocatorActivityCallbacks?.let { listener ->

                val filteredList = storeList.toMutableList()
                // The filter runs on a copy, so storeList is untouched; stores with
                // isStoreReserved null count as not reserved. Example: A(true), B(false), C(null)
                // gives [A].
                filteredList.removeIf {
                    it.isStoreReserved != true
                }
                listener.handleDoneSelectedStoreClick(filteredList)
            }
        }
    }

    /**
     * Gets the last device location. On success it writes the current-location label into the
     * field and, only when a SKU exists, asks the presenter for the launch store near those
     * coordinates. Each callback checks isAttached because the result can arrive after the view is
     * gone.
     */
    private fun getLocation() {
        if (isAttached()) {
            getBaseActivity()?.let {
                LocationUtils.getInstance().getLastLocation(it, true, object : LocationUtils.OnLocationResultCallback {
                    override fun onLocationReceived(location: Location) {
                        if (isAttached()) {
                            binding.etStoreSearch.setText(getString(R.string.generic_current_location))
                            if (productSku.isNotNullOrBlank()) {
                                storeSearchPresenter?.getLaunchStoreCoordinate(productSku, location.latitude, location.longitude)
                            }
                        }
                    }

                    override fun onPermissionDenied() {
                        if (isAttached()) {
                            Timber.d("Location Permission Denied")
                            // With permission refused, focus moves to the search field so the user
                            // can type a location instead.
                            binding.etStoreSearch.requestFocus()
                        }
                    }

                    override fun onPermissionDeniedForever() {
                        if (isAttached()) {
                            val title = getString(R.string.generic_no_location_permission_title).replacePlaceholdersOnString("appName", getString(R.string.app_name))

                            val message = getString(R.string.generic_no_location_permission)

                            val possitiveButtonText = getString(R.string.generic_open_settings)
                            // This dialog opens settings with startActivity, so, unlike
                            // showNavigateToAppSettingsDialog, nothing runs when the user returns.
                            val possitiveButtonListener = DialogInterface.OnClickListener { _, _ ->
                                PermissionUtils.getPermissionsPageIntent(activity)?.let {
                                    startActivity(it)
                                }
                            }

                            val negativeButtonText = getString(R.string.generic_cancel)
                            val negativeButtonListener = DialogInterface.OnClickListener { p0, _ -> p0.dismiss() }

                            showAlert(title, message, possitiveButtonText, possitiveButtonListener, negativeButtonText, negativeButtonListener)
                        }
                    }

                    override fun onError(error: String) {
                        if (isAttached()) {
                            Timber.e(error)
                        }
                    }
                })
            }
        }
    }

    private fun hideSaveReservedStore() {
        // Has an effect only in reservation flow; other flows leave the save bar as it is.
        if (isAttached() && isAppReservationFlow.nullSafe()) binding.llSaveButton.visibility = View.GONE
    }

    /**
     * Caches the list for the done button and for creating the list fragment, then forwards it to
     * the map with the focus position and to the list without it.
     */
    fun updateStoreData(stores: List<StoreWS>, focusedPosition: Int? = null) {
        storeList = stores
        this.focusedPosition = focusedPosition
        storeMapFragment?.updateStoreData(stores, focusedPosition)
        storeListFragment?.updateStoreData(stores)
    }

    /**
     * Only the map receives these stores; storeList keeps its last value, so the done button and
     * list fragment are unaffected.
     */
    fun updateSCoreStoresData(stores: List<SCoreStoreWS>, focusedPosition: Int? = null) {
        this.focusedPosition = focusedPosition
        storeMapFragment?.updateSCoreStoreData(stores, focusedPosition)
    }

    override fun showSearchView() {
        // Does nothing unless there is a valid activity and the sheet behavior has been created in
        // onViewCreated.
        getValidatedActivity()?.let { activity ->
            // Set Search sheet with RecentSearchFragment
            // Check bottomSheetFragmentBehaviour
            bottomSheetFragmentBehavior?.let {
                recentSearchFragment?.let { recentSearches ->
                    setBottomSheetContent(recentSearches)
                }
                recentSearchFragment?.refreshSearchOptions()

                // Let the window resize for the keyboard before expanding the sheet
                activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                binding.flBottomSheet.requestLayout()
                // Keeps the sheet from adding the system gesture inset at its bottom edge.
                it.isGestureInsetBottomIgnored = true
                setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)

                // While the search sheet is open the floating button and both field icons are
                // hidden; afterTextChanged then shows the clear button as text is typed.
                hideFab()
                binding.btnClose.visibility = View.GONE
                binding.ivSearch.visibility = View.GONE
            }
        }
    }

    // Reusable method to set the bottom sheet content view to the given fragment
    private fun setBottomSheetContent(fragment: BaseFragment) {
        replaceFragment(fragment, R.id.fl_bottom_sheet)
    }

    // Reusable method to set the main content view to the given fragment
    private fun setMainContent(fragment: BaseFragment) {
        replaceFragment(fragment, R.id.fl_main_fragment_content)
    }

    /**
     * Text is written only while attached, but the clear flag is stored either way.
     */
    private fun setSearchViewText(searchTerm: String?, shouldClearText: Boolean) {
        if (isAttached()) {
            binding.etStoreSearch.setText(searchTerm)
        }
        //Should clear the search text set above in onFocusChangeListener when user browses other tabs after setting searchTerm.
        this.shouldClearText = shouldClearText
    }

    /**
     * Reverses showSearchView: pan mode, collapsed sheet, field without focus, and the search icon
     * back in view. Losing focus does nothing in onSearchFocusChanged, so this does not reopen the
     * sheet.
     */
    override fun hideSearchView() {
        // Clear focus from searchView and hide bottom sheet
        getValidatedActivity()?.let { activity ->
            bottomSheetFragmentBehavior?.let {
                KeyboardUtil.hideKeyboard(activity)
                activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                binding.flBottomSheet.requestLayout()
                setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
                binding.etStoreSearch.clearFocus()
                binding.btnClose.visibility = View.GONE
                binding.ivSearch.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Starting state: clear button hidden, search icon shown; afterTextChanged switches the clear
     * button only while the search icon is hidden.
     */
    private fun setUpClearButton() {
        if (isAttached()) {
            with(binding) {
                btnClose.visibility = View.GONE
                btnClose.setOnClickListener {
                    clearSearchInput(this, it)
                }

                ivSearch.visibility = View.VISIBLE
                ivSearch.setOnClickListener {
                    focusSearchAndShowKeyboard(this, it)
                }
            }
        }
    }

    private fun clearSearchInput(binding: FragmentStoreSearchBinding, view: View) {
        binding.etStoreSearch.text?.clear()
    }

    /**
     * Focusing the field also fires onSearchFocusChanged, which opens the recent-search sheet.
     */
    private fun focusSearchAndShowKeyboard(binding: FragmentStoreSearchBinding, view: View) {
        binding.etStoreSearch.requestFocus()
        KeyboardUtil.showKeyboard(activity)
        binding.btnClose.visibility = View.GONE
        binding.ivSearch.visibility = View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpSearchField(lastSearchString: String?) {
        getValidatedActivity()?.let { activity ->
            with(binding) {
                //To prevent the accessibility from reading the search term as a numeric and disrupting the a11y pronunciation of zip code.
                etStoreSearch.accessibilityDelegate = object : View.AccessibilityDelegate() {

                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        val searchField = binding.etStoreSearch.text.toString()
                        if (ZipCodeValidator(activity, CountryUtils.countryCodeFromSiteId(activity, ManifestUtils.getSiteId(activity))).isInputZipCode(searchField)) {
                            info.text = searchField.formatSpacingNumbers()
                        } else {
                            info.text = searchField
                        }
                    }

                    override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
                        super.onPopulateAccessibilityEvent(host, event)
                        val searchField = binding.etStoreSearch.text.toString()
                        if (ZipCodeValidator(activity, CountryUtils.countryCodeFromSiteId(activity, ManifestUtils.getSiteId(activity))).isInputZipCode(searchField)) {
                            event.text.add(searchField.formatSpacingNumbers())
                        } else {
                            event.text.add(searchField)
                        }
                    }
                }

                etStoreSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // Empty
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Empty
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // The clear button reacts to text only while the search icon is hidden,
                        // which is while the search sheet is open; otherwise typing leaves both
                        // icons alone.
                        if (ivSearch.visibility == View.GONE) {
                            if (s?.isNotEmpty().nullSafe()) {
                                btnClose.visibility = View.VISIBLE
                            } else {
                                btnClose.visibility = View.GONE
                            }
                        }
                    }
                })

                etStoreSearch.setOnFocusChangeListener { _, hasFocus -> onSearchFocusChanged(binding, view = root, hasFocus) }

                // Together with setHorizontallyScrolling(false), this makes long input wrap onto
                // at most four lines instead of scrolling sideways.
                etStoreSearch.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE
                etStoreSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
                etStoreSearch.maxLines = 4

                etStoreSearch.setHorizontallyScrolling(false)
                etStoreSearch.setOnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        val searchtext = v.text.toString()

                        // Characters up to a space are trimmed, so input like "   " sends no
                        // search or analytics event but still collapses the sheet and hides the
                        // keyboard.
                        if (searchtext.trim { it <= ' ' }.isNotEmpty()) {
                            AppAnalytics.getInstance(activity).trackEvent("button-search")
                            // The untrimmed text is sent, so leading or trailing spaces reach the
                            // host.
                            storeLocatorActivityCallbacks?.handleStoreSearch(v.text.toString(), productSize, productSku, productQty, productWebKey)
                        }

                        // Collapse the bottom sheet shortly after the search is started
                        CoroutineScope(Dispatchers.Default).launch {
                            // The wait runs on the Default dispatcher and the state change on
                            // Main, and isAttached guards it because the fragment may be gone
                            // after half a second.
                            delay(500)
                            withContext(Dispatchers.Main) {
                                if (isAttached()) setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
                            }
                        }

                        // Hides virtual keyboard
                        KeyboardUtil.hideKeyboard(this@StoreSearchFragment.activity)
                        true
                    } else {
                        false
                    }
                }

                // A location passed in for reservation flow takes priority over the host's last
                // search term; with neither, the field keeps its current text.
                if (isAppReservationFlow && currentSearchLocation.isNotNullOrBlank()) {
                    etStoreSearch.setText(currentSearchLocation)
                } else {
                    lastSearchString?.let {
                        etStoreSearch.setText(lastSearchString)
                    }
                }
            }
        }
    }

    /**
     * Toggles the sheet. With the sheet collapsed, a press shows the list, expands the sheet and
     * switches to the map icon; a second press collapses it, switches to the list icon and
     * refreshes the map.
     */
    @SuppressLint("RestrictedApi")
    private fun setUpFab() {
        if (isAttached()) {
            binding.fabStoreSearch.setOnClickListener {
                if (searchViewState == ViewStateBottomSheet.STATE_HIDE) {
                    when (storeListFragment) {
                        null -> {
                            // The reserved-only filter is applied only when the list fragment is
                            // first created; later lists reach it through updateStoreData.
                            val filteredList = ArrayList(storeList.toMutableList().apply {
                                removeIf {
                                    it.isStoreReserved != true
                                }
                            })
                            storeListFragment = StoreListFragment.newInstance(arguments, filteredList)
                            storeListFragment?.let {
                                setBottomSheetContent(it)
                            }
                        }

                        else -> {
                            setBottomSheetContent(storeListFragment!!)
                        }
                    }

                    // Runs for both a new and a reused list fragment, so the adapter shows the
                    // latest data after every swap.
                    storeListFragment?.updateStoreListInAdapter()
                    setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
                    setFabImage(R.drawable.map_results_primary_aux_24dp)
                } else {
                    setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
                    setFabImage(R.drawable.ic_list_primary_aux_24dp)
                    updateStoresListInMapFragment()
                }
            }
        }
    }

    // Helper Method Bottom Sheet Present or Overlap
    internal fun setBottomSheetState(state: Int) {
        when (state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                searchViewState = ViewStateBottomSheet.STATE_SHOW
                bottomSheetFragmentBehavior?.state = state
                binding.flMainFragmentContent.visibility = View.GONE
            }
            BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                searchViewState = ViewStateBottomSheet.STATE_HIDE
                bottomSheetFragmentBehavior?.state = state
                binding.flMainFragmentContent.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Left empty; this view has no behavior for that presenter request.
     */
    override fun delegateFavoriteStoreSearchWithoutTitleChange(callback: CallFinishedCallback<Unit>?) {
        // Do nothing
    }

    /**
     * Gaining focus hides the save bar in reservation flow, clears text once if a finished search
     * asked for it, and opens the search sheet; losing focus does nothing.
     */
    private fun onSearchFocusChanged(binding: FragmentStoreSearchBinding, view: View, hasFocus: Boolean) {
        when (hasFocus) {
            true -> {
                if (isAppReservationFlow.nullSafe()) {
                    hideSaveReservedStore()
                }
                if (shouldClearText) {
                    binding.etStoreSearch.text?.clear()
                    shouldClearText = false
                }
                showSearchView()
            }
            else -> {}
        }
    }

    override fun delegateStoreSearch(search: String) {
        // All three overloads pass the same product context, so the host can filter stores for
        // that size, SKU and quantity.
        storeLocatorActivityCallbacks?.handleStoreSearch(search, productSize, productSku, productQty, productWebKey)
    }

    override fun delegateStoreSearch(latLng: LatLng) {
        storeLocatorActivityCallbacks?.handleStoreSearch(latLng, productSize, productSku, productQty, productWebKey)
    }

    override fun delegateStoreSearch(latLng: LatLng?, radius: Int) {
        storeLocatorActivityCallbacks?.handleStoreSearch(latLng, productSize, productSku, productQty, productWebKey, radius)
    }

    /**
     * Nothing happens when there is no base activity, so the callback is never invoked then.
     */
    override fun getCurrentLocationForStoreSearch(btnLoaderCallback: Boolean, locationResultCallback: LocationUtils.OnLocationResultCallback) {
        getBaseActivity()?.let {
            LocationUtils.getInstance().getLastLocation(it, btnLoaderCallback, locationResultCallback)
        }
    }

    fun updateStoresListInMapFragment() {
        if (isAttached()) {
            storeMapFragment?.notifyStoreDataSetChanged()
        }
    }

    override fun showFab() {
        if (isAttached()) {
            binding.fabStoreSearch.show(true)
        }
    }

    override fun hideFab() {
        if (isAttached()) {
            binding.fabStoreSearch.hide(true)
        }
    }

    /**
     * Hiding and showing again animates the icon swap. Only the list and map icons set a content
     * description; any other image keeps the previous one.
     */
    override fun setFabImage(image: Int) {
        if (isAttached()) {
            hideFab()
            binding.fabStoreSearch.setImageResource(image)

            if (image == R.drawable.ic_list_primary_aux_24dp) {
                binding.fabStoreSearch.contentDescription = getString(R.string.store_locator_fab_search_show_list_a11y)
            } else if (image == R.drawable.map_results_primary_aux_24dp) {
                binding.fabStoreSearch.contentDescription = getString(R.string.store_locator_fab_search_show_map_a11y)
            }

            showFab()
        }
    }

    /**
     * A null page is ignored, so the progress bar stays on. Otherwise the bar goes away, the
     * floating button comes back only if the sheet is collapsed, and the save bar follows the
     * flow.
     */
    override fun updateData(storeFinderSearchPage: StoreFinderSearchPageWS?) {
        if (storeFinderSearchPage != null) {
            changeProgressBarVisibility(false)
            if (searchViewState == ViewStateBottomSheet.STATE_HIDE) {
                showFab()
            }
            if (isAppReservationFlow.nullSafe()) {
                showSaveReservedStore()
            } else {
                hideSaveReservedStore()
            }
        }
    }

    /**
     * Reports false while not attached, so the view is never read then.
     */
    override fun isProgressBarShown() = when {
        !isAttached() -> false
        else -> binding.pbStoreSearch.isShown
    }

    override fun changeProgressBarVisibility(showProgressBar: Boolean) {
        if (isAttached()) {
            binding.pbStoreSearch.visibility = if (showProgressBar) View.VISIBLE else View.GONE
        }
    }

    /**
     * Runs when a search starts: closes the keyboard and sheet, shows the term, turns on the
     * progress bar and resets the button to the list icon.
     */
    override fun setSearchState(searchTerm: String?, clearText: Boolean) {
        if (isAttached()) {
            KeyboardUtil.hideKeyboard(activity)
            hideSearchView()
            setSearchViewText(searchTerm, clearText)
            changeProgressBarVisibility(true)
            setFabImage(R.drawable.ic_list_primary_aux_24dp)

            // Opening on the list screen clicks the floating button once; with the sheet just
            // collapsed, that click opens the list. Nulling the value keeps later searches on the
            // map.
            if (storeLocatorScreen.isNotNullOrBlank() && storeLocatorScreen == "StoreListFragment") {
                binding.fabStoreSearch.callOnClick()
                storeLocatorScreen = null
            }
        }
    }

    /**
     * Refreshes both child views after the preferred store changes; a list fragment not yet
     * created is skipped.
     */
    fun setNotifyPreferredStoreChanged() {
        storeListFragment?.updateStoreListInAdapter()
        storeMapFragment?.setNotifyDataSetChanged()
    }

    fun setPreferredStorePosition(position: Int?) {
        storeMapFragment?.setPreferredStorePosition(position)
    }

    override fun clearSearchText() {
        if (isAttached()) {
            binding.etStoreSearch.text?.clear()
        }
    }

    override fun showErrorMessage(message: String) {
        // Shows nothing when the fragment has no view.
        view?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onGetLaunchStoreFailure() {
        if (isAttached()) {
            dismissProgressDialog()
            val message = getString(R.string.native_shopping_pdp_please_try_again)
            showAlert(null, message)
        }
    }

    /**
     * Only an empty or missing store list gives feedback here; found stores reach the screen
     * through the other update methods.
     */
    override fun updateLaunchStoreResultUI(storeFinderSearchPageWS: StoreFinderSearchPageWS?) {
        if (isAttached()) {
            dismissProgressDialog()

            val stores = storeFinderSearchPageWS?.stores

            if (stores == null || stores.isEmpty()) {
                val message = getString(R.string.generic_no_stores_found)

                showAlert(null, message)
            }
        }
    }

    override fun showNavigateToAppSettingsDialog() {
        if (isAttached()) {
            val title = getString(R.string.generic_no_location_permission_title).replacePlaceholdersOnString("appName", getString(R.string.app_name))

            val message = getString(R.string.generic_no_location_permission)

            val possitiveButtonText = getString(R.string.generic_open_settings)
            // Uses request code 3 so onActivityResult retries the current-location search when the
            // user comes back from settings.
            val possitiveButtonListener = DialogInterface.OnClickListener { _, _ ->
                PermissionUtils.getPermissionsPageIntent(activity)?.let {
                    // The result is handled in onActivityResult
                    startActivityForResult(it, 3)
                }
            }

            val negativeButtonText = getString(R.string.generic_cancel)
            val negativeButtonListener = DialogInterface.OnClickListener { p0, _ -> p0.dismiss() }

            showAlert(title, message, possitiveButtonText, possitiveButtonListener, negativeButtonText, negativeButtonListener)
        }
    }

    /**
     * Shows the save bar first (only in reservation flow), then sets whether Done can be pressed.
     */
    fun setReserveSaveButtonStatus(enabled: Boolean) {
        if (isAttached()) {
            showSaveReservedStore()
            binding.btnDoneStore.isEnabled = enabled
        }
    }

    /**
     * Puts the count into the selectedStoresCount placeholder of two strings, one for the visible
     * text and one for the accessibility description. For example, storeSize 2 fills both with
     * "2".
     */
    fun setReservedStoreText(storeSize: Int) {
        if (isAttached()) {
            with(binding) {
                val contentDescription = getString(R.string.store_locator_select_stores_value).replacePlaceholdersOnString("selectedStoresCount", String.format(storeSize.toString()))
                val text = getString(R.string.store_locator_select_stores_a11y).replacePlaceholdersOnString("selectedStoresCount", String.format(storeSize.toString()))
                tvSelectStoresValue.text = contentDescription
                tvSelectStoresValue.contentDescription = text
            }
        }
    }

    fun showSaveReservedStore() {
        // The mirror of hideSaveReservedStore, and likewise limited to reservation flow.
        if (isAttached() && isAppReservationFlow.nullSafe()) binding.llSaveButton.visibility = View.VISIBLE
    }
}
