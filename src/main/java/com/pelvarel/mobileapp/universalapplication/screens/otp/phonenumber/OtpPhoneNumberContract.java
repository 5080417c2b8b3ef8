/*
 * The presenter generates an OTP for a phone string; the view either continues to code entry with
 * a message or shows an inline error.
 */
package com.pelvarel.mobileapp.universalapplication.screens.otp.phonenumber;

import com.pelvarel.mobileapp.core.arch.BaseContract;

public final class OtpPhoneNumberContract  {
    public interface View extends BaseContract.View  {
        void continueOtpEnterCode(String otpMessage);
        void showInlineError(String error);
    }
    public interface Presenter extends BaseContract.Presenter {
        void generateOTPNumber(String phone);
    }
}
