/*
 * Drives the product page for a single sku. onViewCreated builds the presenter, reads the sku and
 * any out-of-stock placeholder from the arguments, wires the views and calls refreshProduct, which
 * asks the presenter for the product. The presenter answers through the View methods.
 * updateProductInfo stores pdp and rebuilds sizes, colourways and quantities, then asks for
 * carousel images, review statistics and the cart count, each returning through its own update
 * method. Clicks are wired through the ProductCorePDPFragment listener objects; the companion's
 * @JvmStatic handlers take the fragment as their first argument and change its state:
 * selectedSize, selectedStore, pickupInStore and quantity.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import java.util.Locale
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.analytics.models.TargetProductRecommendationsResponse
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentProductCorePdpBinding
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutPdpBopisChoiceNearbyStoresBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.adapters.PCoreColorWayAdapter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.adapters.PCoreImageCarouselAdapter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.adapters.PCoreSizeAdapter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.listener.OnFragmentViewModelListener
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.listener.OnPCoreColorWayRVListener
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.listener.SizeSelectionListener
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners.OnCarouselPDPListener
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reviewpage.ReviewDisplayActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.storage.models.PCorePDPError
import com.pelvarel.mobileapp.universalapplication.utils.LocationUtils
import com.pelvarel.mobileapp.universalapplication.utils.PCorePDPUtils.toColorWays
import com.pelvarel.mobileapp.universalapplication.utils.PermissionUtils
import com.pelvarel.mobileapp.universalapplication.utils.ProductSizeSystem
import com.pelvarel.mobileapp.webservice.models.CartAddWS
import com.pelvarel.mobileapp.webservice.models.KlarnaLearnMoreResponseWS
import com.pelvarel.mobileapp.webservice.models.PCoreColorWay
import com.pelvarel.mobileapp.webservice.models.PCorePDPSizeWS
import com.pelvarel.mobileapp.webservice.models.PCorePDPWS
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.models.WishListItemResponseWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError

/**
 * The product page: the product of the given sku with its images, colourways, sizes, quantity,
 * description, reviews and in-store pickup, and the add-to-cart button. The host activity shows the
 * shimmer, the errors and the barcode through the shared OnFragmentViewModelListener.
 */
