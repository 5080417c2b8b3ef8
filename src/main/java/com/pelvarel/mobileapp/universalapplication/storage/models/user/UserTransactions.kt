/*
 * Maps web-service user and country models into Realm entities, and reads, saves, deletes and
 * edits the stored user record. Conversion builds a UserDB in one positional constructor call.
 * Nested addresses and VIP amounts go through their own converters, and the country goes through
 * the overload here. Saving and deleting run as asynchronous Realm transactions. The single-field
 * update methods open and commit a synchronous transaction on the caller's thread around setters
 * of an already-loaded UserDB, and getUserDB treats the first stored row as the user.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.user

import com.pelvarel.mobileapp.universalapplication.storage.models.address.AddressTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.vip.VIPTransactions
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.models.UserWS
import io.realm.Realm

object UserTransactions {

    fun convertFromWS(ws: UserWS?): UserDB {
        // A null response yields an empty UserDB rather than null, so callers always get an object
        // to save or read.
        return if (ws == null) {
            UserDB()
        } else {
            // Arguments are positional, so their order must match UserDB's constructor parameters
            // exactly; a new field has to be inserted at the matching position.
            UserDB(
                    AddressTransactions.INSTANCE.convertFromWS(ws.defaultBillingAddress),
                    AddressTransactions.INSTANCE.convertFromWS(ws.defaultShippingAddress),
                    ws.favProductsCount,
                    ws.customerNumber,
                    ws.firstName,
                    ws.lastName,
                    ws.emailAddress,
                    ws.birthday,
                    ws.optIn,
                    ws.storesCount,
                    ws.vipOptIn,
                    ws.loyaltyLevel,
                    ws.loyaltyExpiryDate,
                    VIPTransactions.INSTANCE.convertFromWS(ws.dollarsNeedToSpend),
                    VIPTransactions.INSTANCE.convertFromWS(ws.dollarsSpent),
                    VIPTransactions.INSTANCE.convertFromWS(ws.loyaltyMinThreshold),
                    VIPTransactions.INSTANCE.convertFromWS(ws.loyaltyTargetThreshold),
                    ws.customerID,
                    ws.vipNumber,
                    ws.relateCustomerNumber,
                    ws.militaryVerified,
                    ws.jwt,
                    ws.userId,
                    ws.gender,
                    ws.intershopUid,
                    ws.phoneNumber,
                    ws.postalCode,
                    ws.flxTcVersion,
                    ws.loyaltyFlxEmailOptIn,
                    ws.loyaltyStatus,
                    ws.flxNumber,
                    ws.points,
                    ws.tier,
                    ws.bannerEmailOptIn,
                    ws.vipUser,
                    ws.crowdTwistId,
                    convertFromWS(ws.country),
                    ws.cCoreCustomerId
            )
        }
    }

    fun convertFromWS(ws: CountryWS?): UserCountryDB {
        // A null country becomes an empty UserCountryDB, so the country passed into UserDB is
        // never null.
        return if (ws == null) {
            UserCountryDB()
        } else {
            UserCountryDB(
                    ws.isocode,
                    ws.name
            )
        }
    }

    fun deleteUserDB(realm: Realm?) {
        // A null realm skips the delete; otherwise rows are removed in a background transaction
        // and may still be readable right after this returns.
        realm?.executeTransactionAsync { it.where(UserDB::class.java).findAll().deleteAllFromRealm() }
    }

    @JvmStatic
    fun getUserDB(realmInstance: Realm): UserDB? {
        // An empty UserDB table makes first() throw IndexOutOfBoundsException, which is caught
        // below and returned as null.
        try {
            return realmInstance.where(UserDB::class.java)
                    .findAll()
                    .first()
        } catch (e: IndexOutOfBoundsException) {
            return null
        }
    }

    fun save(realmInstance: Realm, userDB: UserDB) {
        // Runs asynchronously, so a getUserDB call made right after save may not see the change
        // yet.
        realmInstance.executeTransactionAsync {
            it.insertOrUpdate(userDB)
        }
    }

    fun updateDOB(realmInstance: Realm, userDB: UserDB, newDOB: String) {
        // userDB must be a managed object of this realm, and the setter has to sit between begin
        // and commit because Realm rejects writes to managed objects outside a transaction.
        realmInstance.beginTransaction()
        userDB.birthday = newDOB
        realmInstance.commitTransaction()
    }

    fun updateEmail(realmInstance: Realm, userDB: UserDB, newEmail: String) {
        realmInstance.beginTransaction()
        userDB.emailAddress = newEmail
        realmInstance.commitTransaction()
    }

    fun updateName(realmInstance: Realm, userDB: UserDB, firstName: String, lastName: String) {
        // Both names change in one transaction, so no reader sees a new first name paired with an
        // old last name.
        realmInstance.beginTransaction()
        userDB.firstName = firstName
        userDB.lastName = lastName
        realmInstance.commitTransaction()
    }

    fun updatePhoneNumber(realmInstance: Realm, userDB: UserDB, newPhoneNumber: String) {
        realmInstance.beginTransaction()
        userDB.phoneNumber = newPhoneNumber
        realmInstance.commitTransaction()
    }

    fun updatePostalCode(realmInstance: Realm, userDB: UserDB, newPostalCode: String) {
        realmInstance.beginTransaction()
        userDB.postalCode = newPostalCode
        realmInstance.commitTransaction()
    }
}
