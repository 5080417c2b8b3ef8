/*
 * Declares the loyalty merge contract. Its presenter adds nothing to the base presenter, and its
 * view handles a learn-more action and navigation to the merge-complete screen.
 */
package com.pelvarel.mobileapp.universalapplication.screens.loyaltymerge;

import com.pelvarel.mobileapp.core.arch.BaseContract;

public interface LoyaltyMergeContract {
    interface Presenter extends BaseContract.Presenter {
    }

    interface View extends BaseContract.View {
        void onLearnMoreClicked();

        void navigateToLoyaltyMergeCompleteActivity();
    }
}
