/*
 * Callback through which the how-to-get-it bottom sheet hands back the chosen delivery as an edit
 * request.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets;

import com.pelvarel.mobileapp.webservice.models.CCoreCartEditItemWS;

public interface HowToGetItBottomSheetCallback {

    void onDeliverySelected(CCoreCartEditItemWS ccoreCartEditItemWS);
}
