/*
 * Configures the default Realm database and migrates stored schemas forward to the current
 * version. setup initializes Realm, builds a configuration that pairs SCHEMA_VERSION with a
 * Migration instance, and registers it as the default. Realm calls Migration.migrate when a file
 * on disk carries an older version. clear deletes the files of whichever default configuration is
 * registered, so it depends on setup having run first. Every migration step edits the schema by
 * string class and field names through DynamicRealm.
 */
package com.pelvarel.mobileapp.universalapplication.storage

import android.content.Context
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration

object RealmUtils {

    /**
     * Must be one past the highest step in migrate. The last block handles version 15, so files
     * end at 16, and adding a step means raising this value too.
     */
    private const val SCHEMA_VERSION = 16L

    // Upgrades the schema one version at a time until it reaches SCHEMA_VERSION.
    class Migration : RealmMigration {

        /**
         * Realm passes the version stored in the file as oldVersion, and newVersion is not read.
         * Each block tests for its exact version and then increments, so an old file passes
         * through every later block in turn. For example, a file at 13 gains
         * PaymentMethodDB.currency, then PaymentMethodDetailsDB.items, then
         * LoyaltyInfoDB.topAvailableReward.
         */
        override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
            val schema = realm.schema
            var version = oldVersion

            // Each schema[...]?.let silently skips its edit when the class is absent, but the
            // version still advances, so the chain never stalls on a missing class.
            if (version == 0L) {
                schema["UserDB"]?.let {
                    it.addField("jwt", String::class.java)
                }
                version++
            }

            if (version == 1L) {
                schema["UserDB"]?.let {
                    it.addField("userId", String::class.java)
                    it.addField("gender", String::class.java)
                    it.addField("intershopUid", String::class.java)
                }
                version++
            }

            if (version == 2L) {
                schema["UserDB"]?.let {
                    it.addField("loyaltyExpiryDate", String::class.java)
                }
                version++
            }

            if (version == 3L) {
                schema["UserDB"]?.let {
                    it.addField("phoneNumber", String::class.java)
                    it.addField("postalCode", String::class.java)
                    it.addField("flxTcVersion", String::class.java)
                    // Kotlin's Boolean::class.java is the primitive boolean, so setNullable(...,
                    // true) is what lets these flags hold null. The same holds for the Int fields
                    // at step 4 and isVipUser at step 5.
                    it.addField("loyaltyFlxEmailOptIn", Boolean::class.java).setNullable("loyaltyFlxEmailOptIn", true)
                    it.addField("loyaltyStatus", Boolean::class.java).setNullable("loyaltyStatus", true)
                    it.addField("flxNumber", String::class.java)
                    it.addField("points", String::class.java)
                    it.addField("tier", String::class.java)
                    it.addField("bannerEmailOptIn", Boolean::class.java).setNullable("bannerEmailOptIn", true)
                }
                version++
            }

            // Classes are created leaves first because a RealmObject field needs its target
            // schema. The two tier classes come first, then LoyaltyUserTierDB linking them, then
            // LoyaltyInfoDB linking that.
            if (version == 4L) {
                schema.create("LoyaltyUserCurrentTierDB").apply {
                    addField("max_value", String::class.java)
                    addField("title", String::class.java)
                    addField("id", String::class.java)
                    addPrimaryKey("id")
                }
                schema.create("LoyaltyUserNextTierDB").apply {
                    addField("min_value", String::class.java)
                    addField("max_value", String::class.java)
                    addField("title", String::class.java)
                    addField("id", String::class.java)
                    addPrimaryKey("id")
                }
                // These lookups return the classes created just above, so LoyaltyUserTierDB is
                // built inside the nested lets.
                schema.get("LoyaltyUserCurrentTierDB")?.let { loyaltyUserCurrentTierDB ->
                    schema.get("LoyaltyUserNextTierDB")?.let { loyaltyUserNextTierDB ->
                        schema.create("LoyaltyUserTierDB").apply {
                            addRealmObjectField("current_level", loyaltyUserCurrentTierDB)
                            addRealmObjectField("next_level", loyaltyUserNextTierDB)
                            addField("score_needed_to_reach", Int::class.java).setNullable("score_needed_to_reach", true)
                            addField("score_needed_to_maintain", Int::class.java).setNullable("score_needed_to_maintain", true)
                            addField("days_until_expiration_date", Int::class.java).setNullable("days_until_expiration_date", true)
                            addField("id", String::class.java)
                            addPrimaryKey("id")
                        }
                    }
                }
                schema.get("LoyaltyUserTierDB")?.let { loyaltyUserTierDB ->
                    schema.create("LoyaltyInfoDB").apply {
                        // Unlike the other string fields in this step, points is explicitly made
                        // non-nullable.
                        addField("points", String::class.java).setNullable("points", false)
                        addField("tier", String::class.java)
                        addRealmObjectField("cTUserProfileTier", loyaltyUserTierDB)
                        addField("lastUpdatedDate", String::class.java)
                        addField("loyaltyLifetime", String::class.java)
                        addField("membershipAge", String::class.java)
                        addField("id", String::class.java)
                        addPrimaryKey("id")
                    }
                }

                version++
            }

            if (version == 5L) {
                schema["UserDB"]?.let {
                    it.addField("isVipUser", Boolean::class.java).setNullable("isVipUser", true)
                }
                version++
            }

