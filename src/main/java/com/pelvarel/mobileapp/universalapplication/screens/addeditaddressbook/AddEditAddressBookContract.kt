/*
 * Declares the two sides of the add/edit address screen. The View receives country, region, ZIP
 * lookup and save results, and the Presenter starts those lookups as well as saves, updates,
 * verification and analytics. Because View also extends AddressVerificationListener, verification
 * results can be delivered straight to it.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.screens.addressverification.AddressVerificationListener
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.CountriesWS
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.models.RegionWS
import com.pelvarel.mobileapp.webservice.models.RegionsWS
import com.pelvarel.mobileapp.webservice.models.UpdateAddressWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeResponseWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeWS

class AddEditAddressBookContract {
    interface View : BaseContract.View, AddressVerificationListener {
        /**
         * Used for an existing address identified by its numeric book id. showAddressBookList
         * instead takes the saved address id string once a save or update outside checkout
         * succeeds.
         */
        fun showAddressBookInformation(addressBookId: Long)
        fun showAddressBookList(addressId: String)
        fun displayCountryData(countries: CountriesWS, countryWS: CountryWS)
        fun displayRegionData(regions: RegionsWS?, regionWS: RegionWS?)
        fun getAddressLocationResponse(zipCodeData: ZipCodeResponseWS)
        fun updateFieldWhenAddressLocationFailed()
        fun finishForLaunchReservationResult()
        fun displayCurrentAddressForCoreCheckout(address: AddressWS)
        fun checkBothShippingAndBillingDefaultsIfFirstSaving()
    }

    interface Presenter : BaseContract.Presenter {
        fun getCountryData(countryWS: CountryWS?)
        fun getRegionData(countryWS: CountryWS?, regionWS: RegionWS?)
        fun getAddressSuggestions()
        /**
         * isLaunchReservationFlow defaults to false, so callers that omit it get either the
         * checkout outcome or the plain address book outcome.
         */
        fun saveAddress(address: AddressWS,
                        isCoreCheckoutFlow: Boolean,
                        isLaunchReservationFlow: Boolean = false)
        /**
         * isShipping only shapes the address rebuilt for checkout; AddEditAddressBookPresenter
         * does not use it when isCoreCheckoutFlow is false.
         */
        fun updateAddress(updateAddress: UpdateAddressWS, addressId: String, isCoreCheckoutFlow: Boolean, isShipping: Boolean)
        fun verifyAddress(verificationAddressWS: VerificationAddressWS)
        fun getAddressLocation(zipCode: ZipCodeWS)
        fun sendAddAddressEventAnalytic(isDefault: Boolean)
        fun sendAddressPageViewAnalytic(screenName: String)
        fun sendAddressApoFpoCheckedEventAnalytic()
        fun sendEditAddressEventAnalytic(isShipping: Boolean)
    }
}
