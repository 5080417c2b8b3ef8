/*
 * Parses server JSON with Moshi into WS models, writes them through the storage Transactions
 * objects into the app's default Realm, idles the main looper so the writes land, then reads them
 * back. It covers users with addresses, payment methods and their price range, the recent search
 * cap, the order of browsed products and replacing the preferred store.
 */
package com.pelvarel.mobileapp.universalapplication.storage

import android.os.Looper
import com.pelvarel.mobileapp.universalapplication.storage.models.address.AddressDB
import com.pelvarel.mobileapp.universalapplication.storage.models.browsed_product.BrowsedProductDB
import com.pelvarel.mobileapp.universalapplication.storage.models.browsed_product.BrowsedProductTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.payment_method.PaymentMethodTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.recent_store_search.RecentSearchTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.webservice.models.PaymentMethodWS
import com.pelvarel.mobileapp.webservice.models.PreferredStoreWS
import com.pelvarel.mobileapp.webservice.models.PriceWS
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's Realm (set up by MyApplication) written and read through the *Transactions, from server JSON. */
@RunWith(RobolectricTestRunner::class)
class StorageTransactionsTest {
    private val moshi = Moshi.Builder().build()
    /**
     * A getter, so each use asks Realm for the default instance again instead of holding one.
     */
    private val realm: Realm get() = Realm.getDefaultInstance()

    /**
     * Runs the tasks queued on the main looper, which lets pending writes finish before the test
     * reads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun userWithAddressesIsSavedAndRead() {
        val ws = moshi.adapter(UserWS::class.java).fromJson(
            """{"firstName":"Ann","lastName":"Lee","emailAddress":"ann@shop.example","defaultShippingAddress":{"id":"a1","line1":"50 Rideau St","town":"Ottawa","postalCode":"K1N 9J7"}}""")
        UserTransactions.save(realm, UserTransactions.convertFromWS(ws))
        idle()

        val user = UserTransactions.getUserDB(realm)!!
        assertEquals("Ann", user.firstName)
        assertEquals("50 Rideau St", user.defaultShippingAddress!!.line1)
        // The addresses the user links to are stored as rows of their own.
        assertEquals(2, realm.where(AddressDB::class.java).count())

        // Read back without idling, so the name update is visible as soon as the call returns.
        UserTransactions.updateName(realm, user, "Anna", "Lee")
        assertEquals("Anna", UserTransactions.getUserDB(realm)!!.firstName)
        UserTransactions.deleteUserDB(realm)
        idle()
        assertNull(UserTransactions.getUserDB(realm))
    }

    @Test
    fun paymentMethodsReplaceTheCacheAndBoundThePrice() {
        // A parameterized type is needed for Moshi to read a JSON array into a list of
        // PaymentMethodWS.
        val type = Types.newParameterizedType(List::class.java, PaymentMethodWS::class.java)
        val methods: List<PaymentMethodWS> = moshi.adapter<List<PaymentMethodWS>>(type).fromJson(
            """[{"type":"klarna","displayName":"Klarna","minAmount":10.0,"maxAmount":500.0,"brands":["klarna"],
               "details":[{"key":"bank","type":"select","items":[{"id":"b1","name":"Bank One"}]}]}]""")!!
        PaymentMethodTransactions.replaceAll(realm, methods)
        idle()

        val klarna = PaymentMethodTransactions.getPaymentMethod(realm, "klarna")!!
        assertEquals("Bank One", klarna.details.first()!!.items.first()!!.name)
        // The upper bound is inclusive: 500.0 is in range and 500.01 is not; a type with no stored
        // method is never in range.
        assertTrue(PaymentMethodTransactions.priceInPaymentMethodRange(realm, "klarna", PriceWS(null, null, null, 500.0)))
        assertFalse(PaymentMethodTransactions.priceInPaymentMethodRange(realm, "klarna", PriceWS(null, null, null, 500.01)))
        assertFalse(PaymentMethodTransactions.priceInPaymentMethodRange(realm, "paypal", PriceWS(null, null, null, 20.0)))
    }

    @Test
    fun recentSearchesKeepTheFiveLatest() {
        // Six terms against a cap of five; each save is 2 ms apart so their times differ and the
        // order is well defined.
        for (term in listOf("boots", "socks", "caps", "runners", "slides", "hoodies")) {
            RecentSearchTransactions.saveRecentSearch(realm, term)
            Thread.sleep(2)
        }
        idle()
        assertEquals(5, RecentSearchTransactions.getNumberOfRecentSearches(realm))
        assertEquals("hoodies", RecentSearchTransactions.getMostRecentSearchString(realm))
        // The first term saved is the one dropped.
        assertFalse(RecentSearchTransactions.getRecentSearches(realm).any { it.searchTerms == "boots" })
    }

    @Test
    fun viewingAStoredProductAgainKeepsAllSixBrowsed() {
        // Starts from an empty table, so the order checked is only these saves.
        realm.executeTransaction { it.where(BrowsedProductDB::class.java).findAll().deleteAllFromRealm() }
        for (sku in listOf("s1", "s2", "s3", "s4", "s5", "s6", "s3")) {
            BrowsedProductTransactions.save(realm, BrowsedProductDB(sku = sku))
            Thread.sleep(2)
            idle()
        }
        val browsed = BrowsedProductTransactions.getBrowsedProductsFromDB(realm).map { it.sku }
        // Saving s3 again moves it to the front instead of adding a row: seven saves leave six
        // products, newest first.
        assertEquals(listOf("s3", "s6", "s5", "s4", "s2", "s1"), browsed)
    }

    @Test
    fun preferredStoreIsReplacedBySavingAnother() {
        val adapter = moshi.adapter(PreferredStoreWS::class.java)
        PreferredStoreTransactions.save(realm, PreferredStoreTransactions.convertFromWS(adapter.fromJson("""{"storeId":"01234","name":"Rideau"}""")))
        PreferredStoreTransactions.save(realm, PreferredStoreTransactions.convertFromWS(adapter.fromJson("""{"storeId":"05678","name":"Sparks"}""")))
        idle()
        // The second save replaces the first, so the later store is the one read back.
        assertEquals("05678", PreferredStoreTransactions.getPreferredStoreDB(realm)!!.storeId)
    }
}
