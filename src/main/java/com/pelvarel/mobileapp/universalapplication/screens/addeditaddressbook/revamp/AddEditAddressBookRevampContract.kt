/*
 * Declares the MVP contract between the address form and its presenter. Presenter methods take
 * request models such as AddressWS, UpdateAddressWS, VerificationAddressWS and ZipCodeWS. View
 * methods take response models such as ZipCodeResponseWS, CountriesWS and RegionsWS, so results
 * travel from the presenter back to the view. Because View also extends
 * AddressVerificationListener, whatever implements it must handle address-verification callbacks
 * as well.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook.revamp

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

class AddEditAddressBookRevampContract {

    interface View : BaseContract.View, AddressVerificationListener {
        fun finishForLaunchReservationResult()
        fun checkBothShippingAndBillingDefaultsIfFirstSaving()
        fun showAddressBookList(message: String)
        fun showAddressBookInformation(addressId: Long)
        fun getAddressLocationResponse(zipCode: ZipCodeResponseWS)
        fun updateFieldWhenAddressLocationFailed()
        /**
         * Typed Unit, so an implementation learns only that deletion finished and gets no payload.
         */
        fun deleteAddressResponse(response: Unit)
        fun displayCountryData(countryData: CountriesWS, defCountryData: CountryWS)
        /**
         * Receives the region list together with the region to preselect, so the view can mark the
         * current one.
         */
        fun displayRegionData(regionData: RegionsWS, currentRegion: RegionWS)
        fun displayCurrentAddressForCoreCheckout(address: AddressWS)
    }

    interface Presenter : BaseContract.Presenter {
        /**
         * isBilling defaults to false, so a caller that passes only the shipping flag saves a
         * non-billing address.
         */
        fun saveAddress(address: AddressWS?, isShipping: Boolean, isBilling: Boolean = false)
        /**
         * The id is a String here, while showAddressBookInformation takes a Long, so callers
         * convert between the two forms.
         */
        fun updateAddress(address: UpdateAddressWS, addressId: String, isShipping: Boolean, isBilling: Boolean)
        fun verifyAddress(address: VerificationAddressWS)
        fun getAddressLocation(zipCode: ZipCodeWS)
        fun sendAddAddressEventAnalytic(isFirstAddress: Boolean)
        fun sendEditAddressEventAnalytic(isEdit: Boolean)
        fun sendAddressPageViewAnalytic(pageName: String)
        fun sendAddressApoFpoCheckedEventAnalytic()
        fun deleteAddress(addressId: String)
        fun getAddressSuggestions()
        /**
         * Takes the selected country plus a default region, which matches the pair that
         * displayRegionData later receives.
         */
        fun getRegionData(countryData: CountryWS, defRegionData: RegionWS)
        fun getCountryData(defCountryData: CountryWS)
    }
}
