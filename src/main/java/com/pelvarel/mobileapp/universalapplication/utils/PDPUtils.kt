/*
 * Helpers for the product detail page: price and error text, store lists for the where-to-buy
 * screen, size-system labels, category text, recommendation models and sellable-unit lookup.
 * Stores are classified by the procedure code of their first SKU procedure, compared
 * case-insensitively with the SkuProcedureMode values. The header builder and the per-mode list
 * builders share that rule. Several functions return an empty list, -1 or null for missing input
 * instead of throwing.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.webservice.models.PriceWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.pelvarel.mobileapp.analytics.models.TargetRecommendationProduct
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isBlankOrNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.Triplet
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.models.ProductDetail
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.ProductCorePDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.HeaderModel
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.webservice.models.OriginalPriceWS
import com.pelvarel.mobileapp.webservice.models.ProductImageWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchWS
import com.pelvarel.mobileapp.webservice.models.ProductSellableUnitWS
import com.pelvarel.mobileapp.webservice.models.SizeBySizeSystemWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.models.StoreWS
import com.pelvarel.mobileapp.webservice.services.WebService


/**
 * Appends a newline to displayMessage, followed by the first error's httpCode and code joined by a
 * dot; only the first entry of errorList is read.
 */
fun buildErrorWithCode(displayMessage: String, e: WebServiceError?): String {
    return StringBuilder(displayMessage).append('\n').append(e?.errorList?.get(0)?.httpCode)
        .append('.')
        .append(e?.errorList?.get(0)?.code).toString()
}

/**
 * Returns the formattedValue of the price whose priceType equals countryCode; when several prices
 * match, the last one wins. A value that starts with a zero amount in one of the listed forms,
 * such as "€ 0,00" or "NOK 0", is returned as an empty string.
 */
fun List<PriceWS>?.getFormattedPriceForReservation(countryCode: String): String {
    var formattedPrice = ""
    if (this != null) {
        for (priceWS in this) {
            if (priceWS.priceType != null && priceWS.priceType!! == countryCode) {
                formattedPrice = priceWS.formattedValue.ifNull()
            }
        }
    }

    return if (!formattedPrice.startsWith("0") && !formattedPrice.startsWith("€ 0") && !formattedPrice.startsWith(
            "£ 0"
        ) && !formattedPrice.startsWith("NOK 0")
    ) {
        formattedPrice
    } else {
        ""
    }
}

/**
 * Prefixes "76" only to strings of exactly five characters, so "12345" becomes "7612345"; a string
 * of any other length is returned unchanged.
 */
fun String.setStoreDivision(): String {
    return if (this.length == 5) {
        "76$this"
    } else {
        this
    }
}


object PDPUtils {

    private const val E_CARD = "ECARD"
    private const val G_CARD = "GCARD"
    private const val RETURN_LABEL = "URETGRD"

    const val FORM_TO_KEY = "TO"
    const val FORM_FROM_KEY = "FROM"
    const val FORM_MESSAGE_KEY = "MESSAGE"
    const val FORM_EMAIL_KEY = "EMAIL"
    const val FORM_PRICE_KEY = "PRICE"

