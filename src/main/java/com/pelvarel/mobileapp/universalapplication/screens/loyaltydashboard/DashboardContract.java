/*
 * Declares the loyalty dashboard contract. The view shows user and loyalty data, loads a menu and
 * starts four other activities. The presenter builds menu rows as the shared myaccount ViewModel
 * and handles clicks by int position.
 */
package com.pelvarel.mobileapp.universalapplication.screens.loyaltydashboard;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.screens.myaccount.ViewModel;
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB;

import java.util.List;

public interface DashboardContract {

    interface View extends BaseContract.View {

        void updateUserProfileLoyaltyData(UserDB userDB, LoyaltyInfoDB loyaltyInfo);

        void loadDashboardMenu();

        void startGetRewardedActivity();

        void startEarnPointsActivity();

        void startFaqActivity();

        void startPointsHistoryActivity();
    }

    interface Presenter extends BaseContract.Presenter {

        /**
         * Two list builders share the ViewModel row type; the second is a separate variant with
         * its own method, so callers choose which list to request.
         */
        List<ViewModel> getViewModelList();

        List<ViewModel> getViewModelListRevampFLX();

        void onItemClickSuccess(int position);
    }
}
