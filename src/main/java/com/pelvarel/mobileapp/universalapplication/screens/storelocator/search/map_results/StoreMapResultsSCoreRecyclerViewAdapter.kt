/*
 * Shows store search results as map cards in a RecyclerView, choosing for each row which address
 * lines, availability labels and buttons appear. Flags that pick those branches are read once, at
 * construction, from the launching Bundle and from the Context. Store data goes in through
 * setStoreSearchDataList, and rows only refresh after notifyStoreDataSetChanged, because the
 * setter does not notify. Binding first resets text, then runs an availability branch and a
 * preferred-store branch, wiring click listeners that pass the store and the Bundle's product
 * values to StoreLocatorItemClickListener. Scaling callbacks from ScalingRecyclerView store the
 * snapped index and factor, then rebind every row.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.map_results

import android.content.Context
import android.content.res.Resources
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
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemStoreMapBinding
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorItemClickListener
import com.pelvarel.mobileapp.universalapplication.utils.isBopis
import com.pelvarel.mobileapp.universalapplication.utils.isMyStore
import com.pelvarel.mobileapp.universalapplication.utils.isShopStoreInventory
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.pelvarel.mobileapp.widgets.ScalingRecyclerView
import timber.log.Timber

/**
 * The bundle may be null; every flag below then takes nullSafe's value for a missing Boolean, and
 * every product value read later is null.
 */
