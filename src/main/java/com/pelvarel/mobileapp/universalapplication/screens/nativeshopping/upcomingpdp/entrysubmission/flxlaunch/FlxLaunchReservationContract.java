/*
 * Pairs a presenter asked to getUserInfo with a view that takes a stored UserDB and navigates to
 * entry submission; the outer final class holds nothing but these two interfaces.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission.flxlaunch;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB;

public final class FlxLaunchReservationContract {

    public interface View extends BaseContract.View {
        public void navigateToEntrySubmission(UserDB user);

    }

    public interface Presenter extends BaseContract.Presenter {
        public void getUserInfo();
    }
}
