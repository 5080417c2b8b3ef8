/*
 * Sends the request that generates a passcode for a phone number through TwilioWebService and
 * routes the outcome back to the view. It links itself to the view during construction. Each
 * callback first dismisses the progress dialog that the fragment opened before calling
 * generateOTPNumber. Success moves the view to code entry. Known send-limit errors are shown
 * inline, and other failures go to handleWebError under the passcode error title.
 */
package com.pelvarel.mobileapp.universalapplication.screens.otp.phonenumber

import android.app.Application

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.models.GenerateOTPWS
import com.pelvarel.mobileapp.webservice.services.TwilioWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.utils.ErrorCodeConstants

class OtpPhoneNumberPresenter(application: Application, otpView: OtpPhoneNumberContract.View) :
    BasePresenter<OtpPhoneNumberContract.View>(application), OtpPhoneNumberContract.Presenter {

    init {
        // Runs during construction, so the view is linked before generateOTPNumber can be called.
        setView(otpView, this)
    }

    override fun generateOTPNumber(phoneNumber: String) {
        // phoneNumber arrives already normalized by the fragment and is sent unchanged.
        val body = GenerateOTPWS(mobileNumber = phoneNumber)
        TwilioWebService.generateOtpNumber(
            this.applicationContext,
            body,
            object : CallFinishedCallback<Unit> {
                override fun onSuccess(result: Unit) {
                    view.dismissProgressDialog()
                    // Passes the same number the request was made with, for display and for the
                    // next screen.
                    view.continueOtpEnterCode(phoneNumber)
                }

                override fun onFailure(error: WebServiceError) {
                    view.dismissProgressDialog()
                    // Unauthenticated failures get no message from this callback.
                    if (!isUnauthenticatedFailure(error)) {
                        when {
                            // Failure to send, too many codes or too many resends appear beside
                            // the field, so the user can stay on this screen and retry.
                            error.containsCode(ErrorCodeConstants.TWILIO_OTP_COULD_NOT_SEND_CODE) || error.containsCode(ErrorCodeConstants.TWILIO_OTP_TOO_MANY_CODES) || error.containsCode(ErrorCodeConstants.TWILIO_OTP_TOO_MANY_RESEND_CODES) -> {
                                view.showInlineError(error.displayMessage())
                            }
                            else -> {
                                // Any other failure goes to the shared handler with the passcode
                                // error title.
                                handleWebError(
                                    error,
                                    false,
                                    applicationContext.getString(R.string.one_time_passcode_error_title)
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}
