// Stand-in data for the app's REST back end (see RetailServer): the seeded catalogue, stores and accounts and
// the in-memory state the answers are computed from.
package com.pelvarel.mobileapp.server

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class Product(
    val sku: String,
    val name: String,
    val brand: String,
    val color: String,
    val gender: String,
    val price: Double,
    val salePrice: Double?,
    /** size -> units left online */
    val stock: MutableMap<String, Int>,
    val launchDate: String? = null,
    /** size -> its label in the "eu", "uk" and "us" size systems, where the catalogue has them */
    val sizeVariants: Map<String, Map<String, String>> = emptyMap()
) {
    val currentPrice: Double get() = salePrice ?: price
}

class RetailStore(
    val number: String,
    val name: String,
    val line1: String,
    val city: String,
    val state: String,
    val zip: String,
    val phone: String,
    val latitude: Double,
    val longitude: Double,
    /** sku -> units on the shelf */
    val stock: MutableMap<String, Int>,
    /** how the store hands out a launch: "0" first come first served, "1" sweepstakes, "2" app reservation */
    val launchProcedure: String = "2"
)

class Address(
    var id: String,
    var firstName: String?,
    var lastName: String?,
    var line1: String?,
    var line2: String?,
    var town: String?,
    var postalCode: String?,
    var regionIso: String?,
    var countryIso: String?,
    var phone: String?,
    var defaultAddress: Boolean,
    var billing: Boolean
)

class Card(val id: String, val type: String, val last4: String, val month: String, val year: String, var isDefault: Boolean)

class User(
    var email: String,
    var password: String,
    var firstName: String,
    var lastName: String,
    var birthday: String?,
    var phone: String?,
    var postalCode: String?,
    var activated: Boolean,
    val customerId: String = "C" + (100000 + ids.incrementAndGet()),
    var loyalty: Boolean = false,
    var vip: Boolean = false,
    var points: Int = 0,
    var preferredStore: String? = null,
    val addresses: MutableList<Address> = mutableListOf(),
    val cards: MutableList<Card> = mutableListOf(),
    val wishLists: MutableList<WishList> = mutableListOf(),
    val orders: MutableList<Order> = mutableListOf(),
    val activationToken: String = UUID.randomUUID().toString(),
    /** false for an account that must confirm its email (set a password through the mailed link) to sign in */
    var emailConfirmed: Boolean = true,
    /** the token of the password link last mailed to the user */
    var resetToken: String? = null
) {
    companion object {
        val ids = AtomicInteger()
    }
}

class WishList(val id: String, var name: String, val isDefault: Boolean, val skus: MutableList<String> = mutableListOf())

class CartItem(val id: String, val sku: String, val size: String, var quantity: Int, var storeNumber: String?)

class Cart(val id: String) {
    val items = mutableListOf<CartItem>()
    val promoCodes = mutableListOf<String>()
    val giftCards = mutableListOf<Pair<String, Double>>()
    /** loyalty rewards and coupons paying part of the cart: id -> the points they cost */
    val loyaltyPayments = linkedMapOf<String, Int>()
    /** a card payment waiting for the shopper's confirmation on the bank's page: its reference (MD) */
    var pendingConfirmation: String? = null
    /** the card that payment is made with, as the placing call sent it */
    var pendingCard: Map<*, *>? = null
    var shippingAddress: Map<String, Any?>? = null
    var billingAddress: Map<String, Any?>? = null
    var user: Map<String, Any?>? = null
    var pickupPerson: Map<String, Any?>? = null
    var deliveryMode: String = "STANDARD"
    /** the speed the store items are picked up at (one of the pickup modes their entries offer) */
    var pickupMode: String = "PICKUP_STANDARD"
    var payPal: Boolean = false
}

class Order(
    val number: String, val date: String, val email: String, val lines: List<Triple<Product, String, Int>>, val total: Double, var status: String,
    /** what its cart answered when it was placed: its prices (subTotal ... totalPriceWithTax), cartPayments and billingAddress */
    val cart: Map<String, Any?> = emptyMap(),
    /** the card that paid it: its type and last four */
    val card: Pair<String, String>? = null
) {
    var deviceId: String? = null
}

class Reservation(
    val id: String,
    val productId: String,
    var size: String?,
    var storeNumber: String?,
    var status: String,
    var headStartsRedeemed: Int = 0,
    val email: String? = null,
    /** entered for ship to me as well as (or instead of) a store pickup */
    var onlineParticipating: Boolean = false,
    /** the size system the size was chosen in ("us"), as the entry sends it */
    var sizeRegion: String? = null
)

