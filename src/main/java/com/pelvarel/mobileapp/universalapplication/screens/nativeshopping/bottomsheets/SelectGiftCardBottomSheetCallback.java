package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets;

import com.pelvarel.mobileapp.webservice.models.CCoreCartWS;

/**
 * Tells the screen that showed the gift-card sheet about a card removed from the list or a cart
 * that came back with a newly added gift card.
 */
public interface SelectGiftCardBottomSheetCallback {
    void onRemoveGiftCard(String giftCardNumber);

    void onNewGiftCard(CCoreCartWS cart);
}
