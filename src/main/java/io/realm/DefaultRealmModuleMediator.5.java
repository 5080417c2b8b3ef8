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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Routes each model class in this module to its generated proxy; all three dispatch methods list
 * the same sixteen classes and must stay in step.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public final boolean isEmbedded(Class<? extends RealmModel> clazz) {
        // None of the sixteen model classes is embedded, so every known class answers false; only
        // an unknown class throws.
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

        // An unknown class throws instead of returning false, so callers cannot mistake an
        // unregistered class for a top-level one.
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public final <T extends RealmModel> T newInstance(Class<T> clazz, BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is taken from a per-thread holder, so the proxy constructor below reads the
        // realm, row and column info set here without them being passed in.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Must run before any proxy constructor, because the constructor reads this context;
            // setting it after construction would leave the new proxy unbound.
            objectContext.set(realm, row, columnInfo, acceptDefaultValue, excludeFields);

            //noinspection ConstantConditions
            if (clazz == null) {
                // A null class fails with a plain NullPointerException before any comparison,
                // rather than the missing-proxy error used for unknown classes.
                throw new NullPointerException("A class extending RealmObject must be provided");
            } else if (clazz.equals(VIPPriceDB.class)) {
                // Each branch pairs one model class with its own proxy class; adding a model class
                // means adding a branch here, in isEmbedded and in updateEmbeddedObject, or that
                // class falls through to the missing-proxy exception.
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
                // Reached only for a class not listed above, so an unregistered model fails here
                // instead of yielding a wrong proxy type.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally keeps a later construction on this thread from picking up this
            // call's row and settings, whether the branch returned a proxy or threw.
            objectContext.clear();
        }
    }

    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedSrc, RealmModel managedDest, HashMap cache, Set<String> flags) {
        // The managed object is a proxy; its superclass is the model class.
        Class<?> clazz = managedDest.getClass().getSuperclass();

        // Since no model class here is embedded, every known class ends in the not-embedded
        // exception and this method never returns normally.
        if (clazz.equals(VIPPriceDB.class)) {
            // The fully qualified model name is passed so the error names the exact class that was
            // wrongly treated as embedded.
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
            // Reached when the superclass is not a known model, for example if the destination is
            // not a proxy of this module, and reports a missing proxy rather than a not-embedded
            // class.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final boolean transformerApplied() {
        // Always true here, reporting to the base mediator that the model classes were processed
        // by the transformer.
        return true;
    }
}