            if (version == 6L) {
                schema["UserDB"]?.let {
                    it.addField("crowdTwistId", String::class.java)
                }
                version++
            }

            if (version == 7L) {
                schema.create("PreferredStoreDB").apply {
                    addField("storeId", String::class.java)
                    addField("name", String::class.java)
                    addField("phone", String::class.java)
                    addField("line1", String::class.java)
                    addField("line2", String::class.java)
                    addField("city", String::class.java)
                    addField("state", String::class.java)
                    addField("country", String::class.java)
                    addField("zipcode", String::class.java)
                    addField("isocodeShort", String::class.java)
                    addField("id", String::class.java)
                    addPrimaryKey("id")
                }
                version++
            }

            if (version == 8L) {
                schema.create("PaymentMethodDetailsDB").apply {
                    addField("key", String::class.java, FieldAttribute.REQUIRED)
                    addField("type", String::class.java, FieldAttribute.REQUIRED)
                    addField("optional", Boolean::class.java, FieldAttribute.REQUIRED)
                }
                // PaymentMethodDetailsDB has no primary key, and it must exist before
                // PaymentMethodDB can declare its details list. Step 14 later extends this same
                // class.
                schema.get("PaymentMethodDetailsDB")?.let { paymentMethodDetails ->
                    schema.create("PaymentMethodDB").apply {
                        addField("channel", String::class.java, FieldAttribute.REQUIRED)
                        addField("type", String::class.java, FieldAttribute.REQUIRED)
                        addField("key", String::class.java, FieldAttribute.REQUIRED)
                        addField("gatewayMerchantId", String::class.java, FieldAttribute.REQUIRED)
                        addRealmListField("brands")
                        addRealmListField("merchantCapabilities")
                        addField("displayName", String::class.java, FieldAttribute.REQUIRED)
                        addField("minAmount", Float::class.java)
                        addField("maxAmount", Float::class.java)
                        addRealmListField("details", paymentMethodDetails)
                    }
                }

                version++
            }

            if (version == 9L) {
                schema.create("UserCountryDB").apply {
                    addField("isocode", String::class.java)
                    addField("name", String::class.java)
                    addField("id", String::class.java)
                    addPrimaryKey("id")
                }
                // UserDB gets its country link only after UserCountryDB exists, following the same
                // create-then-link order as step 4.
                schema.get("UserCountryDB")?.let { userCountryDB ->
                    schema.get("UserDB")?.let {
                        it.addRealmObjectField("country", userCountryDB)
                    }
                }
                version++
            }

            if (version == 10L) {
                schema["UserDB"]?.let {
                    it.addField("cCoreCustomerId", String::class.java)
                }
                version++
            }
            if (version == 11L) {
                schema.create("BrowsedProductDB").apply {
                    addField("sku", String::class.java)
                    addField("name", String::class.java)
                    addField("category", String::class.java)
                    addField("colorway", String::class.java)
                    addField("gender", String::class.java)
                    addField("timeStamp", Long::class.java)
                    addPrimaryKey("sku")
                }
                version++
            }

            if (version == 12L) {
                schema["BrowsedProductDB"]?.let {
                    // The local is true when the timeStamp column does not allow null. The branch
                    // below therefore sets the field required only when the column is currently
                    // nullable.
                    val attributeNullable = !it.table.isColumnNullable(it.getColumnKey("timeStamp"))
                    if(!attributeNullable){
                        it.setRequired("timeStamp", true)
                    }
                }
                version++
            }

            if (version == 13L) {
                schema["PaymentMethodDB"]?.let {
                    it.addField("currency", String::class.java)
                }
                version++
            }

            if (version == 14L) {
                schema.create("PaymentMethodDetailsItemsDB").apply {
                    addField("id", String::class.java, FieldAttribute.REQUIRED)
                    addField("name", String::class.java, FieldAttribute.REQUIRED)
                }
                // items is added to the PaymentMethodDetailsDB class from step 8, so this step
                // relies on that class already being in the file.
                schema.get("PaymentMethodDetailsItemsDB")?.let { paymentMethodDetailsItemsDB ->
                    schema.get("PaymentMethodDetailsDB")?.let {
                        it.addRealmListField("items", paymentMethodDetailsItemsDB)
                    }
                }
                version++
            }

            if (version == 15L) {
                // Extends the LoyaltyInfoDB class created at step 4.
                schema["LoyaltyInfoDB"]?.let {
                    it.addField("topAvailableReward", String::class.java)
                }
            }
        }
    }

    /**
     * Realm.init must come first because getApplicationContext reads the context it stores. The
     * built configuration is registered as the default so later default lookups, including clear,
     * use it, and it is also returned to the caller.
     */
    fun setup(context: Context): RealmConfiguration {
        Realm.init(context)
        val RealmConfiguration = RealmConfiguration.Builder(Realm.getApplicationContext())
                .schemaVersion(SCHEMA_VERSION)
                .migration(Migration())
                .build()
        Realm.setDefaultConfiguration(RealmConfiguration)
        return RealmConfiguration
    }

    fun clear() {
        // The !! throws if setup has not yet registered a default configuration. Otherwise, the
        // files for that configuration are removed.
        Realm.deleteRealm(Realm.getDefaultConfiguration()!!)
    }
}
