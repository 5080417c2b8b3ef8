/*
 * Copies one model object into a Realm and returns the key of the row that holds it. The runtime
 * class picks the branch; a generated proxy class is first resolved to its model superclass. Some
 * models go straight to their proxy's static insert. The others are written inline in a fixed
 * order: create the row (keyed by its primary key where the model has one), record it in the
 * cache, then set each field by column key. Links and list elements look in the same cache before
 * recursing into their proxy's insert, so an object reached twice in one graph gets a single row.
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
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import java.util.HashMap;

// Realm module mediator: routes each model class to its proxy and writes that model's fields into a row.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Writes the object into its table and returns the row key; an object already managed by
    // this Realm keeps its existing row.
    @Override
    public final long insert(Realm realm, PaymentMethodDB object, HashMap cache) {
        // Kept for the PaymentMethodDB branch, which tests this flag instead of repeating the
        // instanceof check on its own local.
        boolean isProxy = object instanceof RealmObjectProxy;
        Class clazz = object.getClass();
        // Generated proxies subclass the model, so a proxy's superclass is the model class the
        // branches compare against. A plain object already has that class. Without this step every
        // managed object would miss all branches and reach the missing-proxy exception at the end.
        if (isProxy) {
            clazz = clazz.getSuperclass();
        }
        // Branches are tested one after another and each returns, so at most one runs. VIPPriceDB
        // is handed whole to its proxy's insert, which receives the same cache, so any links it
        // writes can reuse rows created earlier in this pass.
        if (clazz.equals(VIPPriceDB.class)) {
            return com_pelvarel_mobileapp_universalapplication_storage_models_vip_VIPPriceDBRealmProxy.insert(realm,
                    (VIPPriceDB) (Object) object, cache);
        }
        // UserDB is written inline. It uses id as its primary key and links to AddressDB,
        // VIPPriceDB and UserCountryDB rows.
        if (clazz.equals(UserDB.class)) {
            UserDB user = (UserDB) (Object) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_user_UserDBRealmProxy.expectedObjectSchemaInfo;
            // Frozen objects skip the reuse shortcut and are copied into a new row, as unmanaged
            // ones are. Only a live proxy can return its existing row.
            if (user instanceof RealmObjectProxy && !RealmObject.isFrozen(user)) {
                RealmObjectProxy proxy = (RealmObjectProxy) user;
                // The existing row is reused only when the proxy state's lastModifiedAtMillis
                // field, cast to BaseRealm, is non-null and its configuration's canonical path
                // equals this Realm's. A proxy bound to a Realm at another path falls through, and
                // its values are copied into a new row here.
                if ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis != null
                        && ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis).configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    // Returns the key of the row the proxy already points at, read from the proxy
                    // state's size field cast to Row. No cache entry is added on this path, and no
                    // primary key check is made.
                    return ((Row) proxy.realmGet$proxyState().size).getObjectKey();
                }
            }
            // The table and the column keys come from this Realm's schema on every call. Each
            // nativeSet call below addresses a cell by the table pointer, a column key and the new
            // row key.
            Table table = realm.schema.getTable(UserDB.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            com_pelvarel_mobileapp_universalapplication_storage_models_user_UserDBRealmProxy.UserDBColumnInfo columnInfo = (com_pelvarel_mobileapp_universalapplication_storage_models_user_UserDBRealmProxy.UserDBColumnInfo) realm.schema.getColumnInfo(UserDB.class);
            long idColKey = columnInfo.idColKey;
            String id = user.realmGet$id();
            // A null id searches for a row whose key is null; any other id searches for an exact
            // string match. -1 means no row has it. For example, if a UserDB with id "42" already
            // exists, inserting another with id "42" finds that row and takes the duplicate path
            // instead of creating a second one.
            if ((id == null ? Table.nativeFindFirstNull(nativeTableRefPtr, idColKey)
                    : Table.nativeFindFirstString(nativeTableRefPtr, idColKey, id)) != -1L) {
                // Reached only for a duplicate key. Neither the table nor the cache has been
                // changed yet, so nothing is half-written when insertion stops here.
                Table.throwDuplicatePrimaryKeyException(id);
                throw null;
            }
            // The row is created with its primary key already set. Every later write only fills
            // the remaining columns of this key.
            long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, idColKey, id);
            // The row is cached before any link is followed. If a nested object leads back to this
            // user, that lookup gets this key instead of inserting the user again and failing the
            // duplicate check.
            cache.put(user, createRowWithPrimaryKey);
            // A link target already inserted in this pass reuses its cached key. Otherwise the
            // address proxy inserts it first, caching it as well, and the returned key is stored
            // in the link column.
            AddressDB defaultBillingAddress = user.realmGet$defaultBillingAddress();
            if (defaultBillingAddress != null) {
                Long cachedKey = (Long) cache.get(defaultBillingAddress);
                Long linkKey = cachedKey == null
                        ? Long.valueOf(com_pelvarel_mobileapp_universalapplication_storage_models_address_AddressDBRealmProxy.insert(realm,
                        defaultBillingAddress, cache)) : cachedKey;
                Table.nativeSetLink(nativeTableRefPtr, columnInfo.defaultBillingAddressColKey, createRowWithPrimaryKey,
                        linkKey, false);
            }
            // If shipping and billing are the same AddressDB instance, this lookup hits the entry
            // made just above. Both columns then point at one address row instead of two copies.
            AddressDB defaultShippingAddress = user.realmGet$defaultShippingAddress();
            if (defaultShippingAddress != null) {
                Long cachedKey = (Long) cache.get(defaultShippingAddress);
                Long linkKey = cachedKey == null
                        ? Long.valueOf(com_pelvarel_mobileapp_universalapplication_storage_models_address_AddressDBRealmProxy.insert(realm,
                        defaultShippingAddress, cache)) : cachedKey;
                Table.nativeSetLink(nativeTableRefPtr, columnInfo.defaultShippingAddressColKey, createRowWithPrimaryKey,
                        linkKey, false);
            }
            // Boxed fields are written only when non-null. A null leaves the column with whatever
            // value the new row was created with, and no explicit null is stored.
            Number favProductsCount = user.realmGet$favProductsCount();
            if (favProductsCount != null) {
                // Any Number is narrowed with longValue before storing. A Double of 3.7 would be
                // stored as 3, and an Integer of 12 as 12.
                Table.nativeSetLong(nativeTableRefPtr, columnInfo.favProductsCountColKey, createRowWithPrimaryKey,
                        favProductsCount.longValue(), false);
            }
            String customerNumber = user.realmGet$customerNumber();
            if (customerNumber != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.customerNumberColKey, createRowWithPrimaryKey,
                        customerNumber, false);
            }
            String firstName = user.realmGet$firstName();
            if (firstName != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.firstNameColKey, createRowWithPrimaryKey, firstName,
                        false);
            }
            String lastName = user.realmGet$lastName();
            if (lastName != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.lastNameColKey, createRowWithPrimaryKey, lastName,
                        false);
            }
            String emailAddress = user.realmGet$emailAddress();
            if (emailAddress != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.emailAddressColKey, createRowWithPrimaryKey,
                        emailAddress, false);
            }
            String birthday = user.realmGet$birthday();
            if (birthday != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.birthdayColKey, createRowWithPrimaryKey, birthday,
                        false);
            }
            // The Boolean is unboxed when passed to the native setter. The null test just above is
            // what keeps a missing flag from failing at this call.
            Boolean optIn = user.realmGet$optIn();
            if (optIn != null) {
                Table.nativeSetBoolean(nativeTableRefPtr, columnInfo.optInColKey, createRowWithPrimaryKey, optIn, false);
            }
            Number storesCount = user.realmGet$storesCount();
            if (storesCount != null) {
                Table.nativeSetLong(nativeTableRefPtr, columnInfo.storesCountColKey, createRowWithPrimaryKey,
                        storesCount.longValue(), false);
            }
            Boolean vipOptIn = user.realmGet$vipOptIn();
            if (vipOptIn != null) {
                Table.nativeSetBoolean(nativeTableRefPtr, columnInfo.vipOptInColKey, createRowWithPrimaryKey, vipOptIn,
                        false);
            }
            String loyaltyLevel = user.realmGet$loyaltyLevel();
            if (loyaltyLevel != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.loyaltyLevelColKey, createRowWithPrimaryKey,
                        loyaltyLevel, false);
            }
            String loyaltyExpiryDate = user.realmGet$loyaltyExpiryDate();
            if (loyaltyExpiryDate != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.loyaltyExpiryDateColKey, createRowWithPrimaryKey,
                        loyaltyExpiryDate, false);
            }
            // Four fields link to VIPPriceDB rows in the same way as the addresses. If two of
            // these fields hold the same instance, the second resolves through the cache and both
            // columns share one row.
            VIPPriceDB dollarsNeedToSpend = user.realmGet$dollarsNeedToSpend();
            if (dollarsNeedToSpend != null) {
                Long cachedKey = (Long) cache.get(dollarsNeedToSpend);
                Long linkKey = cachedKey == null
                        ? Long.valueOf(com_pelvarel_mobileapp_universalapplication_storage_models_vip_VIPPriceDBRealmProxy.insert(realm,
                        dollarsNeedToSpend, cache)) : cachedKey;
                Table.nativeSetLink(nativeTableRefPtr, columnInfo.dollarsNeedToSpendColKey, createRowWithPrimaryKey,
                        linkKey, false);
            }
            VIPPriceDB dollarsSpent = user.realmGet$dollarsSpent();
            if (dollarsSpent != null) {
                Long cachedKey = (Long) cache.get(dollarsSpent);
                Long linkKey = cachedKey == null
                        ? Long.valueOf(com_pelvarel_mobileapp_universalapplication_storage_models_vip_VIPPriceDBRealmProxy.insert(realm,
                        dollarsSpent, cache)) : cachedKey;
                Table.nativeSetLink(nativeTableRefPtr, columnInfo.dollarsSpentColKey, createRowWithPrimaryKey, linkKey,
                        false);
            }
            // Threshold links follow the same cache-or-insert rule. A threshold object already
            // inserted earlier in this pass, even through another user field, is linked rather
            // than copied.
            VIPPriceDB loyaltyMinThreshold = user.realmGet$loyaltyMinThreshold();
            if (loyaltyMinThreshold != null) {
                Long cachedKey = (Long) cache.get(loyaltyMinThreshold);
                Long linkKey = cachedKey == null
                        ? Long.valueOf(com_pelvarel_mobileapp_universalapplication_storage_models_vip_VIPPriceDBRealmProxy.insert(realm,
                        loyaltyMinThreshold, cache)) : cachedKey;
                Table.nativeSetLink(nativeTableRefPtr, columnInfo.loyaltyMinThresholdColKey, createRowWithPrimaryKey,
                        linkKey, false);
            }
            VIPPriceDB loyaltyTargetThreshold = user.realmGet$loyaltyTargetThreshold();
            if (loyaltyTargetThreshold != null) {
                Long cachedKey = (Long) cache.get(loyaltyTargetThreshold);
                Long linkKey = cachedKey == null
                        ? Long.valueOf(com_pelvarel_mobileapp_universalapplication_storage_models_vip_VIPPriceDBRealmProxy.insert(realm,
                        loyaltyTargetThreshold, cache)) : cachedKey;
                Table.nativeSetLink(nativeTableRefPtr, columnInfo.loyaltyTargetThresholdColKey, createRowWithPrimaryKey,
                        linkKey, false);
            }
            String customerID = user.realmGet$customerID();
            if (customerID != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.customerIDColKey, createRowWithPrimaryKey,
                        customerID, false);
            }
            String vipNumber = user.realmGet$vipNumber();
            if (vipNumber != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.vipNumberColKey, createRowWithPrimaryKey, vipNumber,
                        false);
            }
            String relateCustomerNumber = user.realmGet$relateCustomerNumber();
            if (relateCustomerNumber != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.relateCustomerNumberColKey, createRowWithPrimaryKey,
                        relateCustomerNumber, false);
            }
            Boolean militaryVerified = user.realmGet$militaryVerified();
            if (militaryVerified != null) {
                Table.nativeSetBoolean(nativeTableRefPtr, columnInfo.militaryVerifiedColKey, createRowWithPrimaryKey,
                        militaryVerified, false);
            }
            // String fields all follow one pattern: read through the accessor, skip on null, store
            // the value unchanged in its own column.
            String jwt = user.realmGet$jwt();
            if (jwt != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.jwtColKey, createRowWithPrimaryKey, jwt, false);
            }
            String userId = user.realmGet$userId();
            if (userId != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.userIdColKey, createRowWithPrimaryKey, userId, false);
            }
            String gender = user.realmGet$gender();
            if (gender != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.genderColKey, createRowWithPrimaryKey, gender, false);
            }
            String intershopUid = user.realmGet$intershopUid();
            if (intershopUid != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.intershopUidColKey, createRowWithPrimaryKey,
                        intershopUid, false);
            }
            String phoneNumber = user.realmGet$phoneNumber();
            if (phoneNumber != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.phoneNumberColKey, createRowWithPrimaryKey,
                        phoneNumber, false);
            }
            String postalCode = user.realmGet$postalCode();
            if (postalCode != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.postalCodeColKey, createRowWithPrimaryKey,
                        postalCode, false);
            }
            String flxTcVersion = user.realmGet$flxTcVersion();
            if (flxTcVersion != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.flxTcVersionColKey, createRowWithPrimaryKey,
                        flxTcVersion, false);
            }
            Boolean loyaltyFlxEmailOptIn = user.realmGet$loyaltyFlxEmailOptIn();
            if (loyaltyFlxEmailOptIn != null) {
                Table.nativeSetBoolean(nativeTableRefPtr, columnInfo.loyaltyFlxEmailOptInColKey,
                        createRowWithPrimaryKey, loyaltyFlxEmailOptIn, false);
            }
            Boolean loyaltyStatus = user.realmGet$loyaltyStatus();
            if (loyaltyStatus != null) {
                Table.nativeSetBoolean(nativeTableRefPtr, columnInfo.loyaltyStatusColKey, createRowWithPrimaryKey,
                        loyaltyStatus, false);
            }
            String flxNumber = user.realmGet$flxNumber();
            if (flxNumber != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.flxNumberColKey, createRowWithPrimaryKey,
                        flxNumber, false);
            }
            String points = user.realmGet$points();
            if (points != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.pointsColKey, createRowWithPrimaryKey, points, false);
            }
            String tier = user.realmGet$tier();
            if (tier != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.tierColKey, createRowWithPrimaryKey, tier, false);
            }
            Boolean bannerEmailOptIn = user.realmGet$bannerEmailOptIn();
            if (bannerEmailOptIn != null) {
                Table.nativeSetBoolean(nativeTableRefPtr, columnInfo.bannerEmailOptInColKey, createRowWithPrimaryKey,
                        bannerEmailOptIn, false);
            }
            Boolean isVipUser = user.realmGet$isVipUser();
            if (isVipUser != null) {
                Table.nativeSetBoolean(nativeTableRefPtr, columnInfo.isVipUserColKey, createRowWithPrimaryKey,
                        isVipUser, false);
            }
            String crowdTwistId = user.realmGet$crowdTwistId();
            if (crowdTwistId != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.crowdTwistIdColKey, createRowWithPrimaryKey,
                        crowdTwistId, false);
            }
            // Country here is a link to a UserCountryDB row, resolved through the cache or that
            // proxy's insert. It is not a plain string column as on PreferredStoreDB.
            UserCountryDB country = user.realmGet$country();
            if (country != null) {
                Long cachedKey = (Long) cache.get(country);
                Long linkKey = cachedKey == null
                        ? Long.valueOf(com_pelvarel_mobileapp_universalapplication_storage_models_user_UserCountryDBRealmProxy.insert(realm,
                        country, cache)) : cachedKey;
                Table.nativeSetLink(nativeTableRefPtr, columnInfo.countryColKey, createRowWithPrimaryKey, linkKey, false);
            }
            String cCoreCustomerId = user.realmGet$cCoreCustomerId();
            if (cCoreCustomerId != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.cCoreCustomerIdColKey, createRowWithPrimaryKey,
                        cCoreCustomerId, false);
            }
            // The new row's key is also the value cached for this user. An outer caller that links
            // to the user receives the same number it would find in the cache.
            return createRowWithPrimaryKey;
        }
        if (clazz.equals(UserCountryDB.class)) {
            return com_pelvarel_mobileapp_universalapplication_storage_models_user_UserCountryDBRealmProxy.insert(realm,
                    (UserCountryDB) (Object) object, cache);
        }
        // RecentSearchDB has no primary key check. Each call that does not take the proxy shortcut
        // adds a fresh row, so inserting two equal unmanaged searches yields two rows.
        if (clazz.equals(RecentSearchDB.class)) {
            RecentSearchDB recentSearch = (RecentSearchDB) (Object) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_RecentSearchDBRealmProxy.expectedObjectSchemaInfo;
            if (recentSearch instanceof RealmObjectProxy && !RealmObject.isFrozen(recentSearch)) {
                RealmObjectProxy proxy = (RealmObjectProxy) recentSearch;
                if ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis != null
                        && ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis).configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().size).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(RecentSearchDB.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_RecentSearchDBRealmProxy.RecentSearchDBColumnInfo columnInfo = (com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_RecentSearchDBRealmProxy.RecentSearchDBColumnInfo) realm.schema.getColumnInfo(RecentSearchDB.class);
            // createRow takes no key value. The cache entry recorded next is the only thing that
            // keeps this object from being copied twice within one pass.
            long createRow = OsObject.createRow(table);
            cache.put(recentSearch, createRow);
            // The time stamp is written with no null test, so every new row gets it. The search
            // terms string is written only when present.
            Table.nativeSetLong(nativeTableRefPtr, columnInfo.timeStampColKey, createRow, recentSearch.realmGet$timeStamp(),
                    false);
            String searchTerms = recentSearch.realmGet$searchTerms();
            if (searchTerms != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.searchTermsColKey, createRow, searchTerms, false);
            }
            return createRow;
        }
        // MostRecentLocationDB has no primary key and no nullable fields. The time stamp, latitude
        // and longitude are written on every insert.
        if (clazz.equals(MostRecentLocationDB.class)) {
            MostRecentLocationDB location = (MostRecentLocationDB) (Object) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_MostRecentLocationDBRealmProxy.expectedObjectSchemaInfo;
            if (location instanceof RealmObjectProxy && !RealmObject.isFrozen(location)) {
                RealmObjectProxy proxy = (RealmObjectProxy) location;
                if ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis != null
                        && ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis).configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().size).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(MostRecentLocationDB.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_MostRecentLocationDBRealmProxy.MostRecentLocationDBColumnInfo columnInfo = (com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_MostRecentLocationDBRealmProxy.MostRecentLocationDBColumnInfo) realm.schema.getColumnInfo(MostRecentLocationDB.class);
            long createRow = OsObject.createRow(table);
            cache.put(location, createRow);
            Table.nativeSetLong(nativeTableRefPtr, columnInfo.timeStampColKey, createRow, location.realmGet$timeStamp(),
                    false);
            // Coordinates are stored as doubles exactly as the accessors return them. No range or
            // validity check is applied to latitude or longitude.
            Table.nativeSetDouble(nativeTableRefPtr, columnInfo.latitudeColKey, createRow, location.realmGet$latitude(),
                    false);
            Table.nativeSetDouble(nativeTableRefPtr, columnInfo.longitudeColKey, createRow, location.realmGet$longitude(),
                    false);
            return createRow;
        }
        // RecentProductSearchDB is handled like RecentSearchDB. It gets a fresh row per insert, a
        // time stamp written unconditionally, and search terms only when non-null.
        if (clazz.equals(RecentProductSearchDB.class)) {
            RecentProductSearchDB productSearch = (RecentProductSearchDB) (Object) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_recent_product_search_RecentProductSearchDBRealmProxy.expectedObjectSchemaInfo;
            if (productSearch instanceof RealmObjectProxy && !RealmObject.isFrozen(productSearch)) {
                RealmObjectProxy proxy = (RealmObjectProxy) productSearch;
                if ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis != null
                        && ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis).configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().size).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(RecentProductSearchDB.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            com_pelvarel_mobileapp_universalapplication_storage_models_recent_product_search_RecentProductSearchDBRealmProxy.RecentProductSearchDBColumnInfo columnInfo = (com_pelvarel_mobileapp_universalapplication_storage_models_recent_product_search_RecentProductSearchDBRealmProxy.RecentProductSearchDBColumnInfo) realm.schema.getColumnInfo(RecentProductSearchDB.class);
            long createRow = OsObject.createRow(table);
            cache.put(productSearch, createRow);
            Table.nativeSetLong(nativeTableRefPtr, columnInfo.timeStampColKey, createRow, productSearch.realmGet$timeStamp(),
                    false);
            String searchTerms = productSearch.realmGet$searchTerms();
            if (searchTerms != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.searchTermsColKey, createRow, searchTerms, false);
            }
            return createRow;
        }
        // Both payment detail models are delegated to their proxies. The details list in the
        // PaymentMethodDB branch also reaches PaymentMethodDetailsDB through the same proxy call.
        if (clazz.equals(PaymentMethodDetailsItemsDB.class)) {
            return com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDetailsItemsDBRealmProxy.insert(realm,
                    (PaymentMethodDetailsItemsDB) (Object) object, cache);
        }
        if (clazz.equals(PaymentMethodDetailsDB.class)) {
            return com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDetailsDBRealmProxy.insert(realm,
                    (PaymentMethodDetailsDB) (Object) object, cache);
        }
        // Unlike the other inline branches, this one works on the parameter itself with no cast,
        // and reuses the isProxy flag computed at the top.
        if (clazz.equals(PaymentMethodDB.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDBRealmProxy.expectedObjectSchemaInfo;
            if (isProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis != null
                        && ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis).configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().size).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(PaymentMethodDB.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDBRealmProxy.PaymentMethodDBColumnInfo columnInfo = (com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDBRealmProxy.PaymentMethodDBColumnInfo) realm.schema.getColumnInfo(PaymentMethodDB.class);
            // PaymentMethodDB has no primary key, so each non-shortcut insert adds a new row.
            // Duplicates are not detected here.
            long createRow = OsObject.createRow(table);
            cache.put(object, createRow);
            String channel = object.realmGet$channel();
            if (channel != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.channelColKey, createRow, channel, false);
            }
            String type = object.realmGet$type();
            if (type != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.typeColKey, createRow, type, false);
            }
            String key = object.realmGet$key();
            if (key != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.keyColKey, createRow, key, false);
            }
            String gatewayMerchantId = object.realmGet$gatewayMerchantId();
            if (gatewayMerchantId != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.gatewayMerchantIdColKey, createRow, gatewayMerchantId,
                        false);
            }
            // A null list leaves the column untouched, and an empty list appends nothing.
            // Otherwise entries are appended in order, with nulls kept: ["A", null, "B"] is stored
            // as three entries, the middle one null.
            RealmList brands = object.realmGet$brands();
            if (brands != null) {
                // The OsList is bound to the list column of the row created just above. Appends
                // therefore go straight into that new row.
                OsList brandsList = new OsList(table.getUncheckedRow(createRow), columnInfo.brandsColKey);
                for (String brand : (Iterable<String>) brands) {
                    if (brand == null) {
                        brandsList.addNull();
                        continue;
                    }
                    brandsList.addString(brand);
                }
            }
            // Merchant capabilities use the same rule as brands: order is kept, null elements are
            // stored as null, and a null list is skipped.
            RealmList merchantCapabilities = object.realmGet$merchantCapabilities();
            if (merchantCapabilities != null) {
                OsList capabilitiesList = new OsList(table.getUncheckedRow(createRow),
                        columnInfo.merchantCapabilitiesColKey);
                for (String capability : (Iterable<String>) merchantCapabilities) {
                    if (capability == null) {
                        capabilitiesList.addNull();
                        continue;
                    }
                    capabilitiesList.addString(capability);
                }
            }
            String displayName = object.realmGet$displayName();
            if (displayName != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.displayNameColKey, createRow, displayName, false);
            }
            // Minimum and maximum amounts are written with no null test and no check that the
            // minimum is below the maximum.
            Table.nativeSetFloat(nativeTableRefPtr, columnInfo.minAmountColKey, createRow, object.realmGet$minAmount(),
                    false);
            Table.nativeSetFloat(nativeTableRefPtr, columnInfo.maxAmountColKey, createRow, object.realmGet$maxAmount(),
                    false);
            // Each detail element is resolved through the cache or inserted by its proxy, then
            // appended as a link. If the same detail instance appears twice, the list gets two
            // links to one row.
            RealmList details = object.realmGet$details();
            if (details != null) {
                OsList detailsList = new OsList(table.getUncheckedRow(createRow), columnInfo.detailsColKey);
                for (PaymentMethodDetailsDB detail : (Iterable<PaymentMethodDetailsDB>) details) {
                    Long detailKey = (Long) cache.get(detail);
                    if (detailKey == null) {
                        detailKey = com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDetailsDBRealmProxy.insert(realm,
                                detail, cache);
                    }
                    // The link is appended in iteration order. The stored list keeps the source
                    // list's order.
                    detailsList.addRow(detailKey);
                }
            }
            String currency = object.realmGet$currency();
            if (currency != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.currencyColKey, createRow, currency, false);
            }
            return createRow;
        }
        // PreferredStoreDB is keyed by id, with the same null-or-string duplicate check as UserDB.
        // It has no links; every other field is a string written only when non-null.
        if (clazz.equals(PreferredStoreDB.class)) {
            PreferredStoreDB store = (PreferredStoreDB) (Object) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_mystore_PreferredStoreDBRealmProxy.expectedObjectSchemaInfo;
            if (store instanceof RealmObjectProxy && !RealmObject.isFrozen(store)) {
                RealmObjectProxy proxy = (RealmObjectProxy) store;
                if ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis != null
                        && ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis).configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().size).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(PreferredStoreDB.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            com_pelvarel_mobileapp_universalapplication_storage_models_mystore_PreferredStoreDBRealmProxy.PreferredStoreDBColumnInfo columnInfo = (com_pelvarel_mobileapp_universalapplication_storage_models_mystore_PreferredStoreDBRealmProxy.PreferredStoreDBColumnInfo) realm.schema.getColumnInfo(PreferredStoreDB.class);
            long idColKey = columnInfo.idColKey;
            String id = store.realmGet$id();
            if ((id == null ? Table.nativeFindFirstNull(nativeTableRefPtr, idColKey)
                    : Table.nativeFindFirstString(nativeTableRefPtr, idColKey, id)) != -1L) {
                Table.throwDuplicatePrimaryKeyException(id);
                throw null;
            }
            // Creating the row and caching its key both come before any field write. This matches
            // the other keyed branches.
            long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, idColKey, id);
            cache.put(store, createRowWithPrimaryKey);
            String storeId = store.realmGet$storeId();
            if (storeId != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.storeIdColKey, createRowWithPrimaryKey, storeId,
                        false);
            }
            String name = store.realmGet$name();
            if (name != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.nameColKey, createRowWithPrimaryKey, name, false);
            }
            String phone = store.realmGet$phone();
            if (phone != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.phoneColKey, createRowWithPrimaryKey, phone, false);
            }
            String line1 = store.realmGet$line1();
            if (line1 != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.line1ColKey, createRowWithPrimaryKey, line1, false);
            }
            String line2 = store.realmGet$line2();
            if (line2 != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.line2ColKey, createRowWithPrimaryKey, line2, false);
            }
            String city = store.realmGet$city();
            if (city != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.cityColKey, createRowWithPrimaryKey, city, false);
            }
            String state = store.realmGet$state();
            if (state != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.stateColKey, createRowWithPrimaryKey, state, false);
            }
            // Country is a plain string column on this model, unlike the linked UserCountryDB on
            // users.
            String country = store.realmGet$country();
            if (country != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.countryColKey, createRowWithPrimaryKey, country,
                        false);
            }
            String zipcode = store.realmGet$zipcode();
            if (zipcode != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.zipcodeColKey, createRowWithPrimaryKey, zipcode,
                        false);
            }
            String isocodeShort = store.realmGet$isocodeShort();
            if (isocodeShort != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.isocodeShortColKey, createRowWithPrimaryKey,
                        isocodeShort, false);
            }
            return createRowWithPrimaryKey;
        }
        // The three loyalty tier models are delegated to their proxies. LoyaltyInfoDB below links
        // to one of them through the same cache-or-insert path.
        if (clazz.equals(LoyaltyUserTierDB.class)) {
            return com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserTierDBRealmProxy.insert(realm,
                    (LoyaltyUserTierDB) (Object) object, cache);
        }
        if (clazz.equals(LoyaltyUserNextTierDB.class)) {
            return com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserNextTierDBRealmProxy.insert(realm,
                    (LoyaltyUserNextTierDB) (Object) object, cache);
        }
        if (clazz.equals(LoyaltyUserCurrentTierDB.class)) {
            return com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserCurrentTierDBRealmProxy.insert(realm,
                    (LoyaltyUserCurrentTierDB) (Object) object, cache);
        }
        // LoyaltyInfoDB is keyed by id. It stores string fields when non-null and one link to a
        // LoyaltyUserTierDB row.
        if (clazz.equals(LoyaltyInfoDB.class)) {
            LoyaltyInfoDB loyaltyInfo = (LoyaltyInfoDB) (Object) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyInfoDBRealmProxy.expectedObjectSchemaInfo;
            if (loyaltyInfo instanceof RealmObjectProxy && !RealmObject.isFrozen(loyaltyInfo)) {
                RealmObjectProxy proxy = (RealmObjectProxy) loyaltyInfo;
                if ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis != null
                        && ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis).configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().size).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(LoyaltyInfoDB.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyInfoDBRealmProxy.LoyaltyInfoDBColumnInfo columnInfo = (com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyInfoDBRealmProxy.LoyaltyInfoDBColumnInfo) realm.schema.getColumnInfo(LoyaltyInfoDB.class);
            long idColKey = columnInfo.idColKey;
            String id = loyaltyInfo.realmGet$id();
            if ((id == null ? Table.nativeFindFirstNull(nativeTableRefPtr, idColKey)
                    : Table.nativeFindFirstString(nativeTableRefPtr, idColKey, id)) != -1L) {
                Table.throwDuplicatePrimaryKeyException(id);
                throw null;
            }
            long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, idColKey, id);
            cache.put(loyaltyInfo, createRowWithPrimaryKey);
            String points = loyaltyInfo.realmGet$points();
            if (points != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.pointsColKey, createRowWithPrimaryKey, points, false);
            }
            String tier = loyaltyInfo.realmGet$tier();
            if (tier != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.tierColKey, createRowWithPrimaryKey, tier, false);
            }
            // The tier link reuses a row already created in this pass, for example when the same
            // tier object was inserted earlier through another loyalty record. Otherwise the tier
            // proxy inserts it.
            LoyaltyUserTierDB userProfileTier = loyaltyInfo.realmGet$cTUserProfileTier();
            if (userProfileTier != null) {
                Long cachedKey = (Long) cache.get(userProfileTier);
                Long linkKey = cachedKey == null
                        ? Long.valueOf(com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserTierDBRealmProxy.insert(realm,
                        userProfileTier, cache)) : cachedKey;
                Table.nativeSetLink(nativeTableRefPtr, columnInfo.cTUserProfileTierColKey, createRowWithPrimaryKey,
                        linkKey, false);
            }
            String lastUpdatedDate = loyaltyInfo.realmGet$lastUpdatedDate();
            if (lastUpdatedDate != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.lastUpdatedDateColKey, createRowWithPrimaryKey,
                        lastUpdatedDate, false);
            }
            String loyaltyLifetime = loyaltyInfo.realmGet$loyaltyLifetime();
            if (loyaltyLifetime != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.loyaltyLifetimeColKey, createRowWithPrimaryKey,
                        loyaltyLifetime, false);
            }
            String membershipAge = loyaltyInfo.realmGet$membershipAge();
            if (membershipAge != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.membershipAgeColKey, createRowWithPrimaryKey,
                        membershipAge, false);
            }
            String topAvailableReward = loyaltyInfo.realmGet$topAvailableReward();
            if (topAvailableReward != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.topAvailableRewardColKey, createRowWithPrimaryKey,
                        topAvailableReward, false);
            }
            return createRowWithPrimaryKey;
        }
        // BrowsedProductDB uses sku, not id, as its primary key. A product whose sku is already
        // stored cannot be inserted again through this path.
        if (clazz.equals(BrowsedProductDB.class)) {
            BrowsedProductDB product = (BrowsedProductDB) (Object) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_browsed_product_BrowsedProductDBRealmProxy.expectedObjectSchemaInfo;
            if (product instanceof RealmObjectProxy && !RealmObject.isFrozen(product)) {
                RealmObjectProxy proxy = (RealmObjectProxy) product;
                if ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis != null
                        && ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis).configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().size).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(BrowsedProductDB.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            com_pelvarel_mobileapp_universalapplication_storage_models_browsed_product_BrowsedProductDBRealmProxy.BrowsedProductDBColumnInfo columnInfo = (com_pelvarel_mobileapp_universalapplication_storage_models_browsed_product_BrowsedProductDBRealmProxy.BrowsedProductDBColumnInfo) realm.schema.getColumnInfo(BrowsedProductDB.class);
            long skuColKey = columnInfo.skuColKey;
            String sku = product.realmGet$sku();
            // For example, inserting an unmanaged product with sku "A1" when a row with sku "A1"
            // exists takes the duplicate path. Neither the name nor the time stamp is written.
            if ((sku == null ? Table.nativeFindFirstNull(nativeTableRefPtr, skuColKey)
                    : Table.nativeFindFirstString(nativeTableRefPtr, skuColKey, sku)) != -1L) {
                Table.throwDuplicatePrimaryKeyException(sku);
                throw null;
            }
            long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, skuColKey, sku);
            cache.put(product, createRowWithPrimaryKey);
            String name = product.realmGet$name();
            if (name != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.nameColKey, createRowWithPrimaryKey, name, false);
            }
            String category = product.realmGet$category();
            if (category != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.categoryColKey, createRowWithPrimaryKey, category,
                        false);
            }
            String colorway = product.realmGet$colorway();
            if (colorway != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.colorwayColKey, createRowWithPrimaryKey, colorway,
                        false);
            }
            String gender = product.realmGet$gender();
            if (gender != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.genderColKey, createRowWithPrimaryKey, gender, false);
            }
            // The time stamp is always written, after the optional strings. The row key returned
            // is the one created from the sku.
            Table.nativeSetLong(nativeTableRefPtr, columnInfo.timeStampColKey, createRowWithPrimaryKey,
                    product.realmGet$timeStamp(), false);
            return createRowWithPrimaryKey;
        }
        // Every other mapped class has already returned. AddressDB is the last case, and any other
        // class gets the mediator's missing-proxy exception.
        if (!clazz.equals(AddressDB.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        // AddressDB is delegated to its proxy, which is the same call the UserDB branch uses for
        // its billing and shipping links.
        return com_pelvarel_mobileapp_universalapplication_storage_models_address_AddressDBRealmProxy.insert(realm,
                (AddressDB) (Object) object, cache);
    }
}
