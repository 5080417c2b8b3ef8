/*
 * Drives the add/edit address screen by calling AddressWebService, RegionManager and
 * AddressVerificationHandler and turning their asynchronous callbacks into View calls. The save
 * and update callbacks first dismiss the progress dialog. They then route to the address list, a
 * checkout result or a launch reservation finish, or hand the error to handleWebError. The
 * constructor's addressBookId and address count are read in subscribe to decide whether to show
 * stored data and preset the default checkboxes. The view is attached in init, before any of this
 * runs.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook

import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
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

class AddEditAddressBookPresenter(application: Application, addEditAddressBookView: AddEditAddressBookContract.View,
                                  private var addressBookId: Long,
                                  currentNumberTotalOfAddressBook: Int) :
        AddEditAddressBookContract.Presenter,
        BasePresenter<AddEditAddressBookContract.View>(application) {

    /**
     * Nullable copy of the constructor value. subscribe compares it to 0, so a null would never
     * trigger the first-save defaults.
     */
    private var currentNumberTotalOfAddressBook: Int? = currentNumberTotalOfAddressBook

    private fun isExistingAddressBook(): Boolean = addressBookId != -1L

    init {
        setView(addEditAddressBookView, this)
    }

    override fun getAddressSuggestions() {
    }

    /**
     * ZIP lookup. On success the response is forwarded unchanged, and on failure the view adjusts
     * its fields. No progress dialog is touched on either path.
     */
    override fun getAddressLocation(pinCodeWS: ZipCodeWS) {
        AddressWebService.zipLocation(applicationContext, pinCodeWS,
                object : CallFinishedCallback<ZipCodeResponseWS> {
                    override fun onSuccess(result: ZipCodeResponseWS) {
                        result.let {
                            view.getAddressLocationResponse(result)
                        }
                    }

                    override fun onFailure(error: WebServiceError) {
                        view.updateFieldWhenAddressLocationFailed()
                    }

                })
    }

    override fun getCountryData(countryWS: CountryWS?) {
        // The listener is registered before getCountryData starts, so the result has a receiver
        // when it arrives. Nothing is shown unless both the list and the selected country are
        // non-null and the list is non-empty.
        RegionManager.setCountryDataReadyListener(object : RegionManager.CountryDataReadyListener {
            override fun onCountryListReady(countries: CountriesWS?, countryWS: CountryWS?) {
                if (countries != null && countryWS != null && !countries.countries.isNullOrEmpty()) {
                    view.displayCountryData(countries, countryWS)
                }
            }

        })
        RegionManager.getCountryData(applicationContext, countryWS)
    }

    override fun getRegionData(countryWS: CountryWS?, regionWS: RegionWS?) {
        // Unlike the country path, region results go to the view even when regions or the selected
        // region is null.
        RegionManager.setRegionDataReadyListener(object : RegionManager.RegionDataReadyListener {
            override fun onRegionListReady(regions: RegionsWS?, regionWS: RegionWS?) {
                view.displayRegionData(regions, regionWS)
            }
        })
        RegionManager.getRegionData(applicationContext, countryWS, regionWS)
    }

    override fun updateAddress(updateAddress: UpdateAddressWS,
                               addressId: String,
                               isCoreCheckoutFlow: Boolean,
                               isShipping: Boolean) {
        AddressWebService.updateAddress(applicationContext, updateAddress, addressId,
                object : CallFinishedCallback<Unit> {
                    override fun onSuccess(result: Unit) {
                        view.dismissProgressDialog()
                        // Outside checkout the list is shown by addressId. In checkout the address
                        // is rebuilt locally from the update payload, because the update call
                        // returns Unit.
                        if (!isCoreCheckoutFlow) {
                            view.showAddressBookList(addressId)
                        } else {
                            // Positional AddressWS built from the request, with isShipping picking
                            // which flags are set. A shipping address gets null, null and true in
                            // the first, sixteenth and twentieth slots, and a billing address gets
                            // true, true and null. The APO/FPO flag is true when isFPO is true or
                            // regionFPO is non-blank. For example, isFPO false with a non-blank
                            // regionFPO still yields true and record type D.
                            view.displayCurrentAddressForCoreCheckout(AddressWS(
                                    if(isShipping) null else true,
                                    updateAddress.country,
                                    null,
                                    updateAddress.email,
                                    updateAddress.firstName,
                                    updateAddress.line1,
                                    updateAddress.id,
                                    updateAddress.isFPO.nullSafe() || updateAddress.regionFPO.isNotNullOrBlank(),
                                    updateAddress.lastName,
                                    updateAddress.line1,
                                    updateAddress.line2,
                                    updateAddress.phone,
                                    updateAddress.postalCode,
                                    updateAddress.region,
                                    updateAddress.regionFPO,
                                    if(isShipping) null else true,
                                    updateAddress.setAsDefaultBilling,
                                    updateAddress.setAsDefaultShipping,
                                    null,
                                    if(isShipping) true else null,
                                    updateAddress.town,
                                    "Home/Business Address",
                                    true,
                                    null,
                                    // APO/FPO addresses always get record type "D"
                                    if(updateAddress.isFPO.nullSafe() || updateAddress.regionFPO.isNotNullOrBlank()) {
                                        "D"
                                    } else updateAddress.recordType
                            ))
                        }
                    }

                    override fun onFailure(error: WebServiceError) {
                        // The dialog is closed before the error is handled, so the error path
                        // never leaves it showing.
                        view.dismissProgressDialog()
                        handleWebError(error, false)
                    }
                })
    }

    override fun saveAddress(saveAddress: AddressWS, isCoreCheckoutFlow: Boolean, isLaunchReservationFlow: Boolean) {
        AddressWebService.saveAddress(applicationContext, saveAddress,
                object : CallFinishedCallback<AddressWS> {
                    override fun onSuccess(result: AddressWS) {
                        view.dismissProgressDialog()
                        // Routing happens only when the server returns an id; with a null id the
                        // dialog is closed and nothing else happens. Checkout takes priority over
                        // launch reservation if both flags are true.
                        result.id?.let {
                            when {
                                isCoreCheckoutFlow -> {
                                    view.displayCurrentAddressForCoreCheckout(result)
                                }
                                isLaunchReservationFlow -> {
                                    view.finishForLaunchReservationResult()
                                }
                                else -> {
                                    view.showAddressBookList(it)
                                }
                            }

                        }
                    }

                    override fun onFailure(error: WebServiceError) {
                        view.dismissProgressDialog()
                        handleWebError(error, false)
                    }
                })
    }

    override fun verifyAddress(verificationAddressWS: VerificationAddressWS) {
        // The view is passed as the listener, so verification results go to it directly rather
        // than back through this presenter.
        AddressVerificationHandler.verifyAddress(applicationContext, view, verificationAddressWS)
    }

    override fun sendAddAddressEventAnalytic(isDefault: Boolean) {
        // isDefault picks one of two event names. Edits use the same two-way split below, keyed on
        // isShipping.
        if (isDefault) {
            AppAnalytics.getInstance(applicationContext).trackEvent("event82")
        } else {
            AppAnalytics.getInstance(applicationContext).trackEvent("event81")
        }
    }

    override fun sendAddressPageViewAnalytic(pageViewAnalytic: String) {
        // The page view is sent with no extra data.
        AppAnalytics.getInstance(applicationContext).trackPageView(pageViewAnalytic, null)
    }

    override fun sendAddressApoFpoCheckedEventAnalytic() {
        AppAnalytics.getInstance(applicationContext).trackEvent("event-apo-fpo-checked")
    }

    override fun sendEditAddressEventAnalytic(isShipping: Boolean) {
        if(isShipping){
            AppAnalytics.getInstance(applicationContext).trackEvent("event90")
        } else {
            AppAnalytics.getInstance(applicationContext).trackEvent("event99")
        }

    }

    override fun subscribe() {
        super.subscribe()
        // super.subscribe runs first. Stored data is then requested only for an existing address,
        // meaning an id other than -1.
        if (isExistingAddressBook()) {
            view.showAddressBookInformation(addressBookId)
        }

        if(currentNumberTotalOfAddressBook == 0){
            //Checking both shipping and billing checkboxes as default if it is the first time
            // the user is saving an address in address book
            view.checkBothShippingAndBillingDefaultsIfFirstSaving()
        }
    }
}
