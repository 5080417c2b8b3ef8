/*
 * Binds a list of store search results into rows and sends each row's taps to a
 * StoreLocatorItemClickListener. Flags read once from the constructor's Bundle pick the row
 * layout: an ISA view with in-store availability and cart buttons, a reservation view with a
 * select checkbox, or a plain view that can set the preferred store. The result list arrives
 * through updateStoreSearchData, and onBindViewHolder reads it for each position. The checkbox
 * handlers edit isStoreReserved on those same StoreWS objects and keep reservedStoreCount in step,
 * so both must change together.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.list_results

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemStoreListBinding
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorItemClickListener
import com.pelvarel.mobileapp.universalapplication.utils.BannerLogoUtil
import com.pelvarel.mobileapp.universalapplication.utils.isBopis
import com.pelvarel.mobileapp.universalapplication.utils.isMyStore
import com.pelvarel.mobileapp.universalapplication.utils.isShopStoreInventory
import com.pelvarel.mobileapp.webservice.models.StoreWS
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import java.util.Locale

/**
 * The bundle is kept for the adapter's whole life, and click handlers read product and cart keys
 * from it when a button is pressed, not when the row is bound.
 */
class StoreListResultsRecyclerViewAdapter(
    private val context: Context,
    private val bundle: Bundle?,
    private val storeLocatorItemClickListener: StoreLocatorItemClickListener
) : RecyclerView.Adapter<StoreListResultsRecyclerViewAdapter.ViewHolder>() {

    /**
     * Replaced as a whole by updateStoreSearchData, while reservedStoreToggled changes
     * isStoreReserved on its entries in place. Any other writer must call
     * notifyStoreDataSetChanged so the reserved count is recounted.
     */
    var stores: List<StoreWS> = emptyList()

    /**
     * Bundle.getBoolean gives false for an absent key. A null bundle gives null, which goes
     * through nullSafe().
     */
    private val isAppReservationFlow: Boolean =
        bundle?.getBoolean("IsAppReservationFlow").nullSafe()
    private val isISAVersion: Boolean =
        bundle?.getBoolean("STORE_LOCATOR_IS_ISA_VERSION_KEY").nullSafe()
    private val isSingleStoreInventory: Boolean =
        bundle?.getBoolean("STORE_LOCATOR_SINGLE_STORE_INVENTORY").nullSafe()
    private val fromCart: Boolean = bundle?.getBoolean("STORE_LOCATOR_FROM_CART").nullSafe()
    private val fromPreferences: Boolean =
        bundle?.getBoolean("STORE_LOCATOR_FROM_PREFERENCES").nullSafe()
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val resources: Resources = context.resources
    /**
     * Used as the locale when uppercasing the state code and the distance text.
     */
    private val localeEncode: Locale = LocaleUtils.getLocaleEncode(context)
    private val webServiceSharedPrefManager = WebServiceSharedPrefManager(context)
    /**
     * Read once when the adapter is built, so a later change to these settings does not reach an
     * adapter that already exists.
     */
    private val isBopis: Boolean = isBopis(context)
    private val isMyStore: Boolean = isMyStore(context)
    /**
     * Counted from the initial empty list, so it starts at 0. It holds the real value only after
     * notifyStoreDataSetChanged or updateStoreSearchData recounts it.
     */
    private var reservedStoreCount = stores.count { it.isStoreReserved == true }

    override fun getItemCount(): Int {
        return stores.count()
    }

    /**
     * Recounts the reserved stores before telling the RecyclerView that every row changed, so the
     * limit check in reservedStoreToggled sees the current list.
     */
    fun notifyStoreDataSetChanged() {
        reservedStoreCount = stores.filter { it.isStoreReserved == true }.count()
        notifyDataSetChanged()
    }

    /**
     * Swaps in the new results and refreshes every row. The count is also recomputed inside
     * notifyStoreDataSetChanged.
     */
    fun updateStoreSearchData(storeSearchData: List<StoreWS>) {
        stores = storeSearchData
        reservedStoreCount = stores.filter { it.isStoreReserved == true }.count()
        notifyStoreDataSetChanged()
    }

    /**
     * Sets every view for one row in three stages: address and distance, then availability (ISA or
     * not), then the reservation, my-store or detail controls. Rows are recycled, so each branch
     * sets visibility for the views it owns.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        val store = stores[position]

        // A blank or null display name leaves the title view unchanged.
        if (store.displayName.isNotNullOrBlank()) {
            binding.tvStoreTitle.text = store.displayName
        }

        // The address lines and the distance are filled only when the store has an address object.
        if (store.address != null) {

            if (store.address?.line1.isNotNullOrBlank()) {
                binding.tvStoreStreetAddress.text = store.address?.line1?.toTitleCase()
            }

            // The full city/state/zip string needs all three fields. If the state code is missing,
            // the next branch falls back to city and zip only.
            if (store.address?.town.isNotNullOrBlank() &&
                    store.address?.region?.isocodeShort.isNotNullOrBlank() &&
                    store.address?.postalCode.isNotNullOrBlank()) {

                // Fills the keys city, state and zipCode in the string resource. The state short
                // code is uppercased with localeEncode, so "il" becomes "IL".
                binding.tvCityState.text =
                        context.resources.getString(R.string.generic_city_state_zipcode)
                                .formatWithMap(mapOf(
                                        "city" to store.address?.town?.toTitleCase(),
                                        "state" to store.address?.region?.isocodeShort?.uppercase(localeEncode),
                                        "zipCode" to store.address?.postalCode
                                ))

                // The spoken description uses the region's full name rather than the short code,
                // and passes the postal code through formatSpacingNumbers.
                binding.tvCityState.contentDescription =
                        StringBuilder().apply {
                            append("${store.address?.town} ")
                            append("${store.address?.region?.name} ")
                            append(store.address?.postalCode?.formatSpacingNumbers())
                        }.toString()
            } else if (store.address?.town.isNotNullOrBlank() && store.address?.postalCode.isNotNullOrBlank()) {

                // Used when there is a town and a postal code but no region short code. Unlike the
                // three-part branch, the town is not title-cased here.
                binding.tvCityState.text =
                        context.resources.getString(R.string.generic_city_zip)
                                .formatWithMap(mapOf(
                                        "city" to store.address?.town,
                                        "zipCode" to store.address?.postalCode
                                ))

                binding.tvCityState.contentDescription =
                        StringBuilder().apply {
                            append("${store.address?.town} ")
                            append(store.address?.postalCode?.formatSpacingNumbers())
                        }.toString()
            }

            // Distance is shown uppercased and hidden when blank. Rows without an address skip
            // this block and keep whatever visibility they had.
            if (store.formattedDistance.isNotNullOrBlank()) {
                binding.tvDistance.text =
                        (store.formattedDistance!!.uppercase(localeEncode))

                binding.tvDistance.visibility = VISIBLE
            } else {
                binding.tvDistance.visibility = GONE
            }
        }

        // In the ISA view the detail arrow is hidden and the row shows availability and cart
        // actions instead.
        if (isISAVersion) {
            binding.ivRightArrow.visibility = GONE

            // Pickup allowed. The deliveryMode code then picks the message: codes containing
            // "-today", codes ending in "-standard" (BOPIS only), no delivery mode at all, or
            // anything else, which is shown as unavailable.
            if (store.storePickUpAllowed.nullSafe()) {
                // Same-day pickup: BOPIS shows the today timeframe and the add-to-cart button,
                // otherwise only the plain available label is shown.
                if (store.deliveryMode?.code?.contains("-today").nullSafe()) {
                    if (isBopis) {
                        binding.tvAvailableTodayTimeframe.visibility = VISIBLE
                        binding.tvAvailableTimeframe.visibility = GONE
                        binding.tvAvailable.visibility = GONE
                        binding.btnAddToCart.visibility = VISIBLE
                    } else {
                        binding.tvAvailable.visibility = VISIBLE
                        binding.tvAvailableTodayTimeframe.visibility = GONE
                        binding.tvAvailableTimeframe.visibility = GONE
                        binding.btnAddToCart.visibility = GONE
                    }
                    binding.tvUnavailable.visibility = GONE
                } else if (store.deliveryMode?.code?.endsWith("-standard").nullSafe() && isBopis) {

                    // A "-standard" code with BOPIS on shows the multi-day pickup text together
                    // with add-to-cart.
                    binding.tvAvailableTimeframe.text =
                            resources.getString(R.string.generic_bopis_available_5_6_days)

                    binding.tvAvailableTimeframe.visibility = VISIBLE
                    binding.tvAvailableTodayTimeframe.visibility = GONE
                    binding.tvAvailable.visibility = GONE
                    binding.btnAddToCart.visibility = VISIBLE
                    binding.tvUnavailable.visibility = GONE
                } else if (store.deliveryMode == null) {
                    binding.tvAvailable.visibility = VISIBLE
                    binding.tvAvailableTodayTimeframe.visibility = GONE
                    binding.tvAvailableTimeframe.visibility = GONE
                    binding.btnAddToCart.visibility = GONE
                    binding.tvUnavailable.visibility = GONE
                } else {
                    // Any other delivery mode code, or "-standard" without BOPIS, counts as
                    // unavailable in store.
                    binding.tvUnavailable.text =
                            resources.getString(R.string.store_locator_unavailable_in_store)
                    binding.btnShipToHome.visibility = View.GONE

                    binding.tvUnavailable.visibility = VISIBLE
                    binding.tvAvailableTimeframe.visibility = GONE
                    binding.tvAvailableTodayTimeframe.visibility = GONE
                    binding.tvAvailable.visibility = GONE
                    binding.btnAddToCart.visibility = GONE
                }

                // Ship-to-home is never offered when in-store pickup is allowed.
                binding.btnShipToHome.visibility = View.GONE

                // Coming from the cart, the button updates the existing cart entry instead of
                // adding a new one.
                if (fromCart) {
                    binding.btnAddToCart.text =
                            resources.getString(R.string.store_locator_update_cart)

                    binding.btnAddToCart.setOnClickListener {
                        // Bundle.getLong and getInt return 0 for absent keys, while getString
                        // returns null, so missing product data arrives as 0 or null.
                        storeLocatorItemClickListener.editSCoreProductInCart(
                                bundle?.getLong("CART_ENTRY_NUMBER"),
                                null,
                                bundle?.getString("product_id"),
                                bundle?.getInt("PRODUCT_QTY_KEY"),
                                bundle?.getString("PRODUCT_SIZE_KEY"),
                                bundle?.getString("PRODUCT_SKU_KEY"))
                    }

                } else {
                    binding.btnAddToCart.text =
                            resources.getString(R.string.generic_add_to_cart)

                    // A listener is attached only when both the product id and the SKU are
                    // present. A missing size is sent as an empty string.
                    val productId = bundle?.getString("product_id")
                    val productSku = bundle?.getString("PRODUCT_SKU_KEY")
                    if (productId != null && productSku != null) {
                        binding.btnAddToCart.setOnClickListener {
                            storeLocatorItemClickListener.addSCoreProductToCart(
                                    null,
                                    productId,
                                    bundle?.getInt("PRODUCT_QTY_KEY"),
                                    productSku,
                                    bundle?.getString("PRODUCT_SIZE_KEY") ?: ""
                            )
                        }
                    }
                }
            } else {
                // Pickup not allowed. BOPIS users get a BOPIS-specific unavailable message and may
                // be offered ship-to-home. Others get the plain unavailable text and no button.
                if (isBopis) {
                    binding.tvUnavailable.text =
                            resources.getString(R.string.store_locator_bopis_unavailable)

                    // In single-store-inventory mode the ship-to-home alternative is hidden.
                    if (!isSingleStoreInventory) {
                        binding.btnShipToHome.visibility = View.VISIBLE

                        if (fromCart) {
                            binding.btnShipToHome.text =
                                    resources.getString(R.string.store_locator_update_ship_to_home)

                            binding.btnShipToHome.setOnClickListener {
                                storeLocatorItemClickListener.editSCoreProductInCart(
                                        bundle?.getLong("CART_ENTRY_NUMBER"),
                                        null,
                                        bundle?.getString("product_id"),
                                        bundle?.getInt("PRODUCT_QTY_KEY"),
                                        bundle?.getString("PRODUCT_SIZE_KEY"),
                                        bundle?.getString("PRODUCT_SKU_KEY"))
                            }
                        } else {
                            binding.btnShipToHome.text =
                                    resources.getString(R.string.store_locator_ship_to_home)

                            val productId = bundle?.getString("product_id")
                            val productSku = bundle?.getString("PRODUCT_SKU_KEY")

                            if (productId != null && productSku != null) {
                                binding.btnShipToHome.setOnClickListener {
                                    storeLocatorItemClickListener.addSCoreProductToCart(
                                            null,
                                            productId,
                                            bundle?.getInt("PRODUCT_QTY_KEY"),
                                            productSku,
                                            bundle?.getString("PRODUCT_SIZE_KEY") ?: ""
                                    )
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

                // Every not-allowed case ends the same way: only the unavailable label is visible.
                binding.tvUnavailable.visibility = VISIBLE
                binding.tvAvailableTimeframe.visibility = GONE
                binding.tvAvailableTodayTimeframe.visibility = GONE
                binding.tvAvailable.visibility = GONE
                binding.btnAddToCart.visibility = GONE
            }
        } else {
            // Outside the ISA view, all availability and cart controls are hidden and the row
            // leads to the store detail through the arrow.
            binding.tvUnavailable.visibility = GONE
            binding.tvAvailableTimeframe.visibility = GONE
            binding.tvAvailableTodayTimeframe.visibility = GONE
            binding.btnAddToCart.visibility = GONE
            binding.btnShipToHome.visibility = GONE

            binding.ivRightArrow.visibility = VISIBLE
        }

        // The reservation flow replaces the arrow and the set-store controls with a selection
        // checkbox.
        if (isAppReservationFlow) {
            binding.viewDivider.visibility = VISIBLE
            binding.btnSetStore.visibility = GONE
            binding.clgMyStore.visibility = GONE

            binding.ivRightArrow.visibility = GONE

            // Tapping the row body clicks the checkbox, so body taps and checkbox taps both end up
            // in reservedStoreToggled.
            binding.clListItemBody.setOnClickListener {
                performSelectClicked(binding, it)
            }

            binding.cbResiSelectStore.visibility = VISIBLE

            // The banner logo is hidden first and shown again only when a dba value exists.
            binding.ivBannerLogo.visibility = GONE
            // The let block runs only for a non-null dba, which then picks both the logo drawable
            // and its spoken description.
            stores.get(position).classification?.dba?.let {
                binding.ivBannerLogo.visibility = VISIBLE
                binding.ivBannerLogo.setImageDrawable(BannerLogoUtil.getBannerLogo(context, it))
                binding.ivBannerLogo.contentDescription =
                        BannerLogoUtil.getBannerContentDescription(context, it)
            }

            // The checkbox state and its accessibility text are restored from the model each time
            // the row is bound.
            if (store.isStoreReserved.nullSafe()) {
                binding.cbResiSelectStore.isChecked = true
                binding.cbResiSelectStore.contentDescription =
                        resources.getString(R.string.store_locator_store_selected_ally)
            } else {
                binding.cbResiSelectStore.isChecked = false
                binding.cbResiSelectStore.contentDescription =
                        resources.getString(R.string.store_locator_store_unselected_ally)
            }

            // The listener captures the position at bind time and uses it to index stores when the
            // box is toggled.
            binding.cbResiSelectStore.setOnClickListener {
                reservedStoreToggled(this@StoreListResultsRecyclerViewAdapter, position, binding, it)
            }
        } else {
            // In my-store mode the row either marks itself as the preferred store or offers a
            // set-store button.
            if (isMyStore) {
                binding.viewDivider.visibility = GONE

                // The row counts as the preferred store when the saved preferred store id equals
                // this store's number.
                if (webServiceSharedPrefManager.preferredStoreId == store.storeNumber) {
                    binding.btnSetStore.visibility = GONE
                    binding.clgMyStore.visibility = VISIBLE

                    // The shop-store button appears only outside the ISA and reservation flows and
                    // when isShopStoreInventory is on for this context.
                    if (!isISAVersion && !isAppReservationFlow && context.isShopStoreInventory()) {
                        binding.btnShopStore.visibility = VISIBLE
                        binding.btnShopStore.setOnClickListener {
                            shopStoreInventoryClicked(this@StoreListResultsRecyclerViewAdapter, store, it)
                        }
                    }
                } else {
                    binding.clgMyStore.visibility = GONE
                    binding.btnSetStore.visibility = VISIBLE
                    binding.btnShopStore.visibility = GONE

                    // Without a store number, no set-store listener is attached.
                    if (store.storeNumber != null) {
                        binding.btnSetStore.setOnClickListener {
                            storeLocatorItemClickListener.setMyStoreClicked(fromPreferences, store, position)
                        }
                    }
                }
            } else {
                // Not in my-store mode: set-store and my-store controls are hidden and the divider
                // is shown.
                binding.viewDivider.visibility = VISIBLE
                binding.btnSetStore.visibility = GONE
                binding.clgMyStore.visibility = GONE
            }

            binding.ivRightArrow.visibility = VISIBLE

            // The detail callback gets a one-based index, so the first row sends 1.
            binding.clListItemBody.setOnClickListener {
                storeLocatorItemClickListener.onDetailClicked(bundle, store, position + 1)
            }

            // The selection checkbox belongs only to the reservation flow.
            binding.cbResiSelectStore.visibility = GONE
        }
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerViewItemStoreListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach every view of the row without
     * lookups.
     */
    class ViewHolder(val binding: RecyclerViewItemStoreListBinding) :
            RecyclerView.ViewHolder(binding.root)

    /**
     * Passes the store's name, not its number, to shopStoreInventory.
     */
    private inline fun shopStoreInventoryClicked(adapter: StoreListResultsRecyclerViewAdapter, store: StoreWS, view: View) {
        adapter.storeLocatorItemClickListener.shopStoreInventory(store.name)
    }

    /**
     * performClick toggles the checkbox and then runs its click listener, just as a direct tap
     * does.
     */
    private inline fun performSelectClicked(binding: RecyclerViewItemStoreListBinding, view: View) {
        binding.cbResiSelectStore.performClick()
    }

    /**
     * Reached after the checkbox has already toggled, so isChecked is the new state. Checking is
     * allowed while fewer than three stores are reserved: with a count of 2, a check succeeds and
     * the count becomes 3. With a count of 3, the box is unchecked again and the max-reached
     * callback fires.
     */
    private inline fun reservedStoreToggled(adapter: StoreListResultsRecyclerViewAdapter, position: Int, binding: RecyclerViewItemStoreListBinding, view: View) {
        if (view is AppCompatCheckBox && view.isChecked) {
            // at most three stores can be reserved at once
            if (adapter.reservedStoreCount < 3) {
                // The model is changed in place, and the listener then gets the whole list plus
                // the changed position.
                adapter.stores[position].isStoreReserved = true
                binding.cbResiSelectStore.contentDescription =
                        adapter.resources.getString(R.string.store_locator_store_selected_ally)

                adapter.reservedStoreCount++

                adapter.storeLocatorItemClickListener.reservedStoreDataChanged(
                        adapter.stores,
                        position
                )
            } else {
                // Undoes the toggle the click just made, so the box matches the model, which was
                // never changed.
                binding.cbResiSelectStore.isChecked = false
                adapter.storeLocatorItemClickListener.reservedStoreMaxReached()
            }
        } else {
            // Unchecking always clears the flag and lowers the count by one. A checkbox that is
            // not an AppCompatCheckBox also lands here.
            adapter.stores[position].isStoreReserved = false
            binding.cbResiSelectStore.contentDescription =
                    adapter.resources.getString(R.string.store_locator_store_unselected_ally)

            adapter.reservedStoreCount--

            adapter.storeLocatorItemClickListener.reservedStoreDataChanged(
                    adapter.stores,
                    position
            )
        }
    }
}
