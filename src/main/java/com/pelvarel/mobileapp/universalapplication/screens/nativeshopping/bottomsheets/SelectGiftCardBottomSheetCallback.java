package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets;

import com.pelvarel.mobileapp.webservice.models.CCoreCartWS;

/**
 * Reports the gift card changes made in the gift card sheet: the cart after a card was added, or
 * the number of the card to remove.
 */
public interface SelectGiftCardBottomSheetCallback {

    void onNewGiftCard(CCoreCartWS updatedCCoreCart);

    void onRemoveGiftCard(String giftCardNumber);
}
