/*
 * Pairs a presenter that links an in-store VIP number, given as a String, with a view declaring
 * only a success callback.
 */
package com.pelvarel.mobileapp.universalapplication.screens.registerinstorevipnumber;

import com.pelvarel.mobileapp.core.arch.BaseContract;

public final class RegisterInStoreVipNumberContract {

    public interface Presenter extends BaseContract.Presenter {
        void performVipNumberLink(String number);
    }

    public interface View extends BaseContract.View {
        void onRegisterVipSuccess();
    }

}
