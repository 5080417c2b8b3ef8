/*
 * Reports a finished logout web-service call by calling userSwitchedDCTCountry on the listener
 * whether the call succeeded or failed, so the country switch goes on either way; neither the
 * LogoutWS result nor the error is read.
 */
package com.pelvarel.mobileapp.universalapplication.utils.europe

import com.pelvarel.mobileapp.webservice.models.LogoutWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class CountryConfigSignOutCallback(private val listener: CountryConfigListener) : CallFinishedCallback<LogoutWS> {

    override fun onFailure(error: WebServiceError) {
        listener.userSwitchedDCTCountry()
    }

    override fun onSuccess(result: LogoutWS) {
        listener.userSwitchedDCTCountry()
    }
}
