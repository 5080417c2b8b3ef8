/*
 * Declares the actions a store list row can report: detail, phone and directions clicks for both
 * StoreWS and SCoreStoreWS, cart add and edit for SCoreStoreWS, choosing the user's store, and
 * changes to the reserved selection. No implementation appears here, so what each action does is
 * up to the implementer.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator

import android.os.Bundle
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.models.StoreWS

interface StoreLocatorItemClickListener {
    fun onDetailClicked(bundle: Bundle?, store: StoreWS?, productQty: Int)
    fun onDetailClicked(bundle: Bundle?, store: SCoreStoreWS?, productQty: Int)
    fun onPhoneClicked(store: StoreWS?)
    fun onPhoneClicked(store: SCoreStoreWS?)
    fun onDirectionsClicked(store: StoreWS?)
    fun onDirectionsClicked(store: SCoreStoreWS?)
    fun shopStoreInventory(orderCode: String?)
    fun editSCoreProductInCart(cartEntryID: Long?, store: SCoreStoreWS?, productSize: String?, productQty : Int?, productSkuForCMS: String?, productId: String?)
    fun editSCoreProductInCartCore(store: SCoreStoreWS?, productSize: String?, productQty : Int?, productSkuForCMS: String?, productId: String?)
    fun addSCoreProductToCart(store: SCoreStoreWS?, productSize: String?, productQty : Int?, productSkuForCMS: String, productId: String)
    /**
     * storePosition defaults to null when the caller does not know the row index.
     */
    fun setMyStoreClicked(isChecked: Boolean, store: StoreWS, storePosition: Int? = null)
    fun setMyStoreSCoreClicked(isChecked: Boolean, store: SCoreStoreWS, storePosition: Int? = null)
    fun reservedStoreMaxReached()
    /**
     * Reports the full current store list together with the position of the row that changed.
     */
    fun reservedStoreDataChanged(stores: List<StoreWS>, storePosition: Int)
}
