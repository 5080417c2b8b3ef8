/*
 * Writes one Realm model object and the objects it links to into the tables of a given Realm, then
 * returns the object key of the row that holds it. insertOrUpdate picks a branch from the object's
 * model class. Some branches hand the object to that class's generated proxy. The others write
 * each column themselves through Table's static native setters, either finding or creating a row
 * by primary key or always creating a new row. A HashMap cache, passed into every nested call,
 * maps each object already written to its row key, so a linked object reached twice is written
 * once and linked by the same key.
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

/**
 * The mediator for the default module; the only member defined here is the insertOrUpdate override
 * of RealmProxyMediator, and it keeps no state of its own between calls.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Branches fall into three groups. Eight classes are passed to their proxy's insertOrUpdate:
     * VIPPriceDB, UserCountryDB, PaymentMethodDetailsItemsDB, PaymentMethodDetailsDB,
     * LoyaltyUserTierDB, LoyaltyUserNextTierDB, LoyaltyUserCurrentTierDB and AddressDB. Four
     * classes find or create a row by a String primary key: UserDB, PreferredStoreDB,
     * LoyaltyInfoDB and BrowsedProductDB. Four create a new row whenever the managed-object
     * shortcut does not apply: RecentSearchDB, MostRecentLocationDB, RecentProductSearchDB and
     * PaymentMethodDB. cache is read and written throughout, so the caller must pass the same map
     * to every call that belongs to one write.
     */
    @Override
    public final long insertOrUpdate(Realm realm, RealmObject object, HashMap cache) {
        // A RealmObjectProxy's runtime class is a subclass of the model class, so its superclass
        // is used for dispatch. For example, a proxy for a UserDB resolves to UserDB and takes the
        // UserDB branch, while a plain new UserDB() already has that class. Without this step, a
        // managed object would match no branch and would reach the exception at the end.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // VIPPriceDB is written entirely by its proxy, which receives the same cache. The UserDB
        // branch also calls that proxy for its four VIPPriceDB links, so rows written there and
        // rows written here share one cache.
        if (clazz.equals(VIPPriceDB.class)) {
            return io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_vip_VIPPriceDBRealmProxy.insertOrUpdate(realm, (com.pelvarel.mobileapp.universalapplication.storage.models.vip.VIPPriceDB) object, cache);
        } else if (clazz.equals(UserDB.class)) {
            // UserDB has a String primary key, and it links to AddressDB, VIPPriceDB and
            // UserCountryDB rows. The UserDB row is written before those links are set, so the
            // linked rows can point back to it through the cache.
            UserDB user = (UserDB) object;
            OsObjectSchemaInfo schemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_user_UserDBRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm keeps its existing row.
            if (user instanceof RealmObjectProxy && !RealmObject.isFrozen(user)) {
                // The shortcut applies only to a proxy that is not frozen. A frozen object, or a
                // plain unmanaged object, skips this block and has every field written as shown
                // below.
                RealmObjectProxy proxy = (RealmObjectProxy) user;
                // The proxy-state value, read through the BaseRealm cast, must be non-null and
                // must have the same configuration canonicalPath as realm. An object managed by a
                // different Realm file fails this test and is written into this one field by
                // field.
                if ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis != null
                        && ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis).configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    // Returns the key of the row the proxy already points at. No column is written
                    // and nothing is added to cache, so linked objects are not visited on this
                    // path.
                    return ((Row) proxy.realmGet$proxyState().size).getObjectKey();
                }
            }
            // The table and its column keys are looked up from realm.schema on every call. Every
            // native setter below addresses its column through a key in columnInfo, paired with
            // tableRef and rowKey.
            Table table = realm.schema.getTable(UserDB.class);
            long tableRef = table.nativeTableRefPtr;
            com_pelvarel_mobileapp_universalapplication_storage_models_user_UserDBRealmProxy.UserDBColumnInfo columnInfo = (com_pelvarel_mobileapp_universalapplication_storage_models_user_UserDBRealmProxy.UserDBColumnInfo) realm.schema.getColumnInfo(UserDB.class);
            // This is the primary-key column; the lookup below and createRowWithPrimaryKey both
            // use it.
            long idColKey = columnInfo.idColKey;
            String id = user.realmGet$id();
            // Look the row up by primary key, creating it when missing.
            long rowKey;
            // A null id is searched for like any other value, so a UserDB with a null id reuses
            // the first row whose id is null rather than creating a new one each time.
            if (id == null) {
                rowKey = Table.nativeFindFirstNull(tableRef, idColKey);
            } else {
                rowKey = Table.nativeFindFirstString(tableRef, idColKey, id);
            }
            // A result of -1 means that no row matched. For example, if id "u1" is not yet stored,
            // the lookup gives -1 and a row keyed "u1" is created. A later call with "u1" finds
            // that row and overwrites its columns, so no duplicate is added.
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, idColKey, id);
            }
            // The row is recorded before any link is followed. If the same UserDB instance is met
            // again through a link later in this write, the cache.get lookups return this key
            // instead of writing the object a second time.
            cache.put(user, rowKey);
            // Each link follows the same steps: look the target up in cache, write it through its
            // proxy if it is absent, then store the returned key in the link column. For example,
            // if one AddressDB instance is both the billing and the shipping address, the first
            // lookup writes it and caches key K, and the second finds K, so both columns point at
            // one row.
            AddressDB billingAddress = user.realmGet$defaultBillingAddress();
            if (billingAddress != null) {
                Long linkKey = (Long) cache.get(billingAddress);
                if (linkKey == null) {
                    linkKey = com_pelvarel_mobileapp_universalapplication_storage_models_address_AddressDBRealmProxy.insertOrUpdate(realm, billingAddress, cache);
                }
                Table.nativeSetLink(tableRef, columnInfo.defaultBillingAddressColKey, rowKey, linkKey, false);
            } else {
                // A null address clears the link. The row may already exist from an earlier
                // upsert, so without this step an old link would survive an update that removed
                // the address.
                Table.nativeNullifyLink(tableRef, columnInfo.defaultBillingAddressColKey, rowKey);
            }
            // The shipping address goes through the same cache, so it becomes a new row only if no
            // earlier step of this write has stored that instance.
            AddressDB shippingAddress = user.realmGet$defaultShippingAddress();
            if (shippingAddress != null) {
                Long linkKey = (Long) cache.get(shippingAddress);
                if (linkKey == null) {
                    linkKey = com_pelvarel_mobileapp_universalapplication_storage_models_address_AddressDBRealmProxy.insertOrUpdate(realm, shippingAddress, cache);
                }
                Table.nativeSetLink(tableRef, columnInfo.defaultShippingAddressColKey, rowKey, linkKey, false);
            } else {
                Table.nativeNullifyLink(tableRef, columnInfo.defaultShippingAddressColKey, rowKey);
            }
            // Nullable numbers are stored through longValue() after a null check. For example, 12
            // is stored as 12L, and any fractional part of a floating Number is dropped by
            // longValue. A null count writes a null value, which also clears any old one.
            Number favProductsCount = user.realmGet$favProductsCount();
            if (favProductsCount != null) {
                Table.nativeSetLong(tableRef, columnInfo.favProductsCountColKey, rowKey, favProductsCount.longValue(), false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.favProductsCountColKey, rowKey, false);
            }
            // From here on, each nullable String is either set or explicitly nulled. The explicit
            // null matters because an upsert may land on an existing row, where skipping the
            // column would leave the previous value in place.
            String customerNumber = user.realmGet$customerNumber();
            if (customerNumber != null) {
                Table.nativeSetString(tableRef, columnInfo.customerNumberColKey, rowKey, customerNumber, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.customerNumberColKey, rowKey, false);
            }
            String firstName = user.realmGet$firstName();
            if (firstName != null) {
                Table.nativeSetString(tableRef, columnInfo.firstNameColKey, rowKey, firstName, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.firstNameColKey, rowKey, false);
            }
            String lastName = user.realmGet$lastName();
            if (lastName != null) {
                Table.nativeSetString(tableRef, columnInfo.lastNameColKey, rowKey, lastName, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.lastNameColKey, rowKey, false);
            }
            String emailAddress = user.realmGet$emailAddress();
            if (emailAddress != null) {
                Table.nativeSetString(tableRef, columnInfo.emailAddressColKey, rowKey, emailAddress, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.emailAddressColKey, rowKey, false);
            }
            String birthday = user.realmGet$birthday();
            if (birthday != null) {
                Table.nativeSetString(tableRef, columnInfo.birthdayColKey, rowKey, birthday, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.birthdayColKey, rowKey, false);
            }
            // The Boolean is unboxed only after the null check, so a missing flag is stored as
            // null instead of throwing a NullPointerException during unboxing.
            Boolean optIn = user.realmGet$optIn();
            if (optIn != null) {
                Table.nativeSetBoolean(tableRef, columnInfo.optInColKey, rowKey, optIn, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.optInColKey, rowKey, false);
            }
            Number storesCount = user.realmGet$storesCount();
            if (storesCount != null) {
                Table.nativeSetLong(tableRef, columnInfo.storesCountColKey, rowKey, storesCount.longValue(), false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.storesCountColKey, rowKey, false);
            }
            // This follows the same pattern as optIn: true or false is stored as a boolean, and
            // null is stored as a null value.
            Boolean vipOptIn = user.realmGet$vipOptIn();
            if (vipOptIn != null) {
                Table.nativeSetBoolean(tableRef, columnInfo.vipOptInColKey, rowKey, vipOptIn, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.vipOptInColKey, rowKey, false);
            }
            String loyaltyLevel = user.realmGet$loyaltyLevel();
            if (loyaltyLevel != null) {
                Table.nativeSetString(tableRef, columnInfo.loyaltyLevelColKey, rowKey, loyaltyLevel, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.loyaltyLevelColKey, rowKey, false);
            }
            String loyaltyExpiryDate = user.realmGet$loyaltyExpiryDate();
            if (loyaltyExpiryDate != null) {
                Table.nativeSetString(tableRef, columnInfo.loyaltyExpiryDateColKey, rowKey, loyaltyExpiryDate, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.loyaltyExpiryDateColKey, rowKey, false);
            }
            // Four VIPPriceDB links follow, and each is resolved separately through cache. If one
            // VIPPriceDB instance is used for both dollarsNeedToSpend and dollarsSpent, it is
            // written once and both columns get the same key.
            VIPPriceDB dollarsNeedToSpend = user.realmGet$dollarsNeedToSpend();
            if (dollarsNeedToSpend != null) {
                Long linkKey = (Long) cache.get(dollarsNeedToSpend);
                if (linkKey == null) {
                    linkKey = com_pelvarel_mobileapp_universalapplication_storage_models_vip_VIPPriceDBRealmProxy.insertOrUpdate(realm, dollarsNeedToSpend, cache);
                }
                Table.nativeSetLink(tableRef, columnInfo.dollarsNeedToSpendColKey, rowKey, linkKey, false);
            } else {
                Table.nativeNullifyLink(tableRef, columnInfo.dollarsNeedToSpendColKey, rowKey);
            }
            VIPPriceDB dollarsSpent = user.realmGet$dollarsSpent();
            if (dollarsSpent != null) {
                Long linkKey = (Long) cache.get(dollarsSpent);
                if (linkKey == null) {
                    linkKey = com_pelvarel_mobileapp_universalapplication_storage_models_vip_VIPPriceDBRealmProxy.insertOrUpdate(realm, dollarsSpent, cache);
                }
                Table.nativeSetLink(tableRef, columnInfo.dollarsSpentColKey, rowKey, linkKey, false);
            } else {
                Table.nativeNullifyLink(tableRef, columnInfo.dollarsSpentColKey, rowKey);
            }
            // This is handled like the other VIPPriceDB links; a null threshold clears the link on
            // the row.
            VIPPriceDB loyaltyMinThreshold = user.realmGet$loyaltyMinThreshold();
            if (loyaltyMinThreshold != null) {
                Long linkKey = (Long) cache.get(loyaltyMinThreshold);
                if (linkKey == null) {
                    linkKey = com_pelvarel_mobileapp_universalapplication_storage_models_vip_VIPPriceDBRealmProxy.insertOrUpdate(realm, loyaltyMinThreshold, cache);
                }
                Table.nativeSetLink(tableRef, columnInfo.loyaltyMinThresholdColKey, rowKey, linkKey, false);
            } else {
                Table.nativeNullifyLink(tableRef, columnInfo.loyaltyMinThresholdColKey, rowKey);
            }
            VIPPriceDB loyaltyTargetThreshold = user.realmGet$loyaltyTargetThreshold();
            if (loyaltyTargetThreshold != null) {
                Long linkKey = (Long) cache.get(loyaltyTargetThreshold);
                if (linkKey == null) {
                    linkKey = com_pelvarel_mobileapp_universalapplication_storage_models_vip_VIPPriceDBRealmProxy.insertOrUpdate(realm, loyaltyTargetThreshold, cache);
                }
                Table.nativeSetLink(tableRef, columnInfo.loyaltyTargetThresholdColKey, rowKey, linkKey, false);
            } else {
                Table.nativeNullifyLink(tableRef, columnInfo.loyaltyTargetThresholdColKey, rowKey);
            }
            // These are plain String columns again, each written or nulled so that the row ends up
            // matching the object exactly.
            String customerID = user.realmGet$customerID();
            if (customerID != null) {
                Table.nativeSetString(tableRef, columnInfo.customerIDColKey, rowKey, customerID, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.customerIDColKey, rowKey, false);
            }
            String vipNumber = user.realmGet$vipNumber();
            if (vipNumber != null) {
                Table.nativeSetString(tableRef, columnInfo.vipNumberColKey, rowKey, vipNumber, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.vipNumberColKey, rowKey, false);
            }
            String relateCustomerNumber = user.realmGet$relateCustomerNumber();
            if (relateCustomerNumber != null) {
                Table.nativeSetString(tableRef, columnInfo.relateCustomerNumberColKey, rowKey, relateCustomerNumber, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.relateCustomerNumberColKey, rowKey, false);
            }
            // This is the same null-guarded Boolean write as optIn.
            Boolean militaryVerified = user.realmGet$militaryVerified();
            if (militaryVerified != null) {
                Table.nativeSetBoolean(tableRef, columnInfo.militaryVerifiedColKey, rowKey, militaryVerified, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.militaryVerifiedColKey, rowKey, false);
            }
            String jwt = user.realmGet$jwt();
            if (jwt != null) {
                Table.nativeSetString(tableRef, columnInfo.jwtColKey, rowKey, jwt, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.jwtColKey, rowKey, false);
            }
            String userId = user.realmGet$userId();
            if (userId != null) {
                Table.nativeSetString(tableRef, columnInfo.userIdColKey, rowKey, userId, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.userIdColKey, rowKey, false);
            }
            String gender = user.realmGet$gender();
            if (gender != null) {
                Table.nativeSetString(tableRef, columnInfo.genderColKey, rowKey, gender, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.genderColKey, rowKey, false);
            }
            String intershopUid = user.realmGet$intershopUid();
            if (intershopUid != null) {
                Table.nativeSetString(tableRef, columnInfo.intershopUidColKey, rowKey, intershopUid, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.intershopUidColKey, rowKey, false);
            }
            String phoneNumber = user.realmGet$phoneNumber();
            if (phoneNumber != null) {
                Table.nativeSetString(tableRef, columnInfo.phoneNumberColKey, rowKey, phoneNumber, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.phoneNumberColKey, rowKey, false);
            }
            String postalCode = user.realmGet$postalCode();
            if (postalCode != null) {
                Table.nativeSetString(tableRef, columnInfo.postalCodeColKey, rowKey, postalCode, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.postalCodeColKey, rowKey, false);
            }
            String flxTcVersion = user.realmGet$flxTcVersion();
            if (flxTcVersion != null) {
                Table.nativeSetString(tableRef, columnInfo.flxTcVersionColKey, rowKey, flxTcVersion, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.flxTcVersionColKey, rowKey, false);
            }
            // Each of these Boolean columns keeps three states: true, false or null.
            Boolean loyaltyFlxEmailOptIn = user.realmGet$loyaltyFlxEmailOptIn();
            if (loyaltyFlxEmailOptIn != null) {
                Table.nativeSetBoolean(tableRef, columnInfo.loyaltyFlxEmailOptInColKey, rowKey, loyaltyFlxEmailOptIn, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.loyaltyFlxEmailOptInColKey, rowKey, false);
            }
            Boolean loyaltyStatus = user.realmGet$loyaltyStatus();
            if (loyaltyStatus != null) {
                Table.nativeSetBoolean(tableRef, columnInfo.loyaltyStatusColKey, rowKey, loyaltyStatus, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.loyaltyStatusColKey, rowKey, false);
            }
            String flxNumber = user.realmGet$flxNumber();
            if (flxNumber != null) {
                Table.nativeSetString(tableRef, columnInfo.flxNumberColKey, rowKey, flxNumber, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.flxNumberColKey, rowKey, false);
            }
            String points = user.realmGet$points();
            if (points != null) {
                Table.nativeSetString(tableRef, columnInfo.pointsColKey, rowKey, points, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.pointsColKey, rowKey, false);
            }
            String tier = user.realmGet$tier();
            if (tier != null) {
                Table.nativeSetString(tableRef, columnInfo.tierColKey, rowKey, tier, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.tierColKey, rowKey, false);
            }
            Boolean bannerEmailOptIn = user.realmGet$bannerEmailOptIn();
            if (bannerEmailOptIn != null) {
                Table.nativeSetBoolean(tableRef, columnInfo.bannerEmailOptInColKey, rowKey, bannerEmailOptIn, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.bannerEmailOptInColKey, rowKey, false);
            }
            Boolean isVipUser = user.realmGet$isVipUser();
            if (isVipUser != null) {
                Table.nativeSetBoolean(tableRef, columnInfo.isVipUserColKey, rowKey, isVipUser, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.isVipUserColKey, rowKey, false);
            }
            String crowdTwistId = user.realmGet$crowdTwistId();
            if (crowdTwistId != null) {
                Table.nativeSetString(tableRef, columnInfo.crowdTwistIdColKey, rowKey, crowdTwistId, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.crowdTwistIdColKey, rowKey, false);
            }
            // The UserCountryDB link goes through that class's proxy with the shared cache. This
            // is the same proxy that handles a UserCountryDB passed directly to this method.
            UserCountryDB country = user.realmGet$country();
            if (country != null) {
                Long linkKey = (Long) cache.get(country);
                if (linkKey == null) {
                    linkKey = com_pelvarel_mobileapp_universalapplication_storage_models_user_UserCountryDBRealmProxy.insertOrUpdate(realm, country, cache);
                }
                Table.nativeSetLink(tableRef, columnInfo.countryColKey, rowKey, linkKey, false);
            } else {
                Table.nativeNullifyLink(tableRef, columnInfo.countryColKey, rowKey);
            }
            String cCoreCustomerId = user.realmGet$cCoreCustomerId();
            if (cCoreCustomerId != null) {
                Table.nativeSetString(tableRef, columnInfo.cCoreCustomerIdColKey, rowKey, cCoreCustomerId, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.cCoreCustomerIdColKey, rowKey, false);
            }
            // The returned key belongs to the UserDB row. It is the same value that was stored in
            // cache, so a caller linking to this user can use either one.
            return rowKey;
        } else if (clazz.equals(UserCountryDB.class)) {
            // UserCountryDB is written by its proxy, and the UserDB branch's country link reuses
            // that proxy.
            return io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_user_UserCountryDBRealmProxy.insertOrUpdate(realm, (com.pelvarel.mobileapp.universalapplication.storage.models.user.UserCountryDB) object, cache);
        } else if (clazz.equals(RecentSearchDB.class)) {
            // RecentSearchDB has no primary-key lookup here, so the object's identity is not used
            // to find an existing row.
            RecentSearchDB search = (RecentSearchDB) object;
            OsObjectSchemaInfo schemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_RecentSearchDBRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm keeps its existing row.
            if (search instanceof RealmObjectProxy && !RealmObject.isFrozen(search)) {
                RealmObjectProxy proxy = (RealmObjectProxy) search;
                if ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis != null
                        && ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis).configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().size).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(RecentSearchDB.class);
            long tableRef = table.nativeTableRefPtr;
            com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_RecentSearchDBRealmProxy.RecentSearchDBColumnInfo columnInfo = (com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_RecentSearchDBRealmProxy.RecentSearchDBColumnInfo) realm.schema.getColumnInfo(RecentSearchDB.class);
            // Every call that gets past the managed shortcut adds a new row. For example, writing
            // the same unmanaged RecentSearchDB twice leaves two rows with the same values,
            // because cache is not checked before this point.
            long rowKey = OsObject.createRow(table);
            cache.put(search, rowKey);
            // timeStamp is passed straight to nativeSetLong with no null check, while searchTerms
            // is nullable and guarded.
            Table.nativeSetLong(tableRef, columnInfo.timeStampColKey, rowKey, search.realmGet$timeStamp(), false);
            String searchTerms = search.realmGet$searchTerms();
            if (searchTerms != null) {
                Table.nativeSetString(tableRef, columnInfo.searchTermsColKey, rowKey, searchTerms, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.searchTermsColKey, rowKey, false);
            }
            return rowKey;
        } else if (clazz.equals(MostRecentLocationDB.class)) {
            // MostRecentLocationDB follows the same new-row approach as RecentSearchDB and has
            // only primitive-style columns.
            MostRecentLocationDB location = (MostRecentLocationDB) object;
            OsObjectSchemaInfo schemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_MostRecentLocationDBRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm keeps its existing row.
            if (location instanceof RealmObjectProxy && !RealmObject.isFrozen(location)) {
                RealmObjectProxy proxy = (RealmObjectProxy) location;
                if ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis != null
                        && ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis).configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().size).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(MostRecentLocationDB.class);
            long tableRef = table.nativeTableRefPtr;
            com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_MostRecentLocationDBRealmProxy.MostRecentLocationDBColumnInfo columnInfo = (com_pelvarel_mobileapp_universalapplication_storage_models_recent_store_search_MostRecentLocationDBRealmProxy.MostRecentLocationDBColumnInfo) realm.schema.getColumnInfo(MostRecentLocationDB.class);
            long rowKey = OsObject.createRow(table);
            cache.put(location, rowKey);
            // These three values go to nativeSetLong and nativeSetDouble with no null handling.
            // Latitude and longitude are stored as the doubles the getters return.
            Table.nativeSetLong(tableRef, columnInfo.timeStampColKey, rowKey, location.realmGet$timeStamp(), false);
            Table.nativeSetDouble(tableRef, columnInfo.latitudeColKey, rowKey, location.realmGet$latitude(), false);
            Table.nativeSetDouble(tableRef, columnInfo.longitudeColKey, rowKey, location.realmGet$longitude(), false);
            return rowKey;
        } else if (clazz.equals(RecentProductSearchDB.class)) {
            // This follows the same structure as the RecentSearchDB branch, but it writes to the
            // RecentProductSearchDB table and uses that class's column keys.
            RecentProductSearchDB search = (RecentProductSearchDB) object;
            OsObjectSchemaInfo schemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_recent_product_search_RecentProductSearchDBRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm keeps its existing row.
            if (search instanceof RealmObjectProxy && !RealmObject.isFrozen(search)) {
                RealmObjectProxy proxy = (RealmObjectProxy) search;
                if ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis != null
                        && ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis).configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().size).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(RecentProductSearchDB.class);
            long tableRef = table.nativeTableRefPtr;
            com_pelvarel_mobileapp_universalapplication_storage_models_recent_product_search_RecentProductSearchDBRealmProxy.RecentProductSearchDBColumnInfo columnInfo = (com_pelvarel_mobileapp_universalapplication_storage_models_recent_product_search_RecentProductSearchDBRealmProxy.RecentProductSearchDBColumnInfo) realm.schema.getColumnInfo(RecentProductSearchDB.class);
            // A new row is created on every call that gets here, so earlier searches stay as
            // separate rows.
            long rowKey = OsObject.createRow(table);
            cache.put(search, rowKey);
            Table.nativeSetLong(tableRef, columnInfo.timeStampColKey, rowKey, search.realmGet$timeStamp(), false);
            String searchTerms = search.realmGet$searchTerms();
            if (searchTerms != null) {
                Table.nativeSetString(tableRef, columnInfo.searchTermsColKey, rowKey, searchTerms, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.searchTermsColKey, rowKey, false);
            }
            return rowKey;
        } else if (clazz.equals(PaymentMethodDetailsItemsDB.class)) {
            // PaymentMethodDetailsItemsDB is written entirely by its proxy using the shared cache.
            return io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDetailsItemsDBRealmProxy.insertOrUpdate(realm, (com.pelvarel.mobileapp.universalapplication.storage.models.payment_method.PaymentMethodDetailsItemsDB) object, cache);
        } else if (clazz.equals(PaymentMethodDetailsDB.class)) {
            // PaymentMethodDetailsDB goes to its proxy. The PaymentMethodDB branch calls the same
            // proxy for each element of its details list.
            return io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDetailsDBRealmProxy.insertOrUpdate(realm, (com.pelvarel.mobileapp.universalapplication.storage.models.payment_method.PaymentMethodDetailsDB) object, cache);
        } else if (clazz.equals(PaymentMethodDB.class)) {
            // PaymentMethodDB creates a new row and then fills scalar columns, two String lists,
            // two float amounts and a list of links to PaymentMethodDetailsDB rows.
            PaymentMethodDB paymentMethod = (PaymentMethodDB) object;
            OsObjectSchemaInfo schemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDBRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm keeps its existing row.
            if (paymentMethod instanceof RealmObjectProxy && !RealmObject.isFrozen(paymentMethod)) {
                RealmObjectProxy proxy = (RealmObjectProxy) paymentMethod;
                if ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis != null
                        && ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis).configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().size).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(PaymentMethodDB.class);
            long tableRef = table.nativeTableRefPtr;
            com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDBRealmProxy.PaymentMethodDBColumnInfo columnInfo = (com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDBRealmProxy.PaymentMethodDBColumnInfo) realm.schema.getColumnInfo(PaymentMethodDB.class);
            long rowKey = OsObject.createRow(table);
            // The row is cached before the details list is walked, so a detail that leads back to
            // this payment method finds the key through cache.
            cache.put(paymentMethod, rowKey);
            String channel = paymentMethod.realmGet$channel();
            if (channel != null) {
                Table.nativeSetString(tableRef, columnInfo.channelColKey, rowKey, channel, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.channelColKey, rowKey, false);
            }
            String type = paymentMethod.realmGet$type();
            if (type != null) {
                Table.nativeSetString(tableRef, columnInfo.typeColKey, rowKey, type, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.typeColKey, rowKey, false);
            }
            String key = paymentMethod.realmGet$key();
            if (key != null) {
                Table.nativeSetString(tableRef, columnInfo.keyColKey, rowKey, key, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.keyColKey, rowKey, false);
            }
            String gatewayMerchantId = paymentMethod.realmGet$gatewayMerchantId();
            if (gatewayMerchantId != null) {
                Table.nativeSetString(tableRef, columnInfo.gatewayMerchantIdColKey, rowKey, gatewayMerchantId, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.gatewayMerchantIdColKey, rowKey, false);
            }
            // The OsList is a view of the brands column on this row. removeAll empties it first,
            // so afterwards the list holds exactly the object's current values. For example, ["a",
            // null, "b"] becomes three entries with a null in the middle, and a null RealmList
            // leaves the list empty.
            OsList brandsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.brandsColKey);
            brandsList.removeAll();
            RealmList brands = paymentMethod.realmGet$brands();
            if (brands != null) {
                for (String brand : (Iterable<String>) brands) {
                    if (brand == null) {
                        brandsList.addNull();
                        continue;
                    }
                    brandsList.addString(brand);
                }
            }
            // merchantCapabilities is rebuilt the same way as brands: it is cleared, then each
            // element is appended in order, with null elements kept as null entries.
            OsList capabilitiesList = new OsList(table.getUncheckedRow(rowKey), columnInfo.merchantCapabilitiesColKey);
            capabilitiesList.removeAll();
            RealmList capabilities = paymentMethod.realmGet$merchantCapabilities();
            if (capabilities != null) {
                for (String capability : (Iterable<String>) capabilities) {
                    if (capability == null) {
                        capabilitiesList.addNull();
                        continue;
                    }
                    capabilitiesList.addString(capability);
                }
            }
            String displayName = paymentMethod.realmGet$displayName();
            if (displayName != null) {
                Table.nativeSetString(tableRef, columnInfo.displayNameColKey, rowKey, displayName, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.displayNameColKey, rowKey, false);
            }
            // minAmount and maxAmount are written with nativeSetFloat and have no null branch.
            Table.nativeSetFloat(tableRef, columnInfo.minAmountColKey, rowKey, paymentMethod.realmGet$minAmount(), false);
            Table.nativeSetFloat(tableRef, columnInfo.maxAmountColKey, rowKey, paymentMethod.realmGet$maxAmount(), false);
            // Unlike the String lists, the link list is not cleared up front; the size comparison
            // below decides whether to overwrite positions in place or rebuild the list.
            OsList detailsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.detailsColKey);
            RealmList details = paymentMethod.realmGet$details();
            // Same length: overwrite in place; otherwise rebuild the list.
            if (details != null && details.size() == detailsList.size()) {
                int size = details.size();
                // Each position i gets the key for details[i]. For example, with 2 details and a
                // stored list of length 2, positions 0 and 1 are overwritten with keys taken from
                // cache or from the detail proxy. If the same detail appears twice, the same key
                // is written at both positions.
                for (int i = 0; i < size; i++) {
                    PaymentMethodDetailsDB detail = (PaymentMethodDetailsDB) details.get(i);
                    Long detailKey = (Long) cache.get(detail);
                    if (detailKey == null) {
                        detailKey = com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDetailsDBRealmProxy.insertOrUpdate(realm, detail, cache);
                    }
                    detailsList.setRow(i, detailKey);
                }
            } else {
                // This path runs when the sizes differ or details is null. For example, 3 details
                // against a stored list of length 1 clears the list and then appends 3 keys in
                // order, while a null details list just leaves the list empty.
                detailsList.removeAll();
                if (details != null) {
                    for (PaymentMethodDetailsDB detail : (Iterable<PaymentMethodDetailsDB>) details) {
                        // A detail already written in this operation, from any branch that shares
                        // cache, is linked by its cached key instead of being written again.
                        Long detailKey = (Long) cache.get(detail);
                        if (detailKey == null) {
                            detailKey = com_pelvarel_mobileapp_universalapplication_storage_models_payment_method_PaymentMethodDetailsDBRealmProxy.insertOrUpdate(realm, detail, cache);
                        }
                        detailsList.addRow(detailKey);
                    }
                }
            }
            // currency is written after the lists; its column key is independent of theirs, so
            // this order has no effect on the result.
            String currency = paymentMethod.realmGet$currency();
            if (currency != null) {
                Table.nativeSetString(tableRef, columnInfo.currencyColKey, rowKey, currency, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.currencyColKey, rowKey, false);
            }
            return rowKey;
        } else if (clazz.equals(PreferredStoreDB.class)) {
            // PreferredStoreDB is upserted by its String id, in the same way as UserDB, but it has
            // no link columns.
            PreferredStoreDB store = (PreferredStoreDB) object;
            OsObjectSchemaInfo schemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_mystore_PreferredStoreDBRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm keeps its existing row.
            if (store instanceof RealmObjectProxy && !RealmObject.isFrozen(store)) {
                RealmObjectProxy proxy = (RealmObjectProxy) store;
                if ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis != null
                        && ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis).configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().size).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(PreferredStoreDB.class);
            long tableRef = table.nativeTableRefPtr;
            com_pelvarel_mobileapp_universalapplication_storage_models_mystore_PreferredStoreDBRealmProxy.PreferredStoreDBColumnInfo columnInfo = (com_pelvarel_mobileapp_universalapplication_storage_models_mystore_PreferredStoreDBRealmProxy.PreferredStoreDBColumnInfo) realm.schema.getColumnInfo(PreferredStoreDB.class);
            long idColKey = columnInfo.idColKey;
            // The id value chooses the row. Every later column write targets whichever row this
            // lookup finds or creates.
            String id = store.realmGet$id();
            // Look the row up by primary key, creating it when missing.
            long rowKey;
            // A null id matches the first row whose id is null, so repeated writes with a null id
            // update that single row.
            if (id == null) {
                rowKey = Table.nativeFindFirstNull(tableRef, idColKey);
            } else {
                rowKey = Table.nativeFindFirstString(tableRef, idColKey, id);
            }
            // If no row has this id, the lookup returns -1 and a new row is created with the id
            // already set. For example, storing id "s1" twice ends with one row, and the second
            // call overwrites its columns.
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, idColKey, id);
            }
            // This branch follows no links, but the key is still recorded so that later lookups in
            // the same write can find this store.
            cache.put(store, rowKey);
            // Every address column is a nullable String that is written or nulled, so an update
            // replaces all of the row's values and none of the old ones survive.
            String storeId = store.realmGet$storeId();
            if (storeId != null) {
                Table.nativeSetString(tableRef, columnInfo.storeIdColKey, rowKey, storeId, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.storeIdColKey, rowKey, false);
            }
            String name = store.realmGet$name();
            if (name != null) {
                Table.nativeSetString(tableRef, columnInfo.nameColKey, rowKey, name, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.nameColKey, rowKey, false);
            }
            String phone = store.realmGet$phone();
            if (phone != null) {
                Table.nativeSetString(tableRef, columnInfo.phoneColKey, rowKey, phone, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.phoneColKey, rowKey, false);
            }
            String line1 = store.realmGet$line1();
            if (line1 != null) {
                Table.nativeSetString(tableRef, columnInfo.line1ColKey, rowKey, line1, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.line1ColKey, rowKey, false);
            }
            String line2 = store.realmGet$line2();
            if (line2 != null) {
                Table.nativeSetString(tableRef, columnInfo.line2ColKey, rowKey, line2, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.line2ColKey, rowKey, false);
            }
            String city = store.realmGet$city();
            if (city != null) {
                Table.nativeSetString(tableRef, columnInfo.cityColKey, rowKey, city, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.cityColKey, rowKey, false);
            }
            String state = store.realmGet$state();
            if (state != null) {
                Table.nativeSetString(tableRef, columnInfo.stateColKey, rowKey, state, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.stateColKey, rowKey, false);
            }
            String country = store.realmGet$country();
            if (country != null) {
                Table.nativeSetString(tableRef, columnInfo.countryColKey, rowKey, country, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.countryColKey, rowKey, false);
            }
            String zipcode = store.realmGet$zipcode();
            if (zipcode != null) {
                Table.nativeSetString(tableRef, columnInfo.zipcodeColKey, rowKey, zipcode, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.zipcodeColKey, rowKey, false);
            }
            String isocodeShort = store.realmGet$isocodeShort();
            if (isocodeShort != null) {
                Table.nativeSetString(tableRef, columnInfo.isocodeShortColKey, rowKey, isocodeShort, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.isocodeShortColKey, rowKey, false);
            }
            // Returns the key of the found or newly created PreferredStoreDB row.
            return rowKey;
        } else if (clazz.equals(LoyaltyUserTierDB.class)) {
            // The three loyalty tier classes are written by their own proxies. LoyaltyInfoDB below
            // also uses the LoyaltyUserTierDB proxy for its cTUserProfileTier link.
            return io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserTierDBRealmProxy.insertOrUpdate(realm, (com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyUserTierDB) object, cache);
        } else if (clazz.equals(LoyaltyUserNextTierDB.class)) {
            return io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserNextTierDBRealmProxy.insertOrUpdate(realm, (com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyUserNextTierDB) object, cache);
        } else if (clazz.equals(LoyaltyUserCurrentTierDB.class)) {
            return io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserCurrentTierDBRealmProxy.insertOrUpdate(realm, (com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyUserCurrentTierDB) object, cache);
        } else if (clazz.equals(LoyaltyInfoDB.class)) {
            // LoyaltyInfoDB is upserted by its String id and has one link, to LoyaltyUserTierDB.
            LoyaltyInfoDB loyaltyInfo = (LoyaltyInfoDB) object;
            OsObjectSchemaInfo schemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyInfoDBRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm keeps its existing row.
            if (loyaltyInfo instanceof RealmObjectProxy && !RealmObject.isFrozen(loyaltyInfo)) {
                RealmObjectProxy proxy = (RealmObjectProxy) loyaltyInfo;
                if ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis != null
                        && ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis).configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().size).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(LoyaltyInfoDB.class);
            long tableRef = table.nativeTableRefPtr;
            com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyInfoDBRealmProxy.LoyaltyInfoDBColumnInfo columnInfo = (com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyInfoDBRealmProxy.LoyaltyInfoDBColumnInfo) realm.schema.getColumnInfo(LoyaltyInfoDB.class);
            long idColKey = columnInfo.idColKey;
            // As in the other keyed branches, a null id finds the first null-keyed row, and -1
            // leads to createRowWithPrimaryKey.
            String id = loyaltyInfo.realmGet$id();
            // Look the row up by primary key, creating it when missing.
            long rowKey;
            if (id == null) {
                rowKey = Table.nativeFindFirstNull(tableRef, idColKey);
            } else {
                rowKey = Table.nativeFindFirstString(tableRef, idColKey, id);
            }
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, idColKey, id);
            }
            // The row is cached before the tier link is resolved, in the same order used for
            // UserDB.
            cache.put(loyaltyInfo, rowKey);
            String points = loyaltyInfo.realmGet$points();
            if (points != null) {
                Table.nativeSetString(tableRef, columnInfo.pointsColKey, rowKey, points, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.pointsColKey, rowKey, false);
            }
            String tier = loyaltyInfo.realmGet$tier();
            if (tier != null) {
                Table.nativeSetString(tableRef, columnInfo.tierColKey, rowKey, tier, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.tierColKey, rowKey, false);
            }
            // The tier object is looked up in cache first. If it is missing, the LoyaltyUserTierDB
            // proxy writes it and returns its key, which is then stored in the link column. A null
            // tier clears the link.
            LoyaltyUserTierDB profileTier = loyaltyInfo.realmGet$cTUserProfileTier();
            if (profileTier != null) {
                Long linkKey = (Long) cache.get(profileTier);
                if (linkKey == null) {
                    linkKey = com_pelvarel_mobileapp_universalapplication_storage_models_loyalty_LoyaltyUserTierDBRealmProxy.insertOrUpdate(realm, profileTier, cache);
                }
                Table.nativeSetLink(tableRef, columnInfo.cTUserProfileTierColKey, rowKey, linkKey, false);
            } else {
                Table.nativeNullifyLink(tableRef, columnInfo.cTUserProfileTierColKey, rowKey);
            }
            // The remaining columns are nullable Strings, each written or explicitly nulled so
            // that stale values on a reused row are cleared.
            String lastUpdatedDate = loyaltyInfo.realmGet$lastUpdatedDate();
            if (lastUpdatedDate != null) {
                Table.nativeSetString(tableRef, columnInfo.lastUpdatedDateColKey, rowKey, lastUpdatedDate, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.lastUpdatedDateColKey, rowKey, false);
            }
            String loyaltyLifetime = loyaltyInfo.realmGet$loyaltyLifetime();
            if (loyaltyLifetime != null) {
                Table.nativeSetString(tableRef, columnInfo.loyaltyLifetimeColKey, rowKey, loyaltyLifetime, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.loyaltyLifetimeColKey, rowKey, false);
            }
            String membershipAge = loyaltyInfo.realmGet$membershipAge();
            if (membershipAge != null) {
                Table.nativeSetString(tableRef, columnInfo.membershipAgeColKey, rowKey, membershipAge, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.membershipAgeColKey, rowKey, false);
            }
            String topAvailableReward = loyaltyInfo.realmGet$topAvailableReward();
            if (topAvailableReward != null) {
                Table.nativeSetString(tableRef, columnInfo.topAvailableRewardColKey, rowKey, topAvailableReward, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.topAvailableRewardColKey, rowKey, false);
            }
            return rowKey;
        } else if (clazz.equals(BrowsedProductDB.class)) {
            // BrowsedProductDB uses sku as its primary key, so browsing the same product again
            // updates one row instead of adding another.
            BrowsedProductDB product = (BrowsedProductDB) object;
            OsObjectSchemaInfo schemaInfo = com_pelvarel_mobileapp_universalapplication_storage_models_browsed_product_BrowsedProductDBRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm keeps its existing row.
            if (product instanceof RealmObjectProxy && !RealmObject.isFrozen(product)) {
                RealmObjectProxy proxy = (RealmObjectProxy) product;
                if ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis != null
                        && ((BaseRealm) proxy.realmGet$proxyState().lastModifiedAtMillis).configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().size).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(BrowsedProductDB.class);
            long tableRef = table.nativeTableRefPtr;
            com_pelvarel_mobileapp_universalapplication_storage_models_browsed_product_BrowsedProductDBRealmProxy.BrowsedProductDBColumnInfo columnInfo = (com_pelvarel_mobileapp_universalapplication_storage_models_browsed_product_BrowsedProductDBRealmProxy.BrowsedProductDBColumnInfo) realm.schema.getColumnInfo(BrowsedProductDB.class);
            long skuColKey = columnInfo.skuColKey;
            // For example, sku "P1" stored once and written again with a new timeStamp keeps a
            // single row, and its name, category, colorway, gender and timeStamp are all replaced.
            String sku = product.realmGet$sku();
            // Look the row up by primary key, creating it when missing.
            long rowKey;
            if (sku == null) {
                rowKey = Table.nativeFindFirstNull(tableRef, skuColKey);
            } else {
                rowKey = Table.nativeFindFirstString(tableRef, skuColKey, sku);
            }
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, skuColKey, sku);
            }
            // The row is registered in cache even though this branch has no links, which keeps
            // cache complete for the rest of the write.
            cache.put(product, rowKey);
            String name = product.realmGet$name();
            if (name != null) {
                Table.nativeSetString(tableRef, columnInfo.nameColKey, rowKey, name, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.nameColKey, rowKey, false);
            }
            String category = product.realmGet$category();
            if (category != null) {
                Table.nativeSetString(tableRef, columnInfo.categoryColKey, rowKey, category, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.categoryColKey, rowKey, false);
            }
            String colorway = product.realmGet$colorway();
            if (colorway != null) {
                Table.nativeSetString(tableRef, columnInfo.colorwayColKey, rowKey, colorway, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.colorwayColKey, rowKey, false);
            }
            String gender = product.realmGet$gender();
            if (gender != null) {
                Table.nativeSetString(tableRef, columnInfo.genderColKey, rowKey, gender, false);
            } else {
                Table.nativeSetNull(tableRef, columnInfo.genderColKey, rowKey, false);
            }
            // timeStamp is set with nativeSetLong and has no null branch. It is the last column
            // written before the key is returned.
            Table.nativeSetLong(tableRef, columnInfo.timeStampColKey, rowKey, product.realmGet$timeStamp(), false);
            return rowKey;
        } else if (clazz.equals(AddressDB.class)) {
            // AddressDB is written by its proxy. This is the same call the UserDB branch makes for
            // its billing and shipping links, so with a shared cache an address reached both ways
            // becomes one row.
            return io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_address_AddressDBRealmProxy.insertOrUpdate(realm, (com.pelvarel.mobileapp.universalapplication.storage.models.address.AddressDB) object, cache);
        } else {
            // Any class not listed above, including a proxy whose superclass is not one of these
            // models, ends here with the exception that getMissingProxyClassException builds for
            // that class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
