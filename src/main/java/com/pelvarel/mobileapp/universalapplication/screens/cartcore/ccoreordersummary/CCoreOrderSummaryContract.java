/*
 * Contract for the order summary: the presenter loads the stored user record and the view updates
 * its loyalty banner from it.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccoreordersummary;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB;

public final class CCoreOrderSummaryContract implements BaseContract {

    public interface View extends BaseContract.View {
        void updateFLXBanner(UserDB userDB);
    }

    public interface Presenter extends BaseContract.Presenter {
        void getUserInfo();
    }
}
