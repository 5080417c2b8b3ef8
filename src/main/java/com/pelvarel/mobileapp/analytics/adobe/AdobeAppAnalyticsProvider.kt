/*
 * Sends the app's analytics to the Adobe Mobile SDK by turning each tracking call into an event
 * dispatched through MobileCore. Page views and actions both go through updateAttributes, which
 * converts the caller's attributes to strings and adds login state, membership tier, banner and,
 * once ecid is set, eVar74. The product-related methods build "&&events" and "&&products" values
 * with the shared AdobeProductBuilder and then hand them to trackEvent or trackPageView. Instances
 * can only be created through the nested Builder.
 */
package com.pelvarel.mobileapp.analytics.adobe

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.EventSource
import com.adobe.marketing.mobile.EventType
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.MobileCore
import com.pelvarel.mobileapp.analytics.AnalyticsConstants
import com.pelvarel.mobileapp.analytics.AppAnalyticsProvider
import com.pelvarel.mobileapp.analytics.AppendVisitorInfoForURLListener
import com.pelvarel.mobileapp.analytics.ProductString
import com.pelvarel.mobileapp.analytics.R
import com.pelvarel.mobileapp.analytics.models.TargetRecommendationProduct
import com.pelvarel.mobileapp.core.utils.CountryUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.webservice.models.PCoreColorWay
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchWS
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

import timber.log.Timber

/**
 * The constructor is private, so Builder.build() is the only way to get an instance, and it always
 * receives the Application as its context.
 */