    /**
     * Does nothing when activity is null. When isFeatureDCTNativeCountry is false, it opens the
     * web PDP in a custom tab; otherwise it starts ProductCorePDPActivity, but only when the
     * current SKU is not blank.
     */
    fun openWebOrNativePDP(pdpModel: PDPModel, stock: PCoreOutOfStock? = null, activity: AppCompatActivity?, customTabsManager: CustomTabsManager,
                           isReservationOnly: Boolean? = false, isLaunch: Boolean? = false) {
        activity?.let {
            if (!it.isFeatureDCTNativeCountry()) {
                val baseUrl: String = WebService.getBaseUrl(it).ifNull()
                val fleuLink = activity.getString(R.string.url_fleu_pdp)
                val sdkId = LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(it))

                // The lang placeholder gets the locale code derived from the manifest site id, and
                // productId gets the current SKU. The finished URL is appended to the base URL and
                // passed to showUrl twice.
                val replacements = mapOf("lang" to sdkId, "productId" to pdpModel.currentSku)
                val pdpUrl = baseUrl + fleuLink.formatWithMap(replacements)
                customTabsManager.showUrl(it, pdpUrl, pdpUrl)
            } else {
                val sku = pdpModel.currentSku.ifNull()
                if (sku.isNotNullOrBlank()) {
                    it.startActivity(ProductCorePDPActivity.newIntent(it, sku, isLaunch.nullSafe(), isReservationOnly.nullSafe(), stock))
                }
            }
        }
    }

    /**
     * Builds one flat adapter list that mixes HeaderModel rows and StoreWS rows, with each group
     * header inserted right before the first store of its group. A null context yields an empty
     * list.
     */
    fun getHeaderItemAdapterInOrder(context: Context?, storeWS: StoreFinderSearchPageWS): List<Any> {
        val whereToBuyWSList = ArrayList<Any>()
        if (context == null) return whereToBuyWSList
        val headerFcfs = HeaderModel(context.getString(R.string.native_shopping_pdp_fcfs_title), "")
        val headerSweepStake = HeaderModel(context.getString(R.string.native_shopping_pdp_sweepstakes_title), "")
        val headerAppReservation = HeaderModel(context.getString(R.string.native_shopping_pdp_reservation), context.getString(R.string.native_shopping_pdp_wtb_reserve))
        // Stores are grouped by the procedure code of their first SKU procedure, sorted descending
        // as strings, so "2" (app reservation) comes before "1" (sweepstakes) and "0" (first come
        // first served). A store with an empty skusProcedures list has a null procedure code.
        storeWS.stores?.sortedByDescending { it.skusProcedures?.firstOrNull()?.procedure }?.let { list ->
            list.forEach { store ->
                val procedureCode = store.skusProcedures?.firstOrNull()?.procedure

                // The sort makes each code a contiguous run, so the contains check adds a header
                // only at the start of its run. sortedByDescending puts null codes last, so stores
                // without a procedure code come after all grouped stores and get no header.
                when {
                    procedureCode.equals(SkuProcedureMode.FCFS.toString(), true) -> {
                        if (!whereToBuyWSList.contains(headerFcfs)) { whereToBuyWSList.add(headerFcfs) }
                    }
                    procedureCode.equals(SkuProcedureMode.SWEEPSTAKES.toString(), true) -> {
                        if (!whereToBuyWSList.contains(headerSweepStake)) { whereToBuyWSList.add(headerSweepStake) }
                    }
                    procedureCode.equals(SkuProcedureMode.APP_RESERVATION.toString(), true) -> {
                        if (!whereToBuyWSList.contains(headerAppReservation)) { whereToBuyWSList.add(headerAppReservation) }
                    }
                }

                // Every store is added, whether or not its code matched a header.
                whereToBuyWSList.add(store)
            }
        }
        return whereToBuyWSList
    }

    /**
     * Keeps, in input order, the stores whose first SKU procedure matches the mode, ignoring case.
     * Stores with null or empty skusProcedures are skipped, and a null stores list gives an empty
     * list.
     */
    private fun getListForProcedure(whereToBuyWS: StoreFinderSearchPageWS, skuProcedureMode: SkuProcedureMode): List<StoreWS> {
        val storeWSList = ArrayList<StoreWS>()
        whereToBuyWS.stores?.let { stores ->
            stores.forEach { store ->
                store.skusProcedures?.let { skusProcedures ->
                    if (skusProcedures.isNotEmpty() && skusProcedures[0].procedure.ifNull().equals(skuProcedureMode.toString(), true)) { storeWSList.add(store) }
                }
            }
        }
        return storeWSList
    }

    fun getFirstComeFirstStoreList(whereToBuyWS: StoreFinderSearchPageWS): List<StoreWS> = getListForProcedure(whereToBuyWS, SkuProcedureMode.FCFS)

    fun getSweepStakesStoreList(whereToBuyWS: StoreFinderSearchPageWS): List<StoreWS> = getListForProcedure(whereToBuyWS, SkuProcedureMode.SWEEPSTAKES)

    fun getAppReservationStoreList(whereToBuyWS: StoreFinderSearchPageWS): List<StoreWS> {
        return getListForProcedure(whereToBuyWS, SkuProcedureMode.APP_RESERVATION)
    }

    /**
     * Uses the same first-procedure test as getAppReservationStoreList and stops at the first
     * match. A null stores list, or a store with null skusProcedures, counts as false.
     */
    fun isReservableStoresExist(whereToBuyWS: StoreFinderSearchPageWS): Boolean {
        return whereToBuyWS.stores?.any {
            it.skusProcedures?.let { skusProcedures ->
                skusProcedures.isNotEmpty() && skusProcedures[0].procedure.ifNull().equals(SkuProcedureMode.APP_RESERVATION.toString(), true)
            } ?: false
        } ?: false
    }

    private fun getSellableUnitFromSellableUnitCodeForProductNotRequiredSize(detail: ProductDetail?): ProductSellableUnitWS? {
        return getSellableUnitFromSellableUnitCodeForProduct(detail, null)
    }

    /**
     * "ECARD123" gives "EGIFTCARD", "GCARD123" gives "GIFTCARD", and an empty or non-gift-card SKU
     * gives an empty string. The E_CARD check runs first, so a SKU that contains both markers
     * counts as an e-gift card.
     */
    fun getGiftCardType(sku: String): String {
        return if(sku.isNotEmpty() && isGiftCard(sku))
        {
            if(sku.contains(E_CARD))
                "EGIFTCARD"
            else "GIFTCARD"
        }
        else ""
    }

    /**
     * Looks up the sellable unit by the current variant's code alone and returns that unit's code,
     * or null when no unit matches.
     */
    fun setProductIdFromSellableUnitCodeForProductNotRequiredSize(detail: ProductDetail?): String? = getSellableUnitFromSellableUnitCodeForProductNotRequiredSize(detail)?.code

    /**
     * Joins category, or brand when category is blank, to subcategory with the bullet string, then
     * appends the one-per-customer notice for launches. Category Shoes with subcategory Running
     * gives "Shoes <bullet> Running", and a blank category with brand Acme gives "Acme <bullet>
     * Running". When category and brand are both blank, only the subcategory remains, with no
     * bullet.
     */
    fun buildCategory(context: Context?, category: String?, subcategory: String?, brand: String?, isLaunch: Boolean = false): String {
        val builder = StringBuilder()
        if (category.isNotNullOrBlank()) builder.append(category) else if (brand.isNotNullOrBlank()) builder.append(brand)
        if ((category.isNotNullOrBlank() && subcategory.isNotNullOrBlank()) || (subcategory.isNotNullOrBlank() && brand.isNotNullOrBlank())) { builder.append(" ${context?.getString(R.string.generic_bullet)} ") }
        if (subcategory.isNotNullOrBlank()) builder.append(subcategory)
        if (isLaunch) { builder.append(" ${context?.getString(R.string.generic_bullet)} ${context?.getString(R.string.generic_limit_one_per_customer)}") }
        return builder.toString()
    }

    /**
     * Converts each recommendation into a ProductSearchWS, in the same order. Only the fields a
     * recommendation carries are filled; the rest are set to null.
     */
    fun buildProductRecommendations(productRecommendations: List<TargetRecommendationProduct>): List<ProductSearchWS> {
        val yourMayAlsoLikeProductList = ArrayList<ProductSearchWS>()
        // Each price string loses its first character before parsing, so "$12.50" becomes 12.5. A
        // blank, null or unparsable value becomes 0.0, while the unparsed string is still kept as
        // the text value.
        productRecommendations.forEach {
            val pdpUrl = it.url
            // The recommendation's fields go to the search model's names (code, prices, images, name, flags, url)
            yourMayAlsoLikeProductList.add(ProductSearchWS(
                    baseOptions = null,
                    baseProduct = it.productCode,
                    code = it.productCode,
                    description = null,
                    displayCountDownTimer = null,
                    freeShipping = null,
                    images = listOf(ProductImageWS(null, null, it.imageUrl)),
                    isNewProduct = it.isNew,
                    isSaleProduct = it.onSale,
                    launchProduct = it.isLaunch,
                    name = it.name,
                    originalPrice = OriginalPriceWS(null, it.listPrice, null,
                            if (it.listPrice.isNotNullOrBlank()) it.listPrice?.substring(1)?.toDoubleOrNull() ?: 0.0 else 0.0),
                    price = PriceWS(null, it.price, null,
                            if (it.price.isNotNullOrBlank()) it.price?.substring(1)?.toDoubleOrNull() ?: 0.0 else 0.0),
                    priceNet = PriceWS(null, it.priceNet, null,
                            if (it.priceNet.isNotNullOrBlank()) it.priceNet?.substring(1)?.toDoubleOrNull() ?: 0.0 else 0.0),
                    reviewRatings = null,
                    recaptchaOn = null,
                    riskified = null,
                    shipToAndFromStore = null,
                    sku = it.productCode,
                    skuExclusions = null,
                    stock = null,
                    url = pdpUrl,
                    volumePricesFlag = null,
                    width = null,
                    leagueName = null,
                    variantOptions = null
            ))
        }
        return yourMayAlsoLikeProductList
    }

    /**
     * Returns true for more than one size, or for exactly one size whose value is not blank. A
     * lone blank size, or a missing variant or size list, means no size has to be chosen.
     */
    fun isSizeRequiredForProduct(detail: ProductDetail?): Boolean {
        val sizeValue = detail?.currentVariant?.sizes
        return (sizeValue != null && (sizeValue.size > 1 || (sizeValue.size == 1 && sizeValue[0].size.isNotNullOrBlank())))
    }

    /**
     * Blank values are skipped separately for each system, so the three lists can differ in
     * length, and an index in one list need not match the same entry in another list or in the
     * input.
     */
    fun getSizeSystemLists(list: List<SizeBySizeSystemWS>?): Triplet<List<String>, List<String>, List<String>> {
        val systemsOfMeasurementEU = ArrayList<String>()
        val systemsOfMeasurementUK = ArrayList<String>()
        val systemsOfMeasurementUS = ArrayList<String>()

        list?.forEach {
            if (it.eu.isNotNullOrBlank()) { systemsOfMeasurementEU.add(it.eu.ifNull()) }
            if (it.uk.isNotNullOrBlank()) { systemsOfMeasurementUK.add(it.uk.ifNull()) }
            if (it.us.isNotNullOrBlank()) { systemsOfMeasurementUS.add(it.us.ifNull()) }
        }

        return Triplet.create(systemsOfMeasurementEU, systemsOfMeasurementUK, systemsOfMeasurementUS)
    }

    /**
     * Returns the index of the first entry for which areSizesEqual holds, or -1 when either
     * argument is null or nothing matches.
     */
    fun getPositionOfSelectedSize(list: List<SizeBySizeSystemWS>?, selectedSize: SizeBySizeSystemWS?): Int {
        if (list != null && selectedSize != null) {
            for (i in list.indices) {
                val currentSize = list[i]
                if (currentSize.areSizesEqual(selectedSize)) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * US and UK are matched ignoring case; any other region, including a missing one, falls back
     * to EU.
     */
    fun getProductSelectedSizeSystem(selectedSize: SizeBySizeSystemWS): ProductSizeSystem {
        val sizingRegion = selectedSize.selectedRegion.ifNull()
        var currentSize = ProductSizeSystem.EU
        if (sizingRegion.equals("US", true)) { currentSize = ProductSizeSystem.US }
        else if (sizingRegion.equals("UK", true)) { currentSize = ProductSizeSystem.UK }
        return currentSize
    }

    /**
     * Builds the visible label for the chosen size: region EU with eu 42 gives the EU tab label
     * followed by " 42". An unrecognised region is returned as it is.
     */
    fun getProductSelectedSize(context: Context, selectedSize: SizeBySizeSystemWS?): String {
        val sizingRegion = selectedSize?.selectedRegion.ifNull()
        var productSelectedSize = sizingRegion
        if (sizingRegion.equals("EU", true)) { productSelectedSize = "${context.getString(R.string.reservation_entry_select_size_tab_system_eu)} ${selectedSize?.eu}" }
        else if (sizingRegion.equals("US", true)) { productSelectedSize = "${context.getString(R.string.reservation_entry_select_size_tab_system_us)} ${selectedSize?.us}" }
        else if (sizingRegion.equals("UK", true)) { productSelectedSize = "${context.getString(R.string.reservation_entry_select_size_tab_system_uk)} ${selectedSize?.uk}" }
        return productSelectedSize
    }

    /**
     * Maps a visible size-system tab label to its accessibility label by exact comparison with the
     * localised strings; any other text is returned unchanged.
     */
    fun getRegionNameContentDescription(context: Context, region: String): String {
        val regionDescription = when {
            region == context.getString(R.string.reservation_entry_select_size_tab_system_eu) -> { context.getString(R.string.reservation_entry_select_size_tab_system_eu_a11y) }
            region == context.getString(R.string.reservation_entry_select_size_tab_system_uk) -> { context.getString(R.string.reservation_entry_select_size_tab_system_uk_a11y) }
            region == context.getString(R.string.reservation_entry_select_size_tab_system_us) -> { context.getString(R.string.reservation_entry_select_size_tab_system_us_a11y) }
            else -> { region }
        }
        return regionDescription
    }

    /**
     * Follows the same branching as getProductSelectedSize but uses the accessibility labels, for
     * screen readers.
     */
    fun getProductSelectedSizeContentDescription(context: Context, selectedSize: SizeBySizeSystemWS?): String {
        val sizingRegion = selectedSize?.selectedRegion.ifNull()
        var productSelectedSize = sizingRegion
        if (sizingRegion.equals("EU", true)) { productSelectedSize = "${context.getString(R.string.reservation_entry_select_size_tab_system_eu_a11y)} ${selectedSize?.eu}" }
        else if (sizingRegion.equals("US", true)) { productSelectedSize = "${context.getString(R.string.reservation_entry_select_size_tab_system_us_a11y)} ${selectedSize?.us}" }
        else if (sizingRegion.equals("UK", true)) { productSelectedSize = "${context.getString(R.string.reservation_entry_select_size_tab_system_uk_a11y)} ${selectedSize?.uk}" }
        return productSelectedSize
    }

    /**
     * A blank sellableUnitCodeAndroid falls back to the current variant's code. Every attribute of
     * every sellable unit is scanned with no early exit, so the result is the last unit with an
     * attribute id equal to the code, ignoring case. Nothing matches while the current variant's
     * code is blank, even when an explicit code is passed.
     */
    fun getSellableUnitFromSellableUnitCodeForProduct(detail: ProductDetail?, sellableUnitCodeAndroid: String?): ProductSellableUnitWS? {
        val sellableUnitCode = if (sellableUnitCodeAndroid.isBlankOrNull()) detail?.currentVariant?.code else sellableUnitCodeAndroid
        var resultSellableUnit: ProductSellableUnitWS? = null
        detail?.productDetail?.sellableUnits?.forEachIndexed { index, u ->
            u.attributes.let {
                it?.forEach { attributeWS ->
                    val id = attributeWS.id.ifNull()
                    if (detail.currentVariant?.code.isNotNullOrBlank() && (id.equals(sellableUnitCode, true))) {
                        resultSellableUnit = detail.productDetail.sellableUnits?.get(index)
                    }
                }
            }
        }
        return resultSellableUnit
    }

    /**
     * toString returns the raw code, so a mode can be compared directly with procedure values from
     * the service. The string order of these codes also sets the group order in
     * getHeaderItemAdapterInOrder.
     */
    enum class SkuProcedureMode(private val value: String) {
        FCFS("0"),
        SWEEPSTAKES("1"),
        APP_RESERVATION("2");

        override fun toString(): String = value
    }

    /**
     * These checks are case-sensitive substring tests; isGiftCard accepts either card marker.
     */
    fun isPhysicalGiftCard(sku: String): Boolean
    {
        return sku.contains(G_CARD)
    }

    fun isReturnLabel(sku: String): Boolean
    {
        return sku.contains(RETURN_LABEL)
    }

    fun isGiftCard(productCodeResult: String?): Boolean
    {
        return productCodeResult?.contains(E_CARD).nullSafe() || productCodeResult?.contains(G_CARD).nullSafe()
    }

}
