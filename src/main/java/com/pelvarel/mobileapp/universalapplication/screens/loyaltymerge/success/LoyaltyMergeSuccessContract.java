/*
 * Declares the merge-success screen's contract: the view fetches loyalty info and the presenter
 * fetches user info.
 */
package com.pelvarel.mobileapp.universalapplication.screens.loyaltymerge.success;

import com.pelvarel.mobileapp.core.arch.BaseContract;

public final class LoyaltyMergeSuccessContract {
    public interface View extends BaseContract.View {
        void getLoyaltyInfo();
    }

    public interface Presenter extends BaseContract.Presenter {
        void getUserInfo();
    }
}
