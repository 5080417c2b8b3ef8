/*
 * Callback interface that a cart item row uses to send delete, image-tap and edit actions on one
 * cart entry back to its host screen.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore;

import com.pelvarel.mobileapp.webservice.models.CCoreCartItemsWS;

public interface CCoreCartItemClickListener {

    void onDelete(String type, String productCode, CCoreCartItemsWS ccoreCartItemsWS);

    void onProductImageClick(CCoreCartItemsWS ccoreCartItemsWS);

    void onEditEntryClick(CCoreCartItemsWS ccoreCartItemsWS);

}
