/*
 * Turns the address form's actions into AddressWebService, RegionManager,
 * AddressVerificationHandler and AppAnalytics calls, and sends each result back to the view.
 * subscribe loads an existing address into the form and pre-checks the defaults. Saving and
 * updating share one success routing chosen by the two flow flags, and core checkout is checked
 * before launch reservation. Each address web call closes the progress dialog before it acts on
 * success or failure, and failures go to the base handleWebError. Country and region loading
 * registers its RegionManager listener before it asks for data, so the listener is in place before
 * the request starts.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook.revamp

import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.screens.addressverification.AddressVerificationHandler
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.utils.RegionManager
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.CountriesWS
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.models.RegionWS
import com.pelvarel.mobileapp.webservice.models.RegionsWS
import com.pelvarel.mobileapp.webservice.models.UpdateAddressWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeResponseWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

/**
 * Presenter of the revamp add/edit-address form. An addressBookId of -1 is a new address; with no
 * saved address yet (a total of 0) both defaults start checked. After a save the checkout flow gets
 * the saved address back, the launch reservation flow closes, and the address book reloads.
 */
class AddEditAddressBookRevampPresenter(
    application: Application,
    view: AddEditAddressBookRevampContract.View,
    private val addressBookId: Long,
    private val currentNumberTotalOfAddressBook: Int,
    private val isCoreCheckoutFlow: Boolean,
    private val isLaunchReservationFlow: Boolean
) : BasePresenter<AddEditAddressBookRevampContract.View>(application), AddEditAddressBookRevampContract.Presenter {

    init {
        // Hands the view and this presenter to BasePresenter before any view method is called from
        // here.
        setView(view, this)
    }

    override fun subscribe() {
        super.subscribe()
        // Only a real id is loaded; for -1 the form stays empty.
        if (addressBookId != -1L) {
            view.showAddressBookInformation(addressBookId)
        }
        if (currentNumberTotalOfAddressBook == 0) {
            view.checkBothShippingAndBillingDefaultsIfFirstSaving()
        }
    }

    override fun getAddressSuggestions() {
    }

    override fun getAddressLocation(zipCode: ZipCodeWS) {
        // A failed lookup does not show an error dialog: the view only updates its fields.
        AddressWebService.zipLocation(applicationContext, zipCode, object : CallFinishedCallback<ZipCodeResponseWS> {
            override fun onSuccess(result: ZipCodeResponseWS) {
                view.getAddressLocationResponse(result)
            }

            override fun onFailure(error: WebServiceError) {
                view.updateFieldWhenAddressLocationFailed()
            }
        })
    }

    override fun getCountryData(defCountryData: CountryWS) {
        RegionManager.setCountryDataReadyListener(object : RegionManager.CountryDataReadyListener {
            override fun onCountryListReady(result: CountriesWS?, country: CountryWS?) {
                // If the list is null or empty, or no country is picked, the view gets no call at
                // all.
                if (result != null && country != null && !result.countries.isNullOrEmpty()) {
                    view.displayCountryData(result, country)
                }
            }
        })
        RegionManager.getCountryData(applicationContext, defCountryData)
    }

    override fun getRegionData(countryData: CountryWS, defRegionData: RegionWS) {
        RegionManager.setRegionDataReadyListener(object : RegionManager.RegionDataReadyListener {
            override fun onRegionListReady(result: RegionsWS?, region: RegionWS?) {
                // A null region list is ignored; a missing region falls back to the default that
                // was requested, so the picker always gets a region.
                result?.let { view.displayRegionData(it, region ?: defRegionData) }
            }
        })
        RegionManager.getRegionData(applicationContext, countryData, defRegionData)
    }

    override fun saveAddress(address: AddressWS?, isShipping: Boolean, isBilling: Boolean) {
        // A null address returns before any request and leaves the progress dialog as it is.
        address ?: return
        AddressWebService.saveAddress(applicationContext, address, object : CallFinishedCallback<AddressWS> {
            override fun onSuccess(result: AddressWS) {
                // The dialog closes first on every success, even when the result has no id.
                view.dismissProgressDialog()
                // Without an id the view gets no navigation call. The when picks the first true
                // branch, so with both flags true only the core checkout branch runs.
                result.id?.let {
                    when {
                        isCoreCheckoutFlow -> view.displayCurrentAddressForCoreCheckout(result)
                        isLaunchReservationFlow -> view.finishForLaunchReservationResult()
                        else -> view.showAddressBookList(it)
                    }
                }
            }

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                handleWebError(error, false)
            }
        })
    }

    override fun updateAddress(address: UpdateAddressWS, addressId: String, isShipping: Boolean, isBilling: Boolean) {
        AddressWebService.updateAddress(applicationContext, address, addressId, object : CallFinishedCallback<Unit> {
            override fun onSuccess(result: Unit) {
                view.dismissProgressDialog()
                if (isCoreCheckoutFlow) {
                    // The update call returns Unit, so the address handed to checkout is rebuilt
                    // from the request plus addressId. isBilling fills two constructor positions,
                    // isShipping fills one, and one position is null.
                    view.displayCurrentAddressForCoreCheckout(AddressWS(isBilling, address.country, address.defaultAddress,
                        address.email, address.firstName, address.formattedAddress, addressId, address.isFPO,
                        address.lastName, address.line1, address.line2, address.phone, address.postalCode, address.region,
                        address.regionFPO, isBilling, address.setAsDefaultBilling, address.setAsDefaultShipping, null,
                        isShipping, address.town, address.type, address.visibleInAddressBook, address.companyName,
                        address.recordType))
                } else if (isLaunchReservationFlow) {
                    // As in saveAddress, core checkout is checked before launch reservation.
                    view.finishForLaunchReservationResult()
                } else {
                    // The address book reloads with the id that was edited.
                    view.showAddressBookList(addressId)
                }
            }

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                handleWebError(error, false)
            }
        })
    }

    override fun deleteAddress(addressId: String) {
        AddressWebService.deleteAddress(applicationContext, addressId, object : CallFinishedCallback<Unit> {
            override fun onSuccess(result: Unit) {
                view.dismissProgressDialog()
                // The view gets the Unit result directly, with nothing taken from the response.
                view.deleteAddressResponse(result)
            }

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                handleWebError(error, false)
            }
        })
    }

    override fun verifyAddress(address: VerificationAddressWS) {
        // The handler gets the view itself, and this presenter registers no callback of its own
        // for the result.
        AddressVerificationHandler.verifyAddress(applicationContext, view, address)
    }

    override fun sendAddAddressEventAnalytic(isFirstAddress: Boolean) {
        // The event id depends only on whether this is the first address.
        AppAnalytics.getInstance(applicationContext).trackEvent(if (isFirstAddress) "event82" else "event81")
    }

    override fun sendEditAddressEventAnalytic(isEdit: Boolean) {
        // The flag alone picks one of two event ids.
        AppAnalytics.getInstance(applicationContext).trackEvent(if (isEdit) "event90" else "event99")
    }

    override fun sendAddressPageViewAnalytic(pageName: String) {
        // Only the page name is tracked; the second argument is null.
        AppAnalytics.getInstance(applicationContext).trackPageView(pageName, null)
    }

    override fun sendAddressApoFpoCheckedEventAnalytic() {
        AppAnalytics.getInstance(applicationContext).trackEvent("event-apo-fpo-checked")
    }
}
