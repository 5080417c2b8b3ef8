/*
 * The presenter requests a new OTP for a phone number; the view offers a check-phone alert that
 * takes a phone number, and an inline error message.
 */
package com.pelvarel.mobileapp.universalapplication.screens.otp.verficationcode;

import com.pelvarel.mobileapp.core.arch.BaseContract;

public final class OtpVerificationCodeContract  {
    public interface View extends BaseContract.View  {
        void showCheckPhoneAlert(String phoneNumber);
        void showInlineError(String error);
    }
    public interface Presenter extends BaseContract.Presenter {
        void generateOTPNumber(String phoneNumber);
    }
}
