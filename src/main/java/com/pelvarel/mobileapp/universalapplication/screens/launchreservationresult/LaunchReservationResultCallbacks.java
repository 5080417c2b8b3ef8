/*
 * Declares a single callback for a back press on the launch reservation result screen.
 */
package com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult;

public interface LaunchReservationResultCallbacks {

    void onBackPressed();
}
