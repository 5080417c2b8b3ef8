/*
 * Reads, changes, deletes and stores QueueItDB rows in Realm, and builds a QueueItDB from a
 * web-service QueueIt. Lookups take the first row whose "target" or "event" field equals the given
 * string.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.queueit

import com.pelvarel.mobileapp.webservice.models.QueueIt
import com.pelvarel.mobileapp.webservice.storage.queueit.QueueItDB
import io.realm.Realm

object QueueItTransactions {

    @JvmStatic
    fun getQueueItEventByTarget(realmInstance: Realm, target: String) : QueueItDB? {
        // Gives null when no row has this target, and also when the query throws
        // IndexOutOfBoundsException.
        return try {
            val itemDBs = realmInstance.where(QueueItDB::class.java)
            itemDBs.equalTo("target", target)
            itemDBs.findFirst()
        }catch (e: IndexOutOfBoundsException){
            null
        }
    }

    @JvmStatic
    fun updateQueueItToken(realmInstance: Realm, event: String, token: String){
        try {
            val itemDBs = realmInstance.where(QueueItDB::class.java)
            itemDBs.equalTo("event", event)
            val itemDB = itemDBs.findFirst()
            // The row is found before the transaction opens; with no match an empty transaction is
            // still committed.
            realmInstance.beginTransaction()
            itemDB?.token = token
            realmInstance.commitTransaction()
        }catch (e: IndexOutOfBoundsException){}
    }

    fun convertFromWS(queueIt: QueueIt?) : QueueItDB? {
        // Copies event, token and target in that order; a null input gives null.
        return if(queueIt != null){
            QueueItDB(queueIt.event, queueIt.token, queueIt.target)
        }else null
    }

    fun deleteQueueItEvent(realm: Realm?, event: String){
        // A null realm makes this a no-op.
        realm?.also {
            val items = it.where(QueueItDB::class.java)
            items.equalTo("event", event)
            val item = items.findFirst()
            it.executeTransaction {
                item?.deleteFromRealm()
            }
        }
    }

    fun save(realmInstance: Realm, db: QueueItDB?) {
        // A null db writes nothing.
        db?.run {
            realmInstance.executeTransaction { realm ->
                realm.insertOrUpdate(this)
            }
        }
    }
}
