/*
 * Merges the stores a user selected into a list of active stores. Active stores whose names match
 * a selected store are flagged as reserved, and selected stores with no active match are appended
 * after the active ones. A top-level wrapper offers the same merge as a plain two-argument
 * function.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator

import com.pelvarel.mobileapp.webservice.models.StoreWS

/**
 * Returns the receiver itself when the selection is null or empty. Otherwise names are matched
 * exactly and case-sensitively, so active [A, B] with selected [B, C] gives [A, B, C] with B
 * flagged. The flag is set on the receiver's own StoreWS objects.
 */
fun List<StoreWS>.appendUserSelectedStores(selectedStores : List<StoreWS>?):List<StoreWS> {
    val activeStores = this
    selectedStores?.let {
        if(it.isNotEmpty()) {
            val list = mutableListOf<StoreWS>()
            val selectedStoreList = mutableListOf<StoreWS>()
            selectedStoreList.addAll(it)
            activeStores.forEach { activeStore ->
                selectedStores.forEach { selectedStore ->
                    if(activeStore.name.equals(selectedStore.name, ignoreCase = false)){
                        activeStore.isStoreReserved = true
                        selectedStoreList.remove(selectedStore)
                    }
                }
                list.add(activeStore)
            }
            list.addAll(selectedStoreList)
            return list
        }
    }
    return activeStores
}

/**
 * Both functions would compile to the same static JVM signature in this file's class, so the
 * wrapper needs a distinct JVM name.
 */
@JvmName("appendUserSelectedStoresTo")
fun appendUserSelectedStores(stores: List<StoreWS>, selectedStores: List<StoreWS>?): List<StoreWS> = stores.appendUserSelectedStores(selectedStores)
