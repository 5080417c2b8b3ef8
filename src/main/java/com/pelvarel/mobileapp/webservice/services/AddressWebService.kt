/*
 * Functions that start asynchronous address requests: the user's address book, countries and
 * regions, zip code lookup, and European address validation and verification. Each one builds a
 * retrofit Call from getInstance(context).requestInstance and passes it to
 * MyCall(...).enqueue(callback), so results arrive only through the callback. The four
 * address-book operations pick an endpoint version from the same rule: V5 when the V5 migration
 * preference is set or the site id is "fleu", V4 for "flca", and V3 otherwise. The zip and
 * verification calls instead pick between a variant that takes WebServiceUtils.xFunctionsKeyHeader
 * and one that does not, based on separate preference flags.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context

import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.WebServiceUtils
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.CountriesWS
import com.pelvarel.mobileapp.webservice.models.RegionsWS
import com.pelvarel.mobileapp.webservice.models.UpdateAddressWS
import com.pelvarel.mobileapp.webservice.models.ValidateEuropeAddressWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressResponseWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeResponseWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.services.interfaces.WebServiceRequest
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

import kotlin.Unit

import retrofit2.Call

/**
 * Holds no instance state; every entry point lives in the companion object and rebuilds its
 * preferences and request instance from the Context passed in.
 */
class AddressWebService : WebService() {