class Session(val id: String, val csrf: String, val zgwid: String) {
    var email: String? = null
    val cart = Cart("cart-" + id.take(8))
}

class Token(val access: String, val refresh: String, val email: String, val issuedAt: Long, val expiresIn: Long)

/** A launch so many days from the day the stand-in runs (before it when negative), at 15:00 UTC. */
fun launchDay(days: Long): String = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(days).toString() + "T15:00:00Z"

/** Everything the back end knows, seeded with a small catalogue, three stores and one account. */
class BackendState {
    val products = linkedMapOf<String, Product>()
    val stores = mutableListOf<RetailStore>()
    val users = linkedMapOf<String, User>()
    val sessions = hashMapOf<String, Session>()
    val tokens = hashMapOf<String, Token>()
    val userCarts = hashMapOf<String, Cart>()
    val reservations = linkedMapOf<String, Reservation>()
    /** factor sid -> the push challenge the back end last issued for it (approved on the device) */
    val factorChallenges = hashMapOf<String, String>()
    val orderNumbers = AtomicInteger(5000)
    val promoCodes = mapOf("SAVE10" to 0.10, "WELCOME20" to 0.20)
    val giftCards = hashMapOf("6006491234567890" to Pair("1234", 50.0))

    init {
        listOf(
            Product("55088031", "Air Runner 2", "Stride", "Black/White", "Men", 130.0, null, linkedMapOf("9.0" to 4, "10.0" to 6, "11.0" to 0)),
            Product("61234002", "Court Classic Low", "Baseline", "White", "Women", 90.0, 72.0, linkedMapOf("7.0" to 3, "8.0" to 5)),
            Product("70981005", "Trail Fleece Hoodie", "Northpeak", "Grey", "Men", 65.0, null, linkedMapOf("M" to 8, "L" to 2)),
            Product("80555001", "Retro High OG", "Stride", "Chicago", "Men", 180.0, null, linkedMapOf("9.0" to 0, "10.0" to 0), launchDay(9)),
            Product("80555010", "Velocity Knit", "Stride", "Volt/Black", "Men", 150.0, null, linkedMapOf("9.0" to 3, "10.0" to 5), launchDay(-5))
        ).forEach { products[it.sku] = it }
        stores += RetailStore("01234", "Downtown Toronto", "220 Yonge St", "Toronto", "ON", "M5B 2H1", "416-555-0101", 43.6544, -79.3807, hashMapOf("55088031" to 2, "61234002" to 1, "80555001" to 5, "80555010" to 4))
        stores += RetailStore("02345", "Eaton Ottawa", "50 Rideau St", "Ottawa", "ON", "K1N 9J7", "613-555-0102", 45.4259, -75.6923, hashMapOf("55088031" to 1, "70981005" to 3, "80555001" to 5), "0")
        stores += RetailStore("03456", "Sainte-Catherine Montreal", "1500 Rue Sainte-Catherine", "Montreal", "QC", "H3G 1S6", "514-555-0103", 45.4961, -73.5782, hashMapOf("70981005" to 4, "80555010" to 2))
        stores += RetailStore("04567", "Stephen Avenue Calgary", "317 8 Ave SW", "Calgary", "AB", "T2P 1C8", "403-555-0104", 51.0455, -114.0667, hashMapOf("80555001" to 3), "1")
        val user = User("dev1.test@shop.example", "Passw0rd!", "Alex", "Sample", "1990-04-12", "4165550100", "M5B 2H1", true, points = 1200, loyalty = true)
        user.addresses += Address("addr-1", "Alex", "Sample", "100 Example Street", null, "Toronto", "M5B 2H1", "ON", "CA", "4165550100", true, true)
        user.cards += Card("card-1", "visa", "1111", "03", "2030", true)
        user.wishLists += WishList("wl-1", "My Wish List", true)
        users[user.email] = user
    }

    fun newSession(): Session {
        val session = Session(UUID.randomUUID().toString(), UUID.randomUUID().toString(), UUID.randomUUID().toString())
        sessions[session.id] = session
        return session
    }

    fun issueToken(email: String): Token {
        val token = Token(UUID.randomUUID().toString(), UUID.randomUUID().toString(), email, System.currentTimeMillis(), 1800)
        tokens[token.access] = token
        return token
    }
}
