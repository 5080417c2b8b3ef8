/*
 * Moves the preferred store between the web-service model, Realm and callers. convertFromWS builds
 * a DB object, save writes it in a background transaction, getPreferredStoreDB reads it back on
 * the calling thread, and deletePreferredStoreDB clears it. Because writes are asynchronous, a
 * read made right after save or delete may still see the old state.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.mystore

import com.pelvarel.mobileapp.webservice.models.PreferredStoreWS
import io.realm.Realm

object PreferredStoreTransactions {

    /**
     * A null store is skipped silently, with no write and no error.
     */
    fun save(realmInstance: Realm, preferredStoreDB: PreferredStoreDB?) {
        preferredStoreDB?.let {
            realmInstance.executeTransactionAsync { transactionRealm ->
                transactionRealm.insertOrUpdate(preferredStoreDB)
            }
        }
    }

    fun deletePreferredStoreDB(realmInstance: Realm?) {
        realmInstance?.let {
            realmInstance.executeTransactionAsync { transactionRealm ->
                transactionRealm.where(PreferredStoreDB::class.java).findAll().deleteAllFromRealm()
            }
        }
    }

    /**
     * A null input still gives a store with the fixed id and all fields null. Passing that to save
     * overwrites any stored store with blanks.
     */
    fun convertFromWS(preferredStoreWS: PreferredStoreWS?): PreferredStoreDB {
        return if (preferredStoreWS == null) {
            PreferredStoreDB()
        } else {
            PreferredStoreDB(
                preferredStoreWS.storeId,
                preferredStoreWS.name,
                preferredStoreWS.phone,
                preferredStoreWS.line1,
                preferredStoreWS.line2,
                preferredStoreWS.city,
                preferredStoreWS.state,
                preferredStoreWS.country,
                preferredStoreWS.zipcode,
                preferredStoreWS.isocodeShort
            )
        }
    }

    @JvmStatic
    fun getPreferredStoreDB(realmInstance: Realm): PreferredStoreDB? {
        return try {
            // first() throws IndexOutOfBoundsException when nothing is stored, and that is turned
            // into null here.
            realmInstance.where(PreferredStoreDB::class.java).findAll().first()
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    }
}