class ProductCorePDPFragment : BaseFragment(), ProductCorePDPContract.View, SizeSelectionListener,
    OnPCoreColorWayRVListener, OnCarouselPDPListener {

    /**
     * Assigned only in setPresenter, which must happen before refreshProduct runs.
     */
    lateinit var presenter: ProductCorePDPContract.Presenter
    lateinit var binding: FragmentProductCorePdpBinding

    /**
     * Resolved lazily on first access, using the store, factory and extras providers built for
     * this fragment. Its first use is the shimmer call in refreshProduct.
     */
    private val listener: OnFragmentViewModelListener by ViewModelLazy(
        OnFragmentViewModelListener::class,
        ProductCorePDPFragmentViewModelStoreProvider(this)::invoke,
        ProductCorePDPFragmentViewModelFactoryProvider(this)::invoke,
        ProductCorePDPFragmentCreationExtrasProvider(null, this)::invoke
    )

    /**
     * Starts false and is set to true by onLinkClick before the location lookup; it is passed
     * straight to getLastLocation.
     */
    var askForLocation = false
    /**
     * Set once from the model's language code and kept across reloads, because the elvis operator
     * keeps the first non-null value.
     */
    var productSizeSystem: String? = null
    /**
     * Rebuilt on each updateProductInfo. onSizeSelected asks it for the size system currently
     * shown.
     */
    var rvSizeAdapter: PCoreSizeAdapter? = null

    private var sku: String? = null
    private var pdp: PCorePDPWS? = null
    /**
     * Matched again by id after each reload, so a size that is no longer offered becomes null.
     */
    private var selectedSize: PCorePDPSizeWS? = null
    /**
     * The chosen pickup store. It is cleared when pickup is unticked or when a refreshed store
     * list shows the store without the product.
     */
    private var selectedStore: SCoreStoreWS? = null
    private var pickupInStore = false
    /**
     * Quantities are 1-based, while spinner positions are 0-based: position = quantity - 1.
     */
    private var quantity = 1
    private var descriptionExpanded = false

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ProductCorePDPContract.Presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductCorePdpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is built on every view creation; setPresenter must fill the field before
        // refreshProduct below calls it.
        application?.let { ProductCorePDPPresenter(it, this) }
        sku = arguments?.getString(ARG_SKU)
        initViews()
        // The placeholder shows a title and price while loading and disables add to cart until
        // updateProductInfo sets it from inventory.
        arguments?.getParcelable<PCoreOutOfStock>(ARG_OUT_OF_STOCK)?.let { showOutOfStockProduct(it) }
        // Without a sku, nothing is loaded.
        sku?.let { refreshProduct(it, true) }
    }

    private fun initViews() {
        binding.btnAddToCart.setOnClickListener(ProductCorePDPFragmentClickListener(this, 1))
        binding.includeProductDescription.btnShowMoreLess.setOnClickListener(ProductCorePDPFragmentClickListener(this, 0))
        binding.includeProductReviews.clReviews.setOnClickListener(ProductCorePDPFragmentClickListener(this, 0))
        binding.includePdpFindInStore.btnPdpFindInStoreLink.setOnClickListener(ProductCorePDPFragmentClickListener(this, 2))
        binding.includePdpFindInStore.clBopisChoiceCallOut.btnBopisShowNearbyStores.setOnClickListener(ProductCorePDPFragmentClickListener(this, 1))
        binding.includePdpFindInStore.clBopisChoiceCallOut.tvBopisCalloutShipToMe.setOnClickListener(ProductCorePDPFragmentClickListener(this, 3))
        binding.includePdpFindInStore.clBopisChoiceCallOut.cbBopisPickupInStore.setOnCheckedChangeListener(ProductCorePDPFragmentCheckedChangeListener(this, 1))
        binding.includePdpTitle.imgPdpShare.setOnClickListener(ProductCorePDPFragmentClickListener(this, 4))
        binding.includePdpImage.ivFavorite.setOnClickListener(ProductCorePDPFragmentClickListener(this, 4))
        binding.includeSize.rvSizes.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.includePdpImage.rvProductColorList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.includeSize.tabLayoutSizeChart.addOnTabSelectedListener(ProductCorePDPFragmentSizeTabListener(binding.includeSize, this))
        // Pull to refresh passes initial as false, so the shimmer appears only if the sku differs
        // from the product on screen.
        binding.swipeContainer.setOnRefreshListener { sku?.let { refreshProduct(it, false) } }
    }

    /** Loads the product of the sku; an initial load shows the shimmer over the page. */
    fun refreshProduct(sku: String, initial: Boolean) {
        this.sku = sku
        // The shimmer and a cleared size happen on the first load, or when the sku differs from
        // the product on screen, as after a colourway switch. A refresh of the same sku keeps the
        // chosen size.
        if (initial || pdp?.style?.sku != sku) {
            selectedSize = null
            listener.showShimmer(sku)
        }
        presenter.getProduct(sku, !initial)
    }

    private fun showOutOfStockProduct(outOfStock: PCoreOutOfStock) {
        binding.includePdpTitle.tvProductTitle.text = outOfStock.name
        // The sale price wins; the list price is the fallback.
        binding.includePdpTitle.tvProductPrice.text = outOfStock.formattedSalePrice ?: outOfStock.formattedListPrice
        binding.btnAddToCart.isEnabled = false
    }

    override fun updateProductInfo(pdp: PCorePDPWS, contentImageURL: String) {
        if (!isAttached) return
        this.pdp = pdp
        // Stops the pull-to-refresh spinner whether or not this was a refresh.
        binding.swipeContainer.isRefreshing = false
        val price = pdp.style?.price
        with(binding.includePdpTitle) {
            tvProductTitle.text = pdp.model?.name
            // Missing parts are dropped; for example gender "Men" and colour "Black" give "Men ·
            // Black", and colour alone gives just "Black".
            tvProductDescription.text = listOfNotNull(pdp.model?.genders?.firstOrNull(), pdp.style?.color).joinToString(" · ")
            tvProductPrice.text = price?.formattedSalePrice ?: price?.formattedListPrice
            // The sale counts only when both prices exist and the sale price is lower. For
            // example, sale 79.99 against list 100 shows the list price struck beside it, while
            // equal prices hide it.
            val onSale = price?.salePrice != null && price.listPrice != null && price.salePrice!! < price.listPrice!!
            tvProductOriginalPrice.text = if (onSale) price?.formattedListPrice else null
            tvProductOriginalPrice.visibility = if (onSale) View.VISIBLE else View.GONE
        }
        with(binding.includeProductDescription) {
            // The style's description wins over the model's.
            tvViewPdpDetailDesc.text = pdp.style?.description ?: pdp.model?.description
            tvPdpNumber.text = pdp.style?.sku
        }
        val sizes = pdp.sizes.orEmpty()
        // The selection survives a reload by size id. indexOfFirst gives -1 when nothing matches
        // or no size was chosen, and getOrNull(-1) turns that into null. The same position then
        // goes to the adapter.
        val selectedPosition = sizes.indexOfFirst { it.id == selectedSize?.id }
        selectedSize = sizes.getOrNull(selectedPosition)
        productSizeSystem = productSizeSystem ?: pdp.model?.languageIsoCode?.getProductSizeSystem()
        val colorWays = pdp.styleVariants.orEmpty().toColorWays()
        // The adapter is rebuilt on each load with the current sizes, the selection and the
        // colourways.
        rvSizeAdapter = PCoreSizeAdapter(requireContext(), sizes, selectedPosition, pdp.style?.sku, colorWays, this)
        binding.includeSize.rvSizes.adapter = rvSizeAdapter
        // The size section is hidden for products without sizes.
        binding.includeSize.clPdpSize.visibility = if (sizes.isEmpty()) View.GONE else View.VISIBLE
        binding.includePdpImage.rvProductColorList.adapter =
            PCoreColorWayAdapter(requireContext(), pdp.style?.sku.ifNull(), selectedSize?.size.ifNull(), colorWays, this)
        updateQuantityOptions()
        // Add to cart is enabled only when the inventory flag is true after nullSafe; a missing
        // inventory disables it.
        binding.btnAddToCart.isEnabled = nullSafe(pdp.inventory?.inventoryAvailable)
        // Each of these requests comes back later through updateCarousel, updateReviewStatistics
        // and the cart-count callback.
        presenter.getCarouselImages(pdp.style?.sku.ifNull(), contentImageURL)
        presenter.getReviewStatisticsByProductId(pdp.model?.id ?: pdp.id.ifNull())
        presenter.getCartCount()
        // The host is told only after the page has been filled.
        listener.onUpdateProductInfo(pdp)
    }

    private fun updateQuantityOptions() {
        // The options are "1" to "10"; for example a quantity of 3 restores spinner position 2.
        val options = (1..MAX_QUANTITY).map { it.toString() }
        binding.spinnerQuantity.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, options)
        binding.spinnerQuantity.setSelection(quantity - 1)
    }

    override fun onSizeSelected(size: PCorePDPSizeWS?, variants: Array<PCoreColorWay>?, sku: String?) {
        selectedSize = size
        // The shown size follows whatever size system the size adapter currently uses.
        updateProductSizeUI(rvSizeAdapter?.currentSizeSystem(), size)
        size?.let {
            // Analytics gets 0.0 when the size has no sale price.
            presenter.sendAnalyticsSizeSelected(it.id.ifNull(), it.size.ifNull(), it.price?.salePrice ?: 0.0)
            // The price label changes only when the size has its own sale price.
            it.price?.formattedSalePrice?.let { price -> binding.includePdpTitle.tvProductPrice.text = price }
        }
        // With pickup chosen, the stores are asked again for the stock of the new size
        if (pickupInStore) findNearbyStores()
    }

    fun updateProductSizeUI(sizeSystem: ProductSizeSystem?, size: PCorePDPSizeWS?) {
        // The US and UK variants follow the system; a null or other system shows the base size
        // value.
        binding.includeSize.tvProductSize.text = when (sizeSystem) {
            ProductSizeSystem.US -> size?.sizeVariants?.us
            ProductSizeSystem.UK -> size?.sizeVariants?.uk
            else -> size?.size
        }
    }

    override fun onProductColorWaySelected(colorWay: PCoreColorWay) {
        presenter.sendAnalyticsColorwaySelected(colorWay)
        // The colourway's sku differs from the current one, so the shimmer shows and the chosen
        // size is cleared.
        refreshProduct(colorWay.sku, false)
    }

    override fun onCarouselScaleZoomChanged(view: View, isZoomed: Boolean) {
        // Pull to refresh is turned off while an image is zoomed, so panning it cannot start a
        // reload.
        binding.swipeContainer.isEnabled = !isZoomed
    }

    /**
     * The nearby-stores button is usable once a size is known (the stores are then asked for that
     * size's stock); without one, the "select a size" prompt shows.
     */
    fun manageNearbyStoresButton(sizeSelected: Boolean, storeId: String?, productId: String, sku: String?, productWebKey: String, latitude: Double, longitude: Double) {
        val choice = binding.includePdpFindInStore.clBopisChoiceCallOut
        // Without a size, the prompt shows and the button stays disabled.
        choice.tvBopisSelectStoreSize.visibility = if (sizeSelected) View.GONE else View.VISIBLE
        choice.btnBopisShowNearbyStores.isEnabled = sizeSelected
    }

    /** Asks for the user's location; the callback lists the stores near it (for the chosen size's stock). */
    private fun findNearbyStores() {
        // Nothing happens without a base activity.
        val activity = baseActivity ?: return
        val size = selectedSize
        // The callback receives whether the product has no sizes, plus the chosen size's id and
        // web key, which are null when no size is chosen, and the style sku.
        LocationUtils.getInstance().getLastLocation(activity, askForLocation, ProductCorePDPFragmentGetLocationCallback(
            this, pdp?.sizes.isNullOrEmpty(), size?.id, size?.productWebKey, pdp?.style?.sku))
    }

    /** Opens the device's settings page of this app, where location access is turned on. */
    fun launchDeviceLocationSetting() {
        // Nothing opens if no settings intent is available.
        PermissionUtils.getPermissionsPageIntent(context)?.let { startActivity(it) }
    }

    override fun showReturnedStores(stores: Boolean, radius: Int, nearbyStores: Array<SCoreStoreWS>, storeId: String?) {
        if (!isAttached) return
        val nearby = binding.includePdpFindInStore.clBopisChoiceCallOut.includePdpBopisNearbyStores
        // The list block follows the stores flag, even when the array holds entries.
        nearby.clPdpBopisNearbyStores.visibility = if (stores) View.VISIBLE else View.GONE
        // There are three fixed rows, and stores beyond the third are not shown. For example, two
        // stores show rows 1 and 2 and hide row 3.
        val rows = listOf(
            Triple(nearby.clStore1, nearby.tvBopisNearbyStoreName1, nearby.rbBopisNearbyStoreCheck1),
            Triple(nearby.clStore2, nearby.tvBopisNearbyStoreName2, nearby.rbBopisNearbyStoreCheck2),
            Triple(nearby.clStore3, nearby.tvBopisNearbyStoreName3, nearby.rbBopisNearbyStoreCheck3)
        )
        val distances = listOf(nearby.tvBopisNearbyStoreDistance1, nearby.tvBopisNearbyStoreDistance2, nearby.tvBopisNearbyStoreDistance3)
        rows.forEachIndexed { i, (row, name, check) ->
            val store = nearbyStores.getOrNull(i)
            row.visibility = if (store != null) View.VISIBLE else View.GONE
            name.text = store?.storeName
            distances[i].text = store?.formattedDistance
            // A store's box can be ticked only when that store reports the product available.
            check.isEnabled = store?.productAvailable.nullSafe()
            // The listener is removed before isChecked is set, so restoring the tick does not run
            // the store-choice handler.
            check.setOnCheckedChangeListener(null)
            // a store is ticked only while it has the product; a chosen one that no longer has it is let go
            val chosen = store != null && store.storeNumber == selectedStore?.storeNumber
            check.isChecked = chosen && check.isEnabled
            if (chosen && !check.isEnabled) selectedStore = null
            // The row index, which onNearbyStoresCheckedChanged reads back to pick the store from
            // the array.
            check.tag = i
            // The listener receives whether storeId is null, along with the full store array.
            check.setOnCheckedChangeListener(ProductCorePDPFragmentNearbyStoreCheckedChangeListener(this, nearbyStores, storeId == null, nearby, 0))
        }
        nearby.btnMoreStores.setOnClickListener(ProductCorePDPFragmentClickListener(this, 2))
    }

    override fun showNearbyStoresError() {
        if (!isAttached) return
        val choice = binding.includePdpFindInStore.clBopisChoiceCallOut
        // The error card shows and the store list is hidden.
        choice.clStoreError.visibility = View.VISIBLE
        choice.includePdpBopisNearbyStores.clPdpBopisNearbyStores.visibility = View.GONE
    }

    override fun updateStoreBarcode(barcode: Bitmap, storeId: String) {
        binding.includeBarcode.ivBarcodeImage.setImageBitmap(barcode)
        binding.includeBarcode.tvBarcodeNumber.text = storeId
        binding.includeBarcode.clPdpBarcode.visibility = View.VISIBLE
        // A barcode tap hands the bitmap and the store id to the host.
        binding.includeBarcode.cvBarcode.setOnClickListener { listener.onBarcodeClick(Pair(barcode, storeId)) }
    }

    override fun updateLoyaltyPoints(points: String, sku: String) {
        // Points that arrive for any sku other than the current one are ignored, for example a
        // late answer after a colourway switch.
        if (sku == this.sku) binding.tvEarnsText.text = points
    }

    override fun updateCurrentServerTime(productId: String, date: String, time: String) {}

    override fun updateCarousel(images: Array<String>, productId: String) {
        if (!isAttached) return
        // Each answer replaces the carousel adapter.
        binding.includePdpImage.productViewPager.adapter = PCoreImageCarouselAdapter(requireContext(), images, this)
    }

    override fun setKlarnaLearnMore(klarnaLearnMoreWS: KlarnaLearnMoreResponseWS) {}

    override fun showWishListItems(items: List<WishListItemResponseWS>, sku: String) {
        // The wish-list sheet is attached to this fragment's child fragment manager.
        if (isAttached) presenter.showWishListBottomSheet(childFragmentManager, items, sku)
    }

    override fun updateReviewStatistics(reviewCount: Int?, rating: Float?, contentImageURL: String) {
        if (!isAttached) return
        with(binding.includeProductReviews) {
            // The reviews row is hidden when the count is null or zero.
            clReviews.visibility = if ((reviewCount ?: 0) > 0) View.VISIBLE else View.GONE
            tvReviewsTotal.text = reviewCount?.toString()
            // Locale.US keeps a dot as the decimal mark whatever the device language; for example
            // 4.46 shows as "4.5".
            rating?.let { rsvReviewsRatingStars.averageRating = it; tvReviewsStarsAverage.text = String.format(Locale.US, "%.1f", it) }
        }
    }

    override fun displayProductRecommendations(recommendations: TargetProductRecommendationsResponse) {
        binding.includePdpRecommendations.clRecommendations.visibility =
            if (recommendations.recs.isNullOrEmpty()) View.GONE else View.VISIBLE
        presenter.sendAnalyticsProductRecommendationsList(recommendations.recs.orEmpty())
    }

    override fun dismissProductAddToCartProgressDialog() {
        dismissProgressDialog()
    }

    override fun handleError(error: WebServiceError, message: String, showAlert: Boolean?, finish: Boolean?) {
        // Stops the pull-to-refresh spinner on every error.
        binding.swipeContainer.isRefreshing = false
        // Only the alert path may finish the activity; otherwise the host shows the error.
        // initialPDP tells it whether any product had been loaded yet.
        if (showAlert.nullSafe()) {
            showErrorDialog(message)
            if (finish.nullSafe()) validatedActivity?.finish()
        } else {
            listener.showError(PCorePDPError(error, sku, initialPDP = pdp == null))
        }
    }

    override fun updateOutOfStock(error: WebServiceError, productId: String) {
        // An out-of-stock answer disables adding to cart, and the host shows the error the same
        // way as in handleError.
        binding.btnAddToCart.isEnabled = false
        listener.showError(PCorePDPError(error, productId, initialPDP = pdp == null))
    }

    private fun addToCart() {
        // Does nothing before a product has loaded.
        val product = pdp ?: return
        val size = selectedSize
        // A product with sizes needs one chosen first
        if (size == null && !product.sizes.isNullOrEmpty()) {
            // The prompt takes the place of the size label.
            binding.includeSize.tvProductSize.text = getString(R.string.native_shopping_pdp_bopis_select_size)
            return
        }
        // Spinner position 0 means quantity 1. coerceAtLeast turns a missing selection, where the
        // position is -1, into 1.
        quantity = (binding.spinnerQuantity.selectedItemPosition + 1).coerceAtLeast(1)
        // The store number is used only with pickup; "ship to me" sends an empty id, which ifEmpty
        // turns into null for CartAddWS.
        val storeId = if (pickupInStore) selectedStore?.storeNumber.ifNull() else ""
        showProgressDialogWithMessage(getString(R.string.native_shopping_pdp_adding_to_cart))
        // The chosen size's id is used, or the product id when the product has no sizes.
        presenter.addCartEntry(
            CartAddWS(size?.id ?: product.id.ifNull(), quantity, storeId.ifEmpty { null }),
            product.id.ifNull(), product.style?.sku.ifNull(), storeId, product.model?.name.ifNull(), "", product
        )
    }

    private fun toggleDescription() {
        descriptionExpanded = !descriptionExpanded
        // The label names the next action: "show less" once expanded.
        val label = getString(if (descriptionExpanded) R.string.native_shopping_pdp_show_less else R.string.native_shopping_pdp_show_more)
        val animator = ValueAnimator.ofInt(0, 1)
        // The fade size is 0 when expanded and the dimension when collapsed. The animator only
        // runs from 0 to 1, and its listener applies the label and the fade.
        animator.addListener(ProductCorePDPFragmentDescriptionAnimatorListener(this, binding.includeProductDescription, label,
            if (descriptionExpanded) 0 else resources.getDimensionPixelSize(R.dimen.pdp_description_fade_size)))
        animator.start()
    }

    companion object {
        private const val ARG_SKU = "ARG_SKU"
        private const val ARG_IS_FROM_PDP = "ARG_IS_FROM_PDP"
        private const val ARG_IS_FROM_PLP = "ARG_IS_FROM_PLP"
        private const val ARG_OUT_OF_STOCK = "ARG_OUT_OF_STOCK"
        /**
         * This bounds the quantity spinner to 1 through 10.
         */
        private const val MAX_QUANTITY = 10
        private const val STORE_COUNT = 3

        /**
         * Null flags are stored as their nullSafe value.
         */
        fun newInstance(sku: String?, isFromPdp: Boolean?, isFromPlp: Boolean?, outOfStock: PCoreOutOfStock?) =
            ProductCorePDPFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SKU, sku)
                    putBoolean(ARG_IS_FROM_PDP, isFromPdp.nullSafe())
                    putBoolean(ARG_IS_FROM_PLP, isFromPlp.nullSafe())
                    putParcelable(ARG_OUT_OF_STOCK, outOfStock)
                }
            }

        // Page views: the description's show more/less and the reviews row
        @JvmStatic
        fun onViewClick(fragment: ProductCorePDPFragment, view: View) {
            // The reviews row is the root of its include, so it carries the include's id
            when (view.id) {
                R.id.btn_show_more_less -> fragment.toggleDescription()
                // Matched by the include root's id, because the reviews row is that root.
                fragment.binding.includeProductReviews.root.id -> {
                    fragment.presenter.sendRatingsAndReviewsCellTappedAnalytics(fragment.sku.ifNull())
                    // The review screen gets the model id, or the sku when the model id is null.
                    fragment.startActivity(Intent(fragment.requireContext(), ReviewDisplayActivity::class.java)
                        .putExtra("review_product_id", fragment.pdp?.model?.id ?: fragment.sku))
                }
            }
        }

        // Buttons: add to cart and show or hide the nearby stores
        @JvmStatic
        fun onButtonClick(fragment: ProductCorePDPFragment, view: View) {
            when (view.id) {
                R.id.btn_add_to_cart -> fragment.addToCart()
                R.id.btn_bopis_show_nearby_stores -> {
                    fragment.presenter.sendShowAndHideNearByStoresAnalyticsOnClick()
                    val nearby = fragment.binding.includePdpFindInStore.clBopisChoiceCallOut.includePdpBopisNearbyStores.clPdpBopisNearbyStores
                    // Each tap flips the list between shown and hidden.
                    nearby.visibility = if (nearby.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
        }

        // Links: find the product in a store (by the chosen size) and more stores
        @JvmStatic
        fun onLinkClick(fragment: ProductCorePDPFragment, view: View) {
            // Only the more-stores link sends analytics. Every call allows the location prompt and
            // then looks up stores.
            if (view.id == R.id.btn_more_stores) fragment.presenter.sendMoreStoresAnalyticsOnClick()
            fragment.askForLocation = true
            fragment.findNearbyStores()
        }

        // Labels: "ship to me" leaves in-store pickup
        @JvmStatic
        fun onLabelClick(fragment: ProductCorePDPFragment, view: View) {
            // Unticking the pickup box ends in-store pickup.
            fragment.binding.includePdpFindInStore.clBopisChoiceCallOut.cbBopisPickupInStore.isChecked = false
        }

        // Icons: share and the wish list
        @JvmStatic
        fun onIconClick(fragment: ProductCorePDPFragment, view: View) {
            // Icon taps are ignored until a product has loaded.
            val pdp = fragment.pdp ?: return
            when (view.id) {
                // For example, sku ABC123 shares the path "/product/ABC123.html".
                R.id.img_pdp_share -> fragment.presenter.shareProduct(fragment.requireContext(), pdp.model?.name.ifNull(), "/product/${pdp.style?.sku}.html")
                // The wish list uses the chosen size's id, or the style sku when no size is
                // chosen.
                R.id.iv_favorite -> fragment.presenter.getWishListEntries(fragment.selectedSize?.id ?: pdp.style?.sku.ifNull(), pdp.style?.sku.ifNull())
            }
        }

        @JvmStatic
        fun onSwitchCheckedChanged(fragment: ProductCorePDPFragment, compoundButton: CompoundButton, isChecked: Boolean) {
            // A switch is treated exactly like the pickup checkbox.
            onCheckboxCheckedChanged(fragment, compoundButton, isChecked)
        }

        // Pick up in store: the nearby stores holding the chosen size are listed
        @JvmStatic
        fun onCheckboxCheckedChanged(fragment: ProductCorePDPFragment, compoundButton: CompoundButton, isChecked: Boolean) {
            // Unticking clears the chosen store. Ticking sends analytics and runs the same store
            // lookup as the find-in-store link.
            fragment.pickupInStore = isChecked
            if (!isChecked) fragment.selectedStore = null
            else {
                fragment.presenter.sendPickUpAtAnalyticsOnClick()
                onLinkClick(fragment, compoundButton)
            }
        }

        @JvmStatic
        fun onQuantityOptionClick(fragment: ProductCorePDPFragment, quantityOptionsRange: String, view: View) {
            // The option text must be a number; for example "4" selects position 3. Non-numeric
            // text is ignored.
            quantityOptionsRange.toIntOrNull()?.let { fragment.binding.spinnerQuantity.setSelection(it - 1) }
        }

        @JvmStatic
        fun onQuantityRangeClick(fragment: ProductCorePDPFragment, quantityOptionsRange: String, view: View) {
            // For example, the range "1-10" keeps "10" and selects position 9. Text without a dash
            // is used whole.
            onQuantityOptionClick(fragment, quantityOptionsRange.substringAfterLast('-'), view)
        }

        @JvmStatic
        fun onAlertButtonClick(fragment: ProductCorePDPFragment, dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
        }

        // One nearby store chosen: the others are cleared and it becomes the pickup store
        @JvmStatic
        fun onNearbyStoresCheckedChanged(fragment: ProductCorePDPFragment, stores: Array<SCoreStoreWS>, useLocation: Boolean,
                                         binding: LayoutPdpBopisChoiceNearbyStoresBinding, compoundButton: CompoundButton, isChecked: Boolean) {
            // Only ticks act. The unticks caused below come back here and stop.
            if (!isChecked) return
            // A box without an int tag is ignored.
            val index = compoundButton.tag as? Int ?: return
            // An index past the array's end makes the chosen store null.
            fragment.selectedStore = stores.getOrNull(index)
            // This makes the three boxes behave like a radio group: every box other than the
            // tapped one is unticked.
            listOf(binding.rbBopisNearbyStoreCheck1, binding.rbBopisNearbyStoreCheck2, binding.rbBopisNearbyStoreCheck3)
                .filter { it !== compoundButton }.forEach { it.isChecked = false }
            onNearbyStoresOptionCheckedChanged(fragment, stores, useLocation, binding, compoundButton, isChecked)
        }

        @JvmStatic
        fun onNearbyStoresOptionCheckedChanged(fragment: ProductCorePDPFragment, stores: Array<SCoreStoreWS>, useLocation: Boolean,
                                               binding: LayoutPdpBopisChoiceNearbyStoresBinding, compoundButton: CompoundButton, isChecked: Boolean) {
            // Analytics is sent only for a tick.
            if (isChecked) fragment.presenter.sendOtherStoresAnalyticsOnClick()
        }
    }
}
