/*
 * Links the catalog request view to web services and local storage, passing each result back to
 * the view through its callbacks. Each overridden method starts one request through
 * AddressWebService, RegionManager or UserDB and returns nothing directly. If the saved address
 * fails to load, region data for the default country is loaded instead. Submitting the form builds
 * a UserCatalog and posts it through UserWebService. Both outcomes dismiss the progress dialog,
 * and only success shows the alert dialog.
 */
package com.pelvarel.mobileapp.universalapplication.screens.catalogrequest

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.RegionManager
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.models.RegionWS
import com.pelvarel.mobileapp.webservice.models.RegionsWS
import com.pelvarel.mobileapp.webservice.models.UserCatalog
import com.pelvarel.mobileapp.webservice.models.ZipCodeResponseWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class CatalogRequestPresenter(application: Application, catalogView: CatalogRequestContract.View) :
    BasePresenter<CatalogRequestContract.View>(application), CatalogRequestContract.Presenter {

    init {
        // Registers the given view with the base presenter, which is where the `view` used in
        // every callback below comes from.
        this.setView(catalogView, this)
    }

    /**
     * Success and failure both dismiss the progress dialog. The WebServiceError is not passed to
     * the view, so a failure only closes the dialog and shows no alert.
     */
    private fun updateUserCatalog(userCatalog: UserCatalog) {
        UserWebService.updateCatalogRequestAddress(applicationContext, userCatalog,
            object : CallFinishedCallback<Unit> {
                override fun onFailure(error: WebServiceError) {
                    view.dismissProgressDialog()
                }
                override fun onSuccess(result: Unit) {
                    view.dismissProgressDialog()
                    view.showAlertDialog()
                }
            }
        )
    }

    override fun getAddress() {
        AddressWebService.getAddressAddress(applicationContext, object :
            CallFinishedCallback<AddressListWS> {
            override fun onFailure(error: WebServiceError) {
                // When the address cannot be loaded, the default country is used with no
                // preselected region, so the form still receives a region list.
                getRegionData(RegionManagerUtils.getDefaultCountry(), null)
            }

            override fun onSuccess(result: AddressListWS) {
                view.updateAddress(result)
            }
        })
    }

    override fun getAddressLocation(pinCodeWS: ZipCodeWS) {
        AddressWebService.zipLocation(applicationContext, pinCodeWS, object :
            CallFinishedCallback<ZipCodeResponseWS> {
            override fun onFailure(errors: WebServiceError) {
                view.updateFieldWhenAddressLocationFailed()
            }

            override fun onSuccess(result: ZipCodeResponseWS) {
                view.getAddressLocationResponse(result)
            }
        })
    }

    override fun getRegionData(country: CountryWS?, region: RegionWS?) {

        RegionManager.apply {
            // The listener is set on RegionManager before getRegionData is called, and only a
            // non-null region list reaches the view. A null list leaves the view unchanged.
            setRegionDataReadyListener(object : RegionManager.RegionDataReadyListener {
                override fun onRegionListReady(regions: RegionsWS?, selectedRegion: RegionWS?) {
                    regions?.let { view.displayRegionData(it, selectedRegion) }
                }
            })
            getRegionData(applicationContext, country, region)
        }
    }

    override fun getUserInfo() {
        // With no stored default user, nothing is sent to the view and the email field keeps its
        // current contents.
        val user: UserDB? = UserDB.getDefaultInstance()

        user?.apply {
            view.populateEmail(this)
        }
    }

    override fun updateCatalog(
        country: CountryWS?,
        isChecked: Boolean,
        firstName: String?,
        lastName: String?,
        address1: String?,
        address2: String?,
        region: String,
        city: String?,
        state: String?,
        zipCode: String?,
        mobileNumber: String?,
        gender: String,
        shoeSize: String,
        comment: String,
        sport: String
    ){

        // Only the country's name goes into the request, and a null country gives a null name. The
        // other arguments pass through in the order UserCatalog takes them.
        val userCatalog = UserCatalog(country?.name, isChecked, firstName, lastName, address1,
            address2, region, city, state, zipCode, mobileNumber, gender, shoeSize, comment, sport)

        updateUserCatalog(userCatalog)
    }



}
