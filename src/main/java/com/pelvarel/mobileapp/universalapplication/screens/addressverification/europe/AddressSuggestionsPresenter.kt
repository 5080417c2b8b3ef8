/*
 * Fetches address data for the suggestions view from AddressWebService and pushes the results back
 * to it. getSuggestedAddresses validates a searched address into a list of suggestions, and
 * getSelectedAddress resolves one suggestion's id into a full address. Each shows a progress
 * dialog before its request. Both callbacks dismiss the dialog before they show the result or pass
 * the error to handleWebError.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressverification.europe

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.models.ValidateEuropeAddressWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class AddressSuggestionsPresenter(application: Application, view: AddressSuggestionsContract.View): BasePresenter<AddressSuggestionsContract.View>(application), AddressSuggestionsContract.Presenter {
    init {
        // The view is bound while the presenter is built, so it is set before any request can call
        // back into it.
        setView(view, this)
    }
    override fun getSelectedAddress(id: String) {
        view.showProgressDialogWithMessage(getString(R.string.generic_loading_a11y))
        AddressWebService.retrieveEuropeAddresses(
            applicationContext, ValidateEuropeAddressWS(id), object : CallFinishedCallback<ValidateEuropeAddressWS> {
                override fun onFailure(error: WebServiceError) {
                    view.dismissProgressDialog()
                    handleWebError(error, false)
                }

                override fun onSuccess(result: ValidateEuropeAddressWS) {
                    view.dismissProgressDialog()
                    view.fillInAddressData(result)
                }
            }
        )
    }

    override fun getSuggestedAddresses(addressWS: ValidateEuropeAddressWS?) {
        // A null address does nothing: no dialog appears, no request is sent, and the list stays
        // empty.
        addressWS?.let {
            view.showProgressDialogWithMessage(getString(R.string.generic_loading_a11y))
            AddressWebService.validateEuropeAddress(
                applicationContext, it, object : CallFinishedCallback<List<ValidateEuropeAddressWS>> {
                    override fun onFailure(error: WebServiceError) {
                        view.dismissProgressDialog()
                        handleWebError(error, false)
                    }

                    override fun onSuccess(result: List<ValidateEuropeAddressWS>) {
                        view.dismissProgressDialog()
                        view.displayAddressSuggestions(result)
                    }
                }
            )
        }
    }
}
