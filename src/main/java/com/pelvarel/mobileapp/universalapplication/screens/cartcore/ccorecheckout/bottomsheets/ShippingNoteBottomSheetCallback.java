/*
 * Callbacks from the shipping note bottom sheet: either remove the listed cart items or change the
 * delivery address.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets;

import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS;
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemsWS;

import java.util.List;

public interface ShippingNoteBottomSheetCallback {

    void onRemoveItems(List<CCoreCartItemsWS> listItems);

    void onChangeAddress(CCoreCartAddressWS deliveryAddress);
}
