/*
 * Declares the confirm step of account completion. The Presenter submits a CompleteAccountWS, and
 * the View declares a callback only for success; no failure callback is part of this contract.
 */
package com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso.confirm;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.CompleteAccountWS;

/**
 * Interface contracts for ConfirmAccountContract.
 */

public interface ConfirmAccountContract {

    interface View extends BaseContract.View {
        void onCompleteAccountSuccess();
    }

    interface Presenter extends BaseContract.Presenter {
        void completeAccount(CompleteAccountWS registrationInfo);
    }
}
