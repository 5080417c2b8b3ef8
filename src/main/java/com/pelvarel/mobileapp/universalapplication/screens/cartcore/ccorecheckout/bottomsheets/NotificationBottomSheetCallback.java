/*
 * Single callback telling the host that the bottom sheet's button was tapped.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets;

public interface NotificationBottomSheetCallback {

    void onBottomSheetButtonClicked();
}
