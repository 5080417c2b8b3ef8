/*
 * Reads the catalogue data the shopping screens show, without signing in: a product page, a search
 * page, home navigation, promotions, the release calendar and store lists. Each test awaits the
 * facade calls and compares names, SKUs or store numbers as ordered lists. The order the server
 * returns is therefore part of what is checked.
 */
package com.pelvarel.mobileapp.webservice.services

import android.app.Application
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.HomeNavWS
import com.pelvarel.mobileapp.webservice.models.PCorePDPWS
import com.pelvarel.mobileapp.webservice.models.PaginationWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS
import com.pelvarel.mobileapp.webservice.models.PromoWS
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Product, MobileConfig, Promotions, Release, Store and LaunchStore calls as the shopping screens make them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogWebServiceTest {
    private val context by lazy { connectedApp() }

    @Test
    fun productPageListsSizesWithStock() {
        val pdp = await<PCorePDPWS> { ProductWebService.getPCorePDP(context, "55088031", false, it) }.data!!

        assertEquals("Air Runner 2", pdp.model!!.name)
        // Sizes are compared in page order; 11.0 is listed but shows no available inventory.
        assertEquals(listOf("9.0" to true, "10.0" to true, "11.0" to false), pdp.sizes!!.map { it.size to it.inventory!!.inventoryAvailable })
    }

    @Test
    fun searchPagesThroughMatchingProducts() {
        // Stands for the response of the page already shown; getNextPage works out the following
        // page from its pagination.
        val first = ProductSearchPaginatedResponseWS(pagination = PaginationWS(0, 1, 2, 2, null))

        val next = await<ProductSearchPaginatedResponseWS> {
            // Called with no extra filters and the search text "stride"; here the callback is the
            // third argument, not the last.
            ProductWebService.getNextPage(context, first, it, HashMap(), false, "stride", null)
        }.data!!

        assertEquals(listOf("80555001"), next.products!!.map { it.sku })
        // The fetched page must report itself as page 1 and hold only 80555001.
        assertEquals(1, next.pagination!!.currentPage)
    }

    @Test
    fun homeNavigationPromotionsAndReleasesComeFromTheCatalogue() {
        val nav = await<List<HomeNavWS>> { MobileConfigWebService.getHomeNav(context, it) }.data!!
        val promo = await<PromoWS> { PromotionsWebService.getPromotionDetails(context, it) }.data!!
        val releases = await<ReleaseListWS> { ReleaseWebService.getReleaseCalendar(context, it) }.data!!

        // Only navigation entries of type 3 are compared, in the order the server sends them.
        assertEquals(listOf("Stride", "Baseline", "Northpeak"), nav.filter { it.type == 3 }.map { it.name })
        // Only the presence of the banner labels is checked.
        assertTrue(promo.promobannerlabels != null)
        assertEquals(listOf("Retro High OG", "Velocity Knit"), releases.releaseCalendarProducts.map { it.name })
    }

    @Test
    fun storesNearAPointComeNearestFirst() {
        val stores = await<Array<SCoreStoreWS>> {
            // A search around 45.42, -75.69 with no text, for page 0; named arguments pin the page
            // and the callback.
            StoreWebService.getStoresLocation(context, null, false, 45.42, -75.69, requestedPage = 0, callback = it)
        }.data!!
        val launch = await<StoreFinderSearchPageWS> { LaunchStoreWebService.getLaunchLocator(context, "80555001", 43.65, -79.38, 50, 0, it) }.data!!

        // All four stores come back, nearest first.
        assertEquals(listOf("02345", "03456", "01234", "04567"), stores.map { it.storeNumber })
        // For release 80555001 near 43.65, -79.38, only store 01234 is returned.
        assertEquals(listOf("01234"), launch.stores!!.map { it.storeNumber })
    }
}
