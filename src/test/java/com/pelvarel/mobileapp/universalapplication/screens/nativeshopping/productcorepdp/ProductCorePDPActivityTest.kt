/*
 * Tests the product page against the in-process backend: loading, size choice and add to cart,
 * in-store pickup for a simulated location, the reviews row, waiting-room queueing, refresh errors
 * for a withdrawn product, size-system labels, and the sold-out and unknown-sku cases. The app
 * gets a session before any test runs, and each test opens the page by sku and polls its views
 * with loopUntil. Cart outcomes are checked by asking the cart service again rather than reading
 * the screen. Tests that add products to backend().state remove them in finally, so later tests
 * see the unchanged catalogue.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelvarel.mobileapp.server.Product
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reviewpage.ReviewDisplayActivity
import com.pelvarel.mobileapp.universalapplication.utils.LocationUtils
import com.pelvarel.mobileapp.universalapplication.utils.ProductSizeSystem
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.models.SessionWS
import com.pelvarel.mobileapp.webservice.services.CCoreCartWebService
import com.pelvarel.mobileapp.webservice.services.SessionWebService
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.pelvarel.mobileapp.widgets.InfoCard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ProductCorePDPActivityTest {
    /**
     * The session call is awaited while the test instance is built, so a session exists before any
     * page opens.
     */
    private val app = connectedApp().also { ctx -> await<SessionWS> { SessionWebService.getSession(ctx, it) } }

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    private fun open(sku: String) = AppStart.start(ProductCorePDPActivity.newIntent(app, sku))

    /**
     * Fails with a null pointer exception if the activity has no view with that id, because
     * findViewById's result is used without a null check.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Takes an adapter position. The holder must already be bound, otherwise the !! throws.
     */
    private fun Activity.tapSize(position: Int) =
        findViewById<RecyclerView>(R.id.rv_sizes).findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun productPageShowsTheProductAndAddsTheChosenSizeToTheCart() {
        val screen = open("55088031")
        loopUntil { screen.text(R.id.tv_product_title) == "Air Runner 2" }
        assertEquals("$130.00", screen.text(R.id.tv_product_price))
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.rv_sizes).adapter!!.itemCount)

        // Position 1 is the size that the cart check below expects as "10.0".
        screen.tapSize(1)
        screen.findViewById<View>(R.id.btn_add_to_cart).performClick()
        // The cart is fetched again on every poll, because the add-to-cart call completes
        // asynchronously. Only a line of this sku in size 10.0 with quantity 1 satisfies the
        // check.
        loopUntil {
            await<CCoreCartWS> { CCoreCartWebService.getCCoreUpdatedCart(app, it) }.data?.cartItems.orEmpty()
                .any { it.sku == "55088031" && it.size == "10.0" && it.quantity == 1 }
        }
    }

    /** The shopper is in Montreal, whose store has none of Air Runner 2. */
    private fun inMontreal() {
        // Sets the static LocationUtils instance to null through reflection, so the next use
        // builds a new one that sees the permissions and provider set below instead of state kept
        // from an earlier test.
        LocationUtils::class.java.getDeclaredField("locationUtilsInstance").apply { isAccessible = true }.set(null, null)
        shadowOf(app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // simulateLocation delivers this fix through the GPS provider enabled above.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.50; longitude = -73.57; time = System.currentTimeMillis() })
    }

    @Test
    fun pickupInStoreOffersOnlyTheNearbyStoresThatStockTheProduct() {
        inMontreal()
        val screen = open("55088031")
        loopUntil { screen.text(R.id.tv_product_title) == "Air Runner 2" }
        screen.tapSize(1)
        // Pickup is ticked after a size is chosen, so the store list reflects stock for that size.
        screen.findViewById<View>(R.id.cb_bopis_pickup_in_store).performClick()
        // Waiting for the third name ensures all three rows are filled before the first one is
        // checked.
        loopUntil { screen.text(R.id.tv_bopis_nearby_store_name_3) == "Downtown Toronto" }
        assertEquals("Sainte-Catherine Montreal", screen.text(R.id.tv_bopis_nearby_store_name_1))
        // The Montreal store is listed first but cannot be picked, while the other two can.
        assertFalse(screen.findViewById<View>(R.id.rb_bopis_nearby_store_check_1).isEnabled)
        assertTrue(screen.findViewById<View>(R.id.rb_bopis_nearby_store_check_2).isEnabled && screen.findViewById<View>(R.id.rb_bopis_nearby_store_check_3).isEnabled)
    }

    @Test
    fun aStoreChosenBeforeTheSizeIsLetGoWhenItLacksTheProductAndTheSizeShips() {
        inMontreal()
        val screen = open("55088031")
        loopUntil { screen.text(R.id.tv_product_title) == "Air Runner 2" }
        // without a size every nearby store is offered; the shopper ticks the Montreal one
        screen.findViewById<View>(R.id.cb_bopis_pickup_in_store).performClick()
        val montreal = screen.findViewById<CompoundButton>(R.id.rb_bopis_nearby_store_check_1)
        // The wait requires both the name and the enabled state, so the click below lands on a
        // store button that accepts it.
        loopUntil { screen.text(R.id.tv_bopis_nearby_store_name_1) == "Sainte-Catherine Montreal" && montreal.isEnabled }
        montreal.performClick()
        assertTrue(montreal.isChecked)

        screen.tapSize(1)
        // After size 1 is chosen, the store that lacks that size is disabled and must lose its
        // check.
        loopUntil { !montreal.isEnabled }
        assertFalse(montreal.isChecked)
        screen.findViewById<View>(R.id.btn_add_to_cart).performClick()
        // The cart line must have no deliveryPointOfService. Because the store choice was dropped,
        // the item is added for shipping.
        loopUntil {
            await<CCoreCartWS> { CCoreCartWebService.getCCoreUpdatedCart(app, it) }.data?.cartItems.orEmpty()
                .any { it.sku == "55088031" && it.size == "10.0" && it.deliveryPointOfService == null }
        }
    }

    @Test
    fun reviewsRowShowsTheProductsReviewCountAndOpensTheReviewPage() {
        val screen = open("55088031")
        // The product has three reviews, and their average is shown as "3.7".
        loopUntil { screen.text(R.id.tv_reviews_total) == "3" }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.include_product_reviews).visibility)
        assertEquals("3.7", screen.text(R.id.tv_reviews_stars_average))
        screen.findViewById<View>(R.id.include_product_reviews).performClick()
        // Robolectric records the review page's intent without starting it, so the test checks the
        // intent's target class and its "review_product_id" extra.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ReviewDisplayActivity::class.java.name, next.component!!.className)
        assertEquals("55088031", next.getStringExtra("review_product_id"))
    }

    @Test
    fun queuedProductWaitsInTheWaitingRoomThenLoads() {
        val screen = open("77001001")
        // 452: the waiting room runs, its token is kept for the event, and the page is opened again
        loopUntil { shadowOf(screen).peekNextStartedActivity() != null }
        // The stored queue list is JSON text. The check looks for the event and a token prefix
        // instead of parsing it, and passes the stored text as the message so a failure prints it.
        val stored = WebServiceSharedPrefManager(app).queueItList.orEmpty()
        assertTrue(stored, stored.contains("\"event\":\"sale1\"") && stored.contains("\"token\":\"e_sale1~q"))

        // Starting the recorded intent reopens the page, and with the kept token the product then
        // loads.
        val again = AppStart.start(shadowOf(screen).nextStartedActivity) 
        loopUntil { again.text(R.id.tv_product_title) == "Court Legacy Drop" }
    }

    @Test
    fun eachFailedRefreshOfAWithdrawnProductIsShown() {
        // Adds a product with one unit of size 9.0. linkedMapOf keeps sizes in insertion order.
        backend().state.products["90000002"] = Product("90000002", "Pace Runner", "Stride", "Red", "Men", 90.0, null, linkedMapOf("9.0" to 1))
        try {
            val screen = open("90000002") as FragmentActivity
            loopUntil { screen.text(R.id.tv_product_title) == "Pace Runner" }
            // Removed only after the first load, so the page has content and the later refreshes
            // are what fail.
            backend().state.products.remove("90000002")
            // the shopper pulls to refresh twice: each time a dialog says the product is gone
            repeat(2) {
                (screen.supportFragmentManager.findFragmentById(R.id.fl_content) as ProductCorePDPFragment).refreshProduct("90000002", false)
                loopUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
                val dialog = ShadowAlertDialog.getLatestAlertDialog()
                // The dialog is dismissed with its positive button. On the next round,
                // getLatestAlertDialog still returns this dismissed dialog until a new one shows,
                // so the wait above holds only for a fresh dialog.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                loopUntil { !dialog.isShowing }
            }
        } finally {
            // Runs even if an assertion fails. Removing a sku that is already gone changes
            // nothing.
            backend().state.products.remove("90000002")
        }
    }

    @Test
    fun theChosenSizeSystemLabelsTheSizesAndTheChosenSize() {
        // Each size maps its label per system. For example, "10.0" is "44" in eu, "9.5" in uk and
        // "10.0" in us.
        backend().state.products["90000003"] = Product("90000003", "Pace Trainer", "Stride", "Blue", "Men", 95.0, null, linkedMapOf("9.0" to 1, "10.0" to 1),
            sizeVariants = mapOf("9.0" to mapOf("eu" to "42.5", "uk" to "8.5", "us" to "9.0"), "10.0" to mapOf("eu" to "44", "uk" to "9.5", "us" to "10.0")))
        try {
            val screen = open("90000003")
            loopUntil { screen.text(R.id.tv_product_title) == "Pace Trainer" }
            val rows = screen.findViewById<RecyclerView>(R.id.rv_sizes)
            // Reads the text of the first two rows on every call, so it reflects relabelling.
            val labels = { (0..1).map { (rows.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() } }
            assertEquals(listOf("9.0", "10.0"), labels())
            // the size-system tabs, in the order the tab listener reads them (EU, US, UK); the shopper picks UK
            val tabs = screen.findViewById<TabLayout>(R.id.tab_layout_size_chart)
            // The tabs are added here from ProductSizeSystem.values(), so a tab's index is its
            // constant's ordinal and index 2 is the third constant.
            ProductSizeSystem.values().forEach { tabs.addTab(tabs.newTab().setText(it.name)) }
            tabs.getTabAt(2)!!.view.performClick()
            // After the tab change, 9.0 reads 8.5 and 10.0 reads 9.5, as sizeVariants gives for
            // uk.
            loopUntil { labels() == listOf("8.5", "9.5") }
            screen.tapSize(1)
            // The chosen-size label uses the picked system too: row 1 shows "9.5", not "10.0".
            assertEquals("9.5", screen.text(R.id.tv_product_size))
        } finally {
            backend().state.products.remove("90000003")
        }
    }

    @Test
    fun sizeRulesAndUnknownProduct() {
        val screen = open("55088031")
        loopUntil { screen.text(R.id.tv_product_title) == "Air Runner 2" }
        // no size chosen: adding asks for one; a sold-out size cannot be chosen
        screen.findViewById<View>(R.id.btn_add_to_cart).performClick()
        // Adding without a size does not add anything. It puts the select-size prompt into the
        // size label.
        assertEquals(screen.getString(R.string.native_shopping_pdp_bopis_select_size), screen.text(R.id.tv_product_size))
        // Position 2 is the sold-out size. Tapping it leaves the size label empty.
        screen.tapSize(2)
        assertEquals("", screen.text(R.id.tv_product_size))

        // an unknown sku: the server's message in the card instead of the page
        val missing = open("00000000")
        // The page for an unknown sku reports through the InfoCard. The content frame stays GONE.
        loopUntil { missing.findViewById<InfoCard>(R.id.info_card).visibility == View.VISIBLE }
        assertEquals(View.GONE, missing.findViewById<View>(R.id.fl_content).visibility)
    }
}
