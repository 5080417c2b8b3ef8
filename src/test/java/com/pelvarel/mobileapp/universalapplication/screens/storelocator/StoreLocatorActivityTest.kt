/*
 * Drives the store locator screen under Robolectric against a connected test app. Each test opens
 * the activity through openLocator, types a place into the search field and fires the search
 * action, then waits on view conditions until result cards, the list, a dialog or the store detail
 * fragment appear. shownStores reads store names from the map results adapter, while texts and
 * shownTexts walk the view tree for what the shopper can read. Tests about a shopper's own store
 * first sign a user in or set a preference, then check the saved store id, the web service or the
 * started product search intent.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.ProductSearchActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.ProductSearchFragment
import com.pelvarel.mobileapp.universalapplication.screens.signedInUser
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.detail.StoreDetailFragment
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.map_results.StoreMapResultsSCoreRecyclerViewAdapter
import com.pelvarel.mobileapp.universalapplication.utils.LocationUtils
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreTransactions
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.PreferredStoreWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.signIn
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreLocatorActivityTest {
    /**
     * Built anew for each test, as JUnit makes a new instance per test method; every screen,
     * preference and web call in the test goes through it.
     */
    private val app = connectedApp()

    /**
     * Set by openLocator and read by closeLocator; it stays null when a test never opens the
     * screen, so the teardown's null-checked calls then do nothing.
     */
    private var locator: ActivityController<StoreLocatorActivity>? = null

    /**
     * The controller is stored before setup runs, so teardown can reach it even if setup fails;
     * setup brings the activity to resumed, and visible attaches its window, which isShown checks
     * in the tests need.
     */
    private fun openLocator(): StoreLocatorActivity =
        Robolectric.buildActivity(StoreLocatorActivity::class.java, Intent(app, StoreLocatorActivity::class.java))
            .also { locator = it }.setup().visible().get()

    /** Its calls are answered, not left to the next test; the screen closes, as leaving it does (its search results are shared while it is open). */
    @After
    fun closeLocator() {
        answerCallsInFlight()
        // Torn down in the framework's order: pause, then stop, then destroy.
        locator?.pause()?.stop()?.destroy()
    }

    /** The store names on the map's result cards. */
    private fun StoreLocatorActivity.shownStores(): List<String?> =
        (findViewById<RecyclerView>(R.id.scaling_recycler_view_map_results).adapter as StoreMapResultsSCoreRecyclerViewAdapter?)
            ?.stores?.map { it.storeName }.orEmpty()

    /**
     * Walks the whole tree depth-first and keeps the text of every TextView leaf, hidden or not;
     * views that are neither a group nor a TextView add nothing, and an EditText or Button counts
     * because both are TextViews.
     */
    private fun View.texts(): List<String> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    /** The words a shopper sees: the texts of the views that are shown. */
    private fun View.shownTexts(): List<String> = if (!isShown) emptyList() else if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).shownTexts() } else listOfNotNull((this as? TextView)?.text?.toString())

    /**
     * Sets the query and then fires the search editor action, as the keyboard's search key would;
     * the text must be in place before the action, since the action is what starts the search.
     */
    private fun StoreLocatorActivity.search(text: String) {
        findViewById<EditText>(R.id.et_store_search).apply { setText(text) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** Searches a city and opens the first result card's details. */
    private fun storeDetailOf(city: String): Pair<StoreLocatorActivity, StoreDetailFragment> {
        // Each call opens its own screen, so the returned activity is the one the detail fragment
        // lives in.
        val screen = openLocator()
        screen.search(city)
        val cards = screen.findViewById<RecyclerView>(R.id.scaling_recycler_view_map_results)
        // the results show, as cards, once the search sheet has gone down
        loopUntil { screen.shownStores().isNotEmpty() && cards.isShown && cards.childCount > 0 }
        // The click goes to the body view inside the first card, not to the card itself.
        cards.getChildAt(0).findViewById<View>(R.id.cl_map_item_body).performClick()
        // The fragment is only reached after the click's work has run, so the wait comes before
        // the lookup and cast below.
        loopUntil { screen.supportFragmentManager.findFragmentById(R.id.coordinator_layout_store_root) is StoreDetailFragment }
        // Looked up again after the wait; the cast holds because the wait only ends once this
        // container holds a StoreDetailFragment.
        return screen to screen.supportFragmentManager.findFragmentById(R.id.coordinator_layout_store_root) as StoreDetailFragment
    }

    @Test
    fun searchByCityListsThatCitysStores() {
        val screen = openLocator()
        screen.search("Ottawa")
        // The comparison is on the whole list, so the test also fails if the search shows more
        // than one store.
        loopUntil { screen.shownStores() == listOf("Eaton Ottawa") }
    }

    @Test
    fun theListButtonShowsTheFoundStoresAsRows() {
        val screen = openLocator()
        screen.search("Ottawa")
        // the results show once the search sheet has gone down; the list button then opens them as a list
        loopUntil { screen.shownStores() == listOf("Eaton Ottawa") && screen.findViewById<View>(R.id.scaling_recycler_view_map_results).isShown }
        screen.findViewById<View>(R.id.fab_store_search).performClick()
        // Height above zero means the row has been laid out; its texts carry the numbered name,
        // with the list position before the store name.
        loopUntil { screen.findViewById<RecyclerView>(R.id.rv_store_list)?.getChildAt(0)?.let { it.height > 0 && "1. Eaton Ottawa" in it.texts() } == true }
    }

    @Test
    fun thePlainLocatorShowsNoEntryWordsAndNoStoreLabels() {
        val screen = openLocator()
        screen.search("Ottawa")
        val cards = screen.findViewById<RecyclerView>(R.id.scaling_recycler_view_map_results)
        loopUntil { screen.shownStores() == listOf("Eaton Ottawa") && cards.isShown && cards.childCount > 0 }
        // Only visible texts are collected, so labels that exist in the layout but are hidden do
        // not count against the screen.
        val shown = screen.window.decorView.shownTexts()
        // no product and no store of the shopper's: the card names the store and nothing of an entry or of availability
        assertTrue("1. Eaton Ottawa" in shown)
        // Comparing the filtered list with an empty list makes a failure name the words that
        // showed up, rather than report a bare false.
        assertEquals(emptyList<String>(), shown.filter { it in listOf("Choose the stores for your entry.", "Done", "Available in this store", "My Store") })
    }

    @Test
    fun theShoppersOwnStoreCardOffersNoShoppingWhileShopStoreIsOff() {
        // The user's preferred store is 01234; unlike the tests below, this one does not set
        // enable_shop_my_store.
        signedInUser(app, User("own.store@shop.example", "OwnStore1!", "Pat", "Local", null, null, null, true, preferredStore = "01234"))
        val screen = openLocator()
        screen.search("Toronto")
        // The My Store label shows once the user's own store card is on screen, so the check that
        // follows looks at that card.
        loopUntil { "My Store" in screen.window.decorView.shownTexts() }
        assertTrue("Shop this store" !in screen.window.decorView.shownTexts())
        // nor does its row in the list
        screen.findViewById<View>(R.id.fab_store_search).performClick()
        // Switches to the list and waits until it is visible and its rows carry the user's store
        // label.
        loopUntil { screen.findViewById<RecyclerView>(R.id.rv_store_list)?.let { it.isShown && "My Store" in it.shownTexts() } == true }
        assertTrue("Shop this store" !in screen.window.decorView.shownTexts())
    }

    @Test
    fun theOwnStorePagesShopThisStoreSearchesThatStoresStock() {
        // Set before the screen opens, so the store page is built with the flag on.
        PrefManager.setBooleanPreference(app, "enable_shop_my_store", true)
        signedInUser(app, User("shop.page@shop.example", "ShopPage1!", "Pat", "Local", null, null, null, true, preferredStore = "01234"))
        val (screen, detail) = storeDetailOf("Toronto")
        // Looked up once; the same button view is then awaited and clicked.
        val shop = detail.requireView().findViewById<View>(R.id.btn_shop_store)
        loopUntil { shop.isShown }
        shop.performClick()
        // the search runs on the store's number (the search stand-in answers it with that store's stock)
        val search = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.component?.className == ProductSearchActivity::class.java.name }
        // The search gets the preferred store's number, 01234, as its store extra.
        assertEquals("01234", search.getStringExtra(ProductSearchFragment.PRODUCT_SEARCH_STORE_ID))
    }

    @Test
    fun aPlaceWithoutStoresSaysSo() {
        val screen = openLocator()
        screen.search("Vancouver")
        // The latest dialog is cast to android.app.AlertDialog so its shadow can give the message;
        // the wait ends only on that exact text.
        loopUntil { (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.let { shadowOf(it).message?.toString() } == "No stores found" }
        // With nothing found, the map results stay hidden and take no space.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.scaling_recycler_view_map_results).visibility)
    }

    @Test
    fun storeDetailShowsTheChosenStore() {
        val (_, detail) = storeDetailOf("Toronto")
        val view = detail.requireView()
        // The phone number is checked only after the name has loaded, so both come from the same
        // store.
        loopUntil { view.findViewById<TextView>(R.id.tv_store_display_name).text.toString() == "Downtown Toronto" }
        assertEquals("(416) 555-0101", view.findViewById<TextView>(R.id.tv_phone_number).text.toString())
        // opened without a product, the page says nothing of availability
        assertTrue("Available in this store" !in view.shownTexts())
    }

    @Test
    fun aStoreSetOnItsPageIsMyStoreInTheListOnBack() {
        // Signed in with no preferred store, so every row starts out offering Set store.
        val user = signedInUser(app, User("list.store@shop.example", "ListStore1!", "Pat", "Local", null, null, null, true))
        val screen = openLocator()
        screen.search("Ottawa")
        loopUntil { screen.shownStores() == listOf("Eaton Ottawa") && screen.findViewById<View>(R.id.scaling_recycler_view_map_results).isShown }
        screen.findViewById<View>(R.id.fab_store_search).performClick()
        // Looked up anew on each call, since the list can be absent before it is opened and while
        // the detail page covers it.
        val list = { screen.findViewById<RecyclerView>(R.id.rv_store_list) }
        loopUntil { list()?.let { it.isShown && "Set store" in it.shownTexts() } == true }
        // Opens the first row's store page through the row body, as on the map cards.
        list()!!.getChildAt(0).findViewById<View>(R.id.cl_list_item_body).performClick()
        loopUntil { screen.supportFragmentManager.findFragmentById(R.id.coordinator_layout_store_root) is StoreDetailFragment }
        (screen.supportFragmentManager.findFragmentById(R.id.coordinator_layout_store_root) as StoreDetailFragment).requireView().findViewById<View>(R.id.btn_set_store).performClick()
        // The wait ends when the device prefs hold 02345, the Ottawa store found above; the user
        // record returned by signedInUser is then expected to hold it too.
        loopUntil { WebServiceSharedPrefManager(app).preferredStoreId == "02345" }
        assertEquals("02345", user.preferredStore)
        // back on the list, its row is the shopper's store
        screen.onBackPressed()
        loopUntil { list()?.let { it.isShown && "My Store" in it.shownTexts() } == true }
        // No row offers Set store any more, so the list was redrawn with the new store and not
        // just relabelled in one place.
        assertTrue("Set store" !in list()!!.shownTexts())
    }

    @Test
    fun setMyStoreSavesItForTheSignedInUser() {
        // Signs in the default user, so the choice is sent to the server rather than kept only on
        // the device.
        signIn(app)
        val (_, detail) = storeDetailOf("Ottawa")
        detail.requireView().findViewById<View>(R.id.btn_set_store).performClick()
        loopUntil { WebServiceSharedPrefManager(app).preferredStoreId == "02345" }
        // Reads the store back through the web service, so the test checks what the server holds
        // and not only the local prefs.
        assertEquals("02345", await<PreferredStoreWS> { UserWebService.getPreferredStore(app, it) }.data?.storeId)
    }

    @Test
    fun setMyStoreAsAGuestKeepsItOnTheDevice() {
        // The flag is on so that the shop button exists on the guest's store page.
        PrefManager.setBooleanPreference(app, "enable_shop_my_store", true)
        val (screen, detail) = storeDetailOf("Toronto")
        detail.requireView().findViewById<View>(R.id.btn_set_store).performClick()
        loopUntil { WebServiceSharedPrefManager(app).preferredStoreId == "01234" }
        // A guest's store is also written to the default Realm, where the preferred store record
        // has the chosen store's name.
        assertEquals("Downtown Toronto", PreferredStoreTransactions.getPreferredStoreDB(Realm.getDefaultInstance())?.name)
        // the store page's "Shop this store", shown once the store is set, searches that store
        detail.requireView().findViewById<View>(R.id.btn_shop_store).performClick()
        val search = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.component?.className == ProductSearchActivity::class.java.name }
        assertEquals("01234", search.getStringExtra(ProductSearchFragment.PRODUCT_SEARCH_STORE_ID))
    }

    @Test
    fun useMyLocationListsTheStoresNearTheFix() {
        // LocationUtils keeps, for the process, the location client of the first screen that asked; each test
        // has a new application (and location service), so the test starts from no client
        LocationUtils::class.java.getDeclaredField("locationUtilsInstance").apply { isAccessible = true }.set(null, null)
        // Both fine and coarse location are granted before the screen opens, so it can read
        // location at start.
        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is enabled and a fix near the given coordinates is delivered before the screen
        // exists, stamped with the current time.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 45.50; longitude = -73.57; time = System.currentTimeMillis()
        })

        val screen = openLocator()

        // Only the first card's name is checked, not the whole list of nearby stores.
        loopUntil { screen.shownStores().firstOrNull() == "Sainte-Catherine Montreal" }
    }
}
