/*
 * Builds the Google Pay request JSON from settings stored in the companion object, then turns a
 * returned PaymentData into billing and shipping addresses and sends them to the cart. After
 * handlePaymentSuccess reads the token and email, convertToAddressWS and retrieveRegionData run
 * once for the billing address. When the response has a shippingAddress, they run a second time
 * for the shipping address, and then continueThroughOrder passes control to routeToUpdateCart. The
 * cart calls are chained through callbacks: a guest first sends user info, then the shipping
 * address when it is required, then the billing address. Only that last success reaches
 * onGooglePaySetupSuccess, and any failed cart call reports onGooglePaySetupError.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.pelvarel.mobileapp.cart.CCoreCartManager
import com.pelvarel.mobileapp.core.extensions.getServerEnvironment
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.storage.models.checkout.GooglePayPayment
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartUserWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.models.RegionWS
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.pelvarel.mobileapp.webservice.storage.getOriginalUrl
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class GooglePayManager {
    /**
     * Receives the result of the cart setup: success with the filled GooglePayPayment from
     * callUpdatePaymentAddress, or an error message from a failed cart call or from
     * AddressVerificationRouter.
     */
    interface GooglePayListener {
        fun onGooglePaySetupSuccess(googlePayPayment: GooglePayPayment)
        fun onGooglePaySetupError(message: String?)
    }

    companion object {

        /**
         * AddressVerificationRouter compares this with the verification record type to decide
         * whether to stop with the cart restriction error.
         */
        const val PO_BOX_RECORD_TYPE = "P"

        /**
         * Holds the API version fields. getPaymentDataRequest and isReadyToPayRequest both put
         * their fields into this one object and return it, not a copy.
         */
        private val baseRequest =
            JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0)

        /**
         * These card settings are read each time baseCardPaymentMethod runs, so they must be set
         * before either request is built. JSONObject.put with a null value removes the key instead
         * of writing null.
         */
        var allowedCardNetworks: JSONArray? = null
        var allowedCardAuthMethods: JSONArray? = null
        /**
         * Read by gatewayTokenizationSpecification when the payment data request is built.
         */
        var merchantGatewayId = ""
        /**
         * Written into merchantInfo. When it is null, put removes the key, so merchantInfo becomes
         * an empty object.
         */
        var merchantName: String? = null

        /**
         * Returns the full payment data request, or null if a JSONException is thrown while
         * building it. The transaction country and, for shipping requests, the only allowed
         * shipping country both come from RegionManagerUtils.defaultCountry. An email address is
         * always requested.
         */
        fun getPaymentDataRequest(
            price: String,
            currencyCode: String,
            isShippingRequest: Boolean
        ): JSONObject? {
            return try {
                val paymentDataRequest = baseRequest
                paymentDataRequest.put(
                    "allowedPaymentMethods", JSONArray()
                        .put(cardPaymentMethod())
                )
                paymentDataRequest.put(
                    "transactionInfo", getTransactionInfo(
                        price,
                        RegionManagerUtils.defaultCountry.isocode.ifNull(),
                        currencyCode
                    )
                )
                paymentDataRequest.put(
                    "merchantInfo",
                    JSONObject().put("merchantName", merchantName)
                )
                // Shipping parameters, including a required phone number, are added only when a
                // shipping address is requested. shippingAddressRequired is always written, as
                // false when no shipping address is requested.
                if (isShippingRequest) {
                    val parameters = JSONObject()
                    parameters.put("phoneNumberRequired", true)
                    parameters.put(
                        "allowedCountryCodes",
                        JSONArray(listOf(RegionManagerUtils.defaultCountry.isocode))
                    )
                    paymentDataRequest.put("shippingAddressParameters", parameters)
                }
                paymentDataRequest.put("shippingAddressRequired", isShippingRequest)
                paymentDataRequest.put("emailRequired", true)
                paymentDataRequest
            } catch (e: JSONException) {
                null
            }
        }

        /**
         * Builds the readiness check. It carries only the base card method, without the
         * tokenization that the payment data request adds.
         */
        fun isReadyToPayRequest(): JSONObject? {
            return try {
                val isReadyToPayJson = baseRequest
                isReadyToPayJson.put(
                    "allowedPaymentMethods", JSONArray()
                        .put(baseCardPaymentMethod())
                )
                isReadyToPayJson
            } catch (e: JSONException) {
                null
            }
        }

        /**
         * The price string is passed through unchanged and marked ESTIMATED, so the sheet shows it
         * as an estimate labelled Total.
         */
        private fun getTransactionInfo(
            price: String,
            countryCode: String,
            currencyCode: String
        ): JSONObject {
            return JSONObject()
                .put("currencyCode", currencyCode)
                .put("totalPriceStatus", "ESTIMATED")
                .put("totalPrice", price)
                .put("totalPriceLabel", "Total")
                .put("countryCode", countryCode)
                .put("checkoutOption", "DEFAULT")
        }

        /**
         * Always asks for a FULL billing address with a phone number, which handlePaymentSuccess
         * and convertToAddressWS then read from paymentMethodData.info.billingAddress.
         */
        private fun baseCardPaymentMethod(): JSONObject {
            return JSONObject()
                .put("type", "CARD")
                .put("parameters", JSONObject().apply {
                    put("allowedAuthMethods", allowedCardAuthMethods)
                    put("allowedCardNetworks", allowedCardNetworks)
                    put("billingAddressRequired", true)
                    put("billingAddressParameters", JSONObject().apply {
                        put("format", "FULL")
                        put("phoneNumberRequired", true)
                    })
                })
        }

        /**
         * Adds gateway tokenization to the base card method. Only getPaymentDataRequest uses this
         * version.
         */
        private fun cardPaymentMethod(): JSONObject {
            val cardPaymentMethod: JSONObject = baseCardPaymentMethod()
            cardPaymentMethod.put("tokenizationSpecification", gatewayTokenizationSpecification())
            return cardPaymentMethod
        }

        /**
         * Asks Google Pay for a token for the named gateway, identified by merchantGatewayId. This
         * token later becomes paymentPayLoad.
         */
        private fun gatewayTokenizationSpecification(): JSONObject {
            return JSONObject().put("type", "PAYMENT_GATEWAY").put("parameters", JSONObject(
                mapOf( "gateway" to "adyen", "gatewayMerchantId" to merchantGatewayId)
            ))
        }

        /**
         * Picks the production wallet only when the stored base URL's server environment is
         * exactly "prod". A missing base URL or any other value selects the test environment.
         */
        private fun getEnvironment(context: Context): Int {
            val service = WebServiceSharedPrefManager(context)
            return if (service.getBaseUrl()?.getServerEnvironment() == "prod") {
                WalletConstants.ENVIRONMENT_PRODUCTION
            } else {
                WalletConstants.ENVIRONMENT_TEST
            }
        }

        /**
         * The environment is read with the application context, while the client itself is bound
         * to the activity passed in.
         */
        fun createPaymentsClient(activity: Activity): PaymentsClient {
            val walletOptions =
                Wallet.WalletOptions.Builder()
                    .setEnvironment(getEnvironment(activity.applicationContext))
                    .build()
            return Wallet.getPaymentsClient(activity, walletOptions)
        }

        private fun shippingOptions(): JSONObject {
            return JSONObject()
                .put("id", "shipping-001")
                .put("label", "Free: Standard shipping")
                .put("description", "Free Shipping delivered in 5 business days.")
        }

        // Parses the Google Pay payment data and starts updating the cart addresses

        fun handlePaymentSuccess(context: Context, paymentData: PaymentData, listener: GooglePayListener, isShippingAddress: Boolean? = false) {
            // Any missing key read with getJSONObject or getString below throws JSONException. The
            // catch at the end only logs it, and the listener gets no call.
            val paymentDataJson = paymentData.toJson()
            try {
                val paymentInfo = JSONObject(paymentDataJson)
                val paymentMethodData = paymentInfo.getJSONObject("paymentMethodData")

                if (paymentMethodData.getJSONObject("tokenizationData").getString("type") == "PAYMENT_GATEWAY" && paymentMethodData.getJSONObject("tokenizationData").getString("token") == "examplePaymentMethodToken") {
                    AlertDialog.Builder(context)
                        .setTitle("Warning")
                        .setMessage("Gateway name set to " + "\"example\"" + " - please modify " +
                                "Constants.java and replace it with your own gateway.")
                        .setPositiveButton("OK", null)
                        .create()
                        .show()
                }

                val billingName = paymentMethodData
                    .getJSONObject("info")
                    .getJSONObject("billingAddress")
                    .getString("name")
                Timber.d("BillingName " + billingName)
                Timber.d("Email: " + paymentInfo.getString("email"))

                val paymentToken = paymentMethodData
                    .getJSONObject("tokenizationData")
                    .getString("token")
                Timber.d("GooglePaymentToken received")

                // paymentMethod gets a fixed identifier and the gateway token becomes the payload.
                // The addresses are filled in later by retrieveRegionData.
                val googlePayPayment = GooglePayPayment().also {
                    it.paymentMethod = "paywithgoogle"
                    it.paymentPayLoad = paymentToken
                    it.email = paymentInfo.getString("email")
                }

                // Converts the billing address first. isShippingAddressRequired is true exactly
                // when the response has a shippingAddress object. With no shippingAddress key,
                // only the billing address is converted and then sent.
                convertToAddressWS(context, paymentInfo, googlePayPayment, (paymentInfo.optJSONObject("shippingAddress") != null).nullSafe(), false, listener)

            } catch (e: JSONException) {
                Timber.d("handlePaymentSuccess Error: %s", e.toString())
            }
        }

        // Uses the cached region list for the default country, otherwise fetches the regions first
        private fun retrieveRegionData(context: Context?, paymentInfo: JSONObject?, address: AddressWS, stateAbbr: String?, googlePayPayment: GooglePayPayment, isShippingAddressRequired: Boolean, isShippingAddress: Boolean, listener: GooglePayListener) {
            // With a null context the method returns without calling the listener.
            context ?: return
            var region: RegionWS? = null
            val country = address.country

            // convertToAddressWS always sets address.country, so for addresses built there this
            // branch always runs.
            if (country != null) {
                val manager = RegionManager
                // The cached regionList is searched only for the default country. For any other
                // country, when the cache is not loaded, or when stateAbbr is not in the cached
                // list, region stays null and the regions are fetched below.
                if (manager.regionList != null) {
                    if (country == RegionManagerUtils.defaultCountry) {
                        region = manager.getRegionFromList(manager.regionList, stateAbbr)
                    }
                }
                if (region == null) {
                    // Fetches regions for the country's isocode and repeats the assignment and
                    // branching inside the callback, so the next steps wait for the fetch result.
                    // address.region may still end up null if stateAbbr is not found.
                    manager.retrieveRegionData(context, country.isocode.ifNull(), isShippingAddress) { regions ->
                        region = RegionManager.getRegionFromList(regions, stateAbbr)
                        address.region = region

                        // On the billing pass, the billing address is stored, and then the flow
                        // either finishes when no shipping is needed or converts the shipping
                        // address with isShippingAddress true. On the shipping pass, the shipping
                        // address is stored and the flow finishes. Callers never pass
                        // isShippingAddress true with isShippingAddressRequired false.
                        if (!isShippingAddress) {
                            googlePayPayment.billingAddress = address
                            if (!isShippingAddressRequired) {
                                continueThroughOrder(context, googlePayPayment, isShippingAddressRequired, false, listener)
                            } else {
                                convertToAddressWS(context, paymentInfo, googlePayPayment, isShippingAddressRequired, true, listener)
                            }
                        } else if (isShippingAddress && isShippingAddressRequired) {
                            googlePayPayment.shippingAddress = address
                            continueThroughOrder(context, googlePayPayment, isShippingAddressRequired, true, listener)
                        }
                    }
                } else {
                    // Same branching as in the fetch callback, run at once with the region found
                    // in the cache.
                    address.region = region
                    if (!isShippingAddress) {
                        googlePayPayment.billingAddress = address
                        if (!isShippingAddressRequired) {
                            continueThroughOrder(context, googlePayPayment, isShippingAddressRequired, false, listener)
                        } else {
                            convertToAddressWS(context, paymentInfo, googlePayPayment, isShippingAddressRequired, true, listener)
                        }
                    } else if (isShippingAddress && isShippingAddressRequired) {
                        googlePayPayment.shippingAddress = address
                        continueThroughOrder(context, googlePayPayment, isShippingAddressRequired, true, listener)
                    }
                }
            }
        }

        private fun convertToAddressWS(context: Context, paymentInfo: JSONObject?, googlePayPayment: GooglePayPayment, isShippingAddressRequired: Boolean, isShippingAddress: Boolean, listener: GooglePayListener) {
            // The shipping source is read with optJSONObject and may be null, which leaves the
            // fields read with getString below null. The billing source uses getJSONObject, which
            // throws JSONException when a level is missing.
            val jsonAddress = if (isShippingAddress) {
                paymentInfo?.optJSONObject("shippingAddress")
            } else {
                paymentInfo?.getJSONObject("paymentMethodData")?.getJSONObject("info")?.getJSONObject("billingAddress")
            }
            val address = AddressWS()

            // The first space-separated word is the first name and the rest is the last name. For
            // example, "Ana Maria Lopez" gives firstName "Ana" and lastName "Maria Lopez". A single
            // word gives an empty last name.
            val splitName = jsonAddress?.getString("name").ifNull().split(" ", limit = 2)
            address.firstName = splitName[0]
            if (splitName.size > 1) {
                address.lastName = splitName[1]
            } else {
                address.lastName = ""
            }
            // When jsonAddress is not null, getString throws JSONException for any absent key,
            // address2 included.
            address.line1 = jsonAddress?.getString("address1")
            address.line2 = jsonAddress?.getString("address2")
            address.postalCode = jsonAddress?.getString("postalCode")
            address.town = jsonAddress?.getString("locality")
            address.phone = jsonAddress?.getString("phoneNumber").formatPhoneNumber()
            // The administrativeArea code is used both for the military check below and as
            // stateAbbr for the region lookup.
            val state = jsonAddress?.getString("administrativeArea")

            // Military (APO/FPO) state codes
            when (state.ifNull()) {
                "AE", "AP", "AA" -> {
                    address.isFPO = true
                }
            }

            // The country name is looked up from the ISO code through LocaleUtils, and only when a
            // code is present.
            val countryWS = CountryWS().also {
                it.isocode = jsonAddress?.getString("countryCode")
                it.isocode?.let { isocode ->
                    it.name = LocaleUtils.getCountryNameFromIsoCode(isocode)
                }
            }
            address.country = countryWS


            // Region lookup decides what happens next with this address, and it may wait for a
            // network fetch.
            retrieveRegionData(context, paymentInfo, address, state.ifNull(), googlePayPayment, isShippingAddressRequired, isShippingAddress, listener)
        }

        /**
         * Worked cases: (false, false) comes after billing conversion in a billing-only flow, and
         * (true, true) comes after shipping conversion in a shipping flow. Both go on to the cart
         * update. The two other combinations do nothing, and retrieveRegionData never passes them.
         */
        private fun continueThroughOrder(context: Context, googlePayPayment: GooglePayPayment, isShippingAddressRequired: Boolean, isShippingAddress: Boolean, listener: GooglePayListener) {
            when {
                !isShippingAddress && !isShippingAddressRequired -> {
                    routeToUpdateCart(context, isShippingAddressRequired, googlePayPayment, listener)
                }
                isShippingAddress && isShippingAddressRequired -> {
                    routeToUpdateCart(context, isShippingAddressRequired, googlePayPayment, listener)
                }
            }
        }

        /**
         * Signed-in users go straight to the address calls. Guests first send user info with the
         * email through callUpdateEmailAddress. When shipping is required, the shipping address is
         * sent first, and callUpdateShippingAddress then sends the billing address.
         */
        internal fun routeToUpdateCart(context: Context, isShippingAddressRequired: Boolean, googlePayPayment: GooglePayPayment, listener: GooglePayListener) {
            if (WebService.isAuthenticated(context)) {
                if (isShippingAddressRequired) {
                    callUpdateShippingAddress(context, googlePayPayment, listener)
                } else {
                    callUpdatePaymentAddress(context, googlePayPayment, listener)
                }
            } else {
                callUpdateEmailAddress(context, googlePayPayment.email.ifNull(), isShippingAddressRequired, googlePayPayment, listener)
            }

        }

        /**
         * Names and phone come from the shipping address when shipping is required, otherwise from
         * the billing address. phoneCountry is always the default country's isocode.
         */
        private fun callUpdateEmailAddress(context: Context, email: String, isShippingAddressRequired: Boolean, googlePayPayment: GooglePayPayment, listener: GooglePayListener) {
            val user = CCoreCartUserWS()
            user.phoneCountry = RegionManagerUtils.defaultCountry.isocode
            user.email = email

            if (isShippingAddressRequired) {
                user.firstName = googlePayPayment.shippingAddress?.firstName
                user.lastName = googlePayPayment.shippingAddress?.lastName
                user.phone = googlePayPayment.shippingAddress?.phone
            } else {
                user.firstName = googlePayPayment.billingAddress?.firstName
                user.lastName = googlePayPayment.billingAddress?.lastName
                user.phone = googlePayPayment.billingAddress?.phone
            }

            CCoreCartManager.instance.setCCoreCartUserInfo(context, user, object: CallFinishedCallback<Unit> {
                // Continues the same chain that routeToUpdateCart starts for signed-in users, now
                // that the user info is stored.
                override fun onSuccess(result: Unit) {
                    if (isShippingAddressRequired) {
                        callUpdateShippingAddress(context, googlePayPayment, listener)
                    } else {
                        callUpdatePaymentAddress(context, googlePayPayment, listener)
                    }
                }

                // A failure ends the chain: it is logged, recorded in Crashlytics and passed to
                // the listener.
                override fun onFailure(error: WebServiceError) {
                    Timber.e(error.displayMessage())
                    FirebaseCrashlytics.getInstance().log("Set email address failed: " + error.displayMessage())
                    listener.onGooglePaySetupError(error.displayMessage())
                }

            })

            // Logged right after the request is started, outside the callback, so it runs whether
            // the request succeeds or fails.
            RiskifiedUtils.logRiskifiedRequest(context, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/userInfo".getOriginalUrl())
        }

        /**
         * Sends the billing address with usePaymentAddress true and reports success to the
         * listener once the cart accepts it. This is the last cart call in every flow.
         */
        internal fun callUpdatePaymentAddress(context: Context, googlePayPayment: GooglePayPayment, listener: GooglePayListener) {
            googlePayPayment.billingAddress?.let {billingAddress ->
                val address =  CCoreCartAddressWS(
                    firstName = billingAddress.firstName,
                    lastName = billingAddress.lastName,
                    emailAddress = billingAddress.email,
                    phone = billingAddress.phone,
                    addressLine1 = billingAddress.line1,
                    addressLine2 = billingAddress.line2,
                    postalCode = billingAddress.postalCode,
                    city = billingAddress.town,
                    isFPO = billingAddress.regionFPO,
                    usePaymentAddress = true,
                    id = billingAddress.id.ifNull(),
                    record = billingAddress.recordType,
                    isResidential = billingAddress.residential,
                    regionName = billingAddress.region?.name,
                    regionISO = billingAddress.region?.isocode,
                    regionISOShort = billingAddress.region?.isocodeShort,
                    countryName = billingAddress.country?.name,
                    countryISO = billingAddress.country?.isocode
                )

                CCoreCartManager.instance.setShippingBillingAddress(context, address, object:
                    CallFinishedCallback<CCoreCartWS> {
                    override fun onSuccess(result: CCoreCartWS) {
                        Timber.d("Got cart: %s", result)
                        // Stores the sent billing address on the payment object before success is
                        // reported, so the listener receives it already filled.
                        googlePayPayment.cCoreBillingAddress = address
                        listener.onGooglePaySetupSuccess(googlePayPayment)
                    }

                    override fun onFailure(error: WebServiceError) {
                        Timber.e(error.displayMessage())
                        FirebaseCrashlytics.getInstance().log("Update shipping address failed: " + error.displayMessage())
                        listener.onGooglePaySetupError(error.displayMessage())
                    }
                })

                RiskifiedUtils.logRiskifiedRequest(context, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/address".getOriginalUrl())
            }

            // Converts the shipping address into cCoreShippingAddress on the payment object
            // without making a request. This runs outside the billing callback and does not wait
            // for it.
            googlePayPayment.shippingAddress?.let {shippingAddress ->
                googlePayPayment.cCoreShippingAddress = CCoreCartAddressWS(
                    firstName = shippingAddress.firstName,
                    lastName = shippingAddress.lastName,
                    emailAddress = shippingAddress.email,
                    phone = shippingAddress.phone,
                    addressLine1 = shippingAddress.line1,
                    addressLine2 = shippingAddress.line2,
                    postalCode = shippingAddress.postalCode,
                    city = shippingAddress.town,
                    isFPO = shippingAddress.regionFPO,
                    usePaymentAddress = true,
                    id = shippingAddress.id.ifNull(),
                    record = shippingAddress.recordType,
                    isResidential = shippingAddress.residential,
                    regionName = shippingAddress.region?.name,
                    regionISO = shippingAddress.region?.isocode,
                    regionISOShort = shippingAddress.region?.isocodeShort,
                    countryName = shippingAddress.country?.name,
                    countryISO = shippingAddress.country?.isocode
                )
            }
        }

        /**
         * Sends the shipping address with useShippingAddress true. Each field is read through the
         * nullable shippingAddress, so a null shippingAddress leaves those fields null.
         */
        internal fun callUpdateShippingAddress(context: Context, googlePayPayment: GooglePayPayment, listener: GooglePayListener) {
            val address = CCoreCartAddressWS(firstName = googlePayPayment.shippingAddress?.firstName,
                lastName = googlePayPayment.shippingAddress?.lastName,
                emailAddress = googlePayPayment.shippingAddress?.email,
                phone = googlePayPayment.shippingAddress?.phone,
                addressLine1 = googlePayPayment.shippingAddress?.line1,
                addressLine2 = googlePayPayment.shippingAddress?.line2,
                postalCode = googlePayPayment.shippingAddress?.postalCode,
                city = googlePayPayment.shippingAddress?.town,
                isFPO = googlePayPayment.shippingAddress?.regionFPO,
                useShippingAddress = true,
                id = googlePayPayment.shippingAddress?.id.ifNull(),
                record = googlePayPayment.shippingAddress?.recordType,
                isResidential = googlePayPayment.shippingAddress?.residential,
                regionName = googlePayPayment.shippingAddress?.region?.name,
                regionISO = googlePayPayment.shippingAddress?.region?.isocode,
                regionISOShort = googlePayPayment.shippingAddress?.region?.isocodeShort,
                countryName = googlePayPayment.shippingAddress?.country?.name,
                countryISO = googlePayPayment.shippingAddress?.country?.isocode)

            CCoreCartManager.instance.setShippingBillingAddress(context,
                address,
                object : CallFinishedCallback<CCoreCartWS> {
                    // The billing address is sent only after the shipping address succeeds, which
                    // keeps the order shipping first, then billing.
                    override fun onSuccess(result: CCoreCartWS) {
                        callUpdatePaymentAddress(context, googlePayPayment, listener)
                    }

                    override fun onFailure(error: WebServiceError) {
                        Timber.e(error.displayMessage())
                        FirebaseCrashlytics.getInstance().log("Update shipping address failed: " + error.displayMessage())
                        listener.onGooglePaySetupError(error.displayMessage())
                    }
                })

            RiskifiedUtils.logRiskifiedRequest(context, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/address".getOriginalUrl())
        }
    }
}
