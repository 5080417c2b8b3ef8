/*
 * Keeps a capped, recency-ordered history of browsed products in Realm. save stamps the current
 * time and writes through an async transaction. When six rows are stored and the sku is new, it
 * first queues deletion of the oldest row. Reads sort by timeStamp, newest first.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.browsed_product

import io.realm.Realm
import io.realm.Sort
import io.realm.kotlin.where

object BrowsedProductTransactions {

    private const val MAX_NUMBER_OF_BROWSED_PRODUCTS = 6

    /**
     * Builds a new unmanaged object field by field from the passed one.
     */
    fun convertFromWS(browsedProductDB: BrowsedProductDB): BrowsedProductDB {
        browsedProductDB.apply {
            return BrowsedProductDB(
                    sku = sku,
                    name = name,
                    category = category,
                    colorway = colorway,
                    gender = gender,
                    timeStamp = timeStamp
            )
        }
    }

    fun deleteOldestBrowsedProductDB(realmInstance: Realm) {
        // The async transaction passes its own background Realm as it, so the oldest row is found
        // inside that transaction.
        realmInstance.executeTransactionAsync {
            val browsedProduct = getOldestBrowsedProductItemFromDB(it)
            browsedProduct?.deleteFromRealm()
        }
    }

    fun getBrowsedProductsFromDB(realmInstance: Realm): List<BrowsedProductDB> {
        return realmInstance.where<BrowsedProductDB>()
                .sort(BrowsedProductDB::timeStamp.name, Sort.DESCENDING)
                .findAll()
    }

    private fun getOldestBrowsedProductItemFromDB(realmInstance: Realm): BrowsedProductDB? {
        return realmInstance.where<BrowsedProductDB>()
                .sort(BrowsedProductDB::timeStamp.name, Sort.ASCENDING)
                .findAll().firstOrNull()
    }

    fun save(realmInstance: Realm, browsedProductDB: BrowsedProductDB) {
        val browsedProductsFromDB = getBrowsedProductsFromDB(realmInstance)
        // The time is set before writing, so a re-browsed sku gets the newest timestamp and moves
        // to the front.
        browsedProductDB.timeStamp = System.currentTimeMillis()

        // At the limit, the oldest entry is dropped before a product not yet stored is added
        if (browsedProductsFromDB.size == MAX_NUMBER_OF_BROWSED_PRODUCTS &&
                browsedProductsFromDB.none { it.sku == browsedProductDB.sku }) {
            deleteOldestBrowsedProductDB(realmInstance)
            realmInstance.executeTransactionAsync { it.insertOrUpdate(browsedProductDB) }
        } else {
            realmInstance.executeTransactionAsync { it.insertOrUpdate(browsedProductDB) }
        }
    }
}
