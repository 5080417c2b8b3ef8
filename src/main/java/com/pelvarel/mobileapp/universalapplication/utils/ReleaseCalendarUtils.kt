/*
 * Maps release-calendar product records into out-of-stock, reservation-result and product-detail
 * models, and sorts, groups and splits lists of those products. The two extension functions and
 * constructPdpModel each copy fields from one product into a builder or record, filling gaps with
 * defaults. The parse and separate methods start a coroutine on the main dispatcher, do the list
 * work on the default dispatcher, and then hand the result back on the main thread through a
 * callback. separateReleases changes each product's launched and reserved flags and its launch
 * timestamp, and its own sorts read that timestamp.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult.models.LaunchReservationResultModel
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.CountryUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.Triplet
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.widgets.SimpleSectionedRecyclerViewAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet

/**
 * Copies four fields into a new record; the product's style becomes the record's color and its
 * price becomes formattedSalePrice.
 */
fun ReleaseCalendarProductWS.outOfStock(): PCoreOutOfStock {
    return PCoreOutOfStock().also {
        it.name = this.name
        it.gender = this.gender
        it.color = this.style
        it.formattedSalePrice = this.price
    }
}


/**
 * Builds a model only when the reservation status is in 3 until 12, which is 3 to 11, and the
 * reservation has a product id; status 3 builds one, while 2 or 12 returns null, as does a null
 * receiver.
 */
fun ReleaseCalendarProductWS?.toLaunchReservationResultModel(
    context: Context
): LaunchReservationResultModel? {
    if (this == null) return null
    this.reservation?.statusCode?.let { status ->
        if (status.toInt() in 3 until 12) {

            this.reservation?.productId?.let { upc ->

                val launchReservationResultModel =
                    LaunchReservationResultModel.LaunchReservationResultModelBuilder(
                        upc
                    )
                // Optional fields are set only when present and not blank, so the builder keeps
                // its own value for the rest.
                if (this.id.isNotNullOrBlank()) {
                    launchReservationResultModel.setProductSku(this.id)
                }

                if (this.gender.isNotNullOrBlank()) {
                    launchReservationResultModel.setProductGender(this.gender)
                }

                if (this.style.isNotNullOrBlank()) {
                    launchReservationResultModel.setProductStyle(this.style)
                }

                if (this.name.isNotNullOrBlank()) {
                    launchReservationResultModel.setProductName(this.name)
                }

                if (this.image.isNotNullOrBlank()) {
                    launchReservationResultModel.setCurrentProductImage(this.image)
                }

                if (this.reservation != null) {
                    launchReservationResultModel.setEventReservationInfo(this.reservation)
                }

                val productInStoreOnly =
                    this.reservation?.flags?.storeOnly

                // storeOnly is passed through as it is, even when the reservation or its flags are
                // null.
                launchReservationResultModel.setProductInStoreOnly(productInStoreOnly)
                launchReservationResultModel.setProductReserved(this.isProductReserved)

                // skuLaunchDate and pdpLink here are the receiver product's own properties, and
                // they are set even when null.
                launchReservationResultModel.setProductSkuLaunchDate(skuLaunchDate)
                launchReservationResultModel.setProductPDPLink(pdpLink)

                // The two date strings are built only when a launch date exists: first the visible
                // text, then the content-description form.
                skuLaunchDate?.let {
                    launchReservationResultModel.setProductUpcomingReleaseDate(
                        ReleaseCalendarUtils.getStringSkuLaunchDate(
                            context,
                            it,
                            false,
                            this.isProductLaunched
                        )
                    )
                    launchReservationResultModel.setProductUpcomingReleaseDateContentDescription(
                        ReleaseCalendarUtils.getStringSkuLaunchDate(
                            context,
                            it,
                            true,
                            this.isProductLaunched
                        )
                    )
                }

                return launchReservationResultModel.build()

            }
        }
    }
    return null
}

object ReleaseCalendarUtils {

    /**
     * The tab indices follow the same order as the Triple built in separateReleases: upcoming, my
     * releases, then launched.
     */
    const val TAB_RELEASE_UPCOMING: Int = 0
    const val TAB_RELEASE_MYRELEASES: Int = 1
    const val TAB_RELEASE_LAUNCHED: Int = 2

