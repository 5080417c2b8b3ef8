/*
 * Shows store-locator search results in one RecyclerView, in one of two modes chosen by the
 * "IsAppReservationFlow" argument: the reservation flow lists StoreWS items through
 * StoreListResultsRecyclerViewAdapter, and every other case lists SCoreStoreWS items through
 * SCoreStoreListAdapter. The host activity must implement StoreLocatorActivityCallbacks; it
 * supplies the observable store stream, titles and click handling, and receives every updated
 * list. The presenter is subscribed in onViewCreated and pushes results back through updateData or
 * updateSCoreData. Row clicks come back through StoreLocatorItemClickListener and are either
 * forwarded to the activity or handled here: setting the preferred store, and cart edits sent to
 * the presenter.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.list_results

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.DividerItemDecoration

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentStoreListBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.ProductSearchFragment
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorActivityCallbacks
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorItemClickListener
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.appendUserSelectedStores
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreTransactions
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

import io.realm.Realm

import java.util.ArrayList

/**
 * Acts as the presenter's view and as the click listener given to both adapters, so every row
 * action in either mode arrives at one of the overrides below.
 */
class StoreListFragment : BaseFragment(),
    StoreListContract.View,
    StoreLocatorItemClickListener {

    /**
     * Adapter for the non-reservation mode; it stays null in the reservation flow, so its calls
     * there do nothing.
     */
    var sCoreStoreAdapter: SCoreStoreListAdapter? = null

    /**
     * Read from the arguments in onCreate; it is false when the key is missing.
     */
    private var isISAVersion = false
    private var isAppReservationFlow = false

    /**
     * Current StoreWS list. It is seeded from the selected stores in the arguments, and updateData
     * and clearListData replace it. Its reserved entries survive each new search in updateData.
     */
    private var stores: List<StoreWS> = emptyList()

    /**
     * Filled only through setPresenter; onCreate builds a StoreListPresenter but does not assign
     * it here.
     */
    private var storeListPresenter: StoreListContract.Presenter? = null

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter below throws
     * outside that window, so asynchronous callbacks check isAttached before touching views.
     */
    private var _binding: FragmentStoreListBinding? = null

    var storeLocatorActivityCallbacks: StoreLocatorActivityCallbacks? = null

    /**
     * Adapter for the reservation flow; it stays null in the other mode.
     */
    private var adapter: StoreListResultsRecyclerViewAdapter? = null
    private val binding get() = _binding!!

    companion object {
        /**
         * @param bundle A Bundle of extras
         * @param selectedStores List to provide dataset of selected stores.
         * @return a new instance of [StoreListFragment]
         */
        fun newInstance(bundle: Bundle?, selectedStores: ArrayList<StoreWS>): StoreListFragment {
            // When bundle is null, the selected stores are dropped and arguments stay null, so the
            // fragment starts with an empty list and both mode flags false.
            return StoreListFragment().apply {
                bundle?.putParcelableArrayList("SelectedStoreListKey", selectedStores)
                arguments = bundle
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time if the host does not implement the callbacks, naming the
        // context in the message.
        storeLocatorActivityCallbacks = try {
            context as StoreLocatorActivityCallbacks
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement StoreLocatorActivityCallbacks")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            this.isISAVersion = it.getBoolean("STORE_LOCATOR_IS_ISA_VERSION_KEY").nullSafe()
            this.isAppReservationFlow =
                it.getBoolean("IsAppReservationFlow", false).nullSafe()
        }

        // The presenter instance is not kept here; the fragment relies on setPresenter to receive
        // it, and nothing is created when application is null.
        application?.let{StoreListPresenter(it, this)}
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        storeListPresenter = presenter as StoreListContract.Presenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStoreListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before setupRecyclerView so the reservation adapter can be filled with the
        // preselected stores at once.
        stores = arguments?.getParcelableArrayList<StoreWS>("SelectedStoreListKey") ?: emptyList()
        // The activity's observable is handed to the presenter before subscribeToData starts the
        // data flow, and after the adapter exists, so the first results have somewhere to go.
        storeListPresenter?.subscribe(storeLocatorActivityCallbacks?.getObservableStores())
        setupRecyclerView()
        storeListPresenter?.subscribeToData(isAppReservationFlow)
    }


    override fun onDestroyView() {
        // The binding is cleared before unsubscribing; any result still in flight is then dropped
        // by the isAttached checks in the update methods.
        _binding = null
        storeListPresenter?.unSubscribe()
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        // Without a valid activity, no adapter and no divider are set up, and later updates reach
        // only null adapters.
        val activity = validatedActivity ?: return
        binding.apply {
            if (!isAppReservationFlow) {
                sCoreStoreAdapter = SCoreStoreListAdapter(
                    activity,
                    arguments,
                    this@StoreListFragment
                ).also {
                    rvStoreList.adapter = it
                }
            } else {
                adapter = StoreListResultsRecyclerViewAdapter(
                    activity,
                    arguments,
                    this@StoreListFragment
                ).also {
                    rvStoreList.adapter = it
                }
            }

            rvStoreList.addItemDecoration(
                DividerItemDecoration(
                    rvStoreList.context,
                    DividerItemDecoration.VERTICAL
                )
            )

            // Only the reservation adapter takes the seeded list; in the other mode adapter is
            // null and this call does nothing.
            if (stores.isNotEmpty()) {
                adapter?.updateStoreSearchData(stores)
            }
        }
    }

    override fun onDetailClicked(bundle: Bundle?, storeWS: StoreWS?, position: Int) {
        // The store detail view is handled by the activity and hosted in
        // coordinator_layout_store_root. The cast yields null if the fragment has no activity.
        storeLocatorActivityCallbacks?.handleStoreDetailClick(
            bundle,
            storeWS,
            position,
            activity as BaseActivity?,
            R.id.coordinator_layout_store_root
        )
    }

    override fun onDirectionsClicked(storeWS: StoreWS?) {
        storeLocatorActivityCallbacks?.handleStoreDirectionsClick(storeWS)
    }

    /**
     * Opens the product search scoped to one store's inventory, then finishes the store locator so
     * Back does not return to it.
     */
    override fun shopStoreInventory(storeNumber: String?) {
        val activity = validatedActivity
        if (activity != null) {
            val productShopIntent = ProductSearchFragment.shopStoreInventoryIntent(activity, storeNumber)
            startActivity(productShopIntent)
            activity.finish()
        }
    }

    override fun onPhoneClicked(storeWS: StoreWS?) {
        storeLocatorActivityCallbacks?.handleStoreCallClick(storeWS)
    }

    override fun dismissActivity() {
        // Finishing is skipped when the fragment is no longer attached.
        if (isAttached()) activity?.finish()
    }

    override fun updateData(searchResultStores: List<StoreWS>) {
        if (!isAttached()) return

        binding.apply {
            // Keeps the stores the user has already reserved from the previous list and merges
            // them with the new results. For example, previous [A reserved, B] and results [C, D]
            // become appendUserSelectedStores([C, D], [A]).
            val reservedStores = stores.filter { it.isStoreReserved == true }
            stores = appendUserSelectedStores(searchResultStores, reservedStores)

            // Empty results hide the list, but the merged list, which may still hold reserved
            // stores, is sent to the activity anyway.
            if (searchResultStores.isEmpty()) {
                rvStoreList.visibility = View.GONE
            } else {
                // The reservation flow uses a fixed string resource; the other mode takes its
                // title from the activity.
                tvListStoreTitle.text = if (isAppReservationFlow) {
                    getString(R.string.store_locator_search_results)
                } else {
                    storeLocatorActivityCallbacks?.getSearchTitle()
                }
                adapter?.updateStoreSearchData(stores)
                rvStoreList.visibility = View.VISIBLE
            }
            storeLocatorActivityCallbacks?.updateStoreData(stores)
        }
    }

    /**
     * Same pattern as updateData for SCore results, but nothing is merged: the activity receives
     * exactly the array it was given, as a list.
     */
    override fun updateSCoreData(sCoreStores: Array<SCoreStoreWS>) {
        if (!isAttached()) return

        binding.apply {
            if (sCoreStores.isNotEmpty()) {
                tvListStoreTitle.text = storeLocatorActivityCallbacks?.getSearchTitle()
                sCoreStoreAdapter?.updateStoreSearchData(sCoreStores)
                rvStoreList.visibility = View.VISIBLE
            } else { // no search results
                rvStoreList.visibility = View.GONE
            }
            storeLocatorActivityCallbacks?.updateSCoreStoresData(sCoreStores.asList())
        }
    }

    /**
     * Resets the list to the stores the fragment was created with, which drops all search results
     * and any reservations made since.
     */
    override fun clearListData() {
        val storeList = arguments?.getParcelableArrayList<StoreWS>("SelectedStoreListKey") ?: emptyList()
        stores = storeList
        adapter?.updateStoreSearchData(stores)
    }

    /**
     * Sets the preferred store from a StoreWS row. Signed-in users go through the server, and
     * guests are saved only on the device. Both paths store the id in shared preferences and the
     * full record in Realm, tell the activity, and finish with RESULT_OK when opened from
     * preferences.
     */
    override fun setMyStoreClicked(fromPreferences: Boolean, storeWS: StoreWS, position: Int?) {
        validatedActivity?.let { activity ->

            //fire analytics event
            context?.let { context ->
                storeListPresenter?.sendPreferredStoreAnalytics(
                    WebServiceSharedPrefManager(activity).preferredStoreId,
                    context
                )
            }

            if (WebService.isAuthenticated(activity)) {
                UserWebService.setPreferredStore(
                    activity,
                    SetPreferredStoreWS(storeWS.storeNumber),
                    object : CallFinishedCallback<PreferredStoreWS> {
                        override fun onFailure(error: WebServiceError) {
                            error.displayMessage()?.let { message ->
                                showErrorDialog(message)
                            }
                        }

                        override fun onSuccess(result: PreferredStoreWS) {
                            // The id comes from the server response, not from the tapped row.
                            WebServiceSharedPrefManager(activity).preferredStoreId = result.storeId
                            val preferredStoreDB = PreferredStoreTransactions.convertFromWS(result)
                            PreferredStoreTransactions.save(
                                Realm.getDefaultInstance(),
                                preferredStoreDB
                            )
                            // Rows are redrawn so the preferred-store marker moves; this targets
                            // sCoreStoreAdapter even though this overload handles StoreWS rows.
                            sCoreStoreAdapter?.notifyDataSetChanged()
                            storeLocatorActivityCallbacks?.setPreferredStorePosition(position)
                            storeLocatorActivityCallbacks?.handleFinishPreferredStoreChangeForResult()
                            if (fromPreferences) {
                                activity.setResult(Activity.RESULT_OK, Intent())
                                activity.finish()
                            }
                        }
                    })
            } else {
                // For guests, the record is built from the row's own address fields; the fifth
                // argument is always null, and any missing address part becomes null.
                val ws =
                    PreferredStoreWS(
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
                WebServiceSharedPrefManager(activity).preferredStoreId = ws.storeId
                val preferredStoreDB = PreferredStoreTransactions.convertFromWS(ws)
                PreferredStoreTransactions.save(Realm.getDefaultInstance(), preferredStoreDB)
                storeLocatorActivityCallbacks?.setPreferredStorePosition(position)
                sCoreStoreAdapter?.notifyDataSetChanged()
                storeLocatorActivityCallbacks?.handleFinishPreferredStoreChangeForResult()
                if (fromPreferences) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                }
            }
        }
    }

    /**
     * SCore counterpart of setMyStoreClicked. It differs by asking the activity to notify a
     * preferred-store change instead of passing a position, and by checking validatedActivity
     * again inside the server callbacks, which may arrive after the fragment has detached.
     */
    override fun setMyStoreSCoreClicked(fromPreferences: Boolean, storeWS: SCoreStoreWS, position: Int?) {
        validatedActivity?.let { activity ->

            //fire analytics event
            storeListPresenter?.sendPreferredStoreAnalytics(
                WebServiceSharedPrefManager(activity).preferredStoreId,
                activity
            )


            if (WebService.isAuthenticated(activity)) {
                UserWebService.setPreferredStore(
                    activity,
                    SetPreferredStoreWS(storeWS.storeNumber),
                    object : CallFinishedCallback<PreferredStoreWS> {
                        override fun onFailure(error: WebServiceError) {
                            // Without an activity, a failure is dropped silently and no error
                            // dialog is shown.
                            if (validatedActivity != null) {
                                error.displayMessage()?.let { message ->
                                    showErrorDialog(message)
                                }
                            }
                        }

                        override fun onSuccess(result: PreferredStoreWS) {
                            // Shadows the outer activity so the response uses the current one; if
                            // none is valid, nothing is saved on the device.
                            validatedActivity?.let { activity ->
                                WebServiceSharedPrefManager(activity).preferredStoreId = result.storeId
                                val preferredStoreDB = PreferredStoreTransactions.convertFromWS(result)
                                PreferredStoreTransactions.save(
                                    Realm.getDefaultInstance(),
                                    preferredStoreDB
                                )
                                sCoreStoreAdapter?.notifyDataSetChanged()
                                storeLocatorActivityCallbacks?.handleFinishPreferredStoreChangeForResult()
                                storeLocatorActivityCallbacks?.setNotifyPreferredStoreChanged()
                                if (fromPreferences) {
                                    activity.setResult(Activity.RESULT_OK, Intent())
                                    activity.finish()
                                }
                            }
                        }
                    }
                )
            } else {
                // Builds the guest record from the SCore row's flat fields, with the same null
                // fifth argument as the StoreWS path.
                val ws =
                    PreferredStoreWS(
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
                WebServiceSharedPrefManager(activity).preferredStoreId = ws.storeId
                val preferredStoreDB = PreferredStoreTransactions.convertFromWS(ws)
                PreferredStoreTransactions.save(Realm.getDefaultInstance(), preferredStoreDB)
                sCoreStoreAdapter?.notifyDataSetChanged()
                storeLocatorActivityCallbacks?.handleFinishPreferredStoreChangeForResult()
                storeLocatorActivityCallbacks?.setNotifyPreferredStoreChanged()
                if (fromPreferences) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                }
            }
        }
    }

    override fun onDetailClicked(bundle: Bundle?, sCoreStoreWS: SCoreStoreWS?, position: Int) {
        storeLocatorActivityCallbacks?.handleStoreDetailClick(
            bundle,
            sCoreStoreWS,
            position,
            activity as BaseActivity?,
            R.id.coordinator_layout_store_root
        )
    }

    override fun onDirectionsClicked(sCoreStoreWS: SCoreStoreWS?) {
        storeLocatorActivityCallbacks?.handleStoreDirectionsClick(sCoreStoreWS)
    }

    override fun onPhoneClicked(sCoreStoreWS: SCoreStoreWS?) {
        storeLocatorActivityCallbacks?.handleStoreCallClick(sCoreStoreWS)
    }

    /**
     * Forwards both the list and the reserved count; the parameter shadows the stores field, which
     * is left unchanged.
     */
    override fun reservedStoreDataChanged(stores: List<StoreWS>, totalStoresReserved: Int) {
        storeLocatorActivityCallbacks?.updateStoreData(stores, totalStoresReserved)
    }

    /**
     * Shown when the user tries to reserve more stores than allowed.
     */
    override fun reservedStoreMaxReached() {
        validatedActivity?.let {
            Toast.makeText(it, getString(R.string.store_locator_select_stores_max_reached), Toast.LENGTH_LONG).show()
        }
    }

    override fun addSCoreProductToCart(
        sCoreStoreWS: SCoreStoreWS?,
        cartId: String?,
        quantity: Int?,
        productSku: String,
        productSize: String
    ) {
        // Without a cart id, the add request is silently ignored, with no dialog or message.
        if (!isAttached() || cartId == null) return

        // The progress dialog opened here is dismissed in onProductAddToCartFailure on the error
        // path.
        showProgressDialogWithMessage(getString(R.string.generic_adding_to_cart))
        // Builds the cart entry for pickup at the row's store; the last three fields stay null.
        val cartEntryWS = CartAddWS(
            cartId,
            quantity.checkForNull(),
            sCoreStoreWS?.storeNumber,
            null,
            null,
            null
        )

        validatedActivity?.let {
            storeListPresenter?.addCCoreCartEntry(cartEntryWS, productSku, productSize)
        }
    }

    override fun onProductAddToCartFailure(errorMessage: String) {
        if (!isAttached()) return

        dismissProgressDialog()
        showAlert(
            "",
            errorMessage,
            getString(R.string.generic_ok)
        )
    }

    override fun editSCoreProductInCartCore(
        sCoreStoreWS: SCoreStoreWS?,
        productCode: String?,
        quantity: Int?,
        cartId: String?,
        storeNumber: String?
    ) {
        // All five values must be non-null, or nothing happens and no progress dialog is shown.
        validatedActivity ?: return
        if (productCode == null || quantity == null || cartId == null || storeNumber == null)
            return
        showProgressDialogWithMessage(getString(R.string.generic_updating_cart))
        val quant = quantity.toString()
        // A pickup edit: fulfilment type "PICK" with the row's store number as the pickup store.
        val cCoreCartEditItemWS =
            CCoreCartEditItemWS(
                storeNumber,
                cartId,
                quant,
                null,
                productCode,
                null,
                "PICK",
                sCoreStoreWS?.storeNumber,
                null
            )

        storeListPresenter?.editCCoreCartEntry(cCoreCartEditItemWS)
    }

    override fun editSCoreProductInCart(
        storeItemNumber: Long?,
        sCoreStoreWS: SCoreStoreWS?,
        productCode: String?,
        quantity: Int?,
        cartId: String?,
        storeNumber: String?
    ) {
        validatedActivity ?: return
        // Same checks as the pickup variant, with storeItemNumber also required.
        if (storeItemNumber == null || productCode == null || quantity == null || cartId == null || storeNumber == null)
            return
        showProgressDialogWithMessage(getString(R.string.generic_updating_cart))
        val quant = quantity.toString()
        // A ship edit: fulfilment type "SHIP" with no pickup store, so sCoreStoreWS does not reach
        // the request.
        val cCoreCartEditItemWS =
            CCoreCartEditItemWS(
                storeNumber,
                cartId,
                quant,
                null,
                productCode,
                null,
                "SHIP",
                null,
                null
            )

        storeListPresenter?.editCCoreCartEntry(cCoreCartEditItemWS)
    }

    override fun onEditCartProductFailure(errorMessage: String) {
        if (!isAttached()) return

        // Closes the progress dialog opened by either cart-edit method before showing the server's
        // message.
        dismissProgressDialog()
        showAlert(
            "",
            errorMessage,
            getString(R.string.generic_ok)
        )
    }

    /**
     * Sets the reservation adapter's list directly and leaves the fragment's stores field, which
     * updateData and clearListData still use, unchanged.
     */
    fun updateStoreData(stores: List<StoreWS>) {
        adapter?.stores = stores
    }

    /**
     * Refreshes both adapters because callers need not know the mode; setupRecyclerView creates
     * only one of them, so the other call does nothing.
     */
    fun updateStoreListInAdapter() {
        adapter?.notifyStoreDataSetChanged()
        sCoreStoreAdapter?.notifyDataSetChanged()
    }
}
