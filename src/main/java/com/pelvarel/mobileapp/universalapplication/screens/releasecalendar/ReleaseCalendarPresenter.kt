/*
 * Loads the release calendar and splits it into upcoming, my-releases and launched lists for the
 * view. A load first fetches the current server time and then the release list. parseResults
 * caches the products and derives the brand lists. filterProducts narrows the cache by the
 * selected brands, and updateProducts sorts it against the server time and pushes each list to its
 * tab. A later call with a cache and no time refresh skips the network. Every failure hides the
 * progress bar and goes to the shared web-error handling.
 */
package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar

import android.app.Application
import android.content.Context
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.Triplet
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.webservice.WebServiceCore
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.utils.ReleaseCalendarBrandImagesCallback
import com.pelvarel.mobileapp.universalapplication.utils.ReleaseCalendarBrandsCallback
import com.pelvarel.mobileapp.universalapplication.utils.ReleaseCalendarSortCallback
import com.pelvarel.mobileapp.universalapplication.utils.ReleaseCalendarUtils
import com.pelvarel.mobileapp.universalapplication.utils.isLaunchReservation
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.services.ReleaseWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import java.util.Date

class ReleaseCalendarPresenter(application: Application, view: ReleaseCalendarContract.View
) : BasePresenter<ReleaseCalendarContract.View>(application), ReleaseCalendarContract.Presenter {
    /**
     * Server time from the last successful fetch. It is reused as the reference date when the
     * cache is re-filtered without a network call.
     */
    private var serverTime: Date? = null
    private var products: List<ReleaseCalendarProductWS> = ArrayList()
    private var brands: List<String> = ArrayList()
    private var brandImages: List<String> = ArrayList()
    /**
     * Brand names chosen by the user. They are replaced wholesale on each getReleaseCalendar call,
     * and an empty list means no filtering.
     */
    private val selectedFilters = ArrayList<String>()

    init {

        setView(view, this)
    }

    override fun getBrandImagesList(): List<String> {
        return brandImages
    }

    override fun getBrandList(): List<String> {
        return brands
    }

    /**
     * The filters are copied before the path is chosen, so both the network path and the cache
     * path see the new selection. A fetch happens only when nothing is cached yet or updateTime is
     * true.
     */
    override fun getReleaseCalendar(selectedFilters: List<String>, updateTime: Boolean) {
        this.selectedFilters.clear()
        this.selectedFilters.addAll(selectedFilters)
        if (products.isEmpty() || updateTime) {
            view.showProgressBar(true)
            WebServiceCore.getCurrentServerTime(
                applicationContext,
                object : com.pelvarel.mobileapp.core.webservice.interfaces.CallFinishedCallback<String> {
                    override fun onFailure(error: String?) {
                        hideProgressBarAndHandleError(null)
                    }

                    override fun onSuccess(time: String) {
                        when {
                            // A blank time string, or one TimeUtils cannot turn into a Date, ends
                            // the load with a null error and the release list is never requested.
                            time.isNotNullOrBlank() -> {
                                serverTime = TimeUtils.getDateFromGMTGoogle(time)
                                if (serverTime != null) {
                                    ReleaseWebService.getReleaseCalendar(applicationContext,
                                        object : CallFinishedCallback<ReleaseListWS> {
                                            override fun onFailure(error: WebServiceError) {
                                                hideProgressBarAndHandleError(error)
                                            }

                                            override fun onSuccess(list: ReleaseListWS) {
                                                parseResults(list, serverTime)
                                            }
                                        })
                                } else hideProgressBarAndHandleError(null)
                            }
                            else -> hideProgressBarAndHandleError(null)
                        }
                    }
                })
        } else filterProducts(serverTime)
    }

    override fun getCartCount() {
        getSlimCartCount()
    }

    /**
     * Example: with filters ["A"] and cached products of brands A, B, A, only the two A products
     * are passed on. With no filters, all three are.
     */
    private fun filterProducts(date: Date?) {
        if (selectedFilters.isEmpty()) {
            updateProducts(applicationContext, products, date)
        } else {
            val productList = ArrayList<ReleaseCalendarProductWS>()
            for (product in products) if (selectedFilters.contains(product.brandName)) productList.add(product)
            updateProducts(applicationContext, productList, date)
        }
    }

    /**
     * Every failure branch calls this, so the progress bar shown at the start of a load is hidden.
     * A null error marks failures that have no WebServiceError, such as an unusable server time.
     */
    internal fun hideProgressBarAndHandleError(error: WebServiceError?) {
        view.showProgressBar(false)
        handleWebError(error, true)
    }

    /**
     * separateReleases yields a triple ordered upcoming, my releases, launched, and each list goes
     * to the tab of that type. The progress bar is hidden only in the completion callback.
     */
    private fun updateProducts(context: Context, productsList: List<ReleaseCalendarProductWS>, date: Date?) {
        ReleaseCalendarUtils.separateReleases(
            productsList,
            date,
            object : ReleaseCalendarSortCallback {
                override fun onSortComplete(
                    lists: Triplet<MutableList<ReleaseCalendarProductWS>, MutableList<ReleaseCalendarProductWS>, MutableList<ReleaseCalendarProductWS>>
                ) {
                    view.updateList(ReleaseCalendarUtils.TAB_RELEASE_UPCOMING, lists.first)
                    // The my-releases list is sent only when launch reservation is on. This
                    // matches the adapter, which creates that tab only in that case.
                    if (isLaunchReservation(context)) {
                        view.updateList(ReleaseCalendarUtils.TAB_RELEASE_MYRELEASES, lists.second)
                    }

                    view.updateList(ReleaseCalendarUtils.TAB_RELEASE_LAUNCHED, lists.third)
                    view.showProgressBar(false)
                }
            })
    }

    /**
     * Replaces the whole product cache with the response and rebuilds the brand and brand-image
     * lists that getBrandList and getBrandImagesList return. Filtering runs last, so it reads the
     * new products.
     */
    internal fun parseResults(result: ReleaseListWS, date: Date?) {
        products = result.releaseCalendarProducts
        ReleaseCalendarUtils.parseBrands(products, object : ReleaseCalendarBrandsCallback {
            override fun onParseBrandsComplete(brands: List<String>) {
                this@ReleaseCalendarPresenter.brands = brands
            }
        })
        ReleaseCalendarUtils.parseBrandImages(products, object : ReleaseCalendarBrandImagesCallback {
            override fun onParseBrandImagesComplete(brandImages: List<String>) {
                this@ReleaseCalendarPresenter.brandImages = brandImages
            }
        })
        filterProducts(date)
    }
}
