/*
 * Handles one response in a series of cart item removals, where index is this call's position
 * among removeItemsSize calls.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

import timber.log.Timber

class RemoveCartItemCallback(
    private val index: Int,
    private val removeItemsSize: Int,
    private val presenter: CCoreCheckoutFlowPresenter
) : CallFinishedCallback<CCoreCartWS> {

    override fun onSuccess(cartResponse: CCoreCartWS) {
        // With 3 removals, only index 2 dismisses progress and refreshes the UI; earlier successes
        // do nothing. Any failure logs the error, dismisses progress and reports it with false.
        if (index == removeItemsSize - 1) {
            presenter.view.dismissProgressDialog()
            presenter.updateCartUI(cartResponse)
        }
    }

    override fun onFailure(webServiceError: WebServiceError) {
        Timber.e(webServiceError.displayMessage())
        presenter.view.dismissProgressDialog()
        presenter.handleWebError(webServiceError, false)
    }
}