    /**
     * Callers reach these as AddressWebService.getAddressAddress(...) and so on, without creating
     * an instance.
     */
    companion object {

        /***********************************************
         * AddressBook
         **********************************************/

        /**
         * Returns the addresses list
         */
        fun getAddressAddress(
            context: Context,
            // callBack
            callback: CallFinishedCallback<AddressListWS>
        ) {
            // User addresses list
            if (WebServiceSharedPrefManager(context).isV5Migration ||
                ManifestUtils.getSiteId(context) == "fleu"
            ) {
                // If requestInstance is null, ?.also skips the block, nothing is enqueued and the
                // callback is never invoked, so callers should not rely on a reply arriving.
                getInstance(context).requestInstance?.getUserAddressesListV5()?.also {
                    MyCall(it).enqueue(callback)
                }
            } else {
                // "fleu" was already sent to V5 above, so this branch only sees other sites. For
                // example, "flca" without the migration flag goes to V4, "fleu" always goes to V5,
                // and any other site with the flag off goes to V3.
                when (ManifestUtils.getSiteId(context)) {
                    "flca" -> getInstance(context).requestInstance?.getUserAddressesListV4()?.also {
                        MyCall(it).enqueue(callback)
                    }
                    else -> getInstance(context).requestInstance?.getUserAddressesListV3()?.also {
                        MyCall(it).enqueue(callback)
                    }
                }
            }
        }

        /**
         * Delete a user address
         */
        fun deleteAddress(
            context: Context,
            // Address id
            id: String,
            // callBack
            callback: CallFinishedCallback<Unit>
        ) {
            // Uses the same version rule as getAddressAddress. All four address-book functions
            // must change together, or one operation could hit a different API version than the
            // list it came from.
            if (WebServiceSharedPrefManager(context).isV5Migration ||
                ManifestUtils.getSiteId(context) == "fleu"
            ) {
                getInstance(context).requestInstance?.deleteAddressV5(id)?.also {
                    MyCall(it).enqueue(callback)
                }
            } else {
                // The id is passed unchanged to whichever versioned endpoint is chosen. The
                // callback is typed Unit because only success or failure matters.
                when (ManifestUtils.getSiteId(context)) {
                    "flca" -> getInstance(context).requestInstance?.deleteAddressV4(id)?.also {
                        MyCall(it).enqueue(callback)
                    }
                    else -> getInstance(context).requestInstance?.deleteAddressV3(id)?.also {
                        MyCall(it).enqueue(callback)
                    }
                }
            }
        }

        /**
         * Update a user address
         */
        fun updateAddress(
            context: Context,
            // Address data
            updateAddress: UpdateAddressWS,
            // Address Id
            addressId: String,
            // Callback
            callback: CallFinishedCallback<Unit>

        ) {
            if (WebServiceSharedPrefManager(context).isV5Migration ||
                ManifestUtils.getSiteId(context) == "fleu"
            ) {
                // The arguments go as body first, then id, in every version branch.
                getInstance(context).requestInstance?.updateAddressV5(updateAddress, addressId)?.also {
                    MyCall(it).enqueue(callback)
                }
            } else {
                when (ManifestUtils.getSiteId(context)) {
                    "flca" -> getInstance(context).requestInstance?.updateAddressV4(updateAddress, addressId)?.also {
                        MyCall(it).enqueue(callback)
                    }
                    else -> getInstance(context).requestInstance?.updateAddressV3(updateAddress, addressId)?.also {
                        MyCall(it).enqueue(callback)
                    }
                }
            }
        }

        /**
         * Saves user address.
         */
        fun saveAddress(
            context: Context,
            // Address data
            addressBookWS: AddressWS,
            // Callback
            callback: CallFinishedCallback<AddressWS>
        ) {
            // Same version rule as the other address-book calls. The response is typed AddressWS,
            // so the callback receives the saved address as the server returns it.
            if (WebServiceSharedPrefManager(context).isV5Migration ||
                ManifestUtils.getSiteId(context) == "fleu"
            ) {
                getInstance(context).requestInstance?.saveAddressV5(addressBookWS)?.also {
                    MyCall(it).enqueue(callback)
                }
            } else {
                when (ManifestUtils.getSiteId(context)) {
                    "flca" -> getInstance(context).requestInstance?.saveAddressV4(addressBookWS)?.also {
                        MyCall(it).enqueue(callback)
                    }
                    else -> getInstance(context).requestInstance?.saveAddressV3(addressBookWS)?.also {
                        MyCall(it).enqueue(callback)
                    }
                }
            }
        }

        /***********************************************
         * Postal Code
         **********************************************/

        /**
         * Get Countries for a site
         */
        fun getCountries(
            context: Context,
            // Site id
            siteId: String,
            // Callback
            callback: CallFinishedCallback<CountriesWS>

        ) {
            // Takes no version branch. The site id comes from the caller here, not from
            // ManifestUtils as it does in the address-book calls.
            getInstance(context).requestInstance?.getCountries(siteId)?.also {
                MyCall(it).enqueue(callback)
            }
        }

        /**
         * Get Regions
         */
        fun getRegions(
            context: Context,
            // Site id
            siteId: String,
            // Country iso code
            isoCode: String,
            // Callback
            callback: CallFinishedCallback<RegionsWS>

        ) {
            // The regions are scoped by both the site id and the country iso code, and both are
            // passed through unchanged.
            getInstance(context).requestInstance?.getRegions(siteId, isoCode)?.also {
                MyCall(it).enqueue(callback)
            }
        }

        /**
         * Sends a zip code lookup. The endpoint variant depends on the ZGW location lookup
         * preference.
         */
        fun zipLocation(
            context: Context,
            ziplocation: ZipCodeWS,
            callback: CallFinishedCallback<ZipCodeResponseWS>
        ) {

            // Without the ZGW lookup, the second field is cleared before sending
            val call = if (WebServiceSharedPrefManager(context).isZgwLocationLookupEnabled) {
                // With the flag on, the key header value goes first and the lookup object is sent
                // unchanged.
                getInstance(context).requestInstance?.zipLocation(WebServiceUtils.xFunctionsKeyHeader, ziplocation)
            } else {
                // copy builds a new object with countryWS set to null, so the caller's ziplocation
                // keeps its country.
                getInstance(context).requestInstance?.zipLocation(ziplocation.copy(countryWS = null))
            }
            // call is null when requestInstance is null, and then no request is made.
            call?.also {
                MyCall(it).enqueue(callback)
            }
        }

        /**
         * Sends one ValidateEuropeAddressWS and expects a list of the same type back, so the
         * callback receives zero or more candidate addresses.
         */
        fun validateEuropeAddress(
            context: Context,
            validateEuropeAddressWS: ValidateEuropeAddressWS,
            callback: CallFinishedCallback<List<ValidateEuropeAddressWS>>
        ) {
            getInstance(context).requestInstance?.validateEuropeAddress(validateEuropeAddressWS)?.also {
                MyCall(it).enqueue(callback)
            }
        }

        /**
         * Unlike validateEuropeAddress, this expects a single ValidateEuropeAddressWS in the
         * response.
         */
        fun retrieveEuropeAddresses(
            context: Context,
            addressWS: ValidateEuropeAddressWS,
            callback: CallFinishedCallback<ValidateEuropeAddressWS>
        ) {
            getInstance(context).requestInstance?.retrieveEuropeAddresses(addressWS)?.also {
                MyCall(it).enqueue(callback)
            }
        }

        fun verificationAddress(
            context: Context,
            verificationAddress: VerificationAddressWS,
            callback: CallFinishedCallback<VerificationAddressResponseWS>
        ) {
            // This checks isZgwAddressVerificationEnabled, a different preference from the zip
            // lookup flag, so the two calls can use different variants at the same time.
            val call = if (WebServiceSharedPrefManager(context).isZgwAddressVerificationEnabled) {
                getInstance(context).requestInstance?.verificationAddress(WebServiceUtils.xFunctionsKeyHeader, verificationAddress)
            } else {
                getInstance(context).requestInstance?.verificationAddress(verificationAddress)
            }

            // As in zipLocation, a null request instance means no request is enqueued and the
            // callback never fires.
            call?.also {
                MyCall(it).enqueue(callback)
            }
        }
    }
}
