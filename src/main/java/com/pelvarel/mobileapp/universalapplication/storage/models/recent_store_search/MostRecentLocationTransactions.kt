/*
 * Keeps one most-recent map location in Realm: each save deletes all rows and writes one, and
 * reads pick the newest by timestamp.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.recent_store_search

import com.google.android.gms.maps.model.LatLng
import io.realm.Realm
import io.realm.Sort

object MostRecentLocationTransactions {

    fun getMostRecentLocation(realm: Realm): MostRecentLocationDB? {
        // The count check keeps first() from throwing on an empty table.
        return if (realm.where(MostRecentLocationDB::class.java).findAll().size > 0) {
            realm.where(MostRecentLocationDB::class.java)
            .sort("timeStamp", Sort.DESCENDING)
            .findAll()
                .first()
        } else null
    }

    fun saveMostRecentLocation(realm: Realm, lng: LatLng?) {
        realm.executeTransactionAsync { transactionRealm ->
            val items = transactionRealm.where(MostRecentLocationDB::class.java).findAll()
            items.deleteAllFromRealm()

            // A null lng stores this row, timestamp 0 at 0.0, 0.0, which the next read returns.
            val mlDB = MostRecentLocationDB(0, 0.0, 0.0)
            transactionRealm.copyToRealm(if (lng != null) {
                MostRecentLocationDB(System.currentTimeMillis(), lng.latitude, lng.longitude)
            } else {
                mlDB
            })
        }
    }
}
