/*
 * Presenter and view contract built on BaseContract: the presenter exposes one request to load the
 * user profile, and the view takes the user and loyalty-info records together in a single update
 * call.
 */
package com.pelvarel.mobileapp.universalapplication.screens.aboutflx;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB;

public interface AboutFLXContract {

    interface Presenter extends BaseContract.Presenter {
        void loadUserProfile();
    }

    interface View extends BaseContract.View {
        void updateViewUserProfileInfo(UserDB user, LoyaltyInfoDB loyaltyInfo);
    }

}
