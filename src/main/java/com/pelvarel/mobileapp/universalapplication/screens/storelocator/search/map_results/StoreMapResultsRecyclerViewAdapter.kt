/*
 * Binds a list of StoreWS search results into store cards for a map results list. It fills in the
 * name, address and distance text, then chooses which availability, cart, my-store and reservation
 * controls each card shows. Flags are read once from the optional Bundle when the adapter is
 * built: reservation flow, ISA version, single-store inventory, from cart and from preferences.
 * Together with context checks for BOPIS and my-store, they pick the branch taken in
 * onBindViewHolder. Callers set the list through setStoreSearchDataList or the public stores
 * property, then call notifyStoreDataSetChanged, which recounts reserved stores before rebinding.
 * Button taps go to StoreLocatorItemClickListener, usually with product values read from the same
 * Bundle at tap time.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.map_results

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemStoreMapBinding
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorItemClickListener
import com.pelvarel.mobileapp.universalapplication.utils.BannerLogoUtil
import com.pelvarel.mobileapp.universalapplication.utils.isBopis
import com.pelvarel.mobileapp.universalapplication.utils.isMyStore
import com.pelvarel.mobileapp.universalapplication.utils.isShopStoreInventory
import com.pelvarel.mobileapp.webservice.models.StoreWS
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.pelvarel.mobileapp.widgets.ScalingRecyclerView.OnScalingRecyclerViewListener
import timber.log.Timber

/**
 * Also acts as OnScalingRecyclerViewListener, so the scaling list can report the snapped item and
 * its scale back to this adapter.
 */
