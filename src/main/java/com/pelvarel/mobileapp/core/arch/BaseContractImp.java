/*
 * Presenter and view contract: the presenter fetches kill-switch config, passing two booleans to a
 * callback, and the view shows discontinued or update dialogs.
 */
package com.pelvarel.mobileapp.core.arch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface BaseContractImp {

    public interface Presenter {
        void getFirebaseRemoteConfigForKillSwitch(Function2<Boolean, Boolean, Unit> callback);

        String getSavedAppLaunchedDate();

        boolean isRequiredSet();
    }

    public interface View {
        void showDiscontinuedDialog();

        void showUpdateDialog(boolean forceUpgrade, String message, String title);
    }
}
