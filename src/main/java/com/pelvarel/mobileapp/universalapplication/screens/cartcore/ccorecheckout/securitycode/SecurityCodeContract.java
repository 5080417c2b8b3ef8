/*
 * Contract for the security code screen: the presenter fetches the payment list with no arguments
 * and the view receives the whole payment response.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.securitycode;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS;

public interface SecurityCodeContract {

    interface View extends BaseContract.View {

        void updatePaymentList(PaymentResponseWS paymentResponseWS);
    }

    interface Presenter extends BaseContract.Presenter {

        void getPaymentList();
    }
}
