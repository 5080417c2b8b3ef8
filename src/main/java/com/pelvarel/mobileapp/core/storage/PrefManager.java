/*
 * Reads and writes app settings in the private SharedPreferences file named after the package plus
 * "_preferences". The static helpers reopen that file on every call and take any key, while an
 * instance opens it once and uses fixed key names for its flags, country lists and onboarding
 * state. Every write goes through its own editor and apply(), so each setter is a separate write
 * with no result reported back. The Firebase setters and the local switch setters write different
 * keys, so one never overwrites the other.
 */
package com.pelvarel.mobileapp.core.storage;

import android.content.Context;
import android.content.SharedPreferences;
import com.pelvarel.mobileapp.core.utils.ManifestUtils;
import java.util.Set;

/**
 * The app's own settings in the default preferences file: feature flags (a local "enable_" or
 * "feature_" switch from the Secret screen and a "firebase_" value from remote config, read
 * together by FeatureUtils), country lists, onboarding and campaign state.
 */
public class PrefManager {

    /**
     * Kept only for isProd, which reads both URLs from the manifest on every call instead of
     * caching them.
     */
    private final Context context;
    /**
     * Opened once in the constructor and used by all instance getters and setters; it is the same
     * file the static helpers open, so values written either way are seen by both.
     */
    private final SharedPreferences pref;

    public PrefManager(Context context) {
        this.context = context;
        this.pref = preferences(context);
    }

    /**
     * Every static helper and the constructor go through here, so changing the file name would
     * orphan every stored setting.
     */
    private static SharedPreferences preferences(Context context) {
        // For a package "com.example.shop" this opens "com.example.shop_preferences", the same
        // name Android's default preferences use, in private mode so only this app can read it.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Returns defaultValue when the key was never written; a key holding a non-boolean value makes
     * SharedPreferences throw ClassCastException.
     */
    public static boolean getBooleanPreference(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void setBooleanPreference(Context context, String key, boolean value) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Returns null, not an empty string, when the key is absent.
     */
    public static String getStringPreference(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    /**
     * Passing null for value removes the key, which isSet then reports as false.
     */
    public static void setStringPreference(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * A missing key gives defaultValue, so a caller that passes 0 cannot tell an unset key from a
     * stored zero without isSet.
     */
    public static long getLongPreference(Context context, String key, long defaultValue) {
        return preferences(context).getLong(key, defaultValue);
    }

    /**
     * True for any stored value, including false, 0 or an empty string, so it separates "never
     * written" from "written with the default".
     */
    public static boolean isSet(Context context, String key) {
        return preferences(context).contains(key);
    }

    /**
     * Each call opens and applies its own editor; setting several flags in a row performs one
     * write per flag.
     */
    private void putBoolean(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    private void putString(String key, String value) {
        // As in setStringPreference, a null value removes the key instead of storing anything.
        pref.edit().putString(key, value).apply();
    }

    /** The build talks to the production host when its base URL is the production URL. */
    public boolean isProd() {
        return ManifestUtils.INSTANCE.getProdURL(context).equals(ManifestUtils.INSTANCE.getBaseURL(context));
    }

    public boolean hasShownFirstTimeLaunch() {
        // False until setShownFirstTimeLaunch(true) has been called at least once on this install.
        return pref.getBoolean("first_time_launch_shown", false);
    }

    public void setShownFirstTimeLaunch(boolean shown) {
        putBoolean("first_time_launch_shown", shown);
    }

    public boolean isOnlineResOnboardingShown() {
        return pref.getBoolean("online_res_onboarding_shown", false);
    }

    /**
     * Reads the same key as isOnlineResOnboardingShown; both names give the same answer.
     */
    public boolean getOnlineResOnboardingShown() {
        return isOnlineResOnboardingShown();
    }

    public void setOnlineResOnboardingShown(boolean shown) {
        putBoolean("online_res_onboarding_shown", shown);
    }

    /**
     * Reads the key that setIsLaunchReservationOnBoardingAlreadyShown writes, despite the
     * different method names.
     */
    public boolean isLaunchReservationOnBoardingShown() {
        return pref.getBoolean("launch_reservation_onboarding_shown", false);
    }

    public void setIsLaunchReservationOnBoardingAlreadyShown(boolean shown) {
        putBoolean("launch_reservation_onboarding_shown", shown);
    }

    public Set<String> getCoachmarkIdsDismissed() {
        // Returns null, not an empty set, before the first save; SharedPreferences also requires
        // callers not to modify the returned set.
        return pref.getStringSet("coachmark_ids_dismissed", null);
    }

    public void setCoachmarkIdsDismissed(Set<String> ids) {
        // Replaces the whole stored set; to add one id, read the set, copy it, add the id and pass
        // the copy back.
        pref.edit().putStringSet("coachmark_ids_dismissed", ids).apply();
    }

    public long getPolicyAgreementTimestamp() {
        // Zero means no agreement time was ever stored.
        return pref.getLong("policyAgreementTimestamp", 0L);
    }

    public void setPolicyAgreementTimestamp(long timestamp) {
        pref.edit().putLong("policyAgreementTimestamp", timestamp).apply();
    }

    /** Stored as "sid;timestamp", which SaleTrackingUtils splits again. */
    public void setSidAndTimeStamp(String sid) {
        // A sid "abc" saved at 1700000000000 ms is stored as "abc;1700000000000"; a null sid is
        // written as "null;" followed by the time, because of Java string concatenation.
        putString("sid_data", sid + ";" + System.currentTimeMillis());
    }

    // ---- feature flags from remote config and the Secret screen ----

    public void setLoyaltyFeatureFireBaseRemoteConfig(boolean enabled) {
        // Written from remote config; the local loyalty switch writes "enable_loyalty" instead.
        putBoolean("firebase_enable_flx", enabled);
    }

    public void setTtlFeatureFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_enable_ttl", enabled);
    }

    public void setBopisFeatureFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_enable_bopis", enabled);
    }

    public void setSSONativeFeatureFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_enable_sso_native", enabled);
    }

    public void setFLXNativeFeatureFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_enable_flx_native", enabled);
    }

    public void setAccountCreationFeatureFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_account_creation", enabled);
    }

