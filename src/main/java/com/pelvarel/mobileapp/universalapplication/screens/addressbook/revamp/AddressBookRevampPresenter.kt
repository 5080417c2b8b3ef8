/*
 * Presenter for the address book screen that turns view actions into AddressWebService calls and
 * pushes the results back to the view. Loading goes through loadAllAddressData. A successful
 * update and a successful add/edit result both call it again, so the list shown always comes from
 * a fresh fetch. Failures that isUnauthenticatedFailure accepts are not reported to the view here.
 * Other errors go to an error card or a null update response.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressbook.revamp

import android.app.Activity.RESULT_OK
import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook.revamp.AddEditAddressBookRevampActivity
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.UpdateAddressWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

/**
 * Listens to user actions from the address book view, retrieves the data and updates the view as required.
 */
class AddressBookRevampPresenter
constructor(application: Application, addressBookView: AddressBookRevampContract.View) :
        BasePresenter<AddressBookRevampContract.View>(application), AddressBookRevampContract.Presenter {

    init {
        // The view has to be attached before any method below uses view.
        setView(addressBookView, this)
    }

    override fun loadAllAddressData() {
        view.setLoadingIndicator(true)
        AddressWebService.getAddressAddress(applicationContext, object : CallFinishedCallback<AddressListWS> {
            override fun onFailure(error: WebServiceError) {
                view.setLoadingIndicator(false)
                // The error card is only shown when the error has a display message. Its second
                // argument tells the view whether the error has the "unexpected_error" type.
                if (!isUnauthenticatedFailure(error)) {
                    error.displayMessage()
                        ?.let { view.showErrorCard(it, error.containsType("unexpected_error")) }
                }
            }

            override fun onSuccess(result: AddressListWS) {
                view.setLoadingIndicator(false)
                view.setAddressData(result)
            }
        })
    }

    override fun addEditNewAddressBook(list: List<AddressWS>) {
        // Ten or more saved addresses block the add form. For example, a list of 10 shows the
        // warning, while a list of 9 opens an empty form (null address).
        if(list.size >= 10){
            view.showMaximumWarningAddressBook()
        } else {
            AppAnalytics.getInstance(applicationContext).trackPageView("address_book_add")
            view.showAddEditAddressBookForm(null)
        }
    }

    override fun updateAddress(updateAddress: UpdateAddressWS, addressId: String) {
        view.setLoadingIndicator(true)
        AddressWebService.updateAddress(applicationContext, updateAddress, addressId, object : CallFinishedCallback<Unit> {
            override fun onFailure(error: WebServiceError) {
                view.setLoadingIndicator(false)
                if (!isUnauthenticatedFailure(error)) {
                    // The view gets null to signal a failed update. The loading indicator has
                    // already been cleared above.
                    view.updateAddressResponse(null)
                }
            }

            override fun onSuccess(result: Unit) {
                // The indicator stays on here, because the reload switches it off when it
                // finishes.
                loadAllAddressData()
            }


        })
    }

    override fun result(requestCode: Int, resultCode: Int) {
        // Any cancelled or failed result is ignored. A successful one refreshes the list, then
        // picks a message by requestCode: 6 shows the saved message and REQUEST_EDIT_ADDRESS_BOOK
        // shows the edited message.
        if (RESULT_OK == resultCode) { // Action Succeeded
            loadAllAddressData()
            when (requestCode) {
                6 -> view.showSuccessfullySavedMessage() // address added
                AddEditAddressBookRevampActivity.REQUEST_EDIT_ADDRESS_BOOK -> view.showSuccessfullyEditedMessage() // address edited
            }
        }

    }

    override fun deleteAddress(id: String) {
        AddressWebService.deleteAddress(applicationContext, id, object : CallFinishedCallback<Unit> {
            override fun onFailure(error: WebServiceError) {
                // Failure dismisses a progress dialog instead of the loading indicator, and
                // success hands control to the view through deleteAddressResponse.
                view.dismissProgressDialog()
                if (!isUnauthenticatedFailure(error)) {
                    error.displayMessage()
                        ?.let { view.showErrorCard(it, error.containsType("unexpected_error")) }
                }
            }

            override fun onSuccess(result: Unit) {
                view.deleteAddressResponse(result)
            }

        })

    }
}
