/*
 * Acts as the registry the Realm library consults for the sixteen storage models in this module:
 * it lists them, pairs each with its generated proxy class, and answers per-class questions about
 * schema names, column keys, primary keys and embedding. Most lookups are chains of exact equals
 * comparisons, and a class or name outside the sixteen ends in a thrown exception everywhere
 * except hasPrimaryKeyImpl, which answers false. The only state held here is the read-only
 * MODEL_CLASSES set built once in the static initializer; newInstance also fills and then clears
 * the object context taken from BaseRealm around each proxy construction. The simple names such as
 * "UserDB" are spelled out in createColumnInfo, getClazzImpl and getSimpleClassNameImpl, and the
 * three must agree.
 */
package io.realm;

import com.pelvarel.mobileapp.universalapplication.storage.models.address.AddressDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.browsed_product.BrowsedProductDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyUserCurrentTierDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyUserNextTierDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyUserTierDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.payment_method.PaymentMethodDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.payment_method.PaymentMethodDetailsDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.payment_method.PaymentMethodDetailsItemsDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.recent_product_search.RecentProductSearchDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.recent_store_search.MostRecentLocationDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.recent_store_search.RecentSearchDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserCountryDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB;
import com.pelvarel.mobileapp.universalapplication.storage.models.vip.VIPPriceDB;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Maps each model class in this module to the column metadata its generated proxy uses. Every
 * model branch below must stay in step with the fields on the model and with the schema the proxy
 * publishes. A model added to the module without a branch here fails at runtime through the
 * exception at the end of createColumnInfo.
 * <p>
 * Maps each of the sixteen storage models to its generated proxy data. Every method below must
 * cover the same set of models.
 * <p>
 * Routes each model class in this module to its generated proxy; the three dispatch methods
 * isEmbedded, newInstance and updateEmbeddedObject list the same sixteen classes and must stay in
 * step.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the column-key table for one model by resolving each field name against the schema
     * passed in, so the keys come from that schema and not from constants. Each branch creates
     * that model's column info sized to its column count, fetches the object schema under the
     * model's simple name, records one key per field and returns at once, so only the first
     * matching branch runs. A null class or a class outside the sixteen throws instead of
     * returning.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The null test must come first because every branch below calls clazz.equals, which would
        // otherwise fail with a NullPointerException carrying no message. The message speaks of
        // RealmObject, though the parameter type accepts any RealmModel.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Matching is by equals on the Class object, so only the exact model class is accepted; a
        // subclass, including a proxy subclass, matches no branch and reaches the exception at the
        // end. Because the sixteen classes are distinct, the order of the branches does not change
        // any result, only how many comparisons run.
        if (clazz.equals(VIPPriceDB.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_vip_VIPPriceDBRealmProxy.expectedObjectSchemaInfo;
            // The first constructor argument equals the number of addColumnDetails calls in the
            // branch: 3 here, for currencyIso, formattedValue and value. Adding or removing a
            // field means changing this count together with the calls below.
            com_pelvarel_mobileapp_universalapplication_storage_models_vip_VIPPriceDBRealmProxy.VIPPriceDBColumnInfo columnInfo = new com_pelvarel_mobileapp_universalapplication_storage_models_vip_VIPPriceDBRealmProxy.VIPPriceDBColumnInfo(3, true);
            // The object schema is looked up by the simple name "VIPPriceDB", the same string
            // getSimpleClassNameImpl returns and getClazzImpl accepts; renaming the model means
            // changing all three spellings together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VIPPriceDB");
            // Each call resolves one field in the fetched schema and returns its key, which is
            // kept in the column info field whose name is the field name plus ColKey. The field
            // name is passed twice, and every call in this method passes two identical strings.
            columnInfo.currencyIsoColKey = columnInfo.addColumnDetails("currencyIso", "currencyIso", objectSchemaInfo);
            columnInfo.formattedValueColKey = columnInfo.addColumnDetails("formattedValue", "formattedValue", objectSchemaInfo);
            columnInfo.valueColKey = columnInfo.addColumnDetails("value", "value", objectSchemaInfo);
            return columnInfo;
        }
        // UserDB has the largest column set in the module, and it is one of the nine models for
        // which hasPrimaryKeyImpl answers true.
        if (clazz.equals(UserDB.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_user_UserDBRealmProxy.expectedObjectSchemaInfo;
            // 39 matches the count of addColumnDetails calls in this branch, from id through
            // cCoreCustomerId; a field added to UserDB needs both a new call and this number
            // raised to 40.
            com_pelvarel_mobileapp_universalapplication_storage_models_user_UserDBRealmProxy.UserDBColumnInfo columnInfo = new com_pelvarel_mobileapp_universalapplication_storage_models_user_UserDBRealmProxy.UserDBColumnInfo(39, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserDB");
            // Field names such as id, firstName, gender and postalCode recur in other models, but
            // each branch resolves them against its own object schema, so a key stored here
            // belongs only to UserDB's column info and must not be reused for another model.
            columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.defaultBillingAddressColKey = columnInfo.addColumnDetails("defaultBillingAddress", "defaultBillingAddress", objectSchemaInfo);
            columnInfo.defaultShippingAddressColKey = columnInfo.addColumnDetails("defaultShippingAddress", "defaultShippingAddress", objectSchemaInfo);
            columnInfo.favProductsCountColKey = columnInfo.addColumnDetails("favProductsCount", "favProductsCount", objectSchemaInfo);
            columnInfo.customerNumberColKey = columnInfo.addColumnDetails("customerNumber", "customerNumber", objectSchemaInfo);
            columnInfo.firstNameColKey = columnInfo.addColumnDetails("firstName", "firstName", objectSchemaInfo);
            columnInfo.lastNameColKey = columnInfo.addColumnDetails("lastName", "lastName", objectSchemaInfo);
            columnInfo.emailAddressColKey = columnInfo.addColumnDetails("emailAddress", "emailAddress", objectSchemaInfo);
            columnInfo.birthdayColKey = columnInfo.addColumnDetails("birthday", "birthday", objectSchemaInfo);
            columnInfo.optInColKey = columnInfo.addColumnDetails("optIn", "optIn", objectSchemaInfo);
            columnInfo.storesCountColKey = columnInfo.addColumnDetails("storesCount", "storesCount", objectSchemaInfo);
            columnInfo.vipOptInColKey = columnInfo.addColumnDetails("vipOptIn", "vipOptIn", objectSchemaInfo);
            columnInfo.loyaltyLevelColKey = columnInfo.addColumnDetails("loyaltyLevel", "loyaltyLevel", objectSchemaInfo);
            columnInfo.loyaltyExpiryDateColKey = columnInfo.addColumnDetails("loyaltyExpiryDate", "loyaltyExpiryDate", objectSchemaInfo);
            columnInfo.dollarsNeedToSpendColKey = columnInfo.addColumnDetails("dollarsNeedToSpend", "dollarsNeedToSpend", objectSchemaInfo);
            columnInfo.dollarsSpentColKey = columnInfo.addColumnDetails("dollarsSpent", "dollarsSpent", objectSchemaInfo);
            columnInfo.loyaltyMinThresholdColKey = columnInfo.addColumnDetails("loyaltyMinThreshold", "loyaltyMinThreshold", objectSchemaInfo);
            columnInfo.loyaltyTargetThresholdColKey = columnInfo.addColumnDetails("loyaltyTargetThreshold", "loyaltyTargetThreshold", objectSchemaInfo);
            columnInfo.customerIDColKey = columnInfo.addColumnDetails("customerID", "customerID", objectSchemaInfo);
            columnInfo.vipNumberColKey = columnInfo.addColumnDetails("vipNumber", "vipNumber", objectSchemaInfo);
            columnInfo.relateCustomerNumberColKey = columnInfo.addColumnDetails("relateCustomerNumber", "relateCustomerNumber", objectSchemaInfo);
            columnInfo.militaryVerifiedColKey = columnInfo.addColumnDetails("militaryVerified", "militaryVerified", objectSchemaInfo);
            columnInfo.jwtColKey = columnInfo.addColumnDetails("jwt", "jwt", objectSchemaInfo);
            columnInfo.userIdColKey = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
            columnInfo.genderColKey = columnInfo.addColumnDetails("gender", "gender", objectSchemaInfo);
            columnInfo.intershopUidColKey = columnInfo.addColumnDetails("intershopUid", "intershopUid", objectSchemaInfo);
            columnInfo.phoneNumberColKey = columnInfo.addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            columnInfo.postalCodeColKey = columnInfo.addColumnDetails("postalCode", "postalCode", objectSchemaInfo);
            columnInfo.flxTcVersionColKey = columnInfo.addColumnDetails("flxTcVersion", "flxTcVersion", objectSchemaInfo);
            columnInfo.loyaltyFlxEmailOptInColKey = columnInfo.addColumnDetails("loyaltyFlxEmailOptIn", "loyaltyFlxEmailOptIn", objectSchemaInfo);
            columnInfo.loyaltyStatusColKey = columnInfo.addColumnDetails("loyaltyStatus", "loyaltyStatus", objectSchemaInfo);
            columnInfo.flxNumberColKey = columnInfo.addColumnDetails("flxNumber", "flxNumber", objectSchemaInfo);
            columnInfo.pointsColKey = columnInfo.addColumnDetails("points", "points", objectSchemaInfo);
            columnInfo.tierColKey = columnInfo.addColumnDetails("tier", "tier", objectSchemaInfo);
            columnInfo.bannerEmailOptInColKey = columnInfo.addColumnDetails("bannerEmailOptIn", "bannerEmailOptIn", objectSchemaInfo);
            columnInfo.isVipUserColKey = columnInfo.addColumnDetails("isVipUser", "isVipUser", objectSchemaInfo);
            columnInfo.crowdTwistIdColKey = columnInfo.addColumnDetails("crowdTwistId", "crowdTwistId", objectSchemaInfo);
            columnInfo.countryColKey = columnInfo.addColumnDetails("country", "country", objectSchemaInfo);
            columnInfo.cCoreCustomerIdColKey = columnInfo.addColumnDetails("cCoreCustomerId", "cCoreCustomerId", objectSchemaInfo);
            return columnInfo;
        }
        // UserCountryDB resolves three columns, id, isocode and name, and hasPrimaryKeyImpl
        // reports it as having a primary key, while VIPPriceDB above is reported as having none.
        if (clazz.equals(UserCountryDB.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_user_UserCountryDBRealmProxy.expectedObjectSchemaInfo;
            com_pelvarel_mobileapp_universalapplication_storage_models_user_UserCountryDBRealmProxy.UserCountryDBColumnInfo columnInfo = new com_pelvarel_mobileapp_universalapplication_storage_models_user_UserCountryDBRealmProxy.UserCountryDBColumnInfo(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserCountryDB");
            columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.isocodeColKey = columnInfo.addColumnDetails("isocode", "isocode", objectSchemaInfo);
            columnInfo.nameColKey = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            return columnInfo;
        }
        // RecentSearchDB and RecentProductSearchDB below declare the same two columns, timeStamp
        // and searchTerms, yet each builds its own column info type and reads its own object
        // schema, so the two stay independent even though the branches look alike. Neither is
        // reported as having a primary key.
        if (clazz.equals(RecentSearchDB.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_RecentSearchDBRealmProxy.expectedObjectSchemaInfo;
            com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_RecentSearchDBRealmProxy.RecentSearchDBColumnInfo columnInfo = new com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_RecentSearchDBRealmProxy.RecentSearchDBColumnInfo(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecentSearchDB");
            columnInfo.timeStampColKey = columnInfo.addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            columnInfo.searchTermsColKey = columnInfo.addColumnDetails("searchTerms", "searchTerms", objectSchemaInfo);
            return columnInfo;
        }
        // Three columns, timeStamp, latitude and longitude, give the 3 passed to the constructor.
        // The name timeStamp also occurs in RecentSearchDB, RecentProductSearchDB and
        // BrowsedProductDB, and each of those resolves it separately.
        if (clazz.equals(MostRecentLocationDB.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_MostRecentLocationDBRealmProxy.expectedObjectSchemaInfo;
            com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_MostRecentLocationDBRealmProxy.MostRecentLocationDBColumnInfo columnInfo = new com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_MostRecentLocationDBRealmProxy.MostRecentLocationDBColumnInfo(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MostRecentLocationDB");
            columnInfo.timeStampColKey = columnInfo.addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            columnInfo.latitudeColKey = columnInfo.addColumnDetails("latitude", "latitude", objectSchemaInfo);
            columnInfo.longitudeColKey = columnInfo.addColumnDetails("longitude", "longitude", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(RecentProductSearchDB.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_recent_product_search_RecentProductSearchDBRealmProxy.expectedObjectSchemaInfo;
            com_pelvarel_mobileapp_universalapplication_storage_models_recent_product_search_RecentProductSearchDBRealmProxy.RecentProductSearchDBColumnInfo columnInfo = new com_pelvarel_mobileapp_universalapplication_storage_models_recent_product_search_RecentProductSearchDBRealmProxy.RecentProductSearchDBColumnInfo(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecentProductSearchDB");
            columnInfo.timeStampColKey = columnInfo.addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            columnInfo.searchTermsColKey = columnInfo.addColumnDetails("searchTerms", "searchTerms", objectSchemaInfo);
            return columnInfo;
        }
        // PaymentMethodDetailsItemsDB resolves two columns, id and name. Although it has an id
        // column it is not listed in hasPrimaryKeyImpl, so that method answers false for it.
        if (clazz.equals(PaymentMethodDetailsItemsDB.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDetailsItemsDBRealmProxy.expectedObjectSchemaInfo;
            com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDetailsItemsDBRealmProxy.PaymentMethodDetailsItemsDBColumnInfo columnInfo = new com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDetailsItemsDBRealmProxy.PaymentMethodDetailsItemsDBColumnInfo(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentMethodDetailsItemsDB");
            columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.nameColKey = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            return columnInfo;
        }
        // Four columns, key, type, optional and items, make up the 4 passed to the constructor.
        if (clazz.equals(PaymentMethodDetailsDB.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDetailsDBRealmProxy.expectedObjectSchemaInfo;
            com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDetailsDBRealmProxy.PaymentMethodDetailsDBColumnInfo columnInfo = new com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDetailsDBRealmProxy.PaymentMethodDetailsDBColumnInfo(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentMethodDetailsDB");
            columnInfo.keyColKey = columnInfo.addColumnDetails("key", "key", objectSchemaInfo);
            columnInfo.typeColKey = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
            columnInfo.optionalColKey = columnInfo.addColumnDetails("optional", "optional", objectSchemaInfo);
            columnInfo.itemsColKey = columnInfo.addColumnDetails("items", "items", objectSchemaInfo);
            return columnInfo;
        }
        // PaymentMethodDB resolves eleven columns, from channel through currency, matching the 11
        // passed to the constructor. Like the other two payment models it gets false from
        // hasPrimaryKeyImpl.
        if (clazz.equals(PaymentMethodDB.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDBRealmProxy.expectedObjectSchemaInfo;
            com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDBRealmProxy.PaymentMethodDBColumnInfo columnInfo = new com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDBRealmProxy.PaymentMethodDBColumnInfo(11, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentMethodDB");
            columnInfo.channelColKey = columnInfo.addColumnDetails("channel", "channel", objectSchemaInfo);
            columnInfo.typeColKey = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
            columnInfo.keyColKey = columnInfo.addColumnDetails("key", "key", objectSchemaInfo);
            columnInfo.gatewayMerchantIdColKey = columnInfo.addColumnDetails("gatewayMerchantId", "gatewayMerchantId", objectSchemaInfo);
            columnInfo.brandsColKey = columnInfo.addColumnDetails("brands", "brands", objectSchemaInfo);
            columnInfo.merchantCapabilitiesColKey = columnInfo.addColumnDetails("merchantCapabilities", "merchantCapabilities", objectSchemaInfo);
            columnInfo.displayNameColKey = columnInfo.addColumnDetails("displayName", "displayName", objectSchemaInfo);
            columnInfo.minAmountColKey = columnInfo.addColumnDetails("minAmount", "minAmount", objectSchemaInfo);
            columnInfo.maxAmountColKey = columnInfo.addColumnDetails("maxAmount", "maxAmount", objectSchemaInfo);
            columnInfo.detailsColKey = columnInfo.addColumnDetails("details", "details", objectSchemaInfo);
            columnInfo.currencyColKey = columnInfo.addColumnDetails("currency", "currency", objectSchemaInfo);
            return columnInfo;
        }
        // PreferredStoreDB also resolves eleven columns, id through isocodeShort, and it is one of
        // the models reported as having a primary key.
        if (clazz.equals(PreferredStoreDB.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_mystore_PreferredStoreDBRealmProxy.expectedObjectSchemaInfo;
            com_pelvarel_mobileapp_universalapplication_storage_models_mystore_PreferredStoreDBRealmProxy.PreferredStoreDBColumnInfo columnInfo = new com_pelvarel_mobileapp_universalapplication_storage_models_mystore_PreferredStoreDBRealmProxy.PreferredStoreDBColumnInfo(11, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PreferredStoreDB");
            columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.storeIdColKey = columnInfo.addColumnDetails("storeId", "storeId", objectSchemaInfo);
            columnInfo.nameColKey = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.phoneColKey = columnInfo.addColumnDetails("phone", "phone", objectSchemaInfo);
            columnInfo.line1ColKey = columnInfo.addColumnDetails("line1", "line1", objectSchemaInfo);
            columnInfo.line2ColKey = columnInfo.addColumnDetails("line2", "line2", objectSchemaInfo);
            columnInfo.cityColKey = columnInfo.addColumnDetails("city", "city", objectSchemaInfo);
            columnInfo.stateColKey = columnInfo.addColumnDetails("state", "state", objectSchemaInfo);
            columnInfo.countryColKey = columnInfo.addColumnDetails("country", "country", objectSchemaInfo);
            columnInfo.zipcodeColKey = columnInfo.addColumnDetails("zipcode", "zipcode", objectSchemaInfo);
            columnInfo.isocodeShortColKey = columnInfo.addColumnDetails("isocodeShort", "isocodeShort", objectSchemaInfo);
            return columnInfo;
        }
        // Six columns here, and the loyalty tier models keep underscored names such as
        // current_level and score_needed_to_reach; these strings are passed as written, so they
        // must match the schema exactly, underscores included.
        if (clazz.equals(LoyaltyUserTierDB.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserTierDBRealmProxy.expectedObjectSchemaInfo;
            com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserTierDBRealmProxy.LoyaltyUserTierDBColumnInfo columnInfo = new com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserTierDBRealmProxy.LoyaltyUserTierDBColumnInfo(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoyaltyUserTierDB");
            columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.current_levelColKey = columnInfo.addColumnDetails("current_level", "current_level", objectSchemaInfo);
            columnInfo.next_levelColKey = columnInfo.addColumnDetails("next_level", "next_level", objectSchemaInfo);
            columnInfo.score_needed_to_reachColKey = columnInfo.addColumnDetails("score_needed_to_reach", "score_needed_to_reach", objectSchemaInfo);
            columnInfo.score_needed_to_maintainColKey = columnInfo.addColumnDetails("score_needed_to_maintain", "score_needed_to_maintain", objectSchemaInfo);
            columnInfo.days_until_expiration_dateColKey = columnInfo.addColumnDetails("days_until_expiration_date", "days_until_expiration_date", objectSchemaInfo);
            return columnInfo;
        }
        // LoyaltyUserNextTierDB has four columns, including both min_value and max_value.
        if (clazz.equals(LoyaltyUserNextTierDB.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserNextTierDBRealmProxy.expectedObjectSchemaInfo;
            com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserNextTierDBRealmProxy.LoyaltyUserNextTierDBColumnInfo columnInfo = new com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserNextTierDBRealmProxy.LoyaltyUserNextTierDBColumnInfo(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoyaltyUserNextTierDB");
            columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.min_valueColKey = columnInfo.addColumnDetails("min_value", "min_value", objectSchemaInfo);
            columnInfo.max_valueColKey = columnInfo.addColumnDetails("max_value", "max_value", objectSchemaInfo);
            columnInfo.titleColKey = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
            return columnInfo;
        }
        // LoyaltyUserCurrentTierDB resolves three columns and, unlike LoyaltyUserNextTierDB above,
        // has max_value but no min_value, so its constructor count is 3 rather than 4.
        if (clazz.equals(LoyaltyUserCurrentTierDB.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserCurrentTierDBRealmProxy.expectedObjectSchemaInfo;
            com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserCurrentTierDBRealmProxy.LoyaltyUserCurrentTierDBColumnInfo columnInfo = new com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserCurrentTierDBRealmProxy.LoyaltyUserCurrentTierDBColumnInfo(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoyaltyUserCurrentTierDB");
            columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.max_valueColKey = columnInfo.addColumnDetails("max_value", "max_value", objectSchemaInfo);
            columnInfo.titleColKey = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
            return columnInfo;
        }
        // Eight columns from id through topAvailableReward; the names points and tier also appear
        // in UserDB but are resolved here against this model's own schema.
        if (clazz.equals(LoyaltyInfoDB.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyInfoDBRealmProxy.expectedObjectSchemaInfo;
            com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyInfoDBRealmProxy.LoyaltyInfoDBColumnInfo columnInfo = new com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyInfoDBRealmProxy.LoyaltyInfoDBColumnInfo(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoyaltyInfoDB");
            columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.pointsColKey = columnInfo.addColumnDetails("points", "points", objectSchemaInfo);
            columnInfo.tierColKey = columnInfo.addColumnDetails("tier", "tier", objectSchemaInfo);
            columnInfo.cTUserProfileTierColKey = columnInfo.addColumnDetails("cTUserProfileTier", "cTUserProfileTier", objectSchemaInfo);
            columnInfo.lastUpdatedDateColKey = columnInfo.addColumnDetails("lastUpdatedDate", "lastUpdatedDate", objectSchemaInfo);
            columnInfo.loyaltyLifetimeColKey = columnInfo.addColumnDetails("loyaltyLifetime", "loyaltyLifetime", objectSchemaInfo);
            columnInfo.membershipAgeColKey = columnInfo.addColumnDetails("membershipAge", "membershipAge", objectSchemaInfo);
            columnInfo.topAvailableRewardColKey = columnInfo.addColumnDetails("topAvailableReward", "topAvailableReward", objectSchemaInfo);
            return columnInfo;
        }
        // BrowsedProductDB resolves six columns and has no id column, yet hasPrimaryKeyImpl still
        // answers true for it; which column serves as that key is not decided in this method.
        if (clazz.equals(BrowsedProductDB.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_browsed_product_BrowsedProductDBRealmProxy.expectedObjectSchemaInfo;
            com_pelvarel_mobileapp_universalapplication_storage_models_browsed_product_BrowsedProductDBRealmProxy.BrowsedProductDBColumnInfo columnInfo = new com_pelvarel_mobileapp_universalapplication_storage_models_browsed_product_BrowsedProductDBRealmProxy.BrowsedProductDBColumnInfo(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BrowsedProductDB");
            columnInfo.skuColKey = columnInfo.addColumnDetails("sku", "sku", objectSchemaInfo);
            columnInfo.nameColKey = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.categoryColKey = columnInfo.addColumnDetails("category", "category", objectSchemaInfo);
            columnInfo.colorwayColKey = columnInfo.addColumnDetails("colorway", "colorway", objectSchemaInfo);
            columnInfo.genderColKey = columnInfo.addColumnDetails("gender", "gender", objectSchemaInfo);
            columnInfo.timeStampColKey = columnInfo.addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            return columnInfo;
        }
        // AddressDB is the last branch and resolves sixteen columns, id through fpo, matching the
        // 16 passed to the constructor.
        if (clazz.equals(AddressDB.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_address_AddressDBRealmProxy.expectedObjectSchemaInfo;
            com_pelvarel_mobileapp_universalapplication_storage_models_address_AddressDBRealmProxy.AddressDBColumnInfo columnInfo = new com_pelvarel_mobileapp_universalapplication_storage_models_address_AddressDBRealmProxy.AddressDBColumnInfo(16, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddressDB");
            columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.titleColKey = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
            columnInfo.titleCodeColKey = columnInfo.addColumnDetails("titleCode", "titleCode", objectSchemaInfo);
            columnInfo.firstNameColKey = columnInfo.addColumnDetails("firstName", "firstName", objectSchemaInfo);
            columnInfo.lastNameColKey = columnInfo.addColumnDetails("lastName", "lastName", objectSchemaInfo);
            columnInfo.companyNameColKey = columnInfo.addColumnDetails("companyName", "companyName", objectSchemaInfo);
            columnInfo.line1ColKey = columnInfo.addColumnDetails("line1", "line1", objectSchemaInfo);
            columnInfo.line2ColKey = columnInfo.addColumnDetails("line2", "line2", objectSchemaInfo);
            columnInfo.phoneColKey = columnInfo.addColumnDetails("phone", "phone", objectSchemaInfo);
            columnInfo.cityColKey = columnInfo.addColumnDetails("city", "city", objectSchemaInfo);
            columnInfo.stateColKey = columnInfo.addColumnDetails("state", "state", objectSchemaInfo);
            columnInfo.postalCodeColKey = columnInfo.addColumnDetails("postalCode", "postalCode", objectSchemaInfo);
            columnInfo.defaultAddressColKey = columnInfo.addColumnDetails("defaultAddress", "defaultAddress", objectSchemaInfo);
            columnInfo.shippingAddressColKey = columnInfo.addColumnDetails("shippingAddress", "shippingAddress", objectSchemaInfo);
            columnInfo.visibleInAddressBookColKey = columnInfo.addColumnDetails("visibleInAddressBook", "visibleInAddressBook", objectSchemaInfo);
            columnInfo.fpoColKey = columnInfo.addColumnDetails("fpo", "fpo", objectSchemaInfo);
            return columnInfo;
        }
        // Reached only when clazz is non-null and equals none of the sixteen models, for example a
        // subclass of one of them or a model from another module; the library helper builds the
        // exception, and it is thrown here rather than returned.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Shared, read-only set of the sixteen model classes, assigned once in the static initializer
     * before any method of this class can run. getModelClasses hands out this same instance, and
     * getExpectedObjectSchemaInfoMap uses the same sixteen classes as its keys.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 16 is only an initial capacity. With HashSet's default load factor of 0.75 the table
        // grows once it holds more than 12 entries, so adding sixteen classes causes one resize;
        // the contents are the same either way.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(16);
        // Insertion order has no effect because a HashSet keeps no order; a caller that iterates
        // MODEL_CLASSES must not rely on seeing VIPPriceDB first.
        modelClasses.add(VIPPriceDB.class);
        modelClasses.add(UserDB.class);
        modelClasses.add(UserCountryDB.class);
        modelClasses.add(RecentSearchDB.class);
        modelClasses.add(MostRecentLocationDB.class);
        modelClasses.add(RecentProductSearchDB.class);
        modelClasses.add(PaymentMethodDetailsItemsDB.class);
        modelClasses.add(PaymentMethodDetailsDB.class);
        modelClasses.add(PaymentMethodDB.class);
        modelClasses.add(PreferredStoreDB.class);
        modelClasses.add(LoyaltyUserTierDB.class);
        modelClasses.add(LoyaltyUserNextTierDB.class);
        modelClasses.add(LoyaltyUserCurrentTierDB.class);
        modelClasses.add(LoyaltyInfoDB.class);
        modelClasses.add(BrowsedProductDB.class);
        modelClasses.add(AddressDB.class);
        // The unmodifiable view makes any add or remove by a caller throw
        // UnsupportedOperationException, and the backing HashSet is reachable only through this
        // view because the local variable goes out of scope here.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh HashMap on every call, pairing each model class with the static
     * expectedObjectSchemaInfo of its proxy. A caller may change the returned map without
     * affecting later calls; the values are read from the proxies' static fields, not built here.
     */
    @Override
    public final HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(16);
        // Reading a proxy's static field initializes that proxy class on first use, so the first
        // call to this method loads all sixteen proxy classes.
        infoMap.put(VIPPriceDB.class, io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_vip_VIPPriceDBRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserDB.class, io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_user_UserDBRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserCountryDB.class, io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_user_UserCountryDBRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(RecentSearchDB.class, io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_RecentSearchDBRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(MostRecentLocationDB.class, io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_MostRecentLocationDBRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(RecentProductSearchDB.class, io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_recent_product_search_RecentProductSearchDBRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PaymentMethodDetailsItemsDB.class, io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDetailsItemsDBRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PaymentMethodDetailsDB.class, io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDetailsDBRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PaymentMethodDB.class, io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDBRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PreferredStoreDB.class, io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_mystore_PreferredStoreDBRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(LoyaltyUserTierDB.class, io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserTierDBRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(LoyaltyUserNextTierDB.class, io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserNextTierDBRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(LoyaltyUserCurrentTierDB.class, io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserCurrentTierDBRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(LoyaltyInfoDB.class, io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyInfoDBRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(BrowsedProductDB.class, io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_browsed_product_BrowsedProductDBRealmProxy.expectedObjectSchemaInfo);
        // The keys here must be the same sixteen classes as in MODEL_CLASSES; a model present in
        // one but absent from the other would leave the two methods disagreeing about what the
        // module contains.
        infoMap.put(AddressDB.class, io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_address_AddressDBRealmProxy.expectedObjectSchemaInfo);
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy, so every caller sees the same object
     * and none can change it.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps a simple schema name back to its model class by case-sensitive string comparison. For
     * "UserDB" the chain returns UserDB.class after two comparisons; "userdb" or a fully qualified
     * name matches nothing and ends in a RealmException.
     */
    @Override
    public final Class<? extends RealmModel> getClazzImpl(String className) {
        // Null and the empty string are both rejected with a NullPointerException carrying the
        // message used elsewhere in this class; the null test must come first so isEmpty is never
        // called on null.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // The names are all distinct, so the order of this chain decides only how many comparisons
        // run, never which class is returned.
        if (className.equals("VIPPriceDB")) {
            return VIPPriceDB.class;
        } else if (className.equals("UserDB")) {
            return UserDB.class;
        } else if (className.equals("UserCountryDB")) {
            return UserCountryDB.class;
        } else if (className.equals("RecentSearchDB")) {
            return RecentSearchDB.class;
        } else if (className.equals("MostRecentLocationDB")) {
            return MostRecentLocationDB.class;
        } else if (className.equals("RecentProductSearchDB")) {
            return RecentProductSearchDB.class;
        } else if (className.equals("PaymentMethodDetailsItemsDB")) {
            return PaymentMethodDetailsItemsDB.class;
        } else if (className.equals("PaymentMethodDetailsDB")) {
            return PaymentMethodDetailsDB.class;
        } else if (className.equals("PaymentMethodDB")) {
            return PaymentMethodDB.class;
        } else if (className.equals("PreferredStoreDB")) {
            return PreferredStoreDB.class;
        } else if (className.equals("LoyaltyUserTierDB")) {
            return LoyaltyUserTierDB.class;
        } else if (className.equals("LoyaltyUserNextTierDB")) {
            return LoyaltyUserNextTierDB.class;
        } else if (className.equals("LoyaltyUserCurrentTierDB")) {
            return LoyaltyUserCurrentTierDB.class;
        } else if (className.equals("LoyaltyInfoDB")) {
            return LoyaltyInfoDB.class;
        } else if (className.equals("BrowsedProductDB")) {
            return BrowsedProductDB.class;
        } else if (className.equals("AddressDB")) {
            return AddressDB.class;
        } else {
            // Unknown names end here, and the message quotes the name exactly as given, so an
            // input of Foo produces 'Foo' is not part of the schema for this Realm.
            throw new RealmException("'" + className + "' is not part of the schema for this Realm.");
        }
    }

    /**
     * Inverse of getClazzImpl: each class maps to the exact simple name getClazzImpl accepts and
     * createColumnInfo uses for its schema lookup, so going from class to name and back returns
     * the same class for all sixteen models. There is no null test, so a null clazz fails with a
     * NullPointerException at the first equals call.
     */
    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(VIPPriceDB.class)) {
            return "VIPPriceDB";
        } else if (clazz.equals(UserDB.class)) {
            return "UserDB";
        } else if (clazz.equals(UserCountryDB.class)) {
            return "UserCountryDB";
        } else if (clazz.equals(RecentSearchDB.class)) {
            return "RecentSearchDB";
        } else if (clazz.equals(MostRecentLocationDB.class)) {
            return "MostRecentLocationDB";
        } else if (clazz.equals(RecentProductSearchDB.class)) {
            return "RecentProductSearchDB";
        } else if (clazz.equals(PaymentMethodDetailsItemsDB.class)) {
            return "PaymentMethodDetailsItemsDB";
        } else if (clazz.equals(PaymentMethodDetailsDB.class)) {
            return "PaymentMethodDetailsDB";
        } else if (clazz.equals(PaymentMethodDB.class)) {
            return "PaymentMethodDB";
        } else if (clazz.equals(PreferredStoreDB.class)) {
            return "PreferredStoreDB";
        } else if (clazz.equals(LoyaltyUserTierDB.class)) {
            return "LoyaltyUserTierDB";
        } else if (clazz.equals(LoyaltyUserNextTierDB.class)) {
            return "LoyaltyUserNextTierDB";
        } else if (clazz.equals(LoyaltyUserCurrentTierDB.class)) {
            return "LoyaltyUserCurrentTierDB";
        } else if (clazz.equals(LoyaltyInfoDB.class)) {
            return "LoyaltyInfoDB";
        } else if (clazz.equals(BrowsedProductDB.class)) {
            return "BrowsedProductDB";
        } else if (clazz.equals(AddressDB.class)) {
            return "AddressDB";
        } else {
            // Any class outside the sixteen, including a proxy subclass passed in directly, gets
            // the missing-proxy exception rather than a name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Unlike the other lookups this one uses isAssignableFrom, so a subclass of a listed model,
     * such as its proxy, also answers true. Nine models are listed; VIPPriceDB, RecentSearchDB,
     * MostRecentLocationDB, RecentProductSearchDB and the three payment models are not.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // A null clazz makes isAssignableFrom throw a NullPointerException here, before any true
        // or false is returned.
        if (UserDB.class.isAssignableFrom(clazz)) return true;
        if (UserCountryDB.class.isAssignableFrom(clazz)) return true;
        if (PreferredStoreDB.class.isAssignableFrom(clazz)) return true;
        if (LoyaltyUserTierDB.class.isAssignableFrom(clazz)) return true;
        if (LoyaltyUserNextTierDB.class.isAssignableFrom(clazz)) return true;
        if (LoyaltyUserCurrentTierDB.class.isAssignableFrom(clazz)) return true;
        if (LoyaltyInfoDB.class.isAssignableFrom(clazz)) return true;
        if (BrowsedProductDB.class.isAssignableFrom(clazz)) return true;
        if (AddressDB.class.isAssignableFrom(clazz)) return true;
        // The seven unlisted models and classes outside this module both land here, so false alone
        // does not show that a class belongs to the module; for a non-null class this method never
        // throws.
        return false;
    }

    /**
     * Every one of the sixteen models answers false, so none is embedded. Each class is still
     * tested by equals, and a class outside the module throws rather than getting false; a null
     * clazz throws a NullPointerException at the first comparison.
     */
    @Override
    public final boolean isEmbedded(Class<? extends RealmModel> clazz) {
        if (clazz.equals(VIPPriceDB.class)) {
            return false;
        }

        if (clazz.equals(UserDB.class)) {
            return false;
        }

        if (clazz.equals(UserCountryDB.class)) {
            return false;
        }

        if (clazz.equals(RecentSearchDB.class)) {
            return false;
        }

        if (clazz.equals(MostRecentLocationDB.class)) {
            return false;
        }

        if (clazz.equals(RecentProductSearchDB.class)) {
            return false;
        }

        if (clazz.equals(PaymentMethodDetailsItemsDB.class)) {
            return false;
        }

        if (clazz.equals(PaymentMethodDetailsDB.class)) {
            return false;
        }

        if (clazz.equals(PaymentMethodDB.class)) {
            return false;
        }

        if (clazz.equals(PreferredStoreDB.class)) {
            return false;
        }

        if (clazz.equals(LoyaltyUserTierDB.class)) {
            return false;
        }

        if (clazz.equals(LoyaltyUserNextTierDB.class)) {
            return false;
        }

        if (clazz.equals(LoyaltyUserCurrentTierDB.class)) {
            return false;
        }

        if (clazz.equals(LoyaltyInfoDB.class)) {
            return false;
        }

        if (clazz.equals(BrowsedProductDB.class)) {
            return false;
        }

        if (clazz.equals(AddressDB.class)) {
            return false;
        }

        // Reached for any class not among the sixteen, or for a proxy subclass passed in place of
        // its model class, because each check above uses equals.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates the proxy object for a model class while the BaseRealm object context holds the
     * realm, row, column info, default-value flag and excluded fields passed in. Branches match by
     * exact class equality, and clazz.cast turns the new proxy into T, which works because each
     * proxy is a subtype of the model class it is paired with.
     */
    @Override
    public final <T extends RealmModel> T newInstance(Class<T> clazz, BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before any class check, so even a null or unknown clazz passes
            // through set and is then cleared by the finally block.
            objectContext.set(realm, row, columnInfo, acceptDefaultValue, excludeFields);

            //noinspection ConstantConditions
            if (clazz == null) {
                // Null is detected only after the context has been set, unlike createColumnInfo,
                // which rejects null before doing anything; the finally block still clears the
                // context on this path.
                throw new NullPointerException("A class extending RealmObject must be provided");
            } else if (clazz.equals(VIPPriceDB.class)) {
                // Exactly one proxy constructor runs per call. Construction happens inside the
                // try, so the context set above stays populated for the whole time the constructor
                // runs and is cleared whether it returns or throws.
                return clazz.cast(new com_pelvarel_mobileapp_universalapplication_storage_models_vip_VIPPriceDBRealmProxy());
            } else if (clazz.equals(UserDB.class)) {
                return clazz.cast(new com_pelvarel_mobileapp_universalapplication_storage_models_user_UserDBRealmProxy());
            } else if (clazz.equals(UserCountryDB.class)) {
                return clazz.cast(new com_pelvarel_mobileapp_universalapplication_storage_models_user_UserCountryDBRealmProxy());
            } else if (clazz.equals(RecentSearchDB.class)) {
                return clazz.cast(new com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_RecentSearchDBRealmProxy());
            } else if (clazz.equals(MostRecentLocationDB.class)) {
                return clazz.cast(new com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_MostRecentLocationDBRealmProxy());
            } else if (clazz.equals(RecentProductSearchDB.class)) {
                return clazz.cast(new com_pelvarel_mobileapp_universalapplication_storage_models_recent_product_search_RecentProductSearchDBRealmProxy());
            } else if (clazz.equals(PaymentMethodDetailsItemsDB.class)) {
                return clazz.cast(new com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDetailsItemsDBRealmProxy());
            } else if (clazz.equals(PaymentMethodDetailsDB.class)) {
                return clazz.cast(new com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDetailsDBRealmProxy());
            } else if (clazz.equals(PaymentMethodDB.class)) {
                return clazz.cast(new com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDBRealmProxy());
            } else if (clazz.equals(PreferredStoreDB.class)) {
                return clazz.cast(new com_pelvarel_mobileapp_universalapplication_storage_models_mystore_PreferredStoreDBRealmProxy());
            } else if (clazz.equals(LoyaltyUserTierDB.class)) {
                return clazz.cast(new com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserTierDBRealmProxy());
            } else if (clazz.equals(LoyaltyUserNextTierDB.class)) {
                return clazz.cast(new com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserNextTierDBRealmProxy());
            } else if (clazz.equals(LoyaltyUserCurrentTierDB.class)) {
                return clazz.cast(new com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserCurrentTierDBRealmProxy());
            } else if (clazz.equals(LoyaltyInfoDB.class)) {
                return clazz.cast(new com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyInfoDBRealmProxy());
            } else if (clazz.equals(BrowsedProductDB.class)) {
                return clazz.cast(new com_pelvarel_mobileapp_universalapplication_storage_models_browsed_product_BrowsedProductDBRealmProxy());
            } else if (clazz.equals(AddressDB.class)) {
                return clazz.cast(new com_pelvarel_mobileapp_universalapplication_storage_models_address_AddressDBRealmProxy());
            } else {
                // An unknown non-null class throws here; the exception still passes through the
                // finally block, so the context is cleared before it propagates.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally ties the context's contents to this one call: on every exit,
            // whether a normal return or an exception, nothing set here is left behind for the
            // next call to newInstance.
            objectContext.clear();
        }
    }

    /**
     * Takes the class one level above the managed destination and rejects it. All sixteen models
     * are non-embedded, so each recognised class throws the not-embedded exception with its fully
     * qualified name, and the method never returns normally.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedSrc, RealmModel managedDest, HashMap cache, Set<String> flags) {
        // The managed object is a proxy; its superclass is the model class.
        Class<?> clazz = managedDest.getClass().getSuperclass();

        // Taking the superclass is what lets equals match: a plain model instance passed as
        // managedDest has a superclass other than its own model class, so it matches no branch and
        // falls to the missing-proxy exception. A null managedDest fails earlier, at getClass,
        // with a NullPointerException.
        if (clazz.equals(VIPPriceDB.class)) {
            // The string passed is the model's fully qualified class name, whereas the other
            // lookups in this class use only the simple name; both spellings must change if the
            // model is moved or renamed.
            throw getNotEmbeddedClassException("com.pelvarel.mobileapp.universalapplication.storage.models.vip.VIPPriceDB");
        } else if (clazz.equals(UserDB.class)) {
            throw getNotEmbeddedClassException("com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB");
        } else if (clazz.equals(UserCountryDB.class)) {
            throw getNotEmbeddedClassException("com.pelvarel.mobileapp.universalapplication.storage.models.user.UserCountryDB");
        } else if (clazz.equals(RecentSearchDB.class)) {
            throw getNotEmbeddedClassException("com.pelvarel.mobileapp.universalapplication.storage.models.recent_store_search.RecentSearchDB");
        } else if (clazz.equals(MostRecentLocationDB.class)) {
            throw getNotEmbeddedClassException("com.pelvarel.mobileapp.universalapplication.storage.models.recent_store_search.MostRecentLocationDB");
        } else if (clazz.equals(RecentProductSearchDB.class)) {
            throw getNotEmbeddedClassException("com.pelvarel.mobileapp.universalapplication.storage.models.recent_product_search.RecentProductSearchDB");
        } else if (clazz.equals(PaymentMethodDetailsItemsDB.class)) {
            throw getNotEmbeddedClassException("com.pelvarel.mobileapp.universalapplication.storage.models.payment_method.PaymentMethodDetailsItemsDB");
        } else if (clazz.equals(PaymentMethodDetailsDB.class)) {
            throw getNotEmbeddedClassException("com.pelvarel.mobileapp.universalapplication.storage.models.payment_method.PaymentMethodDetailsDB");
        } else if (clazz.equals(PaymentMethodDB.class)) {
            throw getNotEmbeddedClassException("com.pelvarel.mobileapp.universalapplication.storage.models.payment_method.PaymentMethodDB");
        } else if (clazz.equals(PreferredStoreDB.class)) {
            throw getNotEmbeddedClassException("com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreDB");
        } else if (clazz.equals(LoyaltyUserTierDB.class)) {
            throw getNotEmbeddedClassException("com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyUserTierDB");
        } else if (clazz.equals(LoyaltyUserNextTierDB.class)) {
            throw getNotEmbeddedClassException("com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyUserNextTierDB");
        } else if (clazz.equals(LoyaltyUserCurrentTierDB.class)) {
            throw getNotEmbeddedClassException("com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyUserCurrentTierDB");
        } else if (clazz.equals(LoyaltyInfoDB.class)) {
            throw getNotEmbeddedClassException("com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB");
        } else if (clazz.equals(BrowsedProductDB.class)) {
            throw getNotEmbeddedClassException("com.pelvarel.mobileapp.universalapplication.storage.models.browsed_product.BrowsedProductDB");
        } else if (clazz.equals(AddressDB.class)) {
            throw getNotEmbeddedClassException("com.pelvarel.mobileapp.universalapplication.storage.models.address.AddressDB");
        } else {
            // Only classes outside the module reach this branch, so every input to this method,
            // known or not, ends in an exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true on every call; nothing in this class changes that answer, and no
     * per-model check is made.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }
}