    public void setMyStoreFeatureFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_enable_my_store", enabled);
    }

    public void setHomeFeatureFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_enable_home", enabled);
    }

    public void setSatoriFeatureFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_enable_satori", enabled);
    }

    public void setShopStoreInventoryFirebaseConfig(boolean enabled) {
        putBoolean("firebase_enable_shop_my_store", enabled);
    }

    public void setStoreLocatorRefactorFeatureFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_enable_store_locator_refactor", enabled);
    }

    public void setZGWPhase0FirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_zgw_phase0", enabled);
    }

    public void setNPSInMomentSurveyFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_nps_inmoment_survey", enabled);
    }

    public void setOrderNumBarcodeFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_feature_order_number_barcode", enabled);
    }

    public void setCartCoreFeatureFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_enable_cart_core", enabled);
    }

    public void setScanLearnFeatureFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_enable_scan_learn", enabled);
    }

    public void setPrivacyUpdatesFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_privacy_updates", enabled);
    }

    public void setOnlineReservationFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_online_reservation", enabled);
    }

    public void setIdentityCoreSessionFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_identity_core_session", enabled);
    }

    public void setTwilioFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_twilio", enabled);
    }

    public void setOtpFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_otp", enabled);
    }

    public void setV5MigrationFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_v5_migration", enabled);
    }

    public void setZuulPaymentFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_zuul_payment", enabled);
    }

    public void setWebEnrollmentFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_enable_web_enrollment", enabled);
    }

    public void setPreAuthFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_enable_pre_auth", enabled);
    }

    public void setRevealTimingFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_enable_reveal_timing", enabled);
    }

    public void setEditMobileNumberFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_enable_edit_mobile_number", enabled);
    }

    public void setEditEmailFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_enable_edit_email", enabled);
    }

    public void setEastbayShutdownFirebaseRemoteConfig(boolean enabled) {
        // Unlike most remote values, this key starts with "feature_"; the local switch,
        // setEnableEastbayShutdown, uses "feature_eastbay_shutdown", so the two stay separate.
        putBoolean("feature_enable_eastbay_shutdown", enabled);
    }

    public void setSSOPasswordUpdateDisabled(boolean enabled) {
        // The argument is stored unchanged under a key ending in "_disabled", so true here stores
        // true for that key.
        putBoolean("firebase_enable_sso_password_update_disabled", enabled);
    }

    public void setRatingsAndReviewsFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_enable_ratings_and_reviews", enabled);
    }

    public void setFavoritesFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_enable_favorites", enabled);
    }

    public void setFLXCashFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_flx_cash", enabled);
    }

    public void setFLXCashDiscountFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_flx_cash_discount", enabled);
    }

    public void setRoktFirebaseRemoteConfig(boolean enabled) {
        // The remote Rokt value lives under "feature_rokt", while the local switch uses
        // "enable_rokt".
        putBoolean("feature_rokt", enabled);
    }

    public void setConstructorSearchFirebaseRemoteConfig(boolean enabled) {
        // The remote value lives under "feature_constructor_search", while the local switch uses
        // "enable_constructor_search".
        putBoolean("feature_constructor_search", enabled);
    }

    public void setDOMFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_enable_dom", enabled);
    }

    public void setOrdersExperienceFirebaseRemoteConfig(boolean enabled) {
        // The remote value lives under "feature_orders_experience"; the local switch writes
        // "feature_enable_orders_experience".
        putBoolean("feature_orders_experience", enabled);
    }

    public void setExpLayerApiFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_experience_layer", enabled);
    }

    public void setLaunchLoyaltyFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_launch_loyalty", enabled);
    }

    public void setEnableFeatureEddSpecificMessagingFirebaseRemoteConfig(boolean enabled) {
        putBoolean("firebase_enable_edd_specific_messaging", enabled);
    }

    public void setZgwAddressVerificationFirebaseRemoteConfig(boolean enabled) {
        // The remote value uses "feature_zgw_address_verification"; the local switch,
        // setEnableZgwAddressVerification, writes "feature_enable_zgw_address_verification".
        putBoolean("feature_zgw_address_verification", enabled);
    }

    public void setZgwLocationLookupFirebaseRemoteConfig(boolean enabled) {
        // Same pattern as address verification: the local switch adds "enable_" after "feature_"
        // for its key.
        putBoolean("feature_zgw_location_lookup", enabled);
    }

    public void setEnableSsoNative(boolean enabled) {
        // Local switches like this one write plain "enable_" keys, separate from the "firebase_"
        // key written by the matching remote setter.
        putBoolean("enable_sso_native", enabled);
    }

    public void setEnablePrivacyUpdates(boolean enabled) {
        putBoolean("enable_privacy_updates", enabled);
    }

    public void setEnableIdentityCoreSession(boolean enabled) {
        putBoolean("enable_identity_core_session", enabled);
    }

    public void setEnableOnlineReservation(boolean enabled) {
        putBoolean("enable_online_reservation", enabled);
    }

    public void setEnableFLXNative(boolean enabled) {
        putBoolean("enable_flx_native", enabled);
    }

    public void setEnableShopStoreInventory(boolean enabled) {
        putBoolean("enable_shop_my_store", enabled);
    }

    public void setEnableLoyalty(boolean enabled) {
        putBoolean("enable_loyalty", enabled);
    }

    public void setEnableHeadStart(boolean enabled) {
        // Head start has no boolean remote setter here; remote config only supplies its country
        // list.
        putBoolean("enable_head_start", enabled);
    }

    public void setBopisFeature(boolean enabled) {
        putBoolean("enable_bopis", enabled);
    }

    public void setEnableMyStore(boolean enabled) {
        putBoolean("enable_my_store", enabled);
    }

    public void setEnableScanLearn(boolean enabled) {
        putBoolean("enable_scan_learn", enabled);
    }

    public void setEnableHome(boolean enabled) {
        putBoolean("enable_home", enabled);
    }

    public void setEnableSatori(boolean enabled) {
        putBoolean("enable_satori", enabled);
    }

    public void setEnableStoreLocatorRefactor(boolean enabled) {
        putBoolean("enable_store_locator_refactor", enabled);
    }

    public void setEnableTwilio(boolean enabled) {
        putBoolean("enable_twilio", enabled);
    }

    public void setEnableCartCore(boolean enabled) {
        putBoolean("enable_cart_core", enabled);
    }

    public void setEnableLaunchLoyalty(boolean enabled) {
        putBoolean("enable_launch_loyalty", enabled);
    }

    public void setEnableApiSimulation(boolean enabled) {
        // This switch has no remote counterpart in this class, so only the local key is ever
        // written.
        putBoolean("enable_api_simulation", enabled);
    }

    public void setEnableOtp(boolean enabled) {
        putBoolean("enable_otp", enabled);
    }

    public void setEnableV5Migration(boolean enabled) {
        putBoolean("enable_v5_migration", enabled);
    }

    public void setEnableZuulPayments(boolean enabled) {
        putBoolean("enable_zuul_payment", enabled);
    }

    public void setEnableWebEnrollment(boolean enabled) {
        // The local web enrollment switch writes "feature_web_enrollment"; the remote value uses
        // "firebase_enable_web_enrollment".
        putBoolean("feature_web_enrollment", enabled);
    }

    public void setEnablePreAuth(boolean enabled) {
        putBoolean("feature_pre_auth", enabled);
    }

    public void setEnableRevealTiming(boolean enabled) {
        putBoolean("feature_reveal_timing", enabled);
    }

    public void setEnableEditMobileNumber(boolean enabled) {
        putBoolean("feature_edit_mobile_number", enabled);
    }

    public void setEnableSsoPasswordUpdate(boolean enabled) {
        // Writes the "_disabled" key with the argument unchanged, so true stored here means the
        // disabled flag is on, not that password updates are enabled.
        putBoolean("feature_sso_password_update_disabled", enabled);
    }

    public void setEnableEditEmail(boolean enabled) {
        putBoolean("feature_edit_email", enabled);
    }

    public void setEnableEastbayShutdown(boolean enabled) {
        putBoolean("feature_eastbay_shutdown", enabled);
    }

    public void setEnableRatingsAndReviews(boolean enabled) {
        putBoolean("feature_ratings_and_reviews", enabled);
    }

    public void setEnableFavorites(boolean enabled) {
        putBoolean("feature_favorites", enabled);
    }

    public void setFLXCash(boolean enabled) {
        putBoolean("enable_flx_cash", enabled);
    }

    public void setFLXCashDiscount(boolean enabled) {
        putBoolean("enable_flx_cash_discount", enabled);
    }

    public void setEnableRokt(boolean enabled) {
        putBoolean("enable_rokt", enabled);
    }

    public void setEnableConstructorSearch(boolean enabled) {
        putBoolean("enable_constructor_search", enabled);
    }

    public void setExpLayerApi(boolean enabled) {
        putBoolean("enable_exp_layer_api", enabled);
    }

    public void setZGWPhase0(boolean enabled) {
        putBoolean("enable_zgw_phase0", enabled);
    }

    public void setNPSInMomentSurvey(boolean enabled) {
        putBoolean("enable_nps_inmoment_survey", enabled);
    }

    public void setEnableFeatureEddSpecificMessaging(boolean enabled) {
        putBoolean("enable_feature_edd_specific_messaging", enabled);
    }

    public void setEnableOrderNumberBarcode(boolean enabled) {
        putBoolean("feature_order_number_barcode", enabled);
    }

    public void setEnableZgwAddressVerification(boolean enabled) {
        putBoolean("feature_enable_zgw_address_verification", enabled);
    }

    public void setEnableZgwLocationLookup(boolean enabled) {
        putBoolean("feature_enable_zgw_location_lookup", enabled);
    }

    public void setEnableDataDome(boolean enabled) {
        // A local switch with no remote setter in this class.
        putBoolean("feature_enable_datadome", enabled);
    }

    public void setEnableDOM(boolean enabled) {
        putBoolean("feature_enable_dom", enabled);
    }

    public void setEnableOrdersExperience(boolean enabled) {
        putBoolean("feature_enable_orders_experience", enabled);
    }

    // ---- country lists from remote config ----

    public void setDCTCountriesFirebaseConfig(String countries) {
        // The country list is stored exactly as received, with no splitting or validation here; a
        // null value clears the key.
        putString("firebase_enable_dct_countries", countries);
    }

    public void setScanLearnCountriesFirebaseRemoteConfig(String countries) {
        putString("firebase_enable_scan_learn_countries", countries);
    }

    public void setFLXCountriesFirebaseRemoteConfig(String countries) {
        putString("firebase_flx_countries", countries);
    }

    public void setFLXCashCountriesFirebaseRemoteConfig(String countries) {
        // Despite the "_array" suffix, the key holds one string, whatever form remote config
        // delivered it in.
        putString("firebase_flx_cash_countries_array", countries);
    }

    public void setFLXV2CountriesFirebaseRemoteConfig(String countries) {
        putString("firebase_flx_v2_countries_array", countries);
    }

    public void setRoktCountriesFirebaseRemoteConfig(String countries) {
        putString("firebase_rokt_countries_array", countries);
    }

    public void setConstructorSearchCountriesFirebaseRemoteConfig(String countries) {
        putString("firebase_constructor_search_countries", countries);
    }

    public void setDOMFirebaseRemoteConfigCountries(String countries) {
        putString("firebase_dom_countries_array", countries);
    }

    public void setPXDCountriesFirebaseRemoteConfig(String countries) {
        putString("firebase_pxd_countries", countries);
    }

    public void setWebEnrollmentCountriesFirebaseRemoteConfig(String countries) {
        putString("firebase_web_enrollment_countries", countries);
    }

    public void setOtpCountriesConfig(String countries) {
        putString("firebase_otp_countries", countries);
    }

    public void setHeadStartCountriesFirebaseRemoteConfig(String countries) {
        // The only remote value for head start is this country list.
        putString("firebase_enable_head_starts_countries", countries);
    }

    public void setLaunchReservationCountriesFirebaseRemoteConfig(String countries) {
        putString("firebase_enable_launch_reservation_countries", countries);
    }

    public void setEditShipppingSpeedCountriesFirebaseConfig(String countries) {
        // Stored under a "feature_" key, unlike the other remote country lists here, which use
        // "firebase_" keys.
        putString("feature_enable_edit_shipping_speed_countries", countries);
    }

    public void setLowestPriceFirebaseConfig(String countries) {
        putString("firebase_lowest_price_countries", countries);
    }

    public void setOrderNumBarcodeCountriesFirebaseRemoteConfig(String countries) {
        // Pairs with setOrderNumBarcodeFirebaseRemoteConfig, which stores the on/off flag under a
        // separate key.
        putString("firebase_order_number_barcode_countries", countries);
    }
}