class StoreMapResultsSCoreRecyclerViewAdapter(
    val context: Context,
    private val bundle: Bundle?,
    private val storeLocatorItemClickListener: StoreLocatorItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ScalingRecyclerView.OnScalingRecyclerViewListener {

    var stores: List<SCoreStoreWS> = emptyList()
    /**
     * Read once here, so later changes to the Bundle never reach these flags. isISAVersion gates
     * the whole availability section of each card; when it is false, all availability labels and
     * cart buttons are hidden.
     */
    private var isISAVersion: Boolean = bundle?.getBoolean("STORE_LOCATOR_IS_ISA_VERSION_KEY").nullSafe()
    private val isSingleStoreInventory: Boolean = bundle?.getBoolean("STORE_LOCATOR_SINGLE_STORE_INVENTORY").nullSafe()
    private var fromCart: Boolean = bundle?.getBoolean("STORE_LOCATOR_FROM_CART").nullSafe()
    private var fromPreferences: Boolean = bundle?.getBoolean("STORE_LOCATOR_FROM_PREFERENCES").nullSafe()

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val resources: Resources = context.resources
    private val localeEncode = LocaleUtils.getLocaleEncode(context)
    /**
     * Kept so that the preferred store id is read again on every bind, so a store chosen after the
     * adapter was built shows as the user's store on the next rebind.
     */
    private val webServiceSharedPrefManager = WebServiceSharedPrefManager(context)
    /**
     * These three Context checks run once at construction and stay fixed for the adapter's
     * lifetime.
     */
    private val isBopis = context.isBopis()
    private val isMyStore = context.isMyStore()
    private val isShopStoreInventory = context.isShopStoreInventory()
    /**
     * Set only by onViewScaling; they start at a factor of 1 and the first item.
     */
    private var scalingFactor = 1f
    private var indexCurrentViewSnapped = 0

    /**
     * The row count follows the current list, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = stores.size

    /**
     * Rebinds every row; call it after setStoreSearchDataList, which only swaps the list.
     */
    fun notifyStoreDataSetChanged() {
        notifyDataSetChanged()
    }

    /**
     * Only this adapter's own ViewHolder is bound; any other holder type is left untouched.
     * stores[position] expects position to be below stores.size.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val binding = holder.binding
            val storeModel = stores[position]

            // Text fields are cleared first and set only when the data is present, so a recycled
            // holder keeps no text from a previously bound store.
            binding.tvStoreTitle.text = ""
            binding.tvStoreStreetAddress.text = ""
            binding.tvCityState.text = ""
            binding.tvCityState.contentDescription = null
            binding.tvDistance.text = ""
            if (isNotNullOrBlank(storeModel.storeName)) {
                // The number in the title is one-based: position 0 with the name "Main" fills
                // storeNumber with "1".
                binding.tvStoreTitle.text =
                    resources.getString(R.string.store_locator_store_name).formatWithMap(mapOf(
                        "storeNumber" to (position + 1).toString(),
                        "storeName" to storeModel.storeName))
            }

            if (isNotNullOrBlank(storeModel.addressLine1)) {
                binding.tvStoreStreetAddress.text = storeModel.addressLine1.toTitleCase()
            }

            // The full city/state/zip format needs all three values. Without a state it drops to
            // city and zip, and with neither pattern matched the view stays empty.
            if (isNotNullOrBlank(storeModel.city) && isNotNullOrBlank(storeModel.state) && isNotNullOrBlank(storeModel.zipCode)) {
                // The visible text upper-cases the state code with the app locale. The content
                // description uses stateName and the zip passed through formatSpacingNumbers, so
                // it is spoken differently from the text on screen.
                binding.tvCityState.text =
                    resources.getString(R.string.generic_city_state_zipcode).formatWithMap(mapOf(
                        "city" to storeModel.city.toTitleCase(),
                        "state" to storeModel.state?.uppercase(localeEncode),
                        "zipCode" to storeModel.zipCode))
                binding.tvCityState.contentDescription =
                    "${storeModel.city} ${storeModel.stateName} ${storeModel.zipCode.formatSpacingNumbers()}"
            }
            else if (isNotNullOrBlank(storeModel.city) && isNotNullOrBlank(storeModel.zipCode)) {
                binding.tvCityState.text =
                    resources.getString(R.string.generic_city_zip).formatWithMap(mapOf(
                        "city" to storeModel.city.toTitleCase(),
                        "zipCode" to storeModel.zipCode))
                binding.tvCityState.contentDescription = "${storeModel.city} ${storeModel.zipCode.formatSpacingNumbers()}"
            }

            if (isNotNullOrBlank(storeModel.formattedDistance)) {
                // The distance string is upper-cased with the same locale used for the state code.
                binding.tvDistance.text = storeModel.formattedDistance.toString()
                    .uppercase(localeEncode)
            }

            // A store eligible for pick-up is split by its delivery mode code. A code containing
            // "-today" shows the today label and add-to-cart when isBopis is on, or only the plain
            // available label when it is off. A code ending in "-standard" shows the 5 to 6 day
            // label only when isBopis is on. Anything else shows the unavailable label.
            if (isISAVersion) {
                if (storeModel.eligibleForBopis.nullSafe()) {
                    // This is a contains check, so "-today" may sit anywhere in the code; the
                    // standard case below must end the code.
                    if (storeModel.deliveryMode?.code?.contains("-today").nullSafe()) {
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
                    } else if (storeModel.deliveryMode?.code?.endsWith("-standard").nullSafe() && isBopis) {
                        binding.tvAvailableTimeframe.apply {
                            text = resources.getString(R.string.generic_bopis_available_5_6_days)
                            visibility = View.VISIBLE
                        }
                        binding.tvAvailableTodayTimeframe.visibility = View.GONE
                        binding.tvAvailable.visibility = View.GONE
                        binding.btnAddToCart.visibility = View.VISIBLE
                        binding.tvUnavailable.visibility = View.GONE
                    } else {
                        binding.tvUnavailable.text = resources.getString(R.string.store_locator_unavailable_in_store)
                        binding.btnShipToHome.visibility = View.GONE
                        binding.tvUnavailable.visibility = View.VISIBLE
                        binding.tvAvailableTimeframe.visibility = View.GONE
                        binding.tvAvailableTodayTimeframe.visibility = View.GONE
                        binding.tvAvailable.visibility = View.GONE
                        binding.btnAddToCart.visibility = View.GONE
                    }
                    // Ship to home is hidden for every eligible store, whichever branch above ran.
                    binding.btnShipToHome.visibility = View.GONE

                    // From the cart, the button edits the existing entry, and every product value
                    // is read from the Bundle at click time, nulls included.
                    if (fromCart) {
                        binding.btnAddToCart.text = resources.getString(R.string.store_locator_update_cart)
                        binding.btnAddToCart.setOnClickListener {
                            storeLocatorItemClickListener.editSCoreProductInCartCore(storeModel, bundle?.getString("product_id"),
                                bundle?.getInt("PRODUCT_QTY_KEY"), bundle?.getString("PRODUCT_SIZE_KEY"),
                                bundle?.getString("PRODUCT_SKU_KEY"))
                        }
                    } else {
                        binding.btnAddToCart.text = resources.getString(R.string.generic_add_to_cart)
                        // Id, SKU and size are captured at bind time, and the listener is attached
                        // only when all three are present; the quantity is still read at click
                        // time.
                        val productId = bundle?.getString("product_id")
                        val productSku = bundle?.getString("PRODUCT_SKU_KEY")
                        val productSize = bundle?.getString("PRODUCT_SIZE_KEY")
                        if (productId != null && productSku != null && productSize != null) {
                            binding.btnAddToCart.setOnClickListener {
                                storeLocatorItemClickListener.addSCoreProductToCart(storeModel, productId,
                                    bundle?.getInt("PRODUCT_QTY_KEY"),
                                    productSku, productSize)
                            }
                        }
                    }
                } else {
                    // An ineligible store offers ship to home only when isBopis is on and the
                    // screen is not for single-store inventory.
                    if (isBopis) {
                        binding.tvUnavailable.text = resources.getString(R.string.store_locator_bopis_unavailable)
                        if (!isSingleStoreInventory) {
                            binding.btnShipToHome.visibility = View.VISIBLE
                            // From the cart the button gets the update label and edits the cart
                            // entry with no store, which ships it.
                            if (fromCart) {
                                binding.btnShipToHome.text = resources.getString(R.string.store_locator_update_ship_to_home)
                                binding.btnShipToHome.setOnClickListener {
                                    storeLocatorItemClickListener.editSCoreProductInCartCore(null, bundle?.getString("product_id"),
                                        bundle?.getInt("PRODUCT_QTY_KEY"), bundle?.getString("PRODUCT_SIZE_KEY"),
                                        bundle?.getString("PRODUCT_SKU_KEY"))
                                }
                            } else {
                                binding.btnShipToHome.text = resources.getString(R.string.store_locator_ship_to_home)
                                val productId = bundle?.getString("product_id")
                                val productSku = bundle?.getString("PRODUCT_SKU_KEY")
                                val productSize = bundle?.getString("PRODUCT_SIZE_KEY")
                                if (productId != null && productSku != null && productSize != null) {
                                    binding.btnShipToHome.setOnClickListener {
                                        storeLocatorItemClickListener.addSCoreProductToCart(null, productId,
                                            bundle?.getInt("PRODUCT_QTY_KEY"),
                                            productSku, productSize)
                                    }
                                }
                            }
                        } else {
                            binding.btnShipToHome.visibility = View.GONE
                        }
                    } else {
                        binding.tvUnavailable.text = resources.getString(R.string.store_locator_unavailable_in_store)
                        binding.btnShipToHome.visibility = View.GONE
                    }
                    // Whatever the branch above, an ineligible store always shows the unavailable
                    // label and hides add-to-cart and both availability timeframes.
                    binding.tvUnavailable.visibility = View.VISIBLE
                    binding.tvAvailableTimeframe.visibility = View.GONE
                    binding.tvAvailableTodayTimeframe.visibility = View.GONE
                    binding.tvAvailable.visibility = View.GONE
                    binding.btnAddToCart.visibility = View.GONE
                }
            } else {
                // Outside ISA mode, no availability label or cart button shows on any card.
                binding.tvUnavailable.visibility = View.GONE
                binding.tvAvailableTimeframe.visibility = View.GONE
                binding.tvAvailableTodayTimeframe.visibility = View.GONE
                binding.btnAddToCart.visibility = View.GONE
                binding.btnShipToHome.visibility = View.GONE
            }

            // The preferred-store section hides the divider. For example, a preferred id "12345"
            // matches both store number "12345" and "0012345", because its length is 5.
            if (isMyStore) {
                binding.viewDivider.visibility = View.GONE
                // A 5-character preferred id also matches store numbers ending with it
                if (webServiceSharedPrefManager.preferredStoreId == storeModel.storeNumber ||
                    (checkForNull(webServiceSharedPrefManager.preferredStoreId?.length) == 5 && storeModel.storeNumber
                        ?.endsWith(webServiceSharedPrefManager.preferredStoreId.ifNull()).nullSafe())
                ) {
                    binding.btnSetStore.visibility = View.GONE
                    binding.clgMyStore.visibility = View.VISIBLE

                    // The shop-store button shows only on the preferred store's card outside ISA
                    // mode, and only when store inventory shopping is on.
                    if (!isISAVersion && isShopStoreInventory) {
                        binding.btnShopStore.visibility = View.VISIBLE
                        binding.btnShopStore.setOnClickListener {
                            storeLocatorItemClickListener.shopStoreInventory(storeModel.storeNumber)
                        }
                    }
                } else {
                    binding.clgMyStore.visibility = View.GONE
                    binding.btnSetStore.visibility = View.VISIBLE
                    binding.btnShopStore.visibility = View.GONE
                    // This passes the zero-based position, while the detail click below passes
                    // position + 1, the same number shown in the title.
                    binding.btnSetStore.setOnClickListener {
                        storeLocatorItemClickListener.setMyStoreSCoreClicked(fromPreferences, storeModel, position)
                    }
                }
            } else {
                // Without the preferred-store feature, the divider shows and neither the set-store
                // button nor the my-store group appears.
                binding.viewDivider.visibility = View.VISIBLE
                binding.btnSetStore.visibility = View.GONE
                binding.clgMyStore.visibility = View.GONE
            }

            // The whole card body opens the detail view and forwards the launching Bundle
            // unchanged.
            binding.clMapItemBody.setOnClickListener {
                storeLocatorItemClickListener.onDetailClicked(bundle, storeModel, position + 1)
            }

            // Both resi buttons are always hidden on this map card.
            binding.btnResiSelect.visibility = View.GONE
            binding.btnResiUnselect.visibility = View.GONE
        }
    }

    /**
     * Each scaling callback stores the snapped index and factor, logs the factor, and rebinds
     * every row.
     */
    override fun onViewScaling(indexCurrentViewSnapped: Int, scalingFactor: Float) {
        Timber.d("scaling factor is $scalingFactor")
        this.indexCurrentViewSnapped = indexCurrentViewSnapped
        this.scalingFactor = scalingFactor
        notifyDataSetChanged()
    }

    fun setStoreSearchDataList(searchStoreData: List<SCoreStoreWS>) {
        stores = searchStoreData
    }

    /**
     * The item is inflated with the parent for its layout params but is not attached to it,
     * because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerViewItemStoreMapBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The holder only carries the view binding; all view state is set in onBindViewHolder.
     */
    class ViewHolder(val binding: RecyclerViewItemStoreMapBinding) : RecyclerView.ViewHolder(binding.root)
}
