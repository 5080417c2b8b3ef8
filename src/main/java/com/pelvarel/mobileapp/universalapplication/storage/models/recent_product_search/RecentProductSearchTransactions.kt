/*
 * Keeps a recent-product-search history in Realm: saving a term refreshes its timestamp if
 * present, otherwise inserts it, first deleting the oldest row once five are stored. Writes use
 * executeTransactionAsync, so helpers get the background transaction's Realm.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.recent_product_search

import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort

object RecentProductSearchTransactions {
    private const val MAX_NUMBER_OF_RECENT_PRODUCT_SEARCHES = 5

    /**
     * Scans the newest-first list; a null term matches rows whose terms are null.
     */
    private fun getExistingRecentSearch(realm: Realm, searchTerm: String?): RecentProductSearchDB? {
        return getRecentProductSearchesFromDB(realm)
                .firstOrNull { it.searchTerms == searchTerm }
    }

    private fun getNumberOfRecentProductSearchesFromDB(realm: Realm): Int {
        return realm.where(RecentProductSearchDB::class.java).findAll().size
    }

    private fun getOldestProductSearchItemFromDB(realm: Realm): RecentProductSearchDB? {
        // Only called once the count is at least five, so first() always has a row to return.
        return realm.where(RecentProductSearchDB::class.java)
                .sort("timeStamp", Sort.ASCENDING)
                .findAll()
                .first()
    }

    fun deleteOldestRecentProductSearchDB(realmInstance: Realm) {
        // Removes every RecentProductSearchDB row in a background transaction.
        realmInstance.executeTransactionAsync({ transactionRealm ->
            transactionRealm.where(RecentProductSearchDB::class.java).findAll().deleteAllFromRealm()
        })
    }

    fun getRecentProductSearchesFromDB(realm: Realm): RealmList<RecentProductSearchDB> = RealmList<RecentProductSearchDB>().apply {
        realm.where(RecentProductSearchDB::class.java).also {
            // Rows are added newest first; the list stays empty when no rows exist.
            if (it.findAll().size > 0) {
                it.sort("timeStamp", Sort.DESCENDING)
                addAll(it.findAll())
            }
        }
    }

    fun saveRecentProductSearchToDB(realm: Realm, searchTerm: String) {
        realm.executeTransactionAsync({ transactionRealm ->
            val existingRecentSearch: RecentProductSearchDB? = getExistingRecentSearch(transactionRealm, searchTerm)
            if (existingRecentSearch != null) {
                existingRecentSearch.timeStamp = System.currentTimeMillis()
            } else {
                // Example: with five rows and a new term, the oldest is deleted and the new one
                // added, so five remain.
                if (getNumberOfRecentProductSearchesFromDB(transactionRealm) >= MAX_NUMBER_OF_RECENT_PRODUCT_SEARCHES)
                    getOldestProductSearchItemFromDB(transactionRealm)?.deleteFromRealm()

                transactionRealm.copyToRealm(RecentProductSearchDB(System.currentTimeMillis(), searchTerm))
            }
        })
    }
}