    /**
     * Null product fields become defaults through ifNull or nullSafe, so the builder never gets
     * null for them; the price is the reservation's formatted price for the country code derived
     * from the app's site id.
     */
    fun constructPdpModel(context: Context, product: ReleaseCalendarProductWS): PDPModel {
        val builderModel = PDPModel.PDPModelBuilder(product.id.ifNull())
        builderModel.skuLaunchDate(product.skuLaunchDate.ifNull())
        builderModel.isProductInStoreOnly(product.reservation?.flags?.storeOnly.nullSafe())
        builderModel.isProductLaunched(product.isProductLaunched)
        val countryCode = CountryUtils.countryCodeFromSiteId(context, ManifestUtils.getSiteId(context))
        val perReleasePrice = product.reservation?.pricesFormatted.getFormattedPriceForReservation(countryCode)

        builderModel.upcomingReleaseDate(getStringSkuLaunchDate(
                context,
                product.skuLaunchDate.ifNull(),
                false,
                product.isProductLaunched))
        builderModel.upcomingProductReleaseDateContentDescription(getStringSkuLaunchDate(
                context,
                product.skuLaunchDate.ifNull(),
                true,
                product.isProductLaunched))
        builderModel.upcomingProductImage(product.image.ifNull())
        builderModel.upcomingBrandImage(product.brandImage.ifNull())
        builderModel.productId(product.reservation?.productId.ifNull())
        builderModel.brandName(product.brandName.ifNull())
        builderModel.productName(product.name.ifNull())
        builderModel.style(product.style.ifNull())
        builderModel.pdpLink(product.pdpLink.ifNull())
        builderModel.productCurrentPrice(perReleasePrice)
        builderModel.gender(product.gender.ifNull())
        builderModel.eventReservationInfo(product.reservation)
        builderModel.isProductReserved(product.isProductReserved)

        return builderModel.build()
    }

    /**
     * Picks the launched or upcoming template, then fills its releaseDate and releaseTime
     * placeholders from the same GMT launch string, which is parsed once for each part;
     * includeTimeZone affects only the time part.
     */
    fun getStringSkuLaunchDate(
        context: Context,
        skuLaunchDate: String,
        isContentDescription: Boolean,
        isLaunched: Boolean,
        includeTimeZone: Boolean = false
    ): String {
        val message = if (isLaunched) {
            context.getString(R.string.generic_date_time_product_launched)
        }else {
            context.getString(R.string.generic_date_time_product_upcoming)
        }
        val skuLaunchDateFormatted = TimeUtils.getReleaseDateString(context, TimeUtils.getDateFromGMT(skuLaunchDate), isContentDescription)
        val timeFormatted = TimeUtils.getTimeFormatWithHourMinuteTimeZone(context, TimeUtils.getDateFromGMT(skuLaunchDate), isContentDescription, includeTimeZone)
        return message.formatWithMap(mapOf(
                Pair("releaseDate", skuLaunchDateFormatted),
                Pair("releaseTime", timeFormatted)
        ))
    }

