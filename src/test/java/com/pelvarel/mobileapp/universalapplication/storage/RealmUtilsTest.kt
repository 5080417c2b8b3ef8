/*
 * Writes a user into a Realm file at schema version 3, then runs RealmUtils.setup and opens the
 * default instance, which must now be at version 16. It checks fields and nullability that the
 * migration leaves in several tables and that the user written before migrating can still be read.
 */
package com.pelvarel.mobileapp.universalapplication.storage

import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RealmUtilsTest {
    @Test
    fun fileOfSchemaVersion3IsMigratedTo16KeepingItsUser() {
        val context = RuntimeEnvironment.getApplication()
        // Built from the context with only a schema version, so the test only passes if setup's
        // default configuration opens this same file.
        val old = Realm.getInstance(RealmConfiguration.Builder(context).schemaVersion(3).build())
        old.executeTransaction { it.insert(UserDB().apply { firstName = "Ann" }) }

        RealmUtils.setup(context)
        val realm = Realm.getDefaultInstance()

        // version here is the schema version of the opened file.
        assertEquals(16L, realm.version)
        val loyaltyInfo = realm.schema.get("LoyaltyInfoDB")!!
        assertTrue(loyaltyInfo.hasField("topAvailableReward"))
        assertFalse(loyaltyInfo.isNullable("points"))
        assertTrue(realm.schema.get("PaymentMethodDetailsDB")!!.hasField("items"))
        assertFalse(realm.schema.get("BrowsedProductDB")!!.isNullable("timeStamp"))
        assertEquals("Ann", UserTransactions.getUserDB(realm)!!.firstName)
    }
}
