/*
 * Wraps the product-related HTTP calls: category listings, search paging, product detail pages, a
 * learn-more lookup and token validation, each built from the shared request instance and handed
 * to MyCall with the caller's callback. A Boolean flag chosen by the caller selects between two
 * backend variants for most calls. Site id and locale are read from the manifest and LocaleUtils
 * when a request needs them. The one multi-step flow is getNextPage: when the newer search returns
 * no products but a redirect URL, it fetches that page's content, then reruns the search with the
 * query found there. If requestInstance or the built call is null, nothing is enqueued and no
 * callback fires.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.webservice.models.CategoryQueryResponse
import com.pelvarel.mobileapp.webservice.models.KlarnaLearnMoreRequestWS
import com.pelvarel.mobileapp.webservice.models.KlarnaLearnMoreResponseWS
import com.pelvarel.mobileapp.webservice.models.PCorePDPWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS
import com.pelvarel.mobileapp.webservice.models.ValidateTokenBody
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class ProductWebService : WebService() {

    companion object {

        /**
         * Only this first ".html" page extension is swapped for the JSON content extension below.
         */
        private const val HTML_EXTENSION = ".html"
        private const val JSON_PAGE_EXTENSION = ".page.json"

        /**
         * String.replace changes every ".html" in url, not just a trailing one, and nothing adds
         * separators, so baseURL must end in "/" and url should start with "/". For example, base
         * "b/", locale "en-us" and url "/sale.html" give "b/api/content/en-us/sale.page.json".
         */
        fun transformToAemContentUrl(url: String, baseURL: String, localeCode: String): String {
            // Builds {baseURL}api/content/{locale}{url}, with the .html page swapped for .page.json
            return baseURL + "api/content/" + localeCode + url.replace(HTML_EXTENSION, JSON_PAGE_EXTENSION)
        }

        /**
         * Only one of the two callbacks is ever used per call: constructorCallback when the flag
         * is true, callback otherwise. The two branches also return different response types.
         */
        fun getCategory(context: Context, category: String, isCMSS4AEnabled: Boolean, callback: CallFinishedCallback<ProductSearchPaginatedResponseWS>, constructorCallback: CallFinishedCallback<CategoryQueryResponse>) {
            // The request takes the category path without its leading slash
            val categoryFormatted = category.removePrefix("/")
            if (isCMSS4AEnabled) {
                // The flagged request is keyed by the locale derived from the site id; the other
                // branch sends the category alone.
                val siteId = ManifestUtils.getSiteId(context)
                val localeCode = LocaleUtils.getLocaleCode(siteId)
                getInstance(context).requestInstance?.getProductCategorySearchResultsForConstructor(localeCode, categoryFormatted)?.let { MyCall(it).enqueue(constructorCallback) }
            } else {
                getInstance(context).requestInstance?.getProductCategorySearchResults(categoryFormatted)?.let { MyCall(it).enqueue(callback) }
            }
        }

        /**
         * The request model is passed through unchanged.
         */
        fun getKlarnaLearnMore(context: Context, klarnaLearnMoreRequestWS: KlarnaLearnMoreRequestWS, callback: CallFinishedCallback<KlarnaLearnMoreResponseWS>) {
            getInstance(context).requestInstance?.getKlarnaLearnMore(klarnaLearnMoreRequestWS)?.let {
                MyCall(it).enqueue(callback)
            }
        }

        /**
         * Paging reads nextPageIndex and pageSize from the previous response, so that response
         * must come from the same search. The query and sort default to null when omitted.
         */
        fun getNextPage(context: Context,
                        productSearchPaginatedResponseWS: ProductSearchPaginatedResponseWS,
                        callback: CallFinishedCallback<ProductSearchPaginatedResponseWS>,
                        searchQueryParameters: HashMap<String, String>,
                        isCMSS4AEnabled: Boolean,
                        productSearchQuery: String? = null,
                        productSortQuery: String? = null) {
            // Read up front so the nested redirect callbacks below can capture them when building
            // the content URL.
            val baseURL = ManifestUtils.getBaseURL(context)
            val siteId = ManifestUtils.getSiteId(context)
            val localeCode = LocaleUtils.getLocaleCode(siteId)
            if (isCMSS4AEnabled) {
                getInstance(context).requestInstance?.getProductSearchNextPageResultsUsingZuulV3(
                        productSearchPaginatedResponseWS.nextPageIndex,
                        productSearchPaginatedResponseWS.pageSize,
                        productSearchQuery,
                        productSortQuery,
                        searchQueryParameters
                )?.let {
                    // The caller's callback is not passed directly here, so a redirect can be
                    // handled before the caller sees a result.
                    MyCall(it).enqueue(object : CallFinishedCallback<ProductSearchPaginatedResponseWS> {
                        override fun onSuccess(result: ProductSearchPaginatedResponseWS) {
                            // A null product list counts as empty. Results are only replaced when
                            // there are no products and a redirect URL is present.
                            if ((result.products.isNullOrEmpty()) && (result.keywordRedirectUrl != null)) {
                                // If the search returns 0 results but has a redirect url, make a call to that url in order to get a productSearchQuery then make a call with that query.
                                val aemContentUrl = transformToAemContentUrl(result.keywordRedirectUrl!!, baseURL, localeCode)
                                // The redirect is fetched as the JSON content for that page, which
                                // holds the search query to use.
                                getInstance(context).requestInstance?.getProductSearchNextPageRedirect(aemContentUrl)?.let {
                                    MyCall(it).enqueue(object : CallFinishedCallback<CategoryQueryResponse> {
                                        override fun onSuccess(categoryQueryResponse: CategoryQueryResponse) {
                                            // searchParams wins when it is non-null and non-empty.
                                            // Otherwise query is used, and "" if that is also
                                            // null. For example, searchParams "" and query
                                            // "q=boots" give "q=boots".
                                            val nextSearchQuery = categoryQueryResponse.page.categoryQuery.searchParams.takeIf { !it.isNullOrEmpty() }
                                                    ?: categoryQueryResponse.page.categoryQuery.query
                                                    ?: ""
                                            // An empty query is treated like an unchanged one, so
                                            // the caller gets the original empty result rather
                                            // than a search with no query.
                                            if (nextSearchQuery == productSearchQuery || nextSearchQuery.isEmpty()) {
                                                // If we receive the same productSearchQuery from the redirect url we should just return the original productSearchPaginatedResponse we made the first call with.
                                                callback.onSuccess(result)
                                                return
                                            }
                                            // The retry keeps the original page index, page size,
                                            // sort and parameters and changes only the query. Its
                                            // result is passed on without another redirect check,
                                            // so at most one redirect is followed.
                                            getInstance(context).requestInstance?.getProductSearchNextPageResultsUsingZuulV3(
                                                    productSearchPaginatedResponseWS.nextPageIndex,
                                                    productSearchPaginatedResponseWS.pageSize,
                                                    nextSearchQuery,
                                                    productSortQuery,
                                                    searchQueryParameters
                                            )?.let {
                                                MyCall(it).enqueue(object : CallFinishedCallback<ProductSearchPaginatedResponseWS> {
                                                    override fun onSuccess(result: ProductSearchPaginatedResponseWS) {
                                                        callback.onSuccess(result)
                                                    }

                                                    override fun onFailure(error: WebServiceError) {
                                                        callback.onFailure(error)
                                                    }
                                                })
                                            }
                                        }

                                        // A failed content fetch fails the whole call, even though
                                        // the first search itself succeeded.
                                        override fun onFailure(error: WebServiceError) {
                                            callback.onFailure(error)
                                        }
                                    })
                                }
                            } else {
                                // If keywordRedirectUrl isn't populated or we have valid results, just return the result.
                                callback.onSuccess(result)
                            }
                        }

                        override fun onFailure(error: WebServiceError) {
                            callback.onFailure(error)
                        }
                    })
                }
            } else {
                // The older variant has no redirect handling, so the caller's callback receives
                // the response as it comes back.
                getInstance(context).requestInstance?.getProductSearchNextPageResultsUsingZuulV2(
                        productSearchPaginatedResponseWS.nextPageIndex,
                        productSearchPaginatedResponseWS.pageSize,
                        productSearchQuery,
                        productSortQuery,
                        searchQueryParameters
                )?.let { MyCall(it).enqueue(callback) }
            }
        }

        /**
         * Despite the name, both branches request page index 0 with the previous page size, which
         * restarts the listing from its first page. A null or empty sort query is sent as "".
         */
        fun getNextPageForCategory(context: Context,
                                   productSearchPaginatedResponseWS: ProductSearchPaginatedResponseWS,
                                   callback: CallFinishedCallback<ProductSearchPaginatedResponseWS>,
                                   isCMSS4AEnabled: Boolean,
                                   searchQueryParameters: HashMap<String, String>) {
            if (isCMSS4AEnabled) {
                // Here the query falls back to productSearchQuery when currentQuery has no value.
                // The other branch has no fallback and may send null.
                getInstance(context).requestInstance?.getProductSearchNextPageResultsUsingZuulV3(
                        0,
                        productSearchPaginatedResponseWS.pageSize,
                        productSearchPaginatedResponseWS.currentQuery?.query?.value ?: productSearchPaginatedResponseWS.productSearchQuery,
                        if (productSearchPaginatedResponseWS.productSortQuery.isNullOrEmpty()) "" else productSearchPaginatedResponseWS.productSortQuery,
                        searchQueryParameters
                )?.let { MyCall(it).enqueue(callback) }
            } else {
                getInstance(context).requestInstance?.getProductSearchNextPageResultsUsingZuulV2(
                        0,
                        productSearchPaginatedResponseWS.pageSize,
                        productSearchPaginatedResponseWS.currentQuery?.query?.value,
                        if (productSearchPaginatedResponseWS.productSortQuery.isNullOrEmpty()) "" else productSearchPaginatedResponseWS.productSortQuery,
                        searchQueryParameters
                )?.let { MyCall(it).enqueue(callback) }
            }
        }

        /**
         * Both endpoints are delivered to the same PCorePDPWS callback, so they must return that
         * shape.
         */
        fun getPCorePDP(context: Context, sku: String, isCMSS4AEnabled: Boolean, callback: CallFinishedCallback<PCorePDPWS>) {
            if (isCMSS4AEnabled) {
                getInstance(context).requestInstance?.getProductExperiencePDP(sku)?.let { MyCall(it).enqueue(callback) }
            } else {
                getInstance(context).requestInstance?.getPCorePDP(sku)?.let { MyCall(it).enqueue(callback) }
            }
        }

        /**
         * The site id from the manifest goes alongside the token body. The callback's Unit type
         * means success carries no data.
         */
        fun validateToken(context: Context, token: String, callback: CallFinishedCallback<Unit>) {
            getInstance(context).requestInstance?.validateToken(ManifestUtils.getSiteId(context), ValidateTokenBody(token))?.let {
                MyCall(it).enqueue(callback)
            }
        }

    }

}
