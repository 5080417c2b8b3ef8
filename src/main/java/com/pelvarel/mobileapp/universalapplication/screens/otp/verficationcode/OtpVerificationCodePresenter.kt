/*
 * Asks the OTP web service to send a new code to the given phone number and reports the outcome to
 * the view. Every callback first dismisses the progress dialog the view opened. On success the
 * view shows a check-your-phone alert. On failure, three send-limit error codes appear inline on
 * the screen, and the remaining errors go to the shared web error handling with an OTP-specific
 * title.
 */
package com.pelvarel.mobileapp.universalapplication.screens.otp.verficationcode

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.models.GenerateOTPWS
import com.pelvarel.mobileapp.webservice.services.TwilioWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.utils.ErrorCodeConstants

class OtpVerificationCodePresenter(application: Application, view: OtpVerificationCodeContract.View)
    : BasePresenter<OtpVerificationCodeContract.View>(application), OtpVerificationCodeContract.Presenter {
    override fun generateOTPNumber(phoneNumber: String?) {
        val twilioRequest = GenerateOTPWS(
            mobileNumber = phoneNumber
        )
        TwilioWebService.generateOtpNumber(
            applicationContext,
            twilioRequest,
            object : CallFinishedCallback<Unit> {
                override fun onSuccess(data: Unit) {
                    view.dismissProgressDialog()

                    // The same phoneNumber given to the request is passed back, so the alert names
                    // the number the code went to.
                    view.showCheckPhoneAlert(phoneNumber)
                }

                override fun onFailure(error: WebServiceError) {
                    view.dismissProgressDialog()
                    // When isUnauthenticatedFailure returns true, this presenter does nothing
                    // further with the error.
                    if (!isUnauthenticatedFailure(error)) {
                        // If an error carries any one of these three codes, its display message is
                        // shown inline, even when it also carries other codes.
                        if (error.containsCode(ErrorCodeConstants.TWILIO_OTP_COULD_NOT_SEND_CODE)
                            || error.containsCode(ErrorCodeConstants.TWILIO_OTP_TOO_MANY_RESEND_CODES)
                            || error.containsCode(ErrorCodeConstants.TWILIO_OTP_TOO_MANY_CODES)) {
                            // These error codes are shown inline on the screen
                            view.showInlineError(error.displayMessage())
                        } else {
                            // Any other error goes through the generic web error handling
                            handleWebError(error, false, title = applicationContext.getString(R.string.one_time_passcode_error_title))
                        }
                    }
                }
            }
        )
    }

    init {
        this.setView(view, this)
    }
}
