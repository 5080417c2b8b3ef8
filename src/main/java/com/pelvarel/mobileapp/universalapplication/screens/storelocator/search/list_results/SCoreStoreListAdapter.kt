/*
 * Shows store search results as a RecyclerView list, one row per store. The context flags and
 * bundle options are read once when the adapter is built. Each bind then uses them to fill the
 * row's text, to pick which availability, cart, ship-to-home and my-store controls are visible,
 * and to attach click handlers. Those handlers send every action to the
 * StoreLocatorItemClickListener. The list stays empty until updateStoreSearchData supplies an
 * array, and after that every row is redrawn from the new data.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.list_results

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemStoreListBinding
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorItemClickListener
import com.pelvarel.mobileapp.universalapplication.utils.isBopis
import com.pelvarel.mobileapp.universalapplication.utils.isMyStore
import com.pelvarel.mobileapp.universalapplication.utils.isShopStoreInventory
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

/**
 * The bundle carries the product and screen options that decide which buttons each row shows. When
 * the bundle is null, every bundle-derived flag resolves through nullSafe, and the cart callbacks
 * receive a null quantity.
 */
class SCoreStoreListAdapter(
        val context: Context,
        private val bundle: Bundle?,
        private val storeLocatorItemClickListener: StoreLocatorItemClickListener
) : RecyclerView.Adapter<SCoreStoreListAdapter.ViewHolder>() {

    /**
     * Row positions index straight into this array, so getItemCount and onBindViewHolder must
     * always read the same instance; updateStoreSearchData is the only place that replaces it.
     */
    private var stores = arrayOf<SCoreStoreWS>()
    /**
     * Caches variables and state information
     */
    private val inflater = LayoutInflater.from(context)
    private val resources = context.resources
    /**
     * This locale is used when uppercasing the state code and the distance text, so the case
     * conversion follows the app's locale and not the system default.
     */
    private val localeEncode = LocaleUtils.getLocaleEncode(context)
    /**
     * The preferred store id is read from this manager on every bind and not cached, so a newly
     * saved preferred store shows once the rows are bound again.
     */
    private val webServiceSharedPrefManager = WebServiceSharedPrefManager(context)


    /**
     * These flags are evaluated once, when the adapter is built. A change to the underlying
     * settings is not reflected until a new adapter is created.
     */
    private val isBopis = context.isBopis()
    private val isMyStore = context.isMyStore()
    private val isShopStoreInventory = context.isShopStoreInventory()

    /**
     * Bundle.getBoolean returns false for a missing key, so an absent option reads as false;
     * nullSafe turns the nullable result into the plain Boolean that the if checks need.
     */
    private val isISAVersion = bundle?.getBoolean("STORE_LOCATOR_IS_ISA_VERSION_KEY").nullSafe()
    private val isSingleStoreInventory = bundle?.getBoolean("STORE_LOCATOR_SINGLE_STORE_INVENTORY").nullSafe()
    private val fromCart = bundle?.getBoolean("STORE_LOCATOR_FROM_CART").nullSafe()
    private val fromPreferences = bundle?.getBoolean("STORE_LOCATOR_FROM_PREFERENCES").nullSafe()

    class ViewHolder(val binding: RecyclerViewItemStoreListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Pickup variant: the chosen store is passed along, and the quantity is read from the bundle
     * at click time. For a missing key, Bundle.getInt gives 0.
     */
    private fun addToCartWithStore(store: SCoreStoreWS, id: String, sku: String, size: String) {
        storeLocatorItemClickListener.addSCoreProductToCart(
                store,
                id,
                bundle?.getInt("PRODUCT_QTY_KEY"),
                sku,
                size)
    }

    /**
     * Ship-to-home variant: it makes the same listener call as addToCartWithStore but passes a
     * null store, so no store is attached to the item.
     */
    private fun addToCart(id: String, sku: String, size: String) {
        storeLocatorItemClickListener.addSCoreProductToCart(
                null,
                id,
                bundle?.getInt("PRODUCT_QTY_KEY"),
                sku,
                size
        )
    }

    override fun getItemCount() = stores.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val store = stores[position]

        if (store.storeName.isNotNullOrBlank()) {
            // The displayed number is 1-based, so the row at position 0 is titled with store
            // number "1". It matches the number later passed to onDetailClicked.
            binding.tvStoreTitle.text = resources.getString(R.string.store_locator_store_name)
                .formatWithMap(
                    mapOf(
                        "storeNumber" to "${position.plus(1)}",
                        "storeName" to "${store.storeName}"
                    )
                )

        }

        if (store.addressLine1.isNotNullOrBlank()) {
            binding.tvStoreStreetAddress.text = store.addressLine1?.toTitleCase()
        }

        when {
            // Branches are tried in order. A store with city, state and zip gets the full format,
            // and one that lacks only the state gets the city/zip format. If neither branch
            // matches, the text is left unchanged.
            store.city.isNotNullOrBlank() && store.state.isNotNullOrBlank() && store.zipCode.isNotNullOrBlank() -> {
                binding.tvCityState.text =
                    resources.getString(R.string.generic_city_state_zipcode).formatWithMap(
                        mapOf(
                            "city" to store.city?.toTitleCase(),
                            "state" to store.state?.uppercase(localeEncode),
                            "zipCode" to store.zipCode
                        )
                    )

                // The spoken description uses stateName rather than the uppercased state code, and
                // passes the zip through formatSpacingNumbers.
                binding.tvCityState.contentDescription =
                    store.city + " " + store.stateName + " " + store.zipCode?.formatSpacingNumbers()
            }
            store.city.isNotNullOrBlank() && store.zipCode.isNotNullOrBlank() -> {
                binding.tvCityState.text =
                    resources.getString(R.string.generic_city_zip).formatWithMap(
                        mapOf(
                            "city" to store.city?.toTitleCase(),
                            "zipCode" to store.zipCode
                        )
                    )
                binding.tvCityState.contentDescription =
                    store.city + " " + store.zipCode?.formatSpacingNumbers()
            }
        }

        // The distance text is used exactly as the service formatted it; it is only uppercased
        // here.
        if (store.formattedDistance.isNotNullOrBlank()) {
            binding.tvDistance.text =
                store.formattedDistance.toString().uppercase(localeEncode)
        }

        // Availability controls appear only in the ISA version of the locator. Outside it, the
        // else branch hides them all.
        if (isISAVersion) {
            when {
                store.eligibleForBopis.nullSafe() -> {
                    when {
                        // "-today" may appear anywhere in the code, while "-standard" must come at
                        // the end. Because today is tested first, a code such as
                        // "x-today-standard" takes the same-day branch.
                        store.deliveryMode?.code?.contains("-today").nullSafe() -> {
                            // Eligible for same-day pickup
                            if (isBopis) {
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
                        // Standard pickup counts only when BOPIS is enabled. Without it, a
                        // "-standard" code falls to the else branch and the row shows as
                        // unavailable.
                        store.deliveryMode?.code?.endsWith("-standard").nullSafe() && isBopis -> {
                            // Eligible for standard pickup
                            binding.tvAvailableTimeframe.text =
                                resources.getString(R.string.generic_bopis_available_5_6_days)
                            binding.tvAvailableTimeframe.visibility = View.VISIBLE
                            binding.tvAvailableTodayTimeframe.visibility = View.GONE
                            binding.tvAvailable.visibility = View.GONE
                            binding.btnAddToCart.visibility = View.VISIBLE
                            binding.tvUnavailable.visibility = View.GONE
                        }
                        else -> {
                            binding.tvUnavailable.text =
                                resources.getString(R.string.store_locator_unavailable_in_store)

                            binding.btnShipToHome.visibility = View.GONE
                            binding.tvUnavailable.visibility = View.VISIBLE
                            binding.tvAvailableTimeframe.visibility = View.GONE
                            binding.tvAvailableTodayTimeframe.visibility = View.GONE
                            binding.tvAvailable.visibility = View.GONE
                            binding.btnAddToCart.visibility = View.GONE
                        }
                    }
                    // This applies after any of the three eligible branches, so ship-to-home is
                    // never offered for a pickup-eligible store.
                    binding.btnShipToHome.visibility = View.GONE

                    // From the cart, the button edits the existing cart entry, passing this store
                    // and the raw bundle values, any of which may be null.
                    if (fromCart) {
                        binding.btnAddToCart.text =
                            resources.getString(R.string.store_locator_update_cart)
                        binding.btnAddToCart.setOnClickListener {
                            storeLocatorItemClickListener.editSCoreProductInCartCore(
                                store,
                                bundle?.getString("product_id"),
                                bundle?.getInt("PRODUCT_QTY_KEY"),
                                bundle?.getString("PRODUCT_SIZE_KEY"),
                                bundle?.getString("PRODUCT_SKU_KEY")
                            )
                        }
                    } else {
                        binding.btnAddToCart.text =
                            resources.getString(R.string.generic_add_to_cart)
                        // The add-to-cart listener is set only when product id, SKU and size are
                        // all present in the bundle. If any is missing, no listener is set during
                        // this bind.
                        bundle?.getString("product_id")?.let { id ->
                            bundle.getString("PRODUCT_SKU_KEY")?.let { sku ->
                                bundle.getString("PRODUCT_SIZE_KEY")?.let { size ->
                                    binding.btnAddToCart.setOnClickListener {
                                        addToCartWithStore(
                                            store,
                                            id,
                                            sku,
                                            size
                                        )
                                    }
                                }
                            }
                        }

                    }
                }

                else -> {
                    // The store is not eligible for pickup. With BOPIS enabled, the row may offer
                    // ship-to-home instead.
                    if (isBopis) {
                        binding.tvUnavailable.text =
                            resources.getString(R.string.store_locator_bopis_unavailable)
                        // Single-store inventory mode never offers ship-to-home, even when BOPIS
                        // is on.
                        if (!isSingleStoreInventory) {
                            binding.btnShipToHome.visibility = View.VISIBLE
                            if (fromCart) {
                                binding.btnShipToHome.text =
                                    resources.getString(R.string.store_locator_update_ship_to_home)
                                binding.btnShipToHome.setOnClickListener {
                                    // Passing a null store turns the cart entry into a
                                    // ship-to-home item rather than a pickup at this store.
                                    storeLocatorItemClickListener.editSCoreProductInCartCore(
                                        null,
                                        bundle?.getString("product_id"),
                                        bundle?.getInt("PRODUCT_QTY_KEY"),
                                        bundle?.getString("PRODUCT_SIZE_KEY"),
                                        bundle?.getString("PRODUCT_SKU_KEY")
                                    )
                                }
                            } else {
                                resources.getString(R.string.store_locator_ship_to_home)
                                // As with add-to-cart, the click handler is attached only when id,
                                // SKU and size are all present in the bundle.
                                bundle?.getString("product_id")?.let { id ->
                                    bundle.getString("PRODUCT_SKU_KEY")?.let { sku ->
                                        bundle.getString("PRODUCT_SIZE_KEY")?.let { size ->
                                            binding.btnShipToHome.setOnClickListener {
                                                addToCart(
                                                    id,
                                                    sku,
                                                    size
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            binding.btnShipToHome.visibility = View.GONE
                        }
                    } else {
                        binding.tvUnavailable.text =
                            resources.getString(R.string.store_locator_unavailable_in_store)
                        binding.btnShipToHome.visibility = View.GONE
                    }

                    // Every ineligible store ends with only the unavailable message visible among
                    // the availability views.
                    binding.tvUnavailable.visibility = View.VISIBLE
                    binding.tvAvailableTimeframe.visibility = View.GONE
                    binding.tvAvailableTodayTimeframe.visibility = View.GONE
                    binding.tvAvailable.visibility = View.GONE
                    binding.btnAddToCart.visibility = View.GONE
                }
            }
        } else {
            // Outside ISA, the availability and cart controls are hidden regardless of the store's
            // pickup data.
            binding.tvUnavailable.visibility = View.GONE
            binding.tvAvailableTimeframe.visibility = View.GONE
            binding.tvAvailableTodayTimeframe.visibility = View.GONE
            binding.btnAddToCart.visibility = View.GONE
            binding.btnShipToHome.visibility = View.GONE
        }
        // The my-store controls appear only when the my-store feature is enabled.
        if (isMyStore) {
            binding.viewDivider.visibility = View.GONE

            // A 5-character preferred id also matches store numbers ending with it
            if (
                webServiceSharedPrefManager.preferredStoreId != store.storeNumber &&
                (webServiceSharedPrefManager.preferredStoreId?.length.checkForNull() != 5 ||
                !store.storeNumber?.endsWith(webServiceSharedPrefManager.preferredStoreId.ifNull()).nullSafe())) {

                // This runs when the store is neither an exact nor a suffix match. For example,
                // preferred "01234" with store "0001234" skips this branch because of the suffix
                // rule. Preferred "1234" with store "01234" lands here, since only a 5-character
                // id can match by suffix.
                binding.clgMyStore.visibility = View.GONE
                binding.btnSetStore.visibility = View.VISIBLE
                binding.btnShopStore.visibility = View.GONE

                binding.btnSetStore.setOnClickListener {
                    // Unlike onDetailClicked, this callback gets the 0-based adapter position.
                    storeLocatorItemClickListener.setMyStoreSCoreClicked(fromPreferences, store, position)
                }

            } else {
                binding.btnSetStore.visibility = View.GONE
                binding.clgMyStore.visibility = View.VISIBLE

                // The shop-store button is shown only for the preferred store, and only outside
                // the ISA version with store-inventory shopping enabled. Otherwise its visibility
                // is left as it was.
                if (!isISAVersion && isShopStoreInventory) {
                    binding.btnShopStore.visibility = View.VISIBLE
                    binding.btnShopStore.setOnClickListener {
                        storeLocatorItemClickListener.shopStoreInventory(store.storeNumber)
                    }
                }
            }
        } else {
            // When the my-store feature is off, the divider replaces the my-store controls.
            // btnShopStore is not touched here.
            binding.viewDivider.visibility = View.VISIBLE
            binding.btnSetStore.visibility = View.GONE
            binding.clgMyStore.visibility = View.GONE
        }

        binding.ivRightArrow.visibility = View.VISIBLE
        binding.clListItemBody.setOnClickListener {
            // The detail callback receives the full bundle and the same 1-based number shown in
            // the title.
            storeLocatorItemClickListener.onDetailClicked(bundle, store, position.plus(1))
        }

        // Hide select store check box
        binding.cbResiSelectStore.visibility = View.GONE
    }

    /**
     * Updates store data and refreshes view
     */
    fun updateStoreSearchData(storeSearchData: Array<SCoreStoreWS>) {
        // The array is assigned directly. notifyDataSetChanged then rebinds every visible row,
        // because no finer-grained change information is computed.
        stores = storeSearchData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself. Only
        // the parent's layout params are applied here.
        val binding = RecyclerViewItemStoreListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