class StoreMapResultsRecyclerViewAdapter(
    private val context: Context,
    private val bundle: Bundle?,
    private val storeLocatorItemClickListener: StoreLocatorItemClickListener
) : RecyclerView.Adapter<StoreMapResultsRecyclerViewAdapter.ViewHolder>(),
    OnScalingRecyclerViewListener {

    /**
     * Written only by onViewScaling, together with scalingFactor below.
     */
    private var indexCurrentViewSnapped = 0
    /**
     * Public and replaceable directly; assigning it neither notifies observers nor updates
     * reservedStoreCount.
     */
    var stores = emptyList<StoreWS>()
    private var scalingFactor = 1f
    /**
     * nullSafe turns the nullable Boolean from a possibly absent bundle into a plain Boolean that
     * the if checks can use; these flags are read once here, so later bundle changes don't reach
     * them.
     */
    private var isAppReservationFlow = bundle?.getBoolean("IsAppReservationFlow").nullSafe()
    private var isISAVersion = bundle?.getBoolean("STORE_LOCATOR_IS_ISA_VERSION_KEY").nullSafe()
    private val isSingleStoreInventory = bundle?.getBoolean("STORE_LOCATOR_SINGLE_STORE_INVENTORY").nullSafe()
    private var fromCart = bundle?.getBoolean("STORE_LOCATOR_FROM_CART").nullSafe()
    private var fromPreferences = bundle?.getBoolean("STORE_LOCATOR_FROM_PREFERENCES").nullSafe()
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val resources: Resources = context.resources
    /**
     * Locale used to uppercase the short region code and the distance text.
     */
    private val localeEncode = LocaleUtils.getLocaleEncode(context)
    /**
     * Supplies preferredStoreId, which is compared with each store's storeNumber to find the
     * user's own store.
     */
    private val webServiceSharedPrefManager = WebServiceSharedPrefManager(context)
    private val isBopis = context.isBopis()
    private val isMyStore = context.isMyStore()
    /**
     * Evaluated at construction while stores is still the empty list, so it starts at 0.
     * notifyStoreDataSetChanged recomputes it from the current list, and the reservation buttons
     * add or subtract one.
     */
    private var reservedStoreCount = stores.filter { it.isStoreReserved == true }.size

    override fun getItemCount(): Int {
        return stores.size
    }

    /**
     * Recounts before rebinding so the three-store cap on the select button sees the new list; for
     * example, a list with two reserved stores leaves room for exactly one more.
     */
    fun notifyStoreDataSetChanged() {
        reservedStoreCount = stores.filter { it.isStoreReserved == true }.size
        notifyDataSetChanged()
    }

    /**
     * Runs on every scaling callback and rebinds all items through notifyDataSetChanged, not just
     * the snapped one.
     */
    override fun onViewScaling(indexCurrentViewSnapped: Int, scalingFactor: Float) {
        Timber.d("scaling factor is $scalingFactor")
        this.indexCurrentViewSnapped = indexCurrentViewSnapped
        this.scalingFactor = scalingFactor
        notifyDataSetChanged()
    }

    /**
     * Only swaps the list. Callers then need notifyStoreDataSetChanged so the reserved count and
     * the views catch up.
     */
    fun setStoreSearchDataList(searchStoreData: List<StoreWS>){
        stores = searchStoreData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        return ViewHolder(RecyclerViewItemStoreMapBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val vmStore = stores[position]
            // Clears recycled text first, so a card never keeps a previous store's name, address
            // or distance when this store lacks those fields.
            tvStoreTitle.text = ""
            tvStoreStreetAddress.text = ""
            tvCityState.text = ""
            tvCityState.contentDescription = null
            tvDistance.text = ""
            if (vmStore.displayName.isNotNullOrBlank()) {
                // The label number is position plus one, so the first card reads 1, the same
                // number passed to onDetailClicked.
                tvStoreTitle.text = resources.getString(R.string.store_locator_store_name).formatWithMap(
                    mapOf(
                        "storeNumber" to "${position + 1}".toString(),
                        "storeName" to vmStore.displayName
                    )
                )
            }
            // Distance is set only inside this block, so a store with no address shows an empty
            // distance even when formattedDistance is present.
            if (vmStore.address != null) {
                if (vmStore.address?.line1.isNotNullOrBlank()) {
                    tvStoreStreetAddress.text = vmStore.address?.line1.toTitleCase()
                }
                // The full form needs town, short region code and postal code. If only the region
                // code is missing, the city-zip form is used instead; without a town or postal
                // code, the line stays empty.
                if (vmStore.address?.town.isNotNullOrBlank()
                    && vmStore.address?.region?.isocodeShort.isNotNullOrBlank()
                    && vmStore.address?.postalCode.isNotNullOrBlank()
                ) {
                    tvCityState.text = resources.getString(R.string.generic_city_state_zipcode).formatWithMap(
                        mapOf(
                            "city" to vmStore.address?.town.toTitleCase(),
                            "state" to vmStore.address?.region?.isocodeShort?.uppercase(localeEncode),
                            "zipCode" to vmStore.address?.postalCode
                        )
                    )
                    // The spoken text uses the full region name rather than the short code, with
                    // the postal code passed through formatSpacingNumbers.
                    tvCityState.contentDescription = "${vmStore.address?.town} ${vmStore.address?.region?.name} ${vmStore.address?.postalCode.formatSpacingNumbers()}"
                } else if (vmStore.address?.town.isNotNullOrBlank()
                    && vmStore.address?.postalCode.isNotNullOrBlank()
                ) {
                    tvCityState.text = resources.getString(R.string.generic_city_zip).formatWithMap(
                        mapOf(
                            "city" to vmStore.address?.town.toTitleCase(),
                            "zipCode" to vmStore.address?.postalCode
                        )
                    )
                    tvCityState.contentDescription = "${vmStore.address?.town} ${vmStore.address?.postalCode.formatSpacingNumbers()}"
                }
                if (vmStore.formattedDistance.isNotNullOrBlank()) {
                    tvDistance.text = vmStore.formattedDistance.toString().uppercase(localeEncode)
                }
            }

            // Availability and cart controls are worked out only in the ISA version; the outer
            // else branch hides them otherwise.
            if (isISAVersion) {
                if (vmStore.storePickUpAllowed.nullSafe()) {
                    // A delivery code containing -today counts as same day. With BOPIS, the today
                    // timeframe and add-to-cart button show; without it, only the plain available
                    // label does.
                    if (vmStore.deliveryMode?.code?.contains("-today").nullSafe()) {
                        if (isBopis) {
                            tvAvailableTodayTimeframe.visibility = View.VISIBLE
                            tvAvailableTimeframe.visibility = View.GONE
                            tvAvailable.visibility = View.GONE
                            btnAddToCart.visibility = View.VISIBLE
                        } else {
                            tvAvailable.visibility = View.VISIBLE
                            tvAvailableTodayTimeframe.visibility = View.GONE
                            tvAvailableTimeframe.visibility = View.GONE
                            btnAddToCart.visibility = View.GONE
                        }
                        tvUnavailable.visibility = View.GONE
                    } else if (vmStore.deliveryMode?.code?.endsWith("-standard").nullSafe() && isBopis) {
                            tvAvailableTimeframe.text = resources.getString(R.string.generic_bopis_available_5_6_days)
                            tvAvailableTimeframe.visibility = View.VISIBLE
                            tvAvailableTodayTimeframe.visibility = View.GONE
                            tvAvailable.visibility = View.GONE
                            btnAddToCart.visibility = View.VISIBLE
                            tvUnavailable.visibility = View.GONE
                    } else {
                        if (vmStore.deliveryMode == null) {
                            tvAvailable.visibility = View.VISIBLE
                            tvAvailableTodayTimeframe.visibility = View.GONE
                            tvAvailableTimeframe.visibility = View.GONE
                            btnAddToCart.visibility = View.GONE
                            tvUnavailable.visibility = View.GONE
                        } else {
                            tvUnavailable.text = resources.getString(R.string.store_locator_unavailable_in_store)
                            btnShipToHome.visibility = View.GONE
                            tvUnavailable.visibility = View.VISIBLE
                            tvAvailableTimeframe.visibility = View.GONE
                            tvAvailableTodayTimeframe.visibility = View.GONE
                            tvAvailable.visibility = View.GONE
                            btnAddToCart.visibility = View.GONE
                        }
                    }
                    // Ship-to-home stays hidden whenever pickup is allowed, whichever delivery
                    // branch ran above.
                    btnShipToHome.visibility = View.GONE
                    // From the cart, the button edits the existing entry instead of adding one.
                    // The entry number and product fields are read from the bundle when the button
                    // is tapped.
                    if (fromCart) {
                        btnAddToCart.text = resources.getString(R.string.store_locator_update_cart)
                        btnAddToCart.setOnClickListener {
                            val entryNumber = bundle?.getLong("CART_ENTRY_NUMBER")
                            val productId = bundle?.getString("product_id")
                            val qty = bundle?.getInt("PRODUCT_QTY_KEY")
                            val size = bundle?.getString("PRODUCT_SIZE_KEY")
                            val sku = bundle?.getString("PRODUCT_SKU_KEY")
                            storeLocatorItemClickListener.editSCoreProductInCart(entryNumber, null, productId, qty, size, sku)
                        }
                    } else {
                        btnAddToCart.text = resources.getString(R.string.generic_add_to_cart)
                        val productId = bundle?.getString("product_id")
                        val sku = bundle?.getString("PRODUCT_SKU_KEY")

                        // Product id and SKU are read at bind time, and this branch sets a
                        // listener only when both are present.
                        if (productId != null && sku != null) {
                            btnAddToCart.setOnClickListener {
                                val qty = bundle?.getInt("PRODUCT_QTY_KEY")
                                // Size falls back to an empty string, while qty stays nullable and
                                // is passed on as is.
                                val size = bundle?.getString("PRODUCT_SIZE_KEY") ?: ""
                                storeLocatorItemClickListener.addSCoreProductToCart(null, productId, qty, sku, size)
                            }
                        }
                    }
                } else {
                    // Pickup is not allowed here. With BOPIS, the card offers ship-to-home unless
                    // this is a single-store inventory search; without BOPIS, it only says the
                    // product is unavailable in store.
                    if (isBopis) {
                        tvUnavailable.text = resources.getString(R.string.store_locator_bopis_unavailable)
                        if (!isSingleStoreInventory) {
                            btnShipToHome.visibility = View.VISIBLE
                            // Same split as add-to-cart above: from the cart, the button edits the
                            // entry; otherwise it adds the product, and only when the id and SKU
                            // exist.
                            if (fromCart) {
                                btnShipToHome.text = resources.getString(R.string.store_locator_update_ship_to_home)
                                btnShipToHome.setOnClickListener {
                                    val entryNumber = bundle?.getLong("CART_ENTRY_NUMBER")
                                    val productId = bundle?.getString("product_id")
                                    val qty = bundle?.getInt("PRODUCT_QTY_KEY")
                                    val size = bundle?.getString("PRODUCT_SIZE_KEY")
                                    val sku = bundle?.getString("PRODUCT_SKU_KEY")
                                    storeLocatorItemClickListener.editSCoreProductInCart(entryNumber, null, productId, qty, size, sku)
                                }
                            } else {
                                btnShipToHome.text = resources.getString(R.string.store_locator_ship_to_home)
                                val productId = bundle?.getString("product_id")
                                val sku = bundle?.getString("PRODUCT_SKU_KEY")
                                if (productId != null && sku != null) {
                                    btnShipToHome.setOnClickListener {
                                        val qty = bundle?.getInt("PRODUCT_QTY_KEY")
                                        val size = bundle?.getString("PRODUCT_SIZE_KEY") ?: ""
                                        storeLocatorItemClickListener.addSCoreProductToCart(null, productId, qty, sku, size)
                                    }
                                }
                            }
                        } else {
                            btnShipToHome.visibility = View.GONE
                        }
                    } else {
                        tvUnavailable.text = resources.getString(R.string.store_locator_unavailable_in_store)
                        btnShipToHome.visibility = View.GONE
                    }
                    // Every case where pickup isn't allowed ends with the unavailable label
                    // showing and the availability texts and add-to-cart button hidden.
                    tvUnavailable.visibility = View.VISIBLE
                    tvAvailableTimeframe.visibility = View.GONE
                    tvAvailableTodayTimeframe.visibility = View.GONE
                    tvAvailable.visibility = View.GONE
                    btnAddToCart.visibility = View.GONE
                }
            } else {
                tvUnavailable.visibility = View.GONE
                tvAvailableTimeframe.visibility = View.GONE
                tvAvailableTodayTimeframe.visibility = View.GONE
                btnAddToCart.visibility = View.GONE
                btnShipToHome.visibility = View.GONE
            }

            // The reservation flow swaps the set-store and my-store controls for select/unselect
            // reservation buttons and a banner logo.
            if (isAppReservationFlow) {
                viewDivider.visibility = View.VISIBLE
                btnSetStore.visibility = View.GONE
                clgMyStore.visibility = View.GONE

                // The banner logo is shown only when the store has a dba classification. Otherwise
                // the view is hidden and cleared.
                ivBannerLogo.visibility = View.GONE
                ivBannerLogo.contentDescription = null
                ivBannerLogo.setImageDrawable(null)
                stores[position].classification?.dba?.let { dba ->
                    ivBannerLogo.visibility = View.VISIBLE
                    ivBannerLogo.contentDescription = BannerLogoUtil.getBannerContentDescription(context, dba)
                    ivBannerLogo.setImageDrawable(BannerLogoUtil.getBannerLogo(context, dba))
                }

                // The visible button mirrors isStoreReserved on each bind; exactly one of the pair
                // shows.
                if (vmStore.isStoreReserved.nullSafe()) {
                    btnResiUnselect.visibility = View.VISIBLE
                    btnResiSelect.visibility = View.GONE
                } else {
                    btnResiSelect.visibility = View.VISIBLE
                    btnResiUnselect.visibility = View.GONE
                }

                // At most three stores can be reserved at once
                btnResiSelect.setOnClickListener {
                    // The cap uses the adapter-wide count, not a fresh recount. With three stores
                    // already reserved, a tap changes nothing here and calls
                    // reservedStoreMaxReached.
                    if (reservedStoreCount < 3) {
                        btnResiUnselect.visibility = View.VISIBLE
                        btnResiSelect.visibility = View.GONE
                        // The lambda captures the position from bind time and changes the shared
                        // StoreWS, so the flag survives rebinding. The whole list goes to the
                        // listener along with that position.
                        stores[position].isStoreReserved = true
                        reservedStoreCount += 1
                        storeLocatorItemClickListener.reservedStoreDataChanged(stores, position)
                    } else {
                        storeLocatorItemClickListener.reservedStoreMaxReached()
                    }
                }

                btnResiUnselect.setOnClickListener {
                    btnResiSelect.visibility = View.VISIBLE
                    btnResiUnselect.visibility = View.GONE
                    stores[position].isStoreReserved = false
                    // Only reserved stores show this button, so each decrement pairs with an
                    // earlier select, or with a reserved flag counted in
                    // notifyStoreDataSetChanged.
                    reservedStoreCount -= 1
                    storeLocatorItemClickListener.reservedStoreDataChanged(stores, position)
                }
            } else {
                if (isMyStore) {
                    viewDivider.visibility = View.GONE
                    // When the store matches the preferred store id from shared preferences, the
                    // card shows the my-store group instead of the set-store button.
                    if (webServiceSharedPrefManager.preferredStoreId == vmStore.storeNumber) {
                        btnSetStore.visibility = View.GONE
                        clgMyStore.visibility = View.VISIBLE
                        // isAppReservationFlow is always false in this branch, so the result
                        // depends on the ISA flag and the shop-store-inventory setting.
                        if (!isISAVersion && !isAppReservationFlow && context.isShopStoreInventory()) {
                            btnShopStore.visibility = View.VISIBLE
                            btnShopStore.setOnClickListener {
                                storeLocatorItemClickListener.shopStoreInventory(vmStore.name)
                            }
                        }
                    } else {
                        clgMyStore.visibility = View.GONE
                        btnSetStore.visibility = View.VISIBLE
                        btnShopStore.visibility = View.GONE
                        btnSetStore.setOnClickListener {
                            // Passes the 0-based position, unlike onDetailClicked below, which
                            // receives position plus one.
                            storeLocatorItemClickListener.setMyStoreClicked(fromPreferences, vmStore, position)
                        }
                    }
                } else {
                    viewDivider.visibility = View.VISIBLE
                    btnSetStore.visibility = View.GONE
                    clgMyStore.visibility = View.GONE
                }

                clMapItemBody.setOnClickListener {
                    // Tapping the card body opens details only outside the reservation flow. It
                    // passes the construction bundle and the card's displayed number.
                    storeLocatorItemClickListener.onDetailClicked(bundle, vmStore, position + 1)
                }
                // Outside the reservation flow, both reservation buttons are hidden on every bind.
                btnResiSelect.visibility = View.GONE
                btnResiUnselect.visibility = View.GONE
            }
        }
    }

    /**
     * Holds the generated binding, so onBindViewHolder reaches each view by name.
     */
    class ViewHolder(val binding: RecyclerViewItemStoreMapBinding) : RecyclerView.ViewHolder(binding.root)

}
