/*
 * Keeps a recent-store-search history in Realm, capped at five by saveRecentSearch: a repeated
 * term gets a fresh timestamp, and a new one is inserted after the oldest row is dropped when five
 * exist. Reads sort by timestamp, newest first.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.recent_store_search

import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort

object RecentSearchTransactions {
    private const val MAX_NUMBER_OF_RECENT_STORE_SEARCHES = 5

    /**
     * Scans the newest-first list for equal terms; null matches rows with null terms.
     */
    private fun getExistingRecentSearch(realm: Realm, searchTerm: String?): RecentSearchDB? {
        return getRecentSearches(realm).firstOrNull { it.searchTerms == searchTerm }
    }

    private fun getOldestSearchItem(realm: Realm): RecentSearchDB? {
        // Only called when at least five rows exist, so first() has a row to return.
        return realm.where(RecentSearchDB::class.java)
                .sort("timeStamp", Sort.ASCENDING)
                .findAll()
                .first()
    }

    //get most recent item from db
    fun getMostRecentSearchItem(realm: Realm) : RecentSearchDB? {
        // Checks the count first because first() on empty results throws
        // IndexOutOfBoundsException.
        return if(realm.where(RecentSearchDB::class.java).findAll().size > 0){
            realm.where(RecentSearchDB::class.java)
                    .sort("timeStamp", Sort.DESCENDING)
                    .findAll()
                    .first()
        }else null;
    }

    //return most recent search string
    fun getMostRecentSearchString(realm: Realm): String? {
        val mostRecentSearchItem = getMostRecentSearchItem(realm)
        // Null when the table is empty or the newest row has no terms.
        return mostRecentSearchItem?.searchTerms
    }

    fun getNumberOfRecentSearches(realm: Realm): Int {
        return realm.where(RecentSearchDB::class.java).findAll().size
    }

    fun getRecentSearches(realm: Realm): RealmList<RecentSearchDB> = RealmList<RecentSearchDB>().apply {
        realm.where(RecentSearchDB::class.java).also {
            if (it.findAll().size > 0) {
                // Rows go into a new list newest first; the list stays empty when no rows exist.
                it.sort("timeStamp", Sort.DESCENDING)
                addAll(it.findAll())
            }
        }
    }

    fun saveRecentSearch(realm: Realm, searchTerm: String) {
        // Runs on a background Realm, so every helper below gets transactionRealm.
        realm.executeTransactionAsync { transactionRealm ->
            val existingRecentSearch = getExistingRecentSearch(transactionRealm, searchTerm)
            if (existingRecentSearch != null) {
                existingRecentSearch.timeStamp = System.currentTimeMillis()
            } else {
                if (getNumberOfRecentSearches(transactionRealm) >= MAX_NUMBER_OF_RECENT_STORE_SEARCHES)
                    getOldestSearchItem(transactionRealm)?.deleteFromRealm()

                transactionRealm.copyToRealm(RecentSearchDB(System.currentTimeMillis(), searchTerm))
            }
        }
    }
}