class AdobeAppAnalyticsProvider private constructor(
    val context: Context
) : AppAnalyticsProvider {
    private val productBuilder: AdobeProductBuilder = AdobeProductBuilder.getInstance(context)
    /**
     * Read by updateAttributes on every event, so it must be assigned before the first tracked
     * call for eVar74 to appear in that call's data.
     */
    var ecid: String? = null

    /**
     * Sends a lifecycle start whose extra context data holds only the user and banner attributes,
     * because no caller attributes are passed in; the activity argument is not read.
     */
    override fun collectLifecycleData(activity: Activity?) {
        val data = HashMap<String, Any>()
        data += "action" to "start"
        data += "additionalcontextdata" to updateAttributes()
        MobileCore.dispatchEvent(Event.Builder("Lifecycle Resume",
                EventType.GENERIC_LIFECYCLE,
                EventSource.REQUEST_CONTENT)
                .setEventData(data).build())
    }

    override fun pauseCollectingLifecycleData() {
        MobileCore.dispatchEvent(Event.Builder("Lifecycle Pause",
                EventType.GENERIC_LIFECYCLE,
                EventSource.REQUEST_CONTENT)
                .setEventData(hashMapOf("action" to "pause")).build())
    }

    /**
     * Either listener method fires exactly once per call. A null or blank result counts as
     * failure, and on failure the listener gets the unmodified url back so the caller can still
     * use it.
     */
    override fun appendVisitorInfoForURL(url: String?, appendVisitor: AppendVisitorInfoForURLListener) {
        val someVal = object : AdobeCallbackWithError<String> {
            override fun call(s: String?) {
                if (s.isNotNullOrBlank()) {
                    appendVisitor.appendVisitorInfoForURLCalledSuccess(s.ifNull())
                } else {
                    appendVisitor.appendVisitorInfoForURLCalledFailed(url)
                }
            }

            override fun fail(adobeError: AdobeError?) {
                Timber.e("Error Code: ${adobeError?.errorCode}, Error Name: ${adobeError?.errorName}")
                appendVisitor.appendVisitorInfoForURLCalledFailed(url)
            }
        }

        Identity.appendVisitorInfoForURL(url, someVal)
    }

    /**
     * Unlike trackEvent, which sends the tag raw under "action", this sends it under "state" with
     * the site prefix from getTagWithPrefix.
     */
    override fun trackPageView(aTag: String, attributes: Map<String, Any>?) {
        val tag = getTagWithPrefix(aTag)
        val eventAttributes = updateAttributes(attributes)
        val eventData = HashMap<String, Any>()
        eventData += "state" to tag
        eventData += "contextdata" to eventAttributes
        MobileCore.dispatchEvent(Event.Builder("Analytics Track",
                EventType.GENERIC_TRACK,
                EventSource.REQUEST_CONTENT)
                .setEventData(eventData).build())
        Timber.d("%s %s tag %s", "Adobe Analytics", "trackPageView", tag)
        if (attributes != null) {
            Timber.d("%s %s attributes %s", "Adobe Analytics", "trackPageView", attributes)
        }
    }

    override fun trackEvent(aTag: String) {
        trackEvent(aTag, null)
    }

    override fun trackEvent(tag: String, attributes: HashMap<String, String>?) {
        val eventAttributes = updateAttributes(attributes)
        val eventData = hashMapOf<String, Any>()
        eventData += "action" to tag
        eventData += "contextdata" to eventAttributes
        MobileCore.dispatchEvent(Event.Builder("Analytics Track",
                                               EventType.GENERIC_TRACK,
                                               EventSource.REQUEST_CONTENT)
                                       .setEventData(eventData).build())

        Timber.d("%s %s tag %s", "Adobe Analytics", "trackEvent", tag)
        if (attributes != null) {
            Timber.d("%s %s attributes %s", "Adobe Analytics", "trackEvent", attributes)
        }
    }

    override fun trackListProductStrings(listProductStrings: List<ProductString>) {
        // The "&&products" value is built from every ProductString in the list, and event131 marks
        // the call as a recommendations impression.
        trackEvent("Adobe Recommendations Impression",
                   hashMapOf(Pair("&&events", "event131"),
                             Pair("&&products", productBuilder.buildProductString(listProductStrings)))
                  )
    }

    /**
     * Unlike trackListProductStrings, the whole attribute map here comes from
     * buildWithRecommendationList.
     */
    override fun trackRecommendationList(list: List<TargetRecommendationProduct>?) {
        trackEvent("Adobe Recommendations Impression",
                   productBuilder.buildWithRecommendationList(list)
                  )
    }

    /**
     * A null colorway sends nothing. Otherwise it sends a prodView event for the colorway's sku
     * and price, passing 1 as the second argument.
     */
    override fun trackColorWay(way: PCoreColorWay?) {
        if (way != null) {
            val attr = hashMapOf("&&events" to "prodView")
            attr += "&&products" to productBuilder.buildProductString(way.sku, 1, way.price.toString())
            trackEvent("prodView", attr)
        }
    }

    override fun trackSearchImpressions(productSearchPaginatedResponseWS: ProductSearchPaginatedResponseWS, eventAttributes: HashMap<String, String>) {
        val listProductStrings = mutableListOf<ProductString>()
        // This writes into the caller's map, and the final map is what trackPageView sends. The
        // pagination page is zero-based, so currentPage 0 is reported in eVar77 as "1".
        eventAttributes["eVar50"] = "${productSearchPaginatedResponseWS.freeTextSearch}"
        val i = productSearchPaginatedResponseWS.pagination?.currentPage
        i?.let {
            eventAttributes["eVar77"] = "${it.toInt() + 1}"
        }

        // If the caller already supplied events, the search events go after them with a comma. For
        // example, "event5" with 120 total results becomes
        // "event5,event40,event43=120,event101,event116,event160".
        if (eventAttributes["&&events"].isNotNullOrBlank()) {
            eventAttributes["&&events"] = "${eventAttributes["&&events"]},"
                    .plus("event40,event43=#{searchResultCount},event101,event116,event160"
                                  .formatWithMap(mapOf("searchResultCount" to productSearchPaginatedResponseWS.pagination?.totalResults?.toString())))
        } else {
            eventAttributes["&&events"] = "event40,event43=#{searchResultCount},event101,event116,event160"
                    .formatWithMap(mapOf("searchResultCount" to productSearchPaginatedResponseWS.pagination?.totalResults?.toString()))
        }

        // event187 is added last, so it always follows the search events.
        if (productSearchPaginatedResponseWS.metaData.storeProductSearch) {
            eventAttributes["&&events"] = "${eventAttributes["&&events"]},event187"
        }

        // When products is null, "&&products" is left exactly as the caller set it.
        productSearchPaginatedResponseWS.products?.let { products ->
            products.forEachIndexed { index: Int, product: ProductSearchWS ->
                val position = index + 1
                // An incoming product string is carried along in eVar86
                eventAttributes["&&products"]?.let {
                    // Positions start at 1 and follow list order. If the caller's map already held
                    // "&&products", that value is attached to every product as evar 86.
                    listProductStrings.add(ProductString.Builder()
                            .product(product.sku.ifNull())
                            .price("${product.price?.value}")
                            .evar(AnalyticsConstants.Attributes.ATTR_PRODUCT_SEARCH_POSITION, "$position")
                            .evar(86, it)
                            .build())
                } ?: listProductStrings.add(ProductString.Builder()
                        .product(product.sku.ifNull())
                        .price("${product.price?.value}")
                        .evar(AnalyticsConstants.Attributes.ATTR_PRODUCT_SEARCH_POSITION, "$position")
                        .build())
            }
            // Overwrites the incoming "&&products" only after every product has been read from it.
            eventAttributes["&&products"] = productBuilder.buildProductString(listProductStrings)
        }
        trackPageView("search", eventAttributes)
    }

    override fun trackProductSkuWhenPageViewAnalytic(
        sku: String,
        position: Int,
        price: String,
        evar15: String?,
        bundle: Bundle?
    ) {
        // The event choice has three branches. A non-blank evar15 always gives "event13".
        // Otherwise the bundle decides: IS_FROM_PLP true and IS_FROM_CATEGORY true gives
        // "prodView,event117,event115"; IS_FROM_PLP true and IS_FROM_CATEGORY false gives
        // "prodView,event117,event113"; anything else gives plain "prodView".
        val attributes = hashMapOf("prop73" to sku)
        var prodView = "prodView"
        // containsKey is checked first, so a bundle without IS_FROM_PLP keeps plain "prodView"
        // even if IS_FROM_CATEGORY is set.
        if (bundle != null && bundle.containsKey("IS_FROM_PLP")) {
            val fromPlp = bundle.getBoolean("IS_FROM_PLP", false)
            val fromCategory = bundle.getBoolean("IS_FROM_CATEGORY", false)
            if (fromPlp) {
                prodView = if (fromCategory) {
                    "prodView,event117,event115"
                } else {
                    "prodView,event117,event113"
                }
            }
        }
        if (evar15.isNotNullOrBlank()) {
            attributes["eVar15"] = "$evar15"
            attributes["&&events"] = "event13"
        } else {
            attributes["&&events"] = prodView
        }
        attributes["&&products"] = productBuilder
                .buildProductString(sku, position, price)
        trackPageView("pdp", attributes)
    }

    data class Builder(var application: Application) {
        fun build() = AdobeAppAnalyticsProvider(application)
    }

    /**
     * Every attribute value must be a String. A single non-String value throws ClassCastException,
     * and the method then returns an empty map, which also drops the login and banner data. The
     * keys added here are written after the caller's keys, so they replace any caller value with
     * the same name.
     */
    private fun updateAttributes(attrs: Map<String, Any>? = null): Map<String, String> {
        return try {
            val eventAttributes: MutableMap<String, String> =
                    if (attrs != null)
                        attrs.mapValues { it.value as String }.toMutableMap()
                    else
                        hashMapOf()

            if (WebService.isAuthenticated(context)) {
                val md5UserEmail = WebServiceSharedPrefManager(context).getMd5UserEmail()
                if (md5UserEmail.isNotNullOrBlank()) {
                    eventAttributes["userid"] = "$md5UserEmail"
                }

                // An authenticated user is always tagged registered, whether or not an md5 email
                // is stored.
                eventAttributes["logged_in"] = "y"
                eventAttributes["eVar19"] = "registered"

                if (WebServiceSharedPrefManager(context).isUserVIP) {
                    eventAttributes["eVar25"] = "vip"
                }

                // This runs after the VIP check, so a user who is both VIP and FLX ends up with
                // eVar25 = "flx".
                if (WebServiceSharedPrefManager(context).isUserFLX) {
                    eventAttributes["eVar25"] = "flx"
                    val userFLXNumber = WebServiceSharedPrefManager(context).userFLXNumber
                    if (userFLXNumber.isNotNullOrBlank()) {
                        eventAttributes["eVar21"] = "$userFLXNumber"
                    }
                }
            } else {
                eventAttributes["logged_in"] = "n"
                eventAttributes["eVar19"] = "guest"
            }

            // For the "fleu" site, the fleu banner resource is filled in with CountryUtils.suffix,
            // keyed by the suffix attribute string. Every other site uses the plain banner
            // resource.
            val banner =
                    if (ManifestUtils.getSiteId(context) == "fleu") {
                        "mobileapp.${
                            context.resources.getString(R.string.adobe_banner_attr_fleu).formatWithMap(mapOf(context.getString(R.string.adobe_products_string_attr_suffix) to CountryUtils.suffix))
                        }"
                    } else {
                        "mobileapp.${context.resources.getString(R.string.adobe_banner_attr)}"
                    }

            eventAttributes["banner"] = banner

            this.ecid?.let { eventAttributes["eVar74"] = it }

            eventAttributes
        } catch (e: ClassCastException) {
            hashMapOf()
        }
    }

    /**
     * Builds "<siteId>:m:<tag>"; for example, site "xx" and tag "search" give "xx:m:search".
     */
    private fun getTagWithPrefix(string: String): String {
        return "${ManifestUtils.getSiteId(context)}:m:$string"
    }

    /**
     * Reads the BuildType entry from the application's manifest meta-data and treats only "DEBUG"
     * and "MOCK" as debug. If the package lookup fails, the error is logged and false is returned.
     */
    private fun isDebug(): Boolean {
        return try {
            val ai = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val buildType = ai.metaData.getString("com.pelvarel.mobileapp.BuildType")
            buildType == "DEBUG" || buildType == "MOCK"
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e)
            false
        }
    }
}
