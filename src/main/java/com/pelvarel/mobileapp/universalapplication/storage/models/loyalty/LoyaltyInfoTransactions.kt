/*
 * Reads, builds, saves and deletes the stored loyalty record; convertFromWS turns a web-service
 * object into a LoyaltyInfoDB, which save then writes in a background transaction.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.loyalty

import com.pelvarel.mobileapp.webservice.models.LoyaltyInfoWS
import io.realm.Realm

object LoyaltyInfoTransactions {

    /**
     * Get LoyaltyInfoDB, or null when none is stored.
     */
    @JvmStatic
    fun getLoyaltyDB(realmInstance: Realm): LoyaltyInfoDB? {
        return try {
            // first() throws IndexOutOfBoundsException on an empty result, and the catch below
            // turns that into null.
            realmInstance.where(LoyaltyInfoDB::class.java).findAll().first()
        } catch (indexOutOfBound: IndexOutOfBoundsException) {
            return null
        }
    }

    fun convertFromWS(loyaltyInfoWS: LoyaltyInfoWS?): LoyaltyInfoDB {
        // A null response yields a default record with points "0" and tier "X1".
        return if (loyaltyInfoWS == null) LoyaltyInfoDB()
        else run {
            LoyaltyInfoDB(
                loyaltyInfoWS.points,
                loyaltyInfoWS.tier,
                LoyaltyUserTierTransactions.INSTANCE.convertFromWS(loyaltyInfoWS.cTUserProfileTier),
                loyaltyInfoWS.lastUpdatedDate,
                loyaltyInfoWS.loyaltyLifetime,
                loyaltyInfoWS.membershipAge,
                loyaltyInfoWS.topAvailableReward
            )
        }
    }

    fun deleteLoyaltyInfoDB(realm: Realm?) {
        // Does nothing for a null realm; the delete runs asynchronously and may not be finished
        // when this returns.
        realm?.executeTransactionAsync {
            it.where(LoyaltyInfoDB::class.java).findAll().deleteAllFromRealm()
        }
    }

    /**
     * Save the given loyalty info in the database
     */
    fun save(realmInstance: Realm, loyaltyDB: LoyaltyInfoDB?) {
        loyaltyDB?.let {
            realmInstance.executeTransactionAsync {
                it.insertOrUpdate(loyaltyDB)
            }
        }
    }
}
