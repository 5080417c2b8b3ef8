/*
 * Declares the contract for completing a merged loyalty account. The presenter takes the
 * registration values, an email opt-in flag and the merge request, and the view navigates to
 * success or calls customer service.
 */
package com.pelvarel.mobileapp.universalapplication.screens.loyaltymerge.completeaccount;

import com.pelvarel.mobileapp.core.arch.BaseContract;

public interface LoyaltyMergeCompleteAccountContract {
    interface View extends BaseContract.View {

        void navigationToMergeSuccess();

        void callCustomerService();

    }

    interface Presenter extends BaseContract.Presenter{

        /**
         * Takes seven values as separate arguments, ending with a base64Encoded string and the
         * email opt-in flag.
         */
        void setInitialRegistrationInfo(String firstName, String lastName, String emailId, String phoneNumber, String zipCode, String base64Encoded, boolean isEmailOptIn);
        void mergeCompleteAccount();
        /**
         * Accepts any BaseContract.View, not just this contract's View type.
         */
        void updateView(BaseContract.View baseView);
        void setLoyaltyFlxEmailOptIn(boolean isChecked);
    }
}
