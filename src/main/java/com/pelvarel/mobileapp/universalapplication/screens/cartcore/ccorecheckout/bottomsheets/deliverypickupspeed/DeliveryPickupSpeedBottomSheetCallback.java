/*
 * Callback returning the delivery or pickup speed mode the user picked in its bottom sheet.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.deliverypickupspeed;

import com.pelvarel.mobileapp.webservice.models.CCoreCartDeliveryModesWS;

public interface DeliveryPickupSpeedBottomSheetCallback {

    void onDeliveryPickupSpeedSelected(CCoreCartDeliveryModesWS ccoreCartDeliveryModesWS);

}
