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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Maps each of the sixteen storage models to its generated proxy data. Every method below must
 * cover the same set of models.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(16);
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
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, so callers may change the result without affecting later
     * calls.
     */
    @Override
    public final HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sixteen entries are stored against an initial capacity of 16. With HashMap's default
        // load factor of 0.75, the table resizes once the size passes 12 (16 × 0.75), so one
        // rehash happens while filling.
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(16);
        // Each key's proxy must describe that same model. A mismatched pair would give a model the
        // wrong expected schema.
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
        infoMap.put(AddressDB.class, io.realm.com_pelvarel_mobileapp_universalapplication_storage_models_address_AddressDBRealmProxy.expectedObjectSchemaInfo);
        return infoMap;
    }

    /**
     * Returns the shared static set itself, not a copy.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Resolves a simple class name, as returned by getSimpleClassNameImpl, back to its model
     * class. The two methods must stay exact inverses, so a model added to or renamed in one needs
     * the same change in the other. It also needs a change in getExpectedObjectSchemaInfoMap.
     */
    @Override
    public final Class<? extends RealmModel> getClazzImpl(String className) {
        // An empty name is rejected the same way as null, both with NullPointerException rather
        // than RealmException.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // Names are compared case-sensitively with no package prefix, so "userdb" or a fully
        // qualified name is not found. The names are distinct, so the order of the branches does
        // not change any result.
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
            // The unknown name is quoted in the message so that an empty-looking or whitespace
            // name is visible.
            throw new RealmException("'" + className + "' is not part of the schema for this Realm.");
        }
    }

    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Matching uses equals, not isAssignableFrom, so only the exact model class resolves. A
        // subclass or an unlisted class ends in the missing-proxy exception. A null clazz fails on
        // the first equals call with a NullPointerException.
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
            // Reached for any class not listed above, including a subclass of a listed model.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Only these nine models report a primary key. The other seven (VIPPriceDB, RecentSearchDB,
     * MostRecentLocationDB, RecentProductSearchDB and the three PaymentMethod models) fall through
     * to false. Any class outside the schema also returns false rather than throwing.
     * isAssignableFrom means a subclass of a listed model also counts as having a primary key.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        if (UserDB.class.isAssignableFrom(clazz)) return true;
        if (UserCountryDB.class.isAssignableFrom(clazz)) return true;
        if (PreferredStoreDB.class.isAssignableFrom(clazz)) return true;
        if (LoyaltyUserTierDB.class.isAssignableFrom(clazz)) return true;
        if (LoyaltyUserNextTierDB.class.isAssignableFrom(clazz)) return true;
        if (LoyaltyUserCurrentTierDB.class.isAssignableFrom(clazz)) return true;
        if (LoyaltyInfoDB.class.isAssignableFrom(clazz)) return true;
        if (BrowsedProductDB.class.isAssignableFrom(clazz)) return true;
        if (AddressDB.class.isAssignableFrom(clazz)) return true;
        return false;
    }

}
