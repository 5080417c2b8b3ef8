// Stand-in for the app's REST back end (see RetailServer): a Dispatcher that answers the requests of the app's
// WebServiceRequest from BackendState. Every answer is computed from the request and that state.
package com.pelvarel.mobileapp.server

import com.pelvarel.mobileapp.cart.Constants
import com.squareup.moshi.Moshi
import com.twilio.verify.TwilioVerifyManager
import com.twilio.verify.models.ChallengeStatus
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class RetailBackend : Dispatcher() {
    val state = BackendState()
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    // Payments: cards come encrypted under the public half of this key pair (see CardEncrypter: each field a JSON
    // object under its own AES-GCM key, that key under RSA with PKCS#1 v1.5 padding)
    private val cardKeys = java.security.KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private fun decrypted(field: String, value: String?): String? = value?.split("$")?.takeIf { it.size == 3 && it[0] == "adyenan0_1_1" }?.let { parts ->
        runCatching {
            val aesKey = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(javax.crypto.Cipher.DECRYPT_MODE, cardKeys.private) }
                .doFinal(java.util.Base64.getDecoder().decode(parts[1]))
            val body = java.util.Base64.getDecoder().decode(parts[2])
            val plain = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
                .apply { init(javax.crypto.Cipher.DECRYPT_MODE, javax.crypto.spec.SecretKeySpec(aesKey, "AES"), javax.crypto.spec.GCMParameterSpec(128, body, 0, 12)) }
                .doFinal(body, 12, body.size - 12)
            (json.fromJson(String(plain, Charsets.UTF_8)) as? Map<*, *>)?.get(field)?.toString()
        }.getOrNull()
    }

    class Call(val method: String, val url: HttpUrl, val headers: okhttp3.Headers, val body: Map<String, Any?>, val rawBody: String) {
        lateinit var groups: List<String>
        fun q(name: String): String? = url.queryParameter(name)
        fun s(name: String): String? = body[name]?.toString()
    }

    private class Route(val method: String, val pattern: Regex, val handler: (Call) -> MockResponse)

    private val routes = mutableListOf<Route>()
    private fun on(method: String, pattern: String, handler: (Call) -> MockResponse) {
        routes += Route(method, Regex(pattern), handler)
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val raw = request.body.readUtf8()
        val url = request.requestUrl
        @Suppress("UNCHECKED_CAST")
        val body = if (raw.startsWith("{")) (json.fromJson(raw) as? Map<String, Any?>).orEmpty() else emptyMap()
        val call = Call(request.method, url, request.headers, body, raw)
        val path = url.encodedPath()
        synchronized(state) {
            for (route in routes) {
                val match = route.pattern.matchEntire(path) ?: continue
                if (route.method != request.method) continue
                call.groups = match.groupValues.drop(1)
                if (call.method != "GET" && !csrfValid(call)) {
                    return error(403, "Invalid CSRF token", "CsrfTokenError", "invalidCsrf", 40300)
                }
                return route.handler(call)
            }
        }
        return error(404, "No such resource: ${request.method} $path", "NotFoundError", "notFound", 40400)
    }

    // ---- helpers -------------------------------------------------------------------------------------------

    private fun ok(value: Any?, code: Int = 200): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(json.toJson(value))

    private fun empty(): MockResponse = MockResponse().setResponseCode(200)

    /** The error body WebServiceError parses: a list of errors with message, type, reason and code. */
    private fun error(http: Int, message: String, type: String, reason: String, code: Int): MockResponse =
        ok(mapOf("errors" to listOf(mapOf("message" to message, "type" to type, "reason" to reason, "subject" to null, "subjectType" to null, "code" to code))), http)

    private fun resetLink(email: String?): MockResponse {
        val user = state.users[email?.lowercase(Locale.ROOT)] ?: return error(400, "No account for this email", "ForgotPasswordError", "unknownUser", 43030)
        user.resetToken = UUID.randomUUID().toString()
        return empty()
    }

    private fun unauthenticated() = error(401, "Full authentication is required to access this resource", "UnauthorizedError", "unauthenticated", 43004)

    private fun session(call: Call): Session? = call.headers["X-FLAPI-SESSION-ID"]?.let { state.sessions[it] }

    private fun csrfValid(call: Call): Boolean {
        val session = session(call) ?: return call.headers["Authorization"] != null || call.headers["X-CSRF-Token"] == null
        return call.headers["X-CSRF-Token"] == session.csrf
    }

    /** The signed-in account: a live bearer token, or a wish-list style raw token. */
    private fun user(call: Call): User? {
        val header = call.headers["Authorization"] ?: return null
        val token = state.tokens[header.removePrefix("Bearer ").trim()] ?: return null
        if (System.currentTimeMillis() > token.issuedAt + token.expiresIn * 1000) return null
        return state.users[token.email]
    }

    private inline fun withUser(call: Call, block: (User) -> MockResponse): MockResponse = user(call)?.let(block) ?: unauthenticated()

    private fun cart(call: Call): Cart {
        user(call)?.let { u -> return state.userCarts.getOrPut(u.email) { Cart("cart-" + u.customerId) } }
        return session(call)?.cart ?: Cart("cart-anonymous")
    }

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    /** An order's date as My Orders and its details show it: "Dec 15, 2026" (UTC, as the order's ISO date). */
    private fun dateInWords(iso: String): String = SimpleDateFormat("MMM d, yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(isoDate(iso))

    private fun money(value: Double) = String.format(Locale.US, "$%.2f", value)
    private fun price(value: Double) = mapOf("currencyIso" to "CAD", "formattedValue" to money(value), "value" to value)

    private fun tokenJson(token: Token) = mapOf(
        "access_token" to token.access, "refresh_token" to token.refresh, "token_type" to "bearer",
        "expires_in" to token.expiresIn, "scope" to "standard", "timestamp" to token.issuedAt, "loggedIn" to true,
        "refreshTime" to token.issuedAt + token.expiresIn * 1000
    )

    private fun addressJson(a: Address) = mapOf(
        "id" to a.id, "firstName" to a.firstName, "lastName" to a.lastName, "line1" to a.line1, "line2" to a.line2,
        "town" to a.town, "postalCode" to a.postalCode, "phone" to a.phone, "defaultAddress" to a.defaultAddress,
        "billingAddress" to a.billing, "shippingAddress" to true, "visibleInAddressBook" to true,
        "region" to mapOf("countryIso" to (a.countryIso ?: "CA"), "isocode" to "${a.countryIso ?: "CA"}-${a.regionIso}", "isocodeShort" to (a.regionIso ?: ""), "name" to (a.regionIso ?: "")),
        "country" to mapOf("isocode" to (a.countryIso ?: "CA"), "name" to if (a.countryIso == "US") "United States" else "Canada"),
        "formattedAddress" to listOfNotNull(a.line1, a.town, a.regionIso, a.postalCode).joinToString(", ")
    )

    @Suppress("UNCHECKED_CAST")
    private fun readAddress(body: Map<String, Any?>, id: String): Address {
        val region = body["region"] as? Map<String, Any?>
        val country = body["country"] as? Map<String, Any?>
        return Address(
            id, body["firstName"] as String?, body["lastName"] as String?, body["line1"] as String?, body["line2"] as String?,
            body["town"] as String?, body["postalCode"] as String?, region?.get("isocodeShort") as String?, country?.get("isocode") as String?,
            body["phone"] as String?, body["defaultAddress"] == true || body["setAsDefaultShipping"] == true, body["billingAddress"] == true
        )
    }

    private fun userJson(u: User) = mapOf(
        "emailAddress" to u.email, "userId" to u.email, "firstName" to u.firstName, "lastName" to u.lastName,
        "birthday" to u.birthday, "phoneNumber" to u.phone, "postalCode" to u.postalCode, "customerID" to u.customerId,
        "cCoreCustomerId" to "cc-" + u.customerId, "customerNumber" to u.customerId, "loyaltyStatus" to u.loyalty,
        "flxNumber" to if (u.loyalty) "FLX" + u.customerId else null, "crowdTwistId" to if (u.loyalty) "ct-" + u.customerId else null,
        "vipUser" to u.vip, "loyaltyLevel" to if (u.vip) "VIP" else null, "vipNumber" to if (u.vip) "VIP" + u.customerId else null, "points" to u.points.toString(), "tier" to if (u.points >= 1000) "X2" else "X1",
        "favProductsCount" to u.wishLists.sumOf { it.skus.size },
        "defaultShippingAddress" to u.addresses.firstOrNull { it.defaultAddress }?.let { addressJson(it) },
        "defaultBillingAddress" to u.addresses.firstOrNull { it.billing }?.let { addressJson(it) }
    )

    private fun loginPrefix(version: String) = "(?:api/users|api/v2/users|/zgw/customer-core/v[345]/customers)$version"
    private val u = "(?:/api/users|/api/v2/users|/zgw/customer-core/v[345]/customers)"

    // ---- catalogue -----------------------------------------------------------------------------------------

    private fun searchProduct(p: Product) = mapOf(
        "sku" to p.sku, "code" to p.sku, "baseProduct" to p.sku, "name" to p.name, "description" to "${p.brand} ${p.name}",
        "price" to price(p.currentPrice) + ("priceType" to "BUY"),
        "originalPrice" to if (p.salePrice != null) mapOf("formattedValue" to money(p.price), "value" to p.price) else null,
        "isSaleProduct" to (p.salePrice != null), "launchProduct" to (p.launchDate != null), "isNewProduct" to false,
        "images" to listOf(mapOf("format" to "large", "url" to "https://images.retailer.example/pi/${p.sku}/large/${p.sku}.jpeg", "altText" to p.name)),
        "stock" to mapOf("stockLevel" to p.stock.values.sum(), "stockLevelStatus" to if (p.stock.values.sum() > 0) "inStock" else "outOfStock"),
        "url" to "/product/${p.sku}.html"
    )

    private fun searchPage(found: List<Product>, page: Int, pageSize: Int, query: String?): Map<String, Any?> {
        val slice = found.drop(page * pageSize).take(pageSize)
        val totalPages = if (found.isEmpty()) 0 else (found.size + pageSize - 1) / pageSize
        return mapOf(
            "products" to slice.map { searchProduct(it) }, "productSearchQuery" to query, "freeTextSearch" to query, "type" to "productList",
            "pagination" to mapOf("currentPage" to page, "pageSize" to pageSize, "totalPages" to totalPages, "totalResults" to found.size, "sort" to "relevance"),
            "facets" to emptyList<Any>(), "sorts" to emptyList<Any>(), "breadcrumbs" to emptyList<Any>(),
            "metaData" to mapOf("isTriggeredForFiltersOnly" to false), "currentQuery" to mapOf("query" to mapOf("value" to (query ?: "")), "url" to "/search?q=${query ?: ""}")
        )
    }

    private fun matching(text: String?): List<Product> {
        val words = text.orEmpty().substringBefore(':').lowercase(Locale.ROOT).split(' ', '+').filter { it.isNotBlank() }
        return state.products.values.filter { p -> words.all { w -> "${p.name} ${p.brand} ${p.gender} ${p.sku}".lowercase(Locale.ROOT).contains(w) } }
    }

    private fun pdp(p: Product): Map<String, Any?> {
        val priceJson = mapOf("currencyIso" to "CAD", "listPrice" to p.price, "salePrice" to p.currentPrice, "formattedListPrice" to money(p.price), "formattedSalePrice" to money(p.currentPrice))
        val sizes = p.stock.map { (size, left) ->
            mapOf("id" to "${p.sku}-$size", "productWebKey" to p.sku, "productNumber" to p.sku, "size" to size, "sizeVariants" to p.sizeVariants[size], "active" to true, "price" to priceJson,
                "inventory" to mapOf("inventoryAvailable" to (left > 0), "warehouseInventoryAvailable" to (left > 0),
                    "storeInventoryAvailable" to state.stores.any { (it.stock[p.sku] ?: 0) > 0 }))
        }
        return mapOf(
            "id" to p.sku,
            "model" to mapOf("id" to p.sku, "name" to p.name, "brand" to p.brand, "genders" to listOf(p.gender), "active" to true, "description" to "${p.brand} ${p.name}"),
            "style" to mapOf("id" to p.sku, "sku" to p.sku, "color" to p.color, "active" to true, "price" to priceJson,
                "flagsAndRestrictions" to mapOf("saleProduct" to (p.salePrice != null), "excludedFromDiscount" to false),
                "launchAttributes" to p.launchDate?.let { mapOf("launchDate" to it) }),
            "inventory" to mapOf("inventoryAvailable" to (p.stock.values.sum() > 0)),
            "sizes" to sizes, "styleVariants" to emptyList<Any>()
        )
    }

    // ---- stores --------------------------------------------------------------------------------------------

    private fun distanceKm(store: RetailStore, lat: Double, lon: Double): Double {
        val dLat = Math.toRadians(store.latitude - lat)
        val dLon = Math.toRadians(store.longitude - lon)
        val a = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(store.latitude)) * Math.sin(dLon / 2).let { it * it }
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    /** Stores near the given point (or in the given city or postal area), nearest first, optionally only those stocking the sku. */
    private fun nearby(call: Call, sku: String?): List<Pair<RetailStore, Double?>> {
        val lat = (call.q("lat") ?: call.q("latitude"))?.toDoubleOrNull()
        val lon = (call.q("lon") ?: call.q("longitude"))?.toDoubleOrNull()
        val place = (call.q("location") ?: call.q("cityName") ?: call.q("zipCode") ?: call.q("postalCode"))?.lowercase(Locale.ROOT)
        var found = state.stores.map { it to if (lat != null && lon != null) distanceKm(it, lat, lon) else null }
        if (lat == null && !place.isNullOrBlank()) {
            found = found.filter { (s, _) -> s.city.lowercase(Locale.ROOT).contains(place) || s.zip.lowercase(Locale.ROOT).startsWith(place.take(3)) }
        }
        if (sku != null) found = found.filter { (s, _) -> (s.stock[sku] ?: 0) > 0 }
        call.q("radius")?.toDoubleOrNull()?.let { radius -> found = found.filter { (_, km) -> km == null || km <= radius } }
        return found.sortedBy { it.second ?: 0.0 }
    }

    private fun sCoreStore(s: RetailStore, km: Double?, sku: String?) = mapOf(
        "storeName" to s.name, "storeNumber" to s.number, "addressLine1" to s.line1, "city" to s.city, "state" to s.state, "stateName" to s.state,
        "zipCode" to s.zip, "country" to "CA", "countryName" to "Canada", "phone" to s.phone, "latitude" to s.latitude, "longitude" to s.longitude,
        "formattedAddress" to "${s.line1}, ${s.city}, ${s.state} ${s.zip}", "formattedDistance" to km?.let { String.format(Locale.US, "%.1f km", it) },
        "status" to "open", "eligibleForBopis" to true, "productAvailable" to (sku == null || (s.stock[sku] ?: 0) > 0),
        "deliveryMode" to if (sku != null && (s.stock[sku] ?: 0) > 0) mapOf("code" to "pelvarel${Constants.DELIVERY_MODE_BOPIS}") else null
    )

    private fun storeWS(s: RetailStore, km: Double?, sku: String?) = mapOf(
        "id" to s.number, "storeNumber" to s.number, "name" to s.number, "displayName" to s.name,
        "address" to mapOf("line1" to s.line1, "town" to s.city, "postalCode" to s.zip, "phone" to s.phone,
            "region" to mapOf("isocodeShort" to s.state, "isocode" to "CA-${s.state}", "countryIso" to "CA", "name" to s.state),
            "country" to mapOf("isocode" to "CA", "name" to "Canada")),
        "geoPoint" to mapOf("latitude" to s.latitude, "longitude" to s.longitude), "distanceKm" to km,
        "formattedDistance" to km?.let { String.format(Locale.US, "%.1f km", it) }, "storePickUpAllowed" to true,
        "pickupQty" to sku?.let { s.stock[it] ?: 0 }, "skusProcedures" to sku?.let { listOf(mapOf("procedure" to s.launchProcedure, "sku" to it)) }
    )

    private fun storePage(call: Call, sku: String?): Map<String, Any?> {
        val found = nearby(call, sku)
        val pageSize = call.q("pageSize")?.toIntOrNull() ?: 10
        val page = call.q("currentPage")?.toIntOrNull() ?: 0
        return mapOf(
            "stores" to found.drop(page * pageSize).take(pageSize).map { (s, km) -> storeWS(s, km, sku) },
            "pagination" to mapOf("currentPage" to page, "pageSize" to pageSize, "totalResults" to found.size, "totalPages" to (found.size + pageSize - 1) / pageSize),
            "sourceLatitude" to call.q("lat")?.toDoubleOrNull(), "sourceLongitude" to call.q("lon")?.toDoubleOrNull(), "locationText" to call.q("cityName")
        )
    }

    // ---- cart-core -----------------------------------------------------------------------------------------

    private fun cartTotals(cart: Cart): Triple<Double, Double, Double> {
        val subTotal = cart.items.sumOf { (state.products[it.sku]?.currentPrice ?: 0.0) * it.quantity }
        val discount = cart.promoCodes.sumOf { subTotal * (state.promoCodes[it] ?: 0.0) }
        val delivery = if (cart.items.isEmpty() || subTotal - discount >= 100 || cart.deliveryMode == "PICKUP") 0.0 else 9.99
        return Triple(subTotal, discount, delivery)
    }

    private fun cartJson(cart: Cart): Map<String, Any?> {
        val (subTotal, discount, delivery) = cartTotals(cart)
        val tax = ((subTotal - discount) * 0.13 * 100).toLong() / 100.0
        val total = subTotal - discount + delivery + tax
        // loyalty rewards pay first (a point is worth a cent), then the gift cards
        val loyalty = cart.loyaltyPayments.values.sum() / 100.0
        val giftCardUse = giftCardUse(cart, total - loyalty)
        val giftCards = giftCardUse.sumOf { it.second }
        val owner = state.userCarts.entries.firstOrNull { it.value === cart }?.let { state.users[it.key] }
        return mapOf(
            "cartId" to cart.id, "totalUnitCount" to cart.items.sumOf { it.quantity },
            "cartItems" to cart.items.map { item ->
                val p = state.products.getValue(item.sku)
                mapOf("cartItemId" to item.id, "sku" to p.sku, "name" to p.name, "size" to item.size, "quantity" to item.quantity, "colorway" to p.color,
                    "priceData" to mapOf("currencyIso" to "CAD", "value" to p.currentPrice * item.quantity, "formattedValue" to money(p.currentPrice * item.quantity),
                        "originalPrice" to p.price * item.quantity, "formattedOriginalPrice" to money(p.price * item.quantity)),
                    "fulfillmentType" to if (item.storeNumber != null) "PICKUP_IN_STORE" else "SHIP", "locationId" to item.storeNumber,
                    "shippingRestricted" to restricted(cart, item),
                    "deliveryPointOfService" to state.stores.firstOrNull { it.number == item.storeNumber }?.let { s ->
                        mapOf("name" to s.number, "displayName" to s.name, "address" to mapOf("addressId" to s.number, "addressLine1" to s.line1,
                            "city" to s.city, "postalCode" to s.zip, "regionIsocodeShort" to s.state, "regionName" to s.state))
                    },
                    "sizesAvailable" to p.stock.filterValues { it > 0 }.keys.toList(),
                    "deliveryModes" to if (item.storeNumber == null) emptyList<Any>() else pickupModes().map { m -> m + ("selected" to (m["deliveryModeCode"] == cart.pickupMode)) },
                    "launchProduct" to (p.launchDate != null), "excludedFromDiscount" to false, "gender" to p.gender)
            },
            "appliedCoupons" to cart.promoCodes.map { mapOf("code" to it) },
            "subTotal" to price(subTotal), "totalDiscounts" to price(discount), "deliveryCost" to price(delivery), "totalTax" to price(tax),
            "totalPrice" to price(subTotal - discount + delivery), "totalPriceWithTax" to price(total), "totalBalanceWithTax" to price(total - loyalty - giftCards),
            "selectedDeliveryModeCode" to cart.deliveryMode, "shippingAddress" to cart.shippingAddress, "billingAddress" to cart.billingAddress,
            "user" to cart.user, "pickUpPersonInfo" to cart.pickupPerson, "isPaypalPresent" to cart.payPal, "isPaypalEligible" to true,
            "isGiftCardEligible" to true, "hasGiftCard" to cart.giftCards.isNotEmpty(),
            "cartPayments" to mapOf(
                "gfPaymentInfo" to if (cart.giftCards.isEmpty()) null else mapOf("totalAmountToBeDeducted" to price(giftCards),
                    "giftCardPayment" to giftCardUse.map { (number, used) -> mapOf("giftCardNumber" to number, "amountToBeDeducted" to price(used), "balanceAmount" to price(state.giftCards[number]?.second ?: 0.0)) }),
                "loyaltyPointsPayment" to if (cart.loyaltyPayments.isEmpty()) null else mapOf("currencyIso" to "CAD", "formattedValue" to money(loyalty), "value" to loyalty.toString())),
            // a member's rewards (those the points pay for, and those applied) and wallet coupons, as checkout offers them
            "loyaltyInfo" to owner?.takeIf { it.loyalty }?.let { u ->
                mapOf("availablePoints" to u.points,
                    "rewards" to listOf(500, 1000, 2000).filter { it <= u.points || "reward-$it" in cart.loyaltyPayments }.map { cost ->
                        mapOf("id" to "reward-$cost", "numberOfPoints" to cost, "value" to cost / 100, "selected" to ("reward-$cost" in cart.loyaltyPayments)) },
                    "coupons" to walletCoupons(u).map { it + ("couponId" to it["id"]) + ("formattedValue" to money(5.0)) + ("selected" to (it["id"] in cart.loyaltyPayments)) })
            },
            "eligiblePaymentTypesForCart" to listOf("CREDITCARD", "PAYPAL", "GIFTCARD"),
            "deliveryModeOptions" to deliveryModes().map { m -> m + ("selected" to (m["deliveryModeCode"] == cart.deliveryMode)) }
        )
    }

    /** Nothing ships to a military (APO/FPO) address. */
    private fun restricted(cart: Cart, item: CartItem) = item.storeNumber == null && !(cart.shippingAddress?.get("isFPO") as? String).isNullOrBlank()

    /** A member's wallet: a $5 coupon while the points cover it. */
    private fun walletCoupons(u: User) = if (u.points >= 500) listOf(mapOf("id" to "w-1", "rewardId" to "reward-500", "title" to "$5 off", "expiration" to "2027-01-31")) else emptyList()

    /** What each gift card on the cart pays of the total, in the order they were added. */
    private fun giftCardUse(cart: Cart, total: Double): List<Pair<String, Double>> {
        var left = total
        return cart.giftCards.map { (number, balance) -> number to minOf(balance, left).also { left -= it } }
    }

    private fun deliveryModes() = listOf(
        mapOf("deliveryModeCode" to "STANDARD", "name" to "Standard", "description" to "3-5 business days", "deliveryCost" to price(9.99), "freeShipping" to false, "rush" to false),
        mapOf("deliveryModeCode" to "EXPRESS", "name" to "Express", "description" to "1-2 business days", "deliveryCost" to price(19.99), "freeShipping" to false, "rush" to true)
    )

    /** How the items waiting in their store can be picked up: both free. */
    private fun pickupModes() = listOf(
        mapOf("deliveryModeCode" to "PICKUP_STANDARD", "name" to "Standard pickup", "description" to "Ready for pickup tomorrow", "deliveryCost" to price(0.0), "freeShipping" to true, "rush" to false),
        mapOf("deliveryModeCode" to "PICKUP_EXPRESS", "name" to "Express pickup", "description" to "Ready for pickup in 2 hours", "deliveryCost" to price(0.0), "freeShipping" to true, "rush" to true)
    )

    private fun addItem(call: Call): MockResponse {
        val cart = cart(call)
        val sku = call.s("sku") ?: call.q("productSku") ?: call.q("productId")
        val product = state.products[sku] ?: return error(400, "Product $sku is not sold online", "CartError", "productNotFound", 11506)
        val size = call.s("size") ?: product.stock.keys.first()
        val quantity = (call.s("productQuantity") ?: call.q("qty"))?.toDoubleOrNull()?.toInt() ?: 1
        val store = call.s("locationId")
        // units already taken from the same shelf: that store's, or the online stock for shipped items
        val inCart = cart.items.filter { it.sku == sku && it.size == size && it.storeNumber == store }.sumOf { it.quantity }
        val available = if (store != null) state.stores.firstOrNull { it.number == store }?.stock?.get(sku) ?: 0 else product.stock[size] ?: 0
        if (inCart + quantity > available) {
            return error(400, "Only $available left in size $size", "CartError", "insufficientStock", 11501)
        }
        val existing = cart.items.firstOrNull { it.sku == sku && it.size == size && it.storeNumber == store }
        if (existing != null) existing.quantity += quantity else cart.items += CartItem(UUID.randomUUID().toString().take(12), product.sku, size, quantity, store)
        return ok(cartJson(cart))
    }

    /** A card's brand from its number's first digit. */
    private fun cardType(number: String) = when (number.firstOrNull()) { '5', '2' -> "master"; '3' -> "amex"; else -> "visa" }

    @Suppress("UNCHECKED_CAST")
    private fun placeOrder(call: Call): MockResponse {
        val cart = cart(call)
        if (cart.items.isEmpty()) return error(400, "Your cart is empty", "CartError", "emptyCart", 11520)
        val email = user(call)?.email ?: (cart.user?.get("email") as String?) ?: call.s("email")
            ?: return error(400, "An email address is required", "CheckoutError", "missingEmail", 11521)
        if (cart.shippingAddress == null && cart.items.any { it.storeNumber == null }) {
            return error(400, "A shipping address is required", "CheckoutError", "missingAddress", 11522)
        }
        if (cart.items.any { restricted(cart, it) }) return error(400, "Some items can't ship to this address", "CheckoutError", "restrictedAddress", 11523)
        // A typed card paying over $150 is confirmed by the shopper on the bank's page (3-D Secure): the order waits for
        // the bank's answer (its reference, MD), which the app hands back with the completed payment.
        val card = (call.body["payment"] as? Map<*, *>)?.get("ccPaymentInfo") as? Map<*, *>
        val returnUrl = card?.get("returnUrl")?.toString()
        val balance = ((cartJson(cart)["totalBalanceWithTax"] as Map<*, *>)["value"] as Double)
        if (card?.get("encryptedCardNumber") != null && returnUrl != null && balance > 150.0) {
            cart.pendingConfirmation = "md-" + UUID.randomUUID().toString().take(8)
            cart.pendingCard = card
            val page = call.url.resolve("/bank/confirm?MD=${cart.pendingConfirmation}&returnUrl=" + java.net.URLEncoder.encode(returnUrl, "UTF-8")).toString()
            return ok(mapOf("fulfillmentGroupings" to emptyList<Any>(), "payment" to mapOf("challengePaymentInfo" to mapOf("resultCode" to "RedirectShopper",
                "action" to mapOf("type" to "redirect", "method" to "GET", "url" to page)))))
        }
        cart.pendingConfirmation?.let { md ->
            if (card?.get("paymentPayLoad")?.toString()?.contains(md) != true) return error(400, "The payment was not confirmed", "PaymentError", "notConfirmed", 44010)
        }
        // the completing call carries only the bank's answer: the card that pays is the one the placing call sent
        val paidBy = cart.pendingConfirmation?.let { cart.pendingCard } ?: card
        cart.pendingConfirmation = null
        val (subTotal, discount, delivery) = cartTotals(cart)
        // what paid it, as its cart answers it: the loyalty cash and gift cards, then the card (saved, by its id, or typed) or a third party's account
        val paid = cartJson(cart)
        val saved = state.users[email]?.cards?.firstOrNull { it.id == paidBy?.get("paymentId") }
        val number = saved?.last4 ?: decrypted("number", paidBy?.get("encryptedCardNumber")?.toString())
        // the order keeps what its cart answered (its total with tax, as the order summary shows it) and the card that paid it
        val order = Order("P" + state.orderNumbers.incrementAndGet(), now(), email, cart.items.map { Triple(state.products.getValue(it.sku), it.size, it.quantity) },
            (paid["totalPriceWithTax"] as Map<*, *>)["value"] as Double, "Processing", paid, number?.let { (saved?.type ?: cardType(it)) to it.takeLast(4) })
        // the device blackbox checkout sends for the fraud review is kept with the order
        order.deviceId = call.s("deviceId")
        cart.items.forEach { item ->
            if (item.storeNumber == null) state.products.getValue(item.sku).stock.merge(item.size, -item.quantity, Int::plus)
            else state.stores.first { it.number == item.storeNumber }.stock.merge(item.sku, -item.quantity, Int::plus)
        }
        state.users[email]?.let { it.orders += order; if (it.loyalty) it.points += (subTotal - discount + delivery).toInt() }
        val thirdParty = ((call.body["payment"] as? Map<*, *>)?.get("thirdPartyPayment") as? Map<*, *>)?.get("paymentMethod")?.toString()?.lowercase(Locale.ROOT)
        val summary = mapOf(
            "orderNumber" to order.number, "orderCreationDate" to order.date, "site" to call.groups.firstOrNull(),
            "totalItems" to cart.items.sumOf { it.quantity }, "shippingAddress" to cart.shippingAddress, "billingAddress" to cart.billingAddress,
            "user" to (cart.user ?: mapOf("email" to email)), "pickupPersonInfo" to cart.pickupPerson,
            "promotions" to mapOf("appliedOrderPromotions" to cart.promoCodes.map { mapOf("code" to it) }),
            "orderPricing" to mapOf("subTotal" to price(subTotal), "totalDiscounts" to price(discount), "deliveryCost" to price(delivery), "totalPrice" to price(subTotal - discount + delivery),
                "totalTax" to paid["totalTax"], "totalPriceWithTax" to paid["totalPriceWithTax"],
                "totalAmountDeductedFromGiftcard" to ((paid["cartPayments"] as Map<*, *>)["gfPaymentInfo"] as Map<*, *>?)?.get("totalAmountToBeDeducted"),
                "totalLoyaltyDiscount" to cart.loyaltyPayments.values.sum().takeIf { it > 0 }?.let { mapOf("currencyISO" to "CAD", "formattedValue" to money(it / 100.0), "value" to it / 100) }),
            "payment" to mapOf("capturedPayment" to (saved?.type ?: number?.let { cardType(it) } ?: thirdParty)?.let { type ->
                mapOf("cardNumber" to number?.let { "************" + it.takeLast(4) }, "cardType" to mapOf("code" to type), "amountCaptured" to paid["totalBalanceWithTax"]) }),
            "fulfillmentGroupings" to cart.items.groupBy { if (it.storeNumber != null) "PICKUP_IN_STORE" else "SHIP" }.map { (type, items) ->
                mapOf("fulfillmentType" to type, "orderEntries" to items.map { item ->
                    val p = state.products.getValue(item.sku)
                    mapOf("cartItemID" to item.id, "quantity" to item.quantity, "priceData" to price(p.currentPrice * item.quantity),
                        "deliveryMode" to mapOf("name" to if (type == "PICKUP_IN_STORE") "Pickup" else cart.deliveryMode),
                        "productDetails" to mapOf("sku" to p.sku, "name" to p.name, "size" to item.size),
                        // the store a pickup entry waits in, as the cart's rows carry it in deliveryPointOfService
                        "storeAddress" to state.stores.firstOrNull { it.number == item.storeNumber }?.let { s ->
                            mapOf("address" to mapOf("firstName" to s.name, "line1" to s.line1, "city" to s.city, "postalCode" to s.zip,
                                "regionIsocodeShort" to s.state, "formattedAddress" to "${s.line1}, ${s.city}, ${s.state} ${s.zip}"))
                        })
                })
            },
            "points" to state.users[email]?.points?.toString()
        )
        // what the gift cards paid comes off their balances
        giftCardUse(cart, (cartJson(cart)["totalPriceWithTax"] as Map<*, *>)["value"] as Double).forEach { (number, used) ->
            state.giftCards[number]?.let { state.giftCards[number] = it.first to it.second - used }
        }
        cart.items.clear(); cart.promoCodes.clear(); cart.giftCards.clear(); cart.loyaltyPayments.clear()
        return ok(summary)
    }

    // ---- orders and reservations ---------------------------------------------------------------------------

    /** An order as OrderDetailsWS reads it: its amounts as its cart answered them when it was placed, the card that paid it and its billing address. */
    private fun orderJson(o: Order): Map<String, Any?> {
        val amount = { key: String -> (o.cart[key] as Map<*, *>?)?.get("formattedValue") }
        val payments = o.cart["cartPayments"] as Map<*, *>?
        val bill = o.cart["billingAddress"] as Map<*, *>?
        return mapOf(
        "orderNumber" to o.number, "orderDate" to dateInWords(o.date), "orderStatus" to o.status, "orderTotal" to o.total.toString(),
        "orderTotalFormatted" to money(o.total), "netAmountFormatted" to amount("subTotal"), "discountAmountFormatted" to amount("totalDiscounts"),
        "shipAmountFormatted" to amount("deliveryCost"), "taxAmountFormatted" to amount("totalTax"),
        "giftCardAmountFormatted" to ((payments?.get("gfPaymentInfo") as Map<*, *>?)?.get("totalAmountToBeDeducted") as Map<*, *>?)?.get("formattedValue"),
        "loyaltyCashAmountFormatted" to (payments?.get("loyaltyPointsPayment") as Map<*, *>?)?.get("formattedValue"),
        "billContact" to bill?.let { mapOf("firstName" to it["firstName"], "lastName" to it["lastName"], "street1" to it["addressLine1"], "street2" to it["addressLine2"],
            "city" to it["city"], "state" to (it["regionISOShort"] ?: it["regionIsocodeShort"]), "zip" to it["postalCode"], "countryCode" to it["countryISO"], "phone" to it["phone"]) },
        "lineItems" to o.lines.mapIndexed { i, (p, size, qty) ->
            mapOf("productNumber" to p.sku, "sku" to p.sku, "productName" to p.name, "productDescription" to p.name, "size" to size,
                "orderQuantity" to qty.toString(), "unitPrice" to p.currentPrice.toString(), "unitPriceFormatted" to money(p.currentPrice),
                "itemStatus" to o.status, "s2s" to false, "lineItemIndex" to i)
        },
        "payment" to mapOf("authorizations" to listOfNotNull(o.card?.let { (type, last4) -> mapOf("paymentType" to "CREDITCARD", "attributes" to mapOf("cardLast4" to last4, "cardType" to type)) })),
        "currencyInfo" to mapOf("currencyIso" to "CAD", "country" to "CA", "symbol" to "$")
        )
    }

    /**
     * A release's reservation event, timed from its launch: entries for ten days until three days before, head starts
     * assigned then, winners awarded two days before, pick-up from the launch for six hours. Head starts: one to three by
     * loyalty tier, up to three more for 500 points each. Each sweepstakes store stocking the release has its draw's
     * info under its store number. Store pickup is open where a store stocking the release takes app reservations; ship
     * to me is open for every release (the entry screen offers it and entries keep it), its winners revealed the day
     * before the launch.
     */
    private fun eventJson(p: Product?): Map<String, Any?>? {
        val launch = p?.launchDate?.let { isoDate(it) } ?: return null
        fun daysBefore(days: Int) = releaseDate(Date(launch.time - days * 86_400_000L))
        fun day(days: Int) = SimpleDateFormat("MMMM d", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date(launch.time - days * 86_400_000L))
        val sweepstakes = state.stores.filter { it.launchProcedure == "1" && (it.stock[p.sku] ?: 0) > 0 }
            .associate { it.number to "Enter the draw at ${it.name} until ${day(3)}; winners are drawn on ${day(2)}." }
        return mapOf("eventId" to "evt-" + p.sku, "reservationsStartAt" to daysBefore(10), "reservationsEndAt" to daysBefore(3),
            "assignmentStartsAt" to daysBefore(3), "awardingStartsAt" to daysBefore(2), "awardingAlgorithm" to 1,
            "pickupTimes" to mapOf("startsAt" to releaseDate(launch), "endsAt" to releaseDate(Date(launch.time + 6 * 3_600_000L)), "useStoreOpeningTime" to false),
            "sweepstakes" to sweepstakes.ifEmpty { null },
            "storeEligible" to if (state.stores.any { it.launchProcedure == "2" && (it.stock[p.sku] ?: 0) > 0 }) "true" else null,
            "onlineEligible" to "true", "onlineRevealAt" to daysBefore(1),
            "headStartsAllottedByTier" to mapOf("X1" to 1, "X2" to 2, "X3" to 3), "headStartsRedeemable" to 3, "headStartXPointCost" to 500)
    }

    /** Whether a release takes entries now: from reservationsStartAt until reservationsEndAt, the window that eventJson sends. */
    private fun entriesOpen(p: Product) = System.currentTimeMillis() - isoDate(p.launchDate!!).time in -10 * 86_400_000L until -3 * 86_400_000L

    private fun isoDate(text: String): Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)!!

    /** Release and event times as the release calendar reads them: "Dec 24 2026 15:00:00 GMT+0000". */
    private fun releaseDate(date: Date): String = SimpleDateFormat("MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(date)

    private fun reservationJson(r: Reservation): Map<String, Any?> {
        val p = state.products[r.productId]
        val owner = r.email?.let { state.users[it] }
        return mapOf("event" to eventJson(p), "headStartsFromTier" to if (owner?.loyalty == true) 1 else 0, "firstName" to owner?.firstName, "lastName" to owner?.lastName,
            "reservationId" to r.id, "productId" to r.productId, "status" to r.status, "statusCode" to when (r.status) { "CANCELED" -> 3; "SUBMITTED" -> 2; "CONFIRMED" -> 9; "DECLINED" -> 8; else -> 1 },
            "pickupStoreId" to r.storeNumber, "selectedSize" to r.size?.let { mapOf("us" to it, "selectedRegion" to r.sizeRegion) },
            "sizes" to p?.stock?.keys?.map { mapOf("us" to it) }, "headStartsRedeemed" to r.headStartsRedeemed, "maxHeadStartsRedeemable" to 3,
            "pricesFormatted" to p?.let { listOf(mapOf("currencyIso" to "CAD", "formattedValue" to money(it.price), "priceType" to "CA", "value" to it.price)) },
            "confirmationCode" to if (r.status == "CONFIRMED") r.id.take(6).uppercase(Locale.ROOT) else null,
            "selectedStores" to state.stores.filter { it.number == r.storeNumber }.map { storeWS(it, null, r.productId) },
            // a pickup entry is one with a store chosen; ship to me as entered
            "storeParticipating" to (r.storeNumber != null), "onlineParticipating" to r.onlineParticipating
        )
    }

    /** An entry naming a device factor needs a push challenge approved on that device: none issued yet, or denied. */
    private fun verificationNeeded(factorId: String?): Boolean {
        if (factorId.isNullOrBlank()) return false
        val challenge = state.factorChallenges[factorId] ?: return true
        return TwilioVerifyManager.challengeStatus(challenge) !in setOf(ChallengeStatus.Pending, ChallengeStatus.Approved)
    }

    private fun verificationPending(factorId: String?): Boolean =
        !factorId.isNullOrBlank() && state.factorChallenges[factorId]?.let { TwilioVerifyManager.challengeStatus(it) } == ChallengeStatus.Pending

    /** The reservation form: release (launch event), size, chosen stores and ways to take part, as SubmitReservationWS sends them. */
    @Suppress("UNCHECKED_CAST")
    private fun reservationInput(call: Call): Map<String, Any?> {
        val data = call.body["data"] as? Map<String, Any?>
        val attributes = (data?.get("attributes") as? Map<String, Any?>).orEmpty()
        return mapOf(
            "productId" to (attributes["launchEventId"] ?: data?.get("id")),
            "size" to (attributes["size"] as? Map<String, Any?>)?.get("us"), "sizeRegion" to (attributes["size"] as? Map<String, Any?>)?.get("selectedRegion"),
            "storeNumber" to (attributes["storeIds"] as? List<Any?>)?.firstOrNull(),
            "storeParticipating" to attributes["storeParticipating"], "onlineParticipating" to attributes["onlineParticipating"]
        )
    }

    // ---- routes --------------------------------------------------------------------------------------------

    init {
        // Server time: core's server-time call, pointed at this server, reads the Date header of this answer (HTTP date, GMT)
        on("GET", "/") { _ -> empty().setHeader("Date", SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date())) }
        // Session: a new one for a caller without a known session id; a signed-in session also gets a fresh token.
        on("GET", "$u/session|/api/session|/zgw/identity-core/v1/session") { call ->
            val session = session(call) ?: state.newSession()
            val token = session.email?.let { state.issueToken(it) }
            ok(mapOf("data" to mapOf("csrfToken" to session.csrf, "oauthToken" to token?.let { tokenJson(it) }, "user" to mapOf("serverUTC" to now()))))
                .setHeader("X-CSRF-Token", session.csrf).setHeader("X-FLAPI-SESSION-ID", session.id).setHeader("X-ZGWID", session.zgwid)
        }
        on("POST", "$u/login") { call ->
            val user = state.users[call.s("uid")?.lowercase(Locale.ROOT)]
            when {
                user == null || user.password != call.s("password") ->
                    error(400, "The email or password you entered is incorrect", "LoginError", "invalidCredentials", 43001)
                !user.activated -> error(400, "Please activate your account first", "LoginError", "notActivated", 42013)
                !user.emailConfirmed -> error(400, "Please confirm your email address", "LoginError", "confirmEmail", 11117)
                else -> {
                    val session = session(call)
                    session?.email = user.email
                    val guest = session?.cart
                    val userCart = state.userCarts.getOrPut(user.email) { Cart("cart-" + user.customerId) }
                    val merged = guest != null && guest.items.isNotEmpty()
                    if (merged) { userCart.items += guest!!.items; guest.items.clear() }
                    ok(mapOf("success" to true, "cartMerged" to merged, "oauthToken" to tokenJson(state.issueToken(user.email)), "ssoComplete" to true))
                }
            }
        }
        on("POST", "$u/auto-login") { call ->
            val user = state.users[call.s("userId")?.lowercase(Locale.ROOT)]
            if (user == null || user.activationToken != call.s("token")) error(400, "This link has expired", "AutoLoginError", "invalidToken", 43010)
            else {
                call.s("newPassword")?.let { user.password = it }
                user.activated = true
                ok(mapOf("message" to "Signed in", "type" to "success", "success" to true, "cartMerged" to false, "oauthToken" to tokenJson(state.issueToken(user.email))))
            }
        }
        on("POST", "$u/logout|/zgw/customer-core/v5/customers/auth/logout") { call ->
            val session = session(call)
            call.headers["Authorization"]?.removePrefix("Bearer ")?.let { state.tokens.remove(it) }
            session?.email = null
            ok(mapOf("id" to (session?.id ?: ""), "sessionDirty" to false))
        }
        on("GET", "$u/login/ct-url") { call ->
            withUser(call) { ok(mapOf("redirectUrl" to call.url.resolve("/ct/login?customer=${it.customerId}").toString())) }
        }
        on("POST", u) { call ->
            val email = call.s("uid")?.lowercase(Locale.ROOT) ?: ""
            when {
                !email.contains('@') -> error(400, "Please enter a valid email address", "ValidationError", "invalidEmail", 42001)
                state.users.containsKey(email) -> error(400, "An account already exists for this email", "DuplicateUidError", "duplicate", 42002)
                (call.s("password")?.length ?: 0) < 8 -> error(400, "Your password must have at least 8 characters", "ValidationError", "weakPassword", 42003)
                else -> {
                    state.users[email] = User(email, call.s("password")!!, call.s("firstName") ?: "", call.s("lastName") ?: "", call.s("birthday"),
                        call.s("phoneNumber"), call.s("postalCode"), false, loyalty = call.body["loyaltyStatus"] == true, vip = call.body["alreadyVip"] == true)
                    empty()
                }
            }
        }
        on("POST", "$u/activation") { call ->
            val user = state.users[call.s("email")?.lowercase(Locale.ROOT)]
            if (user == null || user.activationToken != call.s("activationToken")) error(400, "This activation link is not valid", "ActivationError", "invalidToken", 43020)
            else {
                val status = if (user.activated) "userActivated" else "Success"
                user.activated = true
                ok(mapOf("activationStatus" to status, "firstName" to user.firstName, "lastName" to user.lastName, "birthday" to user.birthday, "ssoComplete" to true, "userId" to user.email))
            }
        }
        on("POST", "$u/activation/resend") { call ->
            if (state.users[call.s("email")?.lowercase(Locale.ROOT)] == null) error(400, "No account for this email", "ActivationError", "unknownUser", 43021) else empty()
        }
        on("POST", "$u/forgot-password") { call -> resetLink(call.s("uid")) }
        on("POST", "$u/complete-account") { call ->
            val user = state.users[call.s("uid")?.lowercase(Locale.ROOT)] ?: return@on error(400, "No account for this email", "AccountError", "unknownUser", 43031)
            call.s("password")?.let { user.password = it }
            call.s("firstName")?.let { user.firstName = it }
            call.s("lastName")?.let { user.lastName = it }
            user.activated = true
            empty()
        }
        on("GET", "$u/account") { call -> withUser(call) { ok(userJson(it)) } }
        on("PUT", "$u/name") { call -> withUser(call) { it.firstName = call.s("firstName") ?: it.firstName; it.lastName = call.s("lastName") ?: it.lastName; empty() } }
        on("PUT", "$u/birthday") { call -> withUser(call) { it.birthday = call.s("dob"); empty() } }
        on("PUT", "$u/phone-number") { call -> withUser(call) { it.phone = call.s("phoneNumber"); empty() } }
        on("PUT", "$u/postal-code") { call -> withUser(call) { it.postalCode = call.s("postalCode"); empty() } }
        on("PUT", "$u/login-id") { call ->
            withUser(call) { user ->
                val newEmail = call.s("newEmailaddress")?.lowercase(Locale.ROOT)
                when {
                    user.password != call.s("currentPassword") -> error(400, "Your password is incorrect", "PasswordMismatchError", "invalidPassword", 43040)
                    newEmail == null || state.users.containsKey(newEmail) -> error(400, "This email can't be used", "DuplicateUidError", "duplicate", 42002)
                    else -> {
                        state.users.remove(user.email); user.email = newEmail; state.users[newEmail] = user
                        empty()
                    }
                }
            }
        }
        on("PUT", "$u/password") { call ->
            withUser(call) { user ->
                if (user.password != call.s("oldPassword")) error(400, "Your current password is incorrect", "PasswordMismatchError", "invalidPassword", 43040)
                else { user.password = call.s("newPassword") ?: user.password; empty() }
            }
        }
        on("DELETE", "/zgw/customer-core/v5/customers/current") { call ->
            withUser(call) { user ->
                if (user.password != call.s("password")) error(400, "Your password is incorrect", "PasswordMismatchError", "invalidPassword", 43040)
                else { state.users.remove(user.email); session(call)?.email = null; empty() }
            }
        }
        // The password link: its token is mailed (kept on the user) until a new password is set with it.
        on("POST", "/zgw/customer-core/v5/customers/auth/migration/initiate-email") { call -> resetLink(call.q("email")) }
        on("POST", "/zgw/customer-core/v5/customers/auth/migration/initiate-email/resend") { call -> resetLink(call.s("email")) }
        on("POST", "/zgw/customer-core/v5/customers/auth/migration") { call ->
            val user = state.users.values.firstOrNull { it.resetToken != null && it.resetToken == call.s("loginID") }
            if (user == null) error(400, "This link has expired", "TokenError", "expiredToken", 13025)
            else { user.password = call.s("password") ?: user.password; user.emailConfirmed = true; user.resetToken = null; empty() }
        }
        on("POST", "/api/users/current/catalog-signup") { _ -> empty() }
        on("POST", "$u/vip") { call -> withUser(call) { it.vip = true; empty() } }
        on("PUT", "$u/vip") { call -> withUser(call) { it.vip = true; empty() } }
        // A VIP member's offer: 10 % off in any store, under the member's number
        on("GET", "/api/users/current/vip/offers") { call ->
            withUser(call) { user ->
                ok(mapOf("offersResponse" to if (!user.vip) emptyList() else listOf(mapOf("CustomerNumber" to user.customerId, "Discount" to "10", "DiscountDesc" to "10% off",
                    "SourceCodeTitle" to "VIP 10% off", "SourceCodeName" to "VIP10-" + user.customerId, "EffectiveDate" to now(), "ExpirationDate" to "2027-01-31T23:59:59"))))
            }
        }

        // Loyalty
        on("POST", "$u/loyalty") { call -> withUser(call) { it.loyalty = true; call.s("phoneNumber")?.let { p -> it.phone = p }; empty() } }
        on("GET", "$u/loyalty") { call ->
            withUser(call) { ok(mapOf("points" to it.points.toString(), "tier" to if (it.points >= 1000) "X2" else "X1", "lastUpdatedDate" to now())) }
        }
        on("POST", "$u/loyalty/potential-points") { call ->
            val price = call.body["price"] as? Double ?: 0.0
            val quantity = (call.body["quantity"] as? Double ?: 1.0).toInt()
            ok(mapOf("points" to (price * quantity * 10).toInt().toString()))
        }
        on("POST", "$u/loyalty/merge") { call -> withUser(call) { it.loyalty = true; empty() } }
        on("GET", "/zgw/accounts-experience/v1/accounts/loyalty/message") { call ->
            withUser(call) { ok(mapOf("message" to "You have ${it.points} points")) }
        }
        on("GET", "/zgw/accounts-experience/v1/accounts/loyalty/rewards") { call ->
            withUser(call) { user ->
                val rewards = listOf(500, 1000, 2000).map { cost -> mapOf("id" to "reward-$cost", "value" to cost / 100, "numPoints" to cost, "formattedValue" to money(cost / 100.0), "formattedNumPoints" to "$cost") }
                    .filter { (it["numPoints"] as Int) <= user.points }
                ok(mapOf("itemCount" to rewards.size, "pageCount" to 1, "pageNumber" to 0, "pageSize" to 10, "rewards" to rewards))
            }
        }
        on("POST", "/zgw/accounts-experience/v1/accounts/loyalty/rewards/([^/]+)") { call ->
            withUser(call) { user ->
                val cost = call.groups[0].removePrefix("reward-").toIntOrNull() ?: return@withUser error(404, "Reward not found", "LoyaltyError", "notFound", 45002)
                if (cost > user.points) error(400, "Not enough points", "LoyaltyError", "insufficientPoints", 45001)
                else {
                    // the redeemed reward pays part of the member's cart
                    user.points -= cost
                    state.userCarts.getOrPut(user.email) { Cart("cart-" + user.customerId) }.loyaltyPayments.merge(call.groups[0], cost, Int::plus)
                    ok(mapOf("itemCount" to 0, "rewards" to emptyList<Any>()))
                }
            }
        }
        on("GET", "/zgw/accounts-experience/v1/accounts/loyalty/wallet") { call -> withUser(call) { ok(mapOf("wallet" to walletCoupons(it))) } }

        // Address book
        on("GET", "$u/addresses") { call ->
            // The address book lists additionalAddress and marks the defaults from defaultShipping/BillingAddress.
            withUser(call) {
                ok(mapOf("addresses" to it.addresses.map { a -> addressJson(a) }, "additionalAddress" to it.addresses.map { a -> addressJson(a) },
                    "defaultShippingAddress" to it.addresses.firstOrNull { a -> a.defaultAddress }?.let { a -> addressJson(a) },
                    "defaultBillingAddress" to it.addresses.firstOrNull { a -> a.billing }?.let { a -> addressJson(a) }))
            }
        }
        on("POST", "$u/addresses") { call ->
            withUser(call) { user ->
                if (call.s("line1").isNullOrBlank() || call.s("postalCode").isNullOrBlank()) return@withUser error(400, "Street and postal code are required", "ValidationError", "missingField", 42010)
                val address = readAddress(call.body, "addr-" + UUID.randomUUID().toString().take(8))
                if (address.defaultAddress || user.addresses.isEmpty()) { user.addresses.forEach { it.defaultAddress = false }; address.defaultAddress = true }
                user.addresses += address
                ok(addressJson(address))
            }
        }
        on("PUT", "$u/addresses/([^/]+)") { call ->
            withUser(call) { user ->
                val index = user.addresses.indexOfFirst { it.id == call.groups[0] }
                if (index < 0) return@withUser error(404, "Address not found", "NotFoundError", "notFound", 40400)
                val address = readAddress(call.body, call.groups[0])
                if (address.defaultAddress) user.addresses.forEach { it.defaultAddress = false }
                if (call.body["setAsDefaultBilling"] == true) { user.addresses.forEach { it.billing = false }; address.billing = true }
                user.addresses[index] = address
                empty()
            }
        }
        on("DELETE", "$u/addresses/([^/]+)") { call ->
            withUser(call) { if (it.addresses.removeIf { a -> a.id == call.groups[0] }) empty() else error(404, "Address not found", "NotFoundError", "notFound", 40400) }
        }
        on("GET", "/api/sites/([^/]+)/countries") { _ ->
            ok(mapOf("countries" to listOf(mapOf("isocode" to "CA", "name" to "Canada"), mapOf("isocode" to "US", "name" to "United States"))))
        }
        on("GET", "/api/sites/([^/]+)/countries/([^/]+)/regions") { call ->
            val regions = if (call.groups[1] == "US") listOf("IL" to "Illinois", "NY" to "New York", "TX" to "Texas") else listOf("ON" to "Ontario", "QC" to "Quebec", "BC" to "British Columbia")
            ok(mapOf("regions" to regions.map { (code, name) -> mapOf("countryIso" to call.groups[1], "isocode" to "${call.groups[1]}-$code", "isocodeShort" to code, "name" to name) }))
        }
        on("POST", "/zgw/location-lookup/v1/zip-codes") { call ->
            val zip = call.s("zipCode").orEmpty().uppercase(Locale.ROOT)
            val store = state.stores.firstOrNull { it.zip.take(3) == zip.take(3) }
            if (store == null) error(400, "We couldn't find this postal code", "ZipCodeError", "unknownZip", 42020)
            else ok(mapOf("state" to store.state, "city" to store.city, "zipCode" to zip))
        }
        // Address check as AddressVerificationHandler reads it: "Accepted"; otherwise the first error's subject
        // decides (99..1000 an unknown address, any other code a suggestion to review).
        on("POST", "/zgw/address-verification/v1/addresses/verify") { call ->
            val zip = call.s("postalCode").orEmpty().uppercase(Locale.ROOT)
            val place = state.stores.firstOrNull { zip.length >= 3 && it.zip.take(3) == zip.take(3) }
            fun problem(subject: String, message: String, suggested: List<Any>) = ok(mapOf("decision" to "Review", "recordType" to "S", "residential" to true,
                "errors" to mapOf("errors" to listOf(mapOf("message" to message, "subject" to subject, "type" to "AddressError"))), "suggestedAddresses" to suggested))
            when {
                call.s("line1").isNullOrBlank() || place == null -> problem("400", "Address not found", emptyList())
                !place.city.equals(call.s("town")?.trim(), ignoreCase = true) -> problem("31", "Town corrected", listOf(call.body + mapOf(
                    "town" to place.city, "postalCode" to zip, "region" to mapOf("countryIso" to "CA", "isocode" to "CA-${place.state}", "isocodeShort" to place.state, "name" to place.state))))
                else -> ok(mapOf("decision" to "Accepted", "recordType" to "S", "residential" to true, "suggestedAddresses" to emptyList<Any>()))
            }
        }
        on("POST", "/api/addresses/(validate|retrieve)") { call ->
            val address = call.body + ("validated" to !call.s("postalCode").isNullOrBlank())
            ok(if (call.groups[0] == "validate") listOf(address) else address)
        }
        on("GET", "/api/users/current/preferred-store") { call ->
            withUser(call) { user ->
                val store = state.stores.firstOrNull { it.number == user.preferredStore }
                    ?: return@withUser error(404, "No preferred store", "NotFoundError", "notFound", 40400)
                ok(mapOf("storeId" to store.number, "name" to store.name, "phone" to store.phone, "line1" to store.line1, "city" to store.city, "state" to store.state, "country" to "CA", "zipcode" to store.zip, "isocodeShort" to store.state))
            }
        }
        on("PUT", "/api/users/current/preferred-store") { call ->
            withUser(call) { user ->
                val store = state.stores.firstOrNull { it.number == call.s("storeId") } ?: return@withUser error(400, "Unknown store", "StoreError", "unknownStore", 46001)
                user.preferredStore = store.number
                ok(mapOf("storeId" to store.number, "name" to store.name, "phone" to store.phone, "line1" to store.line1, "city" to store.city, "state" to store.state, "country" to "CA", "zipcode" to store.zip, "isocodeShort" to store.state))
            }
        }
        on("DELETE", "/api/users/current/preferred-store") { call -> withUser(call) { it.preferredStore = null; empty() } }

        // Catalogue
        on("GET", "/zgw/product-(?:core|experience)/v1/products/([^/]+)") { call ->
            state.products[call.groups[0]]?.let { ok(pdp(it)) } ?: error(404, "Product details page not available", "ProductError", "notFound", 11506)
        }
        on("GET", "/api/products/search|/zgw/search/v[23]/products") { call ->
            val query = call.q("query")
            val pageSize = call.q("pageSize")?.toIntOrNull() ?: 24
            ok(searchPage(matching(query), call.q("currentPage")?.toIntOrNull() ?: 0, pageSize, query))
        }
        on("GET", "/api/products/category") { call -> ok(searchPage(matching(call.q("query")), 0, 24, call.q("query"))) }
        on("GET", "/zgw/search/constructor/v1/browse") { call ->
            ok(mapOf("page" to mapOf("categoryQuery" to mapOf("query" to call.q("category"), "results" to matching(call.q("category")).map { it.sku }))))
        }
        on("GET", "/api/products/search/redirect") { call ->
            val target = call.q("redirectUrl").orEmpty()
            ok(mapOf("page" to mapOf("categoryQuery" to mapOf("query" to target.substringAfterLast('/'), "results" to matching(target.substringAfterLast('/')).map { it.sku }))))
        }
        on("GET", "/api/promotions") { call ->
            val fr = call.q("language")?.startsWith("fr") == true
            ok(mapOf("promobannerlabels" to mapOf("label" to if (fr) "Code SAVE10 : 10 % de rabais" else "Use code SAVE10 for 10% off")))
        }
        on("GET", "/api/release-calendar") { call ->
            val email = user(call)?.email
            // one release when the caller names its product id or its event's id, else all of them
            ok(mapOf("releaseCalendarProducts" to state.products.values.filter { it.launchDate != null && call.q("productId") in listOf(null, it.sku, "evt-" + it.sku) }.map { p ->
                val entry = state.reservations.values.lastOrNull { it.productId == p.sku && it.email != null && it.email == email && it.status != "CANCELED" }
                mapOf("id" to p.sku, "name" to p.name, "brandName" to p.brand, "brandImage" to "https://images.retailer.example/brands/${p.brand.lowercase(Locale.ROOT)}.png", "gender" to p.gender, "style" to p.color, "price" to money(p.price),
                    "skuLaunchDate" to p.launchDate?.let { releaseDate(isoDate(it)) }, "sizes" to p.stock.keys.joinToString(" - "), "image" to "https://images.retailer.example/pi/${p.sku}/large/${p.sku}.jpeg",
                    "isProductLaunched" to !isoDate(p.launchDate!!).after(Date()), "isProductReserved" to (entry != null),
                    // entries open (1) exactly while the reservations call takes one (see entriesOpen), else not open (0)
                    "skuLaunchDateTimestamp" to 0, "reservation" to (entry?.let { reservationJson(it) } ?: mapOf("productId" to p.sku, "statusCode" to if (entriesOpen(p)) 1 else 0, "event" to eventJson(p), "sizes" to p.stock.keys.map { mapOf("us" to it) },
                        "pricesFormatted" to listOf(mapOf("currencyIso" to "CAD", "formattedValue" to money(p.price), "priceType" to "CA", "value" to p.price)))))
            }))
        }
        on("POST", "/api/klarna/learn-more") { call ->
            ok(mapOf("url" to call.url.resolve("/klarna/learn-more?price=${call.body["price"]}&lang=${call.s("language")}").toString()))
        }
        on("POST", "/zgw/product-core/v1/site/([^/]+)/validate-token") { call ->
            if (state.users.values.none { it.resetToken != null && it.resetToken == call.s("token") }) error(400, "This link has expired", "TokenError", "expiredToken", 13025) else empty()
        }

        // Stores
        on("GET", "/api/stores") { call -> ok(storePage(call, call.q("sku"))) }
        on("GET", "/api/launch-locator(?:/stores)?") { call -> ok(storePage(call, call.q("productId"))) }
        on("GET", "/zgw/stores-(?:core|experience)/v1/stores") { call -> ok(nearby(call, null).map { (s, km) -> sCoreStore(s, km, null) }) }
        on("GET", "/zgw/stores-core/v1/stores/availability(?:/fulfillment)?") { call ->
            val sku = call.q("sku")
            ok(nearby(call, null).map { (s, km) -> sCoreStore(s, km, sku) })
        }
        on("GET", "/zgw/stores-(?:core|experience)/v1/stores/([^/]+)/(nearby|availability|availability/fulfillment)") { call ->
            val origin = state.stores.firstOrNull { it.number == call.groups[0] } ?: return@on error(404, "Store not found", "StoreError", "unknownStore", 46001)
            val sku = call.q("sku")
            ok(state.stores.map { it to distanceKm(it, origin.latitude, origin.longitude) }.sortedBy { it.second }.map { (s, km) -> sCoreStore(s, km, sku) })
        }
        on("GET", "/api/stores/([^/]+)/releases") { call ->
            val store = state.stores.firstOrNull { it.number == call.groups[0] } ?: return@on error(404, "Store not found", "StoreError", "unknownStore", 46001)
            ok(state.products.values.filter { it.launchDate != null && (store.stock[it.sku] ?: 0) > 0 }.map { p ->
                mapOf("id" to p.sku, "name" to p.name, "brandName" to p.brand, "price" to money(p.price), "skuLaunchDate" to p.launchDate,
                    "isProductLaunched" to false, "isProductReserved" to false, "skuLaunchDateTimestamp" to 0)
            })
        }

        // Cart-core and its experience-service twin
        val site = "/zgw/carts/co-cart-aggregation-service/site/([^/]+)|/zgw/carts-experience/carts-experience-service/site/([^/]+)"
        fun cartRoute(method: String, tail: String, handler: (Call) -> MockResponse) = on(method, "(?:$site)$tail", handler)
        cartRoute("GET", "/cart/(?:getCart|getUpdatedCart)") { call -> ok(cartJson(cart(call))) }
        cartRoute("GET", "/cart/getTotalIemCount") { call -> val c = cart(call); ok(mapOf("cartId" to c.id, "totalItemsCount" to c.items.sumOf { it.quantity })) }
        cartRoute("POST", "/cart/cartItems/addCartItem") { call -> addItem(call) }
        cartRoute("PUT", "/cart/cartItems/editCartItem") { call ->
            val cart = cart(call)
            val item = cart.items.firstOrNull { it.id == call.s("cartItemId") } ?: return@cartRoute error(400, "Item not in cart", "CartError", "itemNotFound", 11502)
            val quantity = call.s("productQuantity")?.toDoubleOrNull()?.toInt() ?: item.quantity
            val size = call.s("size") ?: item.size
            if ((state.products.getValue(item.sku).stock[size] ?: 0) < quantity) return@cartRoute error(400, "Only ${state.products.getValue(item.sku).stock[size] ?: 0} left in size $size", "CartError", "insufficientStock", 11501)
            // "SHIP" moves the entry to shipping; a location (with "PICK") to that store's pickup
            cart.items[cart.items.indexOf(item)] = CartItem(item.id, item.sku, size, quantity, if (call.s("fulfillmentMode") == "SHIP") null else call.s("locationId") ?: item.storeNumber)
            ok(cartJson(cart))
        }
        cartRoute("DELETE", "/cart/cartItems/removeCartItem/([^/]+)") { call ->
            val cart = cart(call)
            if (!cart.items.removeIf { it.id == call.groups.last() }) error(400, "Item not in cart", "CartError", "itemNotFound", 11502) else ok(cartJson(cart))
        }
        cartRoute("POST", "/cart/addPromoCode") { call ->
            val cart = cart(call)
            val code = call.s("code")?.uppercase(Locale.ROOT)
            when {
                code == null || code !in state.promoCodes -> error(400, "The promo code you entered is not valid", "VoucherError", "invalid", 11510)
                code in cart.promoCodes -> error(400, "This promo code is already applied", "VoucherError", "alreadyApplied", 11511)
                else -> { cart.promoCodes += code; ok(cartJson(cart)) }
            }
        }
        cartRoute("DELETE", "/cart/removePromoCode/([^/]+)") { call -> val cart = cart(call); cart.promoCodes.remove(call.groups.last().uppercase(Locale.ROOT)); ok(cartJson(cart)) }
        cartRoute("POST", "/cart/addGiftCard") { call ->
            val cart = cart(call)
            val card = state.giftCards[call.s("giftCardNumber")]
            if (card == null || card.first != call.s("giftCardPin")) error(400, "The gift card number or PIN is not valid", "GiftCardError", "invalid", 11540)
            else { cart.giftCards += call.s("giftCardNumber")!! to card.second; ok(cartJson(cart)) }
        }
        cartRoute("DELETE", "/cart/removeGiftCard/([^/]+)") { call -> val cart = cart(call); cart.giftCards.removeIf { it.first == call.groups.last() }; ok(cartJson(cart)) }
        cartRoute("PUT", "/cart/address") { call ->
            val cart = cart(call)
            if (call.s("addressLine1").isNullOrBlank() || call.s("postalCode").isNullOrBlank()) return@cartRoute error(400, "Street and postal code are required", "ValidationError", "missingField", 42010)
            if (call.body["usePaymentAddress"] == true || call.body["billing"] == true) cart.billingAddress = call.body
            if (call.body["useShippingAddress"] == true || call.body["shipping"] == true || call.body["usePaymentAddress"] != true) cart.shippingAddress = call.body
            ok(cartJson(cart))
        }
        cartRoute("PUT", "/cart/userInfo") { call -> cart(call).user = call.body; empty() }
        cartRoute("PUT", "/cart/pickUpPersonInfo") { call -> val cart = cart(call); cart.pickupPerson = call.body; ok(cartJson(cart)) }
        cartRoute("PUT", "/cart/(?:deliveryMode|updateShipMethod)") { call ->
            val cart = cart(call)
            val code = call.s("selectedDeliveryModeCode") ?: call.s("fulfillmentMode") ?: cart.deliveryMode
            // a pickup speed is the store items', any other the shipped items'
            if (pickupModes().any { it["deliveryModeCode"] == code }) cart.pickupMode = code
            else if (deliveryModes().none { it["deliveryModeCode"] == code } && code != "PICKUP") return@cartRoute error(400, "Unknown delivery mode", "DeliveryModeError", "unknown", 11550)
            else cart.deliveryMode = code
            ok(cartJson(cart))
        }
        on("GET", "/zgw/carts/co-cart-aggregation-service/site/([^/]+)/regionIsocodeShort/([^/]+)/cart/getDeliveryModes") { call ->
            val modes = deliveryModes().map { mapOf("code" to it["deliveryModeCode"], "name" to it["name"], "description" to it["description"], "freeShipping" to false, "rush" to it["rush"]) }
            ok(mapOf("shipToStoreDeliveryModes" to listOf(mapOf("code" to "PICKUP", "name" to "Ship to store", "freeShipping" to true)), "distributionCenterDeliveryModes" to modes))
        }
        cartRoute("POST", "/cart/(?:paypal|payPal)") { call -> val cart = cart(call); cart.payPal = call.s("nonce") != null; ok(cartJson(cart)) }
        cartRoute("POST", "/cart/(?:placeOrder|completePayment)") { call -> placeOrder(call) }
        cartRoute("POST", "/cart/(?:addLoyaltyPointsPayment/rewards|applyLoyaltyCoupon/coupon)/([^/]+)") { call ->
            withUser(call) { user ->
                val cost = call.groups.last().substringAfter("reward-").toIntOrNull() ?: 500
                if (cost > user.points) error(400, "Not enough points", "LoyaltyError", "insufficientPoints", 45001)
                else { user.points -= cost; cart(call).loyaltyPayments.merge(call.groups.last(), cost, Int::plus); ok(cartJson(cart(call))) }
            }
        }
        cartRoute("DELETE", "/cart/(?:removeLoyaltyPointsPayment/rewards|removeLoyaltyCoupon/coupon)/([^/]+)") { call ->
            withUser(call) { user -> user.points += cart(call).loyaltyPayments.remove(call.groups.last()) ?: 0; ok(cartJson(cart(call))) }
        }

        // Wish lists (the access token comes as the Authorization header)
        val wl = "/zgw/carts/co-cart-aggregation-service"
        fun wishJson(list: WishList) = mapOf("wishListName" to list.name, "wishlistId" to list.id, "defaultWishlist" to list.isDefault,
            "wishlistEntries" to list.skus.mapNotNull { state.products[it] }.map { mapOf("sku" to it.sku, "name" to it.name, "price" to price(it.currentPrice)) })
        on("GET", "$wl/getWishLists") { call -> withUser(call) { ok(mapOf("wishLists" to it.wishLists.map { l -> wishJson(l) })) } }
        on("POST", "$wl/createWishList") { call ->
            withUser(call) { user ->
                val name = call.s("name")?.trim().orEmpty()
                if (name.isEmpty() || user.wishLists.any { it.name.equals(name, true) }) error(400, "Choose another name for this list", "WishListError", "invalidName", 47001)
                else { val list = WishList("wl-" + UUID.randomUUID().toString().take(8), name, false); user.wishLists += list; ok(mapOf("wishListUid" to list.id, "name" to list.name, "defaultWishlist" to false)) }
            }
        }
        on("DELETE", "$wl/deleteWishList") { call ->
            withUser(call) { if (it.wishLists.removeIf { l -> l.id == call.q("wishListUid") && !l.isDefault }) empty() else error(400, "This list can't be deleted", "WishListError", "notDeletable", 47002) }
        }
        on("PUT", "$wl/wishListName") { call ->
            withUser(call) { user ->
                val list = user.wishLists.firstOrNull { it.id == call.q("wishListUid") } ?: return@withUser error(404, "Wish list not found", "WishListError", "notFound", 47003)
                call.q("name")?.let { list.name = it }
                ok(wishJson(list))
            }
        }
        on("PUT", "$wl/wishListEntry") { call ->
            withUser(call) { user ->
                val list = user.wishLists.firstOrNull { it.id == call.s("wishListId") } ?: user.wishLists.firstOrNull { it.isDefault }
                val sku = call.s("sku")
                if (list == null || sku == null || sku !in state.products) error(400, "This product can't be added", "WishListError", "invalidProduct", 47004)
                else { if (sku !in list.skus) list.skus += sku; empty() }
            }
        }
        on("DELETE", "$wl/wishListEntry") { call ->
            withUser(call) { user -> user.wishLists.firstOrNull { it.id == call.s("wishListId") }?.skus?.remove(call.s("sku")); empty() }
        }

        // Orders
        on("GET", "/api/users/current/orders") { call ->
            withUser(call) { user ->
                val page = call.q("currentPage")?.toIntOrNull() ?: 0
                val size = call.q("pageSize")?.toIntOrNull() ?: 5
                val orders = user.orders.reversed()
                ok(mapOf("orders" to orders.drop(page * size).take(size).map { orderJson(it) },
                    "pagination" to mapOf("currentPage" to page, "pageSize" to size, "totalResults" to orders.size, "totalPages" to (orders.size + size - 1) / size)))
            }
        }
        on("GET", "/api/users/current/orders/([^/]+)|/zgw/orders-experience/v0/accounts/orders/([^/]+)") { call ->
            withUser(call) { user ->
                val number = call.groups.first { it.isNotEmpty() }
                user.orders.firstOrNull { it.number == number }?.let { ok(orderJson(it)) } ?: error(404, "Order not found", "OrderError", "notFound", 48001)
            }
        }
        on("POST", "/api/users/current/orders/history|/zgw/orders-experience/v0/accounts/orders") { call ->
            withUser(call) { user ->
                ok(mapOf("customerInfo" to mapOf("customerNumber" to user.customerId, "name" to "${user.firstName} ${user.lastName}", "email" to user.email),
                    "activities" to user.orders.reversed().map { o -> mapOf("type" to "order", "number" to o.number, "date" to o.date, "dateFormatted" to dateInWords(o.date), "currentStatus" to o.status, "orderTotal" to o.total.toString(), "orderTotalFormatted" to money(o.total)) }))
            }
        }
        on("POST", "/api/orders/status|/zgw/orders-experience/v0/orders/status") { call ->
            val order = state.users.values.flatMap { it.orders }.firstOrNull { it.number == call.s("code") && it.email.equals(call.s("customerEmail"), true) }
            order?.let { ok(orderJson(it)) } ?: error(404, "We couldn't find an order with this number and email", "OrderError", "notFound", 48001)
        }
        val legacyOrder: (Call) -> MockResponse = { call ->
            val cart = cart(call)
            if (cart.items.isEmpty()) error(400, "Your cart is empty", "CartError", "emptyCart", 11520)
            else {
                val (subTotal, discount, delivery) = cartTotals(cart)
                val order = Order("P" + state.orderNumbers.incrementAndGet(), now(), user(call)?.email ?: "guest",
                    cart.items.map { Triple(state.products.getValue(it.sku), it.size, it.quantity) }, subTotal - discount + delivery, "Processing")
                user(call)?.orders?.add(order)
                cart.items.clear()
                val summary = mapOf("code" to order.number, "orderCreationDate" to order.date, "totalPrice" to price(order.total), "totalItems" to order.lines.sumOf { it.third })
                ok(if (call.url.encodedPath() == "/api/users/orders") summary else mapOf("order" to summary))
            }
        }
        on("POST", "/api/(?:v2/)?users/orders(?:/adyen|/completePayment)?", legacyOrder)

        // Legacy cart (api/users/carts/{guid})
        val lc = "/api/users/carts/([^/]+)"
        fun legacyCart(cart: Cart): Map<String, Any?> {
            val (subTotal, discount, delivery) = cartTotals(cart)
            return mapOf("guid" to cart.id, "totalUnitCount" to cart.items.sumOf { it.quantity }, "totalItems" to cart.items.size,
                "entries" to cart.items.mapIndexed { i, item ->
                    val p = state.products.getValue(item.sku)
                    mapOf("entryNumber" to i, "quantity" to item.quantity, "productPriceVariation" to false, "shippingRestricted" to false,
                        "totalPrice" to price(p.currentPrice * item.quantity), "product" to mapOf("code" to p.sku, "baseProduct" to p.name, "price" to price(p.currentPrice)))
                },
                "appliedCoupons" to cart.promoCodes.map { mapOf("code" to it) }, "subTotal" to price(subTotal), "totalDiscounts" to price(discount),
                "totalPrice" to price(subTotal - discount + delivery))
        }
        on("GET", lc) { call -> ok(legacyCart(cart(call))) }
        on("POST", "$lc/entries") { call -> val r = addItem(call); if (r.status.contains("200")) ok(legacyCart(cart(call))) else r }
        on("PUT", "$lc/entries") { call ->
            val cart = cart(call)
            val item = cart.items.firstOrNull { it.sku == call.q("productSku") || it.sku == call.q("productId") } ?: return@on error(400, "Item not in cart", "CartError", "itemNotFound", 11502)
            item.quantity = (call.body["productQuantity"] as? Double)?.toInt() ?: item.quantity
            empty()
        }
        on("DELETE", "$lc/entries/(\\d+)") { call ->
            val cart = cart(call)
            val index = call.groups[1].toInt()
            if (index >= cart.items.size) error(400, "Item not in cart", "CartError", "itemNotFound", 11502) else { cart.items.removeAt(index); empty() }
        }
        on("POST", "$lc/vouchers") { call ->
            val code = call.s("voucherId")?.uppercase(Locale.ROOT) ?: call.s("code")?.uppercase(Locale.ROOT)
            if (code == null || code !in state.promoCodes) error(400, "The promo code you entered is not valid", "VoucherError", "invalid", 11510) else { cart(call).promoCodes += code; empty() }
        }
        on("DELETE", "$lc/vouchers/([^/]+)") { call -> cart(call).promoCodes.remove(call.groups[1].uppercase(Locale.ROOT)); empty() }
        on("GET", "$lc/deliverymodes") { _ ->
            ok(mapOf("deliveryModes" to deliveryModes().map { mapOf("code" to it["deliveryModeCode"], "name" to it["name"], "description" to it["description"], "deliveryCost" to it["deliveryCost"]) }))
        }
        on("PUT", "$lc/(?:deliverymode|set-billing|paypal|addresses/shipping|email/.+)") { _ -> empty() }
        on("POST", "$lc/(?:addresses/shipping|add-giftcard|remove-giftcard)") { _ -> empty() }
        on("DELETE", "$lc/paypal") { _ -> empty() }

        fun cardJson(c: Card) = mapOf("id" to c.id, "cardType" to mapOf("code" to c.type, "name" to c.type.replaceFirstChar { it.uppercase() }),
            "cardNumber" to "************" + c.last4, "expiryMonth" to c.month, "expiryYear" to c.year, "defaultPayment" to c.isDefault)
        on("GET", "/zgw/payments/v1/customers/payments|/api/users/current/payments") { call -> withUser(call) { ok(mapOf("payments" to it.cards.map { c -> cardJson(c) })) } }
        on("POST", "/zgw/payments/v1/customers/payments(?:/complete)?|/api/users/current/payments(?:/3ds)?") { call ->
            withUser(call) { user ->
                val number = call.s("encryptedCardNumber")?.let { decrypted("number", it) ?: return@withUser error(400, "The card details could not be read", "PaymentError", "invalidEncryption", 44003) }
                    ?: call.s("cardNumber") ?: return@withUser error(400, "Card number is required", "PaymentError", "missingCard", 44001)
                val month = decrypted("expiryMonth", call.s("encryptedExpiryMonth")) ?: call.s("expiryMonth")
                val year = decrypted("expiryYear", call.s("encryptedExpiryYear")) ?: call.s("expiryYear")
                if (month == null || year == null) return@withUser error(400, "Expiry date is required", "PaymentError", "missingExpiry", 44004)
                val card = Card("card-" + UUID.randomUUID().toString().take(8), (call.body["cardType"] as? Map<*, *>)?.get("code")?.toString()
                    ?: cardType(number),
                    number.takeLast(4), month, year, user.cards.isEmpty() || call.body["defaultPayment"] == true)
                if (card.isDefault) user.cards.forEach { it.isDefault = false }
                user.cards += card
                ok(cardJson(card))
            }
        }
        on("DELETE", "/zgw/payments/v1/customers/payments/([^/]+)") { call ->
            withUser(call) { if (it.cards.removeIf { c -> c.id == call.groups[0] }) empty() else error(404, "Card not found", "PaymentError", "notFound", 44002) }
        }
        on("PUT", "/zgw/payments/v1/customers/payments/([^/]+)/default") { call ->
            withUser(call) { user ->
                val card = user.cards.firstOrNull { it.id == call.groups[0] } ?: return@withUser error(404, "Card not found", "PaymentError", "notFound", 44002)
                if (call.rawBody.trim() == "true") { user.cards.forEach { it.isDefault = false }; card.isDefault = true } else card.isDefault = false
                ok(mapOf("status" to "complete"))
            }
        }
        // the public half as "exponent|modulus" in hex, the form the encrypter reads
        on("GET", "/api/payments/key") { _ ->
            val key = cardKeys.public as java.security.interfaces.RSAPublicKey
            ok(mapOf("pKey" to key.publicExponent.toString(16).uppercase(Locale.ROOT) + "|" + key.modulus.toString(16).uppercase(Locale.ROOT)))
        }
        on("GET", "/api/payments/client-key") { _ -> ok(mapOf("clientKey" to "test_CLIENTKEY")) }
        // the bank's confirmation page: the shopper confirms and is sent back to the app with the bank's answer
        on("GET", "/bank/confirm") { call ->
            MockResponse().setResponseCode(302).setHeader("Location", "${call.q("returnUrl")}?MD=${call.q("MD")}&PaRes=confirmed-${call.q("MD")}")
        }
        on("POST", "/api/payments/tokenize") { call -> ok(mapOf("token" to "tok_" + (call.s("cardNumber")?.takeLast(4) ?: "0000"))) }
        on("GET", "/api/payment-methods") { _ ->
            ok(listOf(
                mapOf("type" to "scheme", "displayName" to "Credit card", "brands" to listOf("visa", "mc", "amex"), "minAmount" to 0.0, "maxAmount" to 10000.0, "currency" to "CAD"),
                mapOf("type" to "paypal", "displayName" to "PayPal", "minAmount" to 1.0, "maxAmount" to 5000.0, "currency" to "CAD")
            ))
        }

        // Reservations
        val rs = "/zgw/reservations/v1/reservations"
        on("GET", rs) { call ->
            state.reservations.values.lastOrNull { it.productId == call.q("releaseId") && it.status != "CANCELED" && it.email == user(call)?.email }?.let { ok(reservationJson(it)) }
                ?: error(404, "No reservation for this release", "ReservationError", "notFound", 49001)
        }
        on("GET", "$rs/([^/]+)") { call -> state.reservations[call.groups[0]]?.let { ok(reservationJson(it)) } ?: error(404, "Reservation not found", "ReservationError", "notFound", 49001) }
        on("POST", rs) { call ->
            withUser(call) { user ->
                val input = reservationInput(call)
                val productId = input["productId"]?.toString()
                val product = state.products[productId]
                when {
                    product?.launchDate == null -> error(400, "This product is not open for reservations", "ReservationError", "notLaunch", 49002)
                    !entriesOpen(product) -> error(400, "Entries for this release are closed", "ReservationError", "closed", 49005)
                    state.reservations.values.any { it.productId == productId && it.status != "CANCELED" } -> error(400, "You already have a reservation for this release", "ReservationError", "duplicate", 49003)
                    verificationNeeded(call.s("factorId")) -> error(400, "Verify this entry on your device", "TwoFactorError", "challengeRequired", 90101)
                    verificationPending(call.s("factorId")) -> error(400, "A verification is waiting on your device", "TwoFactorError", "challengePending", 90100)
                    else -> {
                        call.s("factorId")?.let { state.factorChallenges.remove(it) }
                        val r = Reservation("res-" + UUID.randomUUID().toString().take(8), product.sku, input["size"]?.toString(), input["storeNumber"]?.toString(), "SUBMITTED", email = user.email,
                            onlineParticipating = input["onlineParticipating"] == true, sizeRegion = input["sizeRegion"]?.toString())
                        state.reservations[r.id] = r
                        ok(reservationJson(r))
                    }
                }
            }
        }
        on("PUT", "$rs/([^/]+)") { call ->
            val r = state.reservations[call.groups[0]] ?: return@on error(404, "Reservation not found", "ReservationError", "notFound", 49001)
            val input = reservationInput(call)
            input["size"]?.let { r.size = it.toString(); r.sizeRegion = input["sizeRegion"]?.toString() }
            input["storeNumber"]?.let { r.storeNumber = it.toString() }
            if (input["storeParticipating"] == false) r.storeNumber = null
            input["onlineParticipating"]?.let { r.onlineParticipating = it == true }
            ok(reservationJson(r))
        }
        on("POST", "$rs/([^/]+)/(confirm|decline|head-start)") { call ->
            val r = state.reservations[call.groups[0]] ?: return@on error(404, "Reservation not found", "ReservationError", "notFound", 49001)
            when (call.groups[1]) {
                "confirm" -> { r.status = "CONFIRMED"; ok(reservationJson(r)) }
                "decline" -> { r.status = "DECLINED"; empty() }
                else -> {
                    val quantity = ((call.body["data"] as? Map<*, *>)?.get("quantity") as? Number)?.toInt() ?: 1
                    if (r.headStartsRedeemed + quantity > 3) error(400, "No head starts left", "ReservationError", "noHeadStarts", 49004)
                    else { r.headStartsRedeemed += quantity; ok(reservationJson(r)) }
                }
            }
        }
        on("DELETE", "$rs/([^/]+)") { call ->
            state.reservations[call.groups[0]]?.let { it.status = "CANCELED"; empty() } ?: error(404, "Reservation not found", "ReservationError", "notFound", 49001)
        }

        // Two-factor codes
        on("GET", "/zgw/twilio/v1/customers/([^/]+)/access-token") { call ->
            ok(mapOf("customerId" to call.groups[0], "accessToken" to "at-" + UUID.randomUUID().toString().take(12), "serviceSid" to "VA" + call.groups[0].hashCode().toUInt().toString(16)))
        }
        on("POST", "/zgw/twilio/v1/challenges") { call ->
            val factorId = call.s("factorId")
            if (factorId.isNullOrBlank() || !TwilioVerifyManager.hasFactor(factorId)) error(400, "Unknown factor", "TwoFactorError", "unknownFactor", 90106)
            else { state.factorChallenges[factorId] = TwilioVerifyManager.createChallenge(factorId); empty() }
        }
        on("POST", "/zgw/otp/v1/generate|/api/otp/generate") { call ->
            if (call.s("mobileNumber").orEmpty().filter { it.isDigit() }.length < 10) error(400, "Please enter a valid phone number", "OtpError", "invalidPhone", 49102) else empty()
        }

        // ---- the waiting room in front of a queued drop ------------------------------------------------
        // The drop (not listed in the catalogue) answers 452, with the room's address (customer c, event e, target t)
        // in Location and no error body, until the visitor (its session) is let through. The app keeps the room's
        // token in its prefs and sends it nowhere, so this stand-in asks the room's stand-in for a token of the event
        // issued after it sent the visitor there, and admits the visitor while that token is valid.
        val drop = Product("77001001", "Court Legacy Drop", "Baseline", "Red/White", "Women", 110.0, null, linkedMapOf("7.0" to 5, "8.0" to 5))
        val dropEvent = "sale1"
        val sentToQueue = hashMapOf<String, Long>()
        val admitted = hashSetOf<String>()
        routes.add(0, Route("GET", Regex("/zgw/product-(?:core|experience)/v1/products/${drop.sku}")) { call ->
            val visitor = call.headers["X-FLAPI-SESSION-ID"] ?: "no-session"
            val token = sentToQueue[visitor]?.let { com.wellaren.server.WaitingRoomServer.tokenSince(dropEvent, it) }
            if (visitor in admitted || (token != null && com.wellaren.server.WaitingRoomServer.isValid(token, dropEvent))) {
                admitted += visitor
                ok(pdp(drop))
            } else {
                sentToQueue[visitor] = System.currentTimeMillis()
                val target = java.net.URLEncoder.encode(call.url.toString(), "UTF-8")
                MockResponse().setResponseCode(452).setHeader("Location", "https://pelvarel.queue-it.example/?c=pelvarel&e=$dropEvent&t=$target")
            }
        })

        // ---- the catalogue search with its sort, facets and breadcrumbs, and products found
        // by their scanned barcode. These refine the catalogue routes above, so they are moved ahead of them.
        val shopRoutesFrom = routes.size
        // The barcode (UPC) on each seeded product's box. The app turns a scan into a product id: "0", its division
        // "31", then the barcode's first nine significant digits.
        val upcs = mapOf("0885178123456" to "55088031", "0885178234567" to "61234002", "0885178345678" to "70981005")
        on("GET", "/zgw/product-(?:core|experience)/v1/products/0?31(\\d{9})") { call ->
            val sku = upcs.entries.firstOrNull { it.key.trimStart('0').startsWith(call.groups[0]) }?.value
            sku?.let { state.products[it] }?.let { ok(pdp(it)) } ?: error(404, "Product details page not available", "ProductError", "notFound", 11506)
        }
        val facetsOf = linkedMapOf<String, Pair<String, (Product) -> String>>("brand" to ("Brand" to { p -> p.brand }), "gender" to ("Gender" to { p -> p.gender }))
        val sortNames = linkedMapOf("relevance" to "Relevance", "price-asc" to "Price (Low - High)", "price-desc" to "Price (High - Low)")
        on("GET", "/api/products/search|/zgw/search/v[23]/products") { call ->
            // The query reads text:sort:facet:value:facet:value...
            val parts = call.q("query").orEmpty().split(':')
            val text = parts[0]
            val sort = call.q("sort")?.takeIf { it.isNotBlank() } ?: parts.getOrNull(1)?.takeIf { it.isNotBlank() } ?: "relevance"
            val filters = parts.drop(2).chunked(2).filter { it.size == 2 }.map { it[0] to it[1] }
            fun query(with: List<Pair<String, String>>) = (listOf(text, sort) + with.flatMap { listOf(it.first, it.second) }).joinToString(":")
            val found = matching(text).filter { p -> filters.all { (code, value) -> facetsOf[code]?.second?.invoke(p) == value } }
                // a store's inventory (storeId): only what that store has in stock
                .filter { p -> call.q("storeId")?.let { id -> (state.stores.firstOrNull { it.number == id }?.stock?.get(p.sku) ?: 0) > 0 } ?: true }
            val sorted = when (sort) {
                "price-asc" -> found.sortedBy { it.currentPrice }
                "price-desc" -> found.sortedByDescending { it.currentPrice }
                else -> found
            }
            val page = searchPage(sorted, call.q("currentPage")?.toIntOrNull() ?: 0, call.q("pageSize")?.toIntOrNull() ?: 24, text).toMutableMap()
            page["currentQuery"] = mapOf("query" to mapOf("value" to query(filters)), "url" to "/search?q=${query(filters)}")
            page["freeTextSearch"] = text
            page["sorts"] = sortNames.map { (code, name) -> mapOf("code" to code, "name" to name, "selected" to (code == sort)) }
            page["facets"] = facetsOf.map { (code, facet) ->
                mapOf("code" to code, "name" to facet.first, "visible" to true, "multiSelect" to false, "category" to false,
                    "values" to found.groupBy { facet.second(it) }.map { (value, products) ->
                        val selected = (code to value) in filters
                        mapOf("name" to value, "count" to products.size, "selected" to selected,
                            "query" to mapOf("query" to mapOf("value" to query(if (selected) filters - (code to value) else filters + (code to value)))))
                    })
            }
            page["breadcrumbs"] = filters.map { (code, value) ->
                mapOf("facetCode" to code, "facetName" to facetsOf[code]?.first, "facetValueCode" to value, "facetValueName" to value,
                    "removeQuery" to mapOf("query" to mapOf("value" to query(filters - (code to value)))))
            }
            ok(page)
        }
        // The shop tab's navigation: a tab per gender, a section per brand that browses that gender's products of the brand
        on("GET", "/zgw/mobile-config/v2/navigation/shop") { _ ->
            ok(state.products.values.groupBy { it.gender }.entries.mapIndexed { i, (gender, products) ->
                mapOf("id" to 100 + i, "name" to gender, "title" to gender, "type" to 4, "gridType" to 0, "navType" to 1,
                    "trackingId" to "shop-${gender.lowercase(Locale.ROOT)}", "countries" to listOf("CA"),
                    "sections" to products.map { it.brand }.distinct().map { brand ->
                        mapOf("name" to brand, "category" to ":relevance:gender:$gender:brand:$brand", "listType" to 0,
                            "image" to mapOf("name" to brand, "url" to "https://images.storefront.example/nav/${brand.lowercase(Locale.ROOT)}.png"))
                    })
            })
        }
        // The home tab's rows (a search row per brand, which the app fills with the brand's products from the
        // catalogue search), offered in every country the app serves, and one tile of each other kind the home
        // renders, filled from the catalogue, its releases, the stores (the shopper's preferred one) and the promo
        // codes: 0 greeting, 1 releases (releaseType 1 upcoming, 2 recently launched), 2 reserve, 4 browse, 5 browse
        // web, 7 deep link, 8 my store, 9 grid, 10 continue browsing, 11 coachmark, 12 perks, 13 FLX perks, 14 promo
        on("GET", "/api/navigation/home|/zgw/mobile-config/v2/navigation/home") { call ->
            val web = "https://www.storefront.example"
            fun key(text: String) = text.lowercase(Locale.ROOT).replace(' ', '-')
            fun image(name: String) = mapOf("name" to name, "url" to "https://images.storefront.example/nav/${key(name)}.png")
            fun productImage(p: Product) = mapOf("name" to p.name, "url" to "https://images.retailer.example/pi/${p.sku}/large/${p.sku}.jpeg")
            fun tile(id: Int, type: Int, name: String, vararg fields: Pair<String, Any?>) =
                mapOf<String, Any?>("id" to id, "type" to type, "gridType" to 0, "name" to name, "trackingId" to "home-${key(name)}") + fields
            fun percent(code: String) = "${Math.round(state.promoCodes.getValue(code) * 100)}%"
            val brands = state.products.values.map { it.brand }.distinct()
            val release = state.products.values.filter { it.launchDate != null }.maxByOrNull { it.launchDate!! }
            val preferred = user(call)?.preferredStore?.let { number -> state.stores.firstOrNull { it.number == number } }
            val search = brands.mapIndexed { i, brand ->
                mapOf("id" to i + 1, "name" to brand, "title" to brand, "type" to 3, "gridType" to 0, "trackingId" to "nav-$i",
                    "url" to "/search?query=${brand.lowercase(Locale.ROOT)}", "search" to mapOf("query" to brand.lowercase(Locale.ROOT), "sort" to "relevance"),
                    "image" to mapOf("name" to brand, "url" to "https://images.storefront.example/nav/${brand.lowercase(Locale.ROOT)}.png"))
            }
            ok(listOfNotNull(
                tile(10, 0, "Welcome", "title" to "Welcome to Pelvarel", "subtitle" to if (user(call) != null) "You earn points on every order"
                    else "Create an account and take ${percent("WELCOME20")} off your first order with code WELCOME20"),
                tile(20, 11, "Search by brand", "title" to "Search by brand", "body" to "Tap the search bar to find ${brands.joinToString()}.", "buttonType" to 1),
                tile(23, 14, "SAVE10", "title" to "Save ${percent("SAVE10")}", "subtitle" to "On your next order", "promoCode" to "SAVE10",
                    "description" to "Enter SAVE10 in your cart to take ${percent("SAVE10")} off your order.", "image" to image("Save 10"),
                    "links" to brands.map { mapOf("name" to "Shop $it", "url" to "$web/search?query=${key(it)}") }),
                tile(11, 1, "Upcoming releases", "releaseType" to 1),
                tile(12, 1, "Recently launched", "releaseType" to 2),
                release?.let { tile(13, 2, "Reserve ${it.name}", "image" to productImage(it)) },
                tile(17, 8, "My Store", "title" to "My Store")
            ) + search + listOf(
                tile(14, 4, "Shop by gender", "image" to image("Shop by gender"), "sections" to state.products.values.groupBy { it.gender }.map { (gender, products) ->
                    mapOf("name" to gender, "category" to ":relevance:gender:$gender", "listType" to 0, "image" to image(gender),
                        "items" to products.map { it.brand }.distinct().map { mapOf("name" to it, "path" to "/search?query=${key(it)}:relevance:gender:$gender", "image" to image(it)) })
                }),
                tile(15, 5, "Shop by brand", "image" to image("Shop by brand"), "sections" to brands.map { brand ->
                    mapOf("name" to brand, "category" to ":relevance:brand:$brand", "listType" to 0, "image" to image(brand),
                        "items" to state.products.values.filter { it.brand == brand }.map { mapOf("name" to it.name, "path" to "/product/~/${it.sku}.html", "image" to productImage(it)) })
                }),
                tile(16, 7, "Find a store", "image" to image("Find a store"), "url" to "$web/store-locator",
                    "subtitle" to (preferred?.let { "Your store: ${it.name}, ${it.line1}" } ?: "${state.stores.size} stores: ${state.stores.joinToString { it.city }}")),
                tile(18, 9, "Brands", "ctaButtonType" to 2, "ctaUrl" to "$web/brands",
                    "items" to brands.map { mapOf("name" to it, "url" to "$web/search?query=${key(it)}", "image" to image(it)) }),
                tile(19, 10, "Continue browsing"),
                tile(21, 12, "Perks", "subtitle" to "Promo codes for your next order", "items" to state.promoCodes.keys.map { mapOf("name" to it, "subtitle" to "${percent(it)} off your order", "image" to image(it)) },
                    "sections" to listOf(mapOf("name" to "Promo codes", "listType" to 0, "items" to state.promoCodes.keys.map { mapOf("name" to it, "path" to "/cart") }))),
                tile(22, 13, "FLX perks", "subtitle" to "Members earn points on every order", "items" to listOfNotNull(
                    release?.let { mapOf("name" to "Reserve releases", "subtitle" to it.name, "image" to productImage(it)) },
                    mapOf("name" to "Store pickup", "subtitle" to "At ${state.stores.size} stores", "image" to image("Store pickup")),
                    mapOf("name" to "WELCOME20", "subtitle" to "${percent("WELCOME20")} off your first order", "image" to image("WELCOME20"))))
            ))
        }
        val shopRoutes = routes.subList(shopRoutesFrom, routes.size).toList()
        routes.subList(shopRoutesFrom, routes.size).clear()
        routes.addAll(0, shopRoutes)
    }
}