    fun parseBrands(products: List<ReleaseCalendarProductWS>, callback: ReleaseCalendarBrandsCallback) {
        // The list work runs on the default dispatcher, and the callback is invoked after it on
        // the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            val brands = withContext(Dispatchers.Default) {
                val seen = HashSet<String?>()
                // HashSet.add returns false for a brand already seen, so only the first product of
                // each brand is kept, and a null brand counts as one entry.
                val filteredProducts = products.filter {
                    seen.add(it.brandName)
                }
                val result = ArrayList<String>()
                filteredProducts.forEach {
                    if (it.brandName != null) {
                        result.add(it.brandName!!)
                    }
                }
                // For example, brands Nova, alpha, Nova and null give alpha, Nova.
                result.sortWith(String.CASE_INSENSITIVE_ORDER)
                result
            }
            callback.onParseBrandsComplete(brands)
        }
    }

    fun parseBrandImages(products: List<ReleaseCalendarProductWS>, callback: ReleaseCalendarBrandImagesCallback) {
        GlobalScope.launch(Dispatchers.Main) {
            val brands = withContext(Dispatchers.Default) {
                val seen = HashSet<String?>()
                // Keeps only the first product of each brand. If that product has no image, the
                // brand gets no image at all, even when a later product of the same brand has one.
                val filteredProducts = products.filter {
                    seen.add(it.brandName)
                }
                val dictionary = HashMap<String, String>()
                filteredProducts.forEach {
                    if (it.brandName != null && it.brandImage != null) {
                        dictionary[it.brandName!!] = it.brandImage!!
                    }
                }
                val keys = mutableListOf<String>()
                val result = ArrayList<String>()
                keys.addAll(dictionary.keys)
                // Images come out in case-insensitive brand-name order. Brand names that differ
                // only in case are separate map keys, so each of them keeps its own image.
                keys.sortWith(String.CASE_INSENSITIVE_ORDER)
                keys.forEach {
                    val value = dictionary[it]
                    if (value != null) {
                        result.add(value)
                    }
                }
                result
            }
            callback.onParseBrandImagesComplete(brands)
        }
    }

    /**
     * Adds a section at every index where the month differs from the item before it, so the list
     * must already be ordered by date; months Jan, Jan, Feb, Jan give sections at 0, 2 and 3.
     */
    fun parseSections(context: Context, list: List<ReleaseCalendarProductWS>, callback: ReleaseCalendarSectionsCallback) {
        GlobalScope.launch(Dispatchers.Main) {
            val sections = withContext(Dispatchers.Default) {
                val sectionList = ArrayList<SimpleSectionedRecyclerViewAdapter.Section>()
                var currentMonth: String? = null
                list.indices.forEach { i ->
                    val date = TimeUtils.getDateFromGMT(list[i].skuLaunchDate)
                    val monthString = TimeUtils.getMonthString(context, date)
                    if (currentMonth == null || currentMonth != monthString) {
                        sectionList.add(SimpleSectionedRecyclerViewAdapter.Section(i, monthString.toString()))
                        currentMonth = monthString
                    }
                }
                sectionList
            }
            callback.onParseSectionsComplete(sections)
        }
    }

    /**
     * A null serverTime leaves all three lists empty. A product whose launch time is strictly
     * after serverTime is upcoming; any other product with a parseable date counts as launched. A
     * product without a parseable date goes into neither list and keeps whatever timestamp it had
     * before.
     */
    fun separateReleases(products: List<ReleaseCalendarProductWS>, serverTime: Date?, callback: ReleaseCalendarSortCallback) {
        GlobalScope.launch(Dispatchers.Main) {
            val products = withContext(Dispatchers.Default) {
                val upcomingReleases = ArrayList<ReleaseCalendarProductWS>()
                val myReleases = ArrayList<ReleaseCalendarProductWS>()
                val launchedReleases = ArrayList<ReleaseCalendarProductWS>()
                if (serverTime != null) {
                    products.forEach {
                        // The timestamp is stored on the product so that the sorts below can
                        // compare launch times.
                        it.skuLaunchDate?.let { skuLaunchDate ->
                            TimeUtils.getDateFromGMT(skuLaunchDate)?.let { skuLocalDate ->
                                it.skuLaunchDateTimestamp = skuLocalDate.time
                            }
                        }
                        it.skuLaunchDate?.let { skuLaunchDate ->
                            TimeUtils.getDateFromGMT(skuLaunchDate)?.let { skuLocalDate ->
                                if (serverTime.before(skuLocalDate)) {
                                    // Upcoming releases
                                    it.isProductLaunched = false
                                    // Reserved is reset here before the status check below, which
                                    // may set it back to true; if the order were swapped, every
                                    // product would end up unreserved.
                                    it.isProductReserved = false
                                    upcomingReleases.add(it)
                                }else {
                                    // Launched releases
                                    it.isProductLaunched = true
                                    it.isProductReserved = false
                                    launchedReleases.add(it)
                                }
                            }
                        }

                        // Status 2 to 15 inclusive marks a product and its chosen stores as
                        // reserved, which is a wider range than the 3 to 11 used by
                        // toLaunchReservationResultModel. A reserved product also stays in its
                        // upcoming or launched list, so it can appear in two lists.
                        it.reservation?.statusCode?.let { statusCode ->
                            when (statusCode.toInt()) {
                                in 2..15 -> {
                                    myReleases.add(it)
                                    it.isProductReserved = true
                                    it.reservation?.selectedStores?.forEach { reservedStore ->
                                        reservedStore.isStoreReserved = true
                                    }
                                }
                            }
                        }
                    }
                }
                // sort
                upcomingReleases.sortWith(compareBy<ReleaseCalendarProductWS> {
                    // Upcoming and reserved releases run soonest first, and ties go by rank in
                    // ascending order.
                    it.skuLaunchDateTimestamp
                }.thenBy {
                    it.rank
                })
                myReleases.sortWith(compareBy<ReleaseCalendarProductWS> {
                    it.skuLaunchDateTimestamp
                }.thenBy {
                    it.rank
                })
                // Launched releases run newest first, and ties go by rank in descending order.
                launchedReleases.sortWith(compareByDescending<ReleaseCalendarProductWS> {
                    it.skuLaunchDateTimestamp
                }.thenByDescending {
                    it.rank
                })
                return@withContext Triple(
                        upcomingReleases,
                        myReleases,
                        launchedReleases
                )
            }
            // The Triple is repacked as a Triplet in the same order for the callback, which runs
            // on the main thread.
            callback.onSortComplete(Triplet.create(products.first, products.second, products.third))
        }
    }
}
