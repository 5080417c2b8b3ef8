/*
 * Drives the address book screen: it asks AddressWebService to list, delete or update the user's
 * addresses and passes each outcome to the attached view. Every network call reports back through
 * a CallFinishedCallback. A failure first stops the loading indicator or progress dialog. It then
 * shows nothing when isUnauthenticatedFailure is true, and otherwise shows an error card only if
 * the error has a display message. A successful update, and any RESULT_OK coming back from another
 * screen, calls loadAllAddressData again, so the list is fetched again rather than changed
 * locally.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressbook

import android.app.Activity
import android.app.Application

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook.AddEditAddressBookActivity
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.UpdateAddressWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class AddressBookPresenter(application: Application, addressBookView: AddressBookContract.View) : BasePresenter<AddressBookContract.View>(application), AddressBookContract.Presenter {

    init {
        // Runs during construction, so the view is attached before any other method of this
        // presenter can be called.
        setView(addressBookView, this)
    }

    /**
     * Handle adding/editing new address book
     * @param list addresses that the user already has
     */
    override fun addEditNewAddressBook(list: List<AddressWS>) {
        // Ten is the cutoff: a list of 10 addresses shows the maximum warning, while a list of 9
        // tracks the page view and opens the form with no address passed in.
        if (list.size >= 10) {
            view.showMaximumWarningAddressBook()
        } else {
            AppAnalytics.getInstance(applicationContext).trackPageView("address_book_add")
            view.showAddEditAddressBookForm(null)
        }
    }
    override fun deleteAddress(id: String) = AddressWebService.deleteAddress(applicationContext, id, object : CallFinishedCallback<Unit> {
        override fun onFailure(error: WebServiceError) {
            // A failed delete dismisses the progress dialog, not the loading indicator, and a
            // successful delete goes straight to the view without reloading the list.
            view.dismissProgressDialog()
            if (!isUnauthenticatedFailure(error)) {
                val message: String? = error.displayMessage()
                if (message != null) view.showErrorCard(message, error.containsType("unexpected_error"))
            }
        }
        override fun onSuccess(result: Unit) = view.deleteAddressResponse(result)
    })

    override fun loadAllAddressData() {
        view.setLoadingIndicator(true)

        AddressWebService.getAddressAddress(applicationContext, object : CallFinishedCallback<AddressListWS> {
            override fun onFailure(error: WebServiceError) {
                view.setLoadingIndicator(false)

                // Unauthenticated failures, and other errors whose displayMessage is null, leave
                // the screen without an error card; the second argument marks errors of type
                // unexpected_error.
                if (!isUnauthenticatedFailure(error)) {
                    val message: String? = error.displayMessage()
                    if (message != null) view.showErrorCard(message, error.containsType("unexpected_error"))
                }
            }
            override fun onSuccess(result: AddressListWS) {
                view.setLoadingIndicator(false)
                view.setAddressData(result)
            }
        })
    }

    /**
     * Handle the returned result from the base view activity
     * @param requestCode of the activity originally call to
     * @param resultCode indicating the results of the activity.
     */
    override fun result(requestCode: Int, resultCode: Int) {
        // Only RESULT_OK does anything. The reload starts before the message is shown, and a
        // request code that matches neither branch still reloads but shows no message.
        if (Activity.RESULT_OK == resultCode) {
            loadAllAddressData()
            when (requestCode) {
                6 -> view.showSuccessfullySavedMessage()
                AddEditAddressBookActivity.REQUEST_EDIT_ADDRESS_BOOK -> view.showSuccessfullyEditedMessage()
            }
        }
    }

    override fun updateAddress(updateAddress: UpdateAddressWS, addressId: String) {
        view.setLoadingIndicator(true)

        AddressWebService.updateAddress(applicationContext, updateAddress, addressId, object : CallFinishedCallback<Unit> {
            // A failed update clears the loading indicator and, unless the user is
            // unauthenticated, reports a null response to the view; no error card is shown on this
            // path.
            override fun onFailure(error: WebServiceError) {
                view.setLoadingIndicator(false)

                if (!isUnauthenticatedFailure(error)) {
                    view.updateAddressResponse(null)
                }
            }
            // Success does not clear the indicator here, because loadAllAddressData sets it again
            // and clears it when the new list arrives.
            override fun onSuccess(result: Unit) {
                loadAllAddressData()
            }
        })
    }
}
