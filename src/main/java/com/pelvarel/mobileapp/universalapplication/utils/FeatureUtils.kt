/*
 * Reads and refreshes the app's feature flags, which are kept in shared preferences through
 * PrefManager. Most checks OR a locally set key with a remote-config key, and some also take a
 * build-time BuildConfig constant, the site id from the manifest, or whether the country from
 * CountryUtils.fromPrefs appears in a stored country list. The two update functions take maps of
 * remote config values and pass each one to a PrefManager setter. For some flags they then
 * recompute the combined check and copy it into WebServiceSharedPrefManager, so those copies are
 * snapshots of the preferences taken during the update. Context extension functions at the end
 * expose a subset of the checks as receiver calls.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.core.utils.CountryUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.BuildConfig
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

/**
 * Reads a single key with default false, so the simulation stays off until something writes true
 * under that exact key.
 */
fun isApiSimulation(context: Context): Boolean = PrefManager.getBooleanPreference(context,"enable_api_simulation", false)

/**
 * True if any source says so: either stored flag, the site id "fleu" together with a country in an
 * FLX list, or the build constant. The preferences are read before BuildConfig.FEATURE_LOYALTY, so
 * they are consulted even in builds where the constant alone would decide. For example, site
 * "fleu" with both flags false is true only if isFLXCountry finds the current country code.
 */
fun isLoyalty(context: Context): Boolean = (
            (
                    PrefManager.getBooleanPreference(context, "enable_loyalty", false)
                    || PrefManager.getBooleanPreference(context, "firebase_enable_flx", false)
                    || (ManifestUtils.getSiteId(context).contentEquals("fleu")
                    && isFLXCountry(context))
            ) || BuildConfig.FEATURE_LOYALTY )

/**
 * The build constant comes first, so when it is true the preference is never read and cannot
 * switch the feature off.
 */
fun isHeadStart(context: Context): Boolean = ( BuildConfig.FEATURE_HEAD_START || PrefManager.getBooleanPreference(context, "enable_head_start", false) )

/**
 * Same shape as isLoyalty without a build constant. On the "fleu" site, membership in a scan and
 * learn country list turns the feature on even when both boolean keys are false.
 */
fun isScanLearn(context: Context): Boolean = ( (PrefManager.getBooleanPreference(context,"enable_scan_learn",false)
        || PrefManager.getBooleanPreference(context, "firebase_enable_scan_learn",false))
        ||  (ManifestUtils.getSiteId(context).contentEquals("fleu")
                && isScanLearnCountry(context)) )

/**
 * Plain two-key OR used by most checks below: a locally set enable_ or feature_ key and a remote
 * firebase_ key. Either one set to true turns the feature on, and both must be false or absent for
 * it to be off.
 */
fun isMyStore(context: Context): Boolean = (PrefManager.getBooleanPreference(context,"enable_my_store",false)
        || PrefManager.getBooleanPreference(context, "firebase_enable_my_store",false))

fun isHomeView(context: Context): Boolean = (PrefManager.getBooleanPreference(context,"enable_home",false)
        || PrefManager.getBooleanPreference(context, "firebase_enable_home",false))

/**
 * Also copied into WebServiceSharedPrefManager as isZuulLogout during the boolean update, so a
 * change here reaches that layer only when the update runs again.
 */
fun isZGWPhase0(context: Context): Boolean = (PrefManager.getBooleanPreference(context,"enable_zgw_phase0",false)
        || PrefManager.getBooleanPreference(context, "firebase_zgw_phase0",false))


fun isSatori(context: Context): Boolean = (PrefManager.getBooleanPreference(context,"enable_satori",false)
        || PrefManager.getBooleanPreference(context, "firebase_enable_satori",false))


fun isShopStoreInventory(context: Context): Boolean = (PrefManager.getBooleanPreference(context,"firebase_enable_shop_my_store",false)
        || PrefManager.getBooleanPreference(context, "enable_shop_my_store",false))

fun isStoreLocatorRefactor(context: Context): Boolean = (PrefManager.getBooleanPreference(context,"enable_store_locator_refactor", false)
        || PrefManager.getBooleanPreference(context, "firebase_enable_store_locator_refactor", false))

fun isLaunchLoyalty(context: Context): Boolean = (PrefManager.getBooleanPreference(context,"enable_launch_loyalty",false)
        || PrefManager.getBooleanPreference(context, "firebase_launch_loyalty",false))

/**
 * The site id check ignores both preferences, so on the "fleu" site this is true whatever the
 * stored flags say.
 */
fun isOnlineReservation(context: Context): Boolean = (PrefManager.getBooleanPreference(context,"enable_online_reservation",false)
        || PrefManager.getBooleanPreference(context, "firebase_online_reservation",false)
        || ManifestUtils.getSiteId(context).contentEquals("fleu"))


/**
 * Inherits every source of isHeadStart, including its build constant, and adds its own build
 * constant. Preferences can only turn this on, never off.
 */
fun isLaunchReservation(context: Context): Boolean {
    return (isHeadStart(context) || BuildConfig.FEATURE_LAUNCH_RESERVATION)
}

/**
 * String.contains is a substring test on the stored text, not a list lookup. A stored value
 * "US,CA" with code "US" gives true, and any stored text that has the code anywhere inside it also
 * matches. The country is re-read from preferences for each side of the OR.
 */
fun isLowestPriceCountry(context: Context): Boolean = (PrefManager.getStringPreference(context, "firebase_lowest_price_countries").ifNull()
        .contains(CountryUtils.fromPrefs(context).code) || PrefManager.getStringPreference(context, "feature_pdp_lowest_price").ifNull()
        .contains(CountryUtils.fromPrefs(context).code))


fun isPrivacyUpdatesEnabled(context: Context): Boolean = (PrefManager.getBooleanPreference(context,"enable_privacy_updates",false)
        || PrefManager.getBooleanPreference(context, "firebase_privacy_updates",false))

fun isNativeLoyalty(context: Context): Boolean = (PrefManager.getBooleanPreference(context,"enable_flx_native",false)
        || PrefManager.getBooleanPreference(context, "firebase_enable_flx_native",false))

/**
 * Depends only on membership in the FLX cash country lists. No boolean preference is consulted
 * here.
 */
fun isFLXCash(context: Context): Boolean = isFLXCashCountry(context)

/**
 * Any FLX cash country turns the discount on, even when both discount flags are false.
 */
fun isFLXCashDiscount(context: Context): Boolean = (PrefManager.getBooleanPreference(context,"enable_flx_cash_discount",false)
        || PrefManager.getBooleanPreference(context, "firebase_flx_cash_discount",false)
        || (isFLXCashCountry(context)))

fun isNativeSSO(context: Context): Boolean = (PrefManager.getBooleanPreference(context,"enable_sso_native",false)
        || PrefManager.getBooleanPreference(context, "firebase_enable_sso_native", false))

/**
 * Default true, so creation is allowed unless the key has been stored as false.
 */
fun isAccountCreationAllowed(context: Context): Boolean = (PrefManager.getBooleanPreference(context,"firebase_account_creation",true) )

fun isTwilio(context: Context): Boolean = ( PrefManager.getBooleanPreference(context,"enable_twilio", false)
        || PrefManager.getBooleanPreference(context, "firebase_twilio", false))

fun isV5Migration(context: Context): Boolean = ( PrefManager.getBooleanPreference(context,"enable_v5_migration",false)
        || PrefManager.getBooleanPreference(context, "firebase_v5_migration",false) )

fun isZuulPayment(context: Context): Boolean = ( PrefManager.getBooleanPreference(context,"enable_zuul_payment",false)
        || PrefManager.getBooleanPreference(context, "firebase_zuul_payment", false))

fun isWebEnrollment(context: Context): Boolean = ( PrefManager.getBooleanPreference(context,"feature_web_enrollment",false)
        || PrefManager.getBooleanPreference(context, "firebase_enable_web_enrollment",false))

fun isNPSInMomentSurvey(context: Context): Boolean = ( PrefManager.getBooleanPreference(context,"enable_nps_inmoment_survey",false)
        || PrefManager.getBooleanPreference(context, "firebase_nps_inmoment_survey",false))

fun isEDDSpecificMessaging(context: Context): Boolean = ( PrefManager.getBooleanPreference(context,"enable_feature_edd_specific_messaging",false)
        || PrefManager.getBooleanPreference(context, "firebase_enable_edd_specific_messaging",false))

fun isFeatureOrderNumberBarcodeCountries(context: Context): Boolean =  (PrefManager.getStringPreference(context, "firebase_order_number_barcode_countries").ifNull()
        .contains(CountryUtils.fromPrefs(context).code)
        || PrefManager.getStringPreference(context, "feature_order_number_barcode_countries").ifNull()
    .contains(CountryUtils.fromPrefs(context).code))

fun isFeatureOrderNumberBarcode(context: Context): Boolean =  (PrefManager.getBooleanPreference(context, "feature_order_number_barcode", false)
            || PrefManager.getBooleanPreference(context, "firebase_feature_order_number_barcode", false))

/**
 * Checks the remote list first and then the list kept under the dct_ key. isLoyalty uses this only
 * for the "fleu" site.
 */
fun isFLXCountry(context: Context): Boolean = (PrefManager.getStringPreference(context, "firebase_flx_countries").ifNull()
        .contains(CountryUtils.fromPrefs(context).code) || PrefManager.getStringPreference(context, "dct_flx_countries_array").ifNull()
        .contains(CountryUtils.fromPrefs(context).code))

/**
 * Same substring match for the scan and learn countries: the remote list or the one picked on the
 * Secret screen.
 */
fun isScanLearnCountry(context: Context): Boolean = (PrefManager.getStringPreference(context, "firebase_enable_scan_learn_countries").ifNull()
        .contains(CountryUtils.fromPrefs(context).code) || PrefManager.getStringPreference(context, "dct_scan_learn_countries_array").ifNull()
        .contains(CountryUtils.fromPrefs(context).code))

/**
 * Return type is inferred as Boolean from the OR. isFLXCash, isFLXCashDiscount and isExpLayerApi
 * all build on this check, so changing it shifts all three.
 */
fun isFLXCashCountry(context: Context) = (PrefManager.getStringPreference(context,"flx_cash_countries_array").ifNull()
        .contains(CountryUtils.fromPrefs(context).code)
        ||
        PrefManager.getStringPreference(context,"firebase_flx_cash_countries_array").ifNull()
            .contains(CountryUtils.fromPrefs(context).code))

fun isOTP(context: Context): Boolean = (PrefManager.getBooleanPreference(context, "enable_otp", false)
        || PrefManager.getBooleanPreference(context, "firebase_otp", false))

fun isOTPCountry(context: Context): Boolean =  PrefManager.getStringPreference(context,"firebase_otp_countries").ifNull()
    .contains(CountryUtils.fromPrefs(context).code) ||
        PrefManager.getStringPreference(context,"firebase_otp_countries").ifNull()
            .contains(CountryUtils.fromPrefs(context).code)



/**
 * Both keys default to true, so the result is false only when both keys have been stored as false.
 * A missing key alone keeps search on.
 */
fun isConstructorSearchEnabled(context: Context) : Boolean =
    PrefManager.getBooleanPreference(context, "enable_constructor_search",true)
            || PrefManager.getBooleanPreference(context, "feature_constructor_search",true)



/**
 * Same substring test as the other country checks, with the plain key first and the firebase_ key
 * second.
 */
fun isFLXV2Country(context: Context): Boolean = (PrefManager.getStringPreference(context, "flx_v2_countries_array").ifNull()
    .contains(CountryUtils.fromPrefs(context).code) ||
        PrefManager.getStringPreference(context, "firebase_flx_v2_countries_array").ifNull()
        .contains(CountryUtils.fromPrefs(context).code))


fun isFeatureEditShippingSpeed(context: Context) : Boolean {
    return false
}

fun isFeatureFavorites(context: Context) : Boolean = (PrefManager.getBooleanPreference(context, "feature_favorites",false) ||
        PrefManager.getBooleanPreference(context, "firebase_enable_favorites",false))

fun isFeatureDCTNativeCountry(context: Context) : Boolean {
    return true
}

fun isFeaturePXDCountry(context: Context): Boolean{
    return false
}

fun isEastbayShutdown(context: Context): Boolean  = (PrefManager.getBooleanPreference(context, "feature_eastbay_shutdown", false)
        || PrefManager.getBooleanPreference(context, "feature_enable_eastbay_shutdown", false))

fun isEditEmail(context: Context): Boolean = (PrefManager.getBooleanPreference(context, "feature_edit_email", false)
        || PrefManager.getBooleanPreference(context, "firebase_enable_edit_email", false))

fun isEditMobileNumber(context: Context): Boolean = (PrefManager.getBooleanPreference(context, "feature_edit_mobile_number", false)
        || PrefManager.getBooleanPreference(context, "firebase_enable_edit_mobile_number", false))

/**
 * Also true for any FLX cash country, whatever the two boolean keys hold.
 */
fun isExpLayerApi(context: Context): Boolean = (PrefManager.getBooleanPreference(context, "enable_exp_layer_api", false)
        || PrefManager.getBooleanPreference(context, "firebase_experience_layer", false)
        || isFLXCashCountry(context))

fun isOrdersExperienceEnabled(context: Context): Boolean = (PrefManager.getBooleanPreference(context, "feature_enable_orders_experience",false) ||
        PrefManager.getBooleanPreference(context, "feature_orders_experience",false))

/**
 * One boolean key or either country list. A stored country list therefore turns DOM on even when
 * the boolean is false.
 */
fun isDOMEnabled(context: Context): Boolean = (PrefManager.getBooleanPreference(context, "feature_enable_dom",false) || PrefManager.getStringPreference(context, "firebase_dom_countries_array").ifNull()
        .contains(CountryUtils.fromPrefs(context).code) ||
            PrefManager.getStringPreference(
                    context,
                    "feature_dom_countries_array"
            ).ifNull().contains(CountryUtils.fromPrefs(context).code))

fun isFeatureRatingsAndReviews(context: Context) : Boolean = (PrefManager.getBooleanPreference(context, "feature_ratings_and_reviews", false) ||
        PrefManager.getBooleanPreference(context, "firebase_enable_ratings_and_reviews", false))

fun isSSOPasswordUpdateDisabled(context: Context) : Boolean = (PrefManager.getBooleanPreference(context, "feature_sso_password_update_disabled", false) ||
        PrefManager.getBooleanPreference(context, "firebase_enable_sso_password_update_disabled", false))

/**
 * Build constant first, then the two preferences. As with isHeadStart, preferences cannot turn off
 * a build that has the constant set.
 */
fun isBopis(context: Context): Boolean =  BuildConfig.FEATURE_BOPIS || PrefManager.getBooleanPreference(context, "enable_bopis", false) || PrefManager.getBooleanPreference(context, "firebase_enable_bopis", false)

/**
 * Reads only the remote key. There is no local override key for this flag.
 */
fun isTtl(context: Context): Boolean {
    return PrefManager.getBooleanPreference(context, "firebase_enable_ttl", false)
}

/**
 * Both keys checked here use local prefixes. No firebase_ key is consulted.
 */
fun isRoktEnabled(context: Context): Boolean = (PrefManager.getBooleanPreference(context, "enable_rokt", false) || PrefManager.getBooleanPreference(context, "feature_rokt", false))

fun isRevealTiming(context: Context): Boolean = (PrefManager.getBooleanPreference(context, "feature_reveal_timing", false) || PrefManager.getBooleanPreference(context, "firebase_enable_reveal_timing", false))

fun isFeatureZgwAddressVerificationEnabled(context: Context): Boolean =  (PrefManager.getBooleanPreference(context, "feature_enable_zgw_address_verification", false) || PrefManager.getBooleanPreference(context, "feature_zgw_address_verification",false))

fun isFeatureZgwLocationLookupEnabled(context: Context) : Boolean = (PrefManager.getBooleanPreference(context, "feature_enable_zgw_location_lookup", false) ||
        PrefManager.getBooleanPreference(context, "feature_zgw_location_lookup",false))

fun isFeaturePreAuth(context: Context) : Boolean = PrefManager.getBooleanPreference(context, "feature_pre_auth", false) || PrefManager.getBooleanPreference(context, "firebase_enable_pre_auth",false)

fun isFeatureIdentityCoreSessionEnabled(context: Context): Boolean = PrefManager.getBooleanPreference(context, "enable_identity_core_session", false) || PrefManager.getBooleanPreference(context, "firebase_identity_core_session",false)

/**
 * Both keys default to true, so as with constructor search, only two stored false values turn it
 * off.
 */
fun isFeatureDataDomeEnabled(context: Context): Boolean = (PrefManager.getBooleanPreference(context, "feature_enable_datadome", true) || PrefManager.getBooleanPreference(context, "feature_datadome",true))

/**
 * Stores each remote boolean through its PrefManager setter and refreshes selected
 * WebServiceSharedPrefManager copies by calling the matching check afterward. Every map read comes
 * before the first write. A key read with !! that is missing throws NullPointerException before
 * any preference changes, so a missing key never leaves a partial update.
 */
fun updateFeaturesBooleanFromFirebaseConfig(context: Context, featureMap: Map<String, Boolean>) {
    val isFLXFeature = featureMap["feature_flx"]!!
    val flexNative = featureMap["feature_flx_native"]!!
    val isFLXCashApplied = featureMap["feature_flx_cash"]!!
    val flexCashDiscount = featureMap["feature_flx_cash_discount"]!!
    val isDOMFeature = featureMap["feature_dom"]!!
    // A missing key gives false here instead of throwing, unlike the !! reads around it.
    val isOrdersExperience = (featureMap["feature_orders_experience"] as? Boolean ?: false)
    val isRoktFeature = featureMap["feature_rokt"]!!
    val isConstructorSearchFeature = featureMap["feature_constructor_search"]!!
    val isExpLayerFeature = featureMap["feature_experience_layer"]!!
    val isLaunchLoyaltyFeature = featureMap["feature_launch_loyalty"]!!
    val isTtlFeatureRc = featureMap["feature_ttl"]!!
    val isBopisFeatureRc = featureMap["feature_bopis"]!!
    val isSsoNativeFeatureRc = featureMap["feature_sso_native"]!!
    val isAccountCreationFeatureRc = featureMap["feature_account_creation"]!!
    val isMyStoreFeatureRc = featureMap["feature_my_store"]!!
    val isHomeFeatureRc = featureMap["feature_home"]!!
    val isSatoriFeatureRc = featureMap["feature_satori"]!!
    val isShopStoreInventoryFeatureRc = featureMap["feature_shop_store_inventory"]!!
    val isProductCorePdp = featureMap["feature_product_core_pdp"]!!
    val isStoresCore = featureMap["feature_stores_core"]!!
    val isStoreLocatorEnabledRc = featureMap["feature_store_locator_refactor"]!!
    val isCartCore = featureMap["feature_cart_core"]!!
    val isScanLearnCore = featureMap["feature_scan_learn"]!!
    val isPrivacyUpdateEnabled = featureMap["feature_privacy_updates"]!!
    val isOnlineReservation = featureMap["feature_online_reservation"]!!
    val newIdentityCoreSession = featureMap["feature_identity_core_session"]!!
    val isTwilioEnabled = featureMap["feature_twilio"]!!
    val isOTPEnabled = featureMap["feature_otp"]!!
    val isV5MigrationEnabled = featureMap["feature_v5_migration"]!!
    // Read without !!, so a missing key yields null here. The null is passed through nullSafe() at
    // the setter call rather than failing the whole update.
    val zuulPayment = featureMap["feature_zuul_payments"]
    val webEnrollment = featureMap["feature_web_enrollment"]
    val preAuth = featureMap["feature_pre_auth"]!!
    val revealTiming = featureMap["feature_reveal_timing"]!!
    val editMobileNumber = featureMap["feature_edit_mobile_number"]!!
    val ssoPasswordUpdateDisabled = featureMap["feature_sso_password_update_disabled"]!!
    val editEmail = featureMap["feature_edit_email"]!!
    val ratingsAndReviews = featureMap["feature_ratings_reviews"]!!
    val eastBayShutdown = featureMap["feature_eastbay_shutdown"]!!
    val isFavoritesFeature = featureMap["feature_favorites"]!!
    val isZgwPhase0Enabled = featureMap["feature_zgw_phase0"]!!
    val isNpsSurveyEnabled = featureMap["feature_nps_survey"]!!
    val isEDDSpecificMessagingEnabled = featureMap["feature_edd"]!!
    val isOrderNumberBarcodeEnabled = featureMap["feature_order_number_barcode"]!!
    val isZgwAddressVerificationEnabled = featureMap["feature_zgw_address_verification"]!!
    val isZgwLocationLookupEnabled = featureMap["feature_zgw_location_lookup"]!!
    val isDataDomeEnabled =  featureMap["feature_datadome"]!!

    // The combined isLoyalty is computed right after this setter, so the copy reflects whatever
    // local, remote, site and country values the preferences hold at that moment.
    PrefManager(context).setLoyaltyFeatureFireBaseRemoteConfig(isFLXFeature)
    // WebServiceSharedPrefManager is given a computed result, not the raw remote value, so its
    // copy already includes BuildConfig and site or country effects.
    WebServiceSharedPrefManager(context).isLoyalty = isLoyalty(context)
    PrefManager(context).setTtlFeatureFirebaseRemoteConfig(isTtlFeatureRc)
    PrefManager(context).setBopisFeatureFirebaseRemoteConfig(isBopisFeatureRc)
    PrefManager(context).setSSONativeFeatureFirebaseRemoteConfig(isSsoNativeFeatureRc)
    PrefManager(context).setFLXNativeFeatureFirebaseRemoteConfig(flexNative)
    PrefManager(context).setAccountCreationFeatureFirebaseRemoteConfig(isAccountCreationFeatureRc)
    PrefManager(context).setMyStoreFeatureFirebaseRemoteConfig(isMyStoreFeatureRc)
    // Like the loyalty copy, this is the OR of both my store keys as read immediately after the
    // setter above.
    WebServiceSharedPrefManager(context).isMyStore = isMyStore(context)
    PrefManager(context).setHomeFeatureFirebaseRemoteConfig(isHomeFeatureRc)
    PrefManager(context).setSatoriFeatureFirebaseRemoteConfig(isSatoriFeatureRc)
    PrefManager(context).setShopStoreInventoryFirebaseConfig(isShopStoreInventoryFeatureRc)
    PrefManager(context).setStoreLocatorRefactorFeatureFirebaseRemoteConfig(isStoreLocatorEnabledRc)
    PrefManager(context).setZGWPhase0FirebaseRemoteConfig(isZgwPhase0Enabled)
    PrefManager(context).setNPSInMomentSurveyFirebaseRemoteConfig(isNpsSurveyEnabled)
    PrefManager(context).setOrderNumBarcodeFirebaseRemoteConfig(isOrderNumberBarcodeEnabled)

    // Cart core and scan learn are stored without a WebServiceSharedPrefManager copy, so only code
    // that reads PrefManager sees them.
    PrefManager(context).setCartCoreFeatureFirebaseRemoteConfig(isCartCore)
    PrefManager(context).setScanLearnFeatureFirebaseRemoteConfig(isScanLearnCore)
    PrefManager(context).setPrivacyUpdatesFirebaseRemoteConfig(isPrivacyUpdateEnabled)
    PrefManager(context).setOnlineReservationFirebaseRemoteConfig(isOnlineReservation)
    PrefManager(context).setIdentityCoreSessionFirebaseRemoteConfig(newIdentityCoreSession)
    // Copies the two-key OR from isFeatureIdentityCoreSessionEnabled, evaluated after the setter
    // on the line above.
    WebServiceSharedPrefManager(context).isIdentityCoreSessionEnabled = isFeatureIdentityCoreSessionEnabled(context)
    PrefManager(context).setTwilioFirebaseRemoteConfig(isTwilioEnabled)

    PrefManager(context).setOtpFirebaseRemoteConfig(isOTPEnabled)

    PrefManager(context).setV5MigrationFirebaseRemoteConfig(isV5MigrationEnabled)
    WebServiceSharedPrefManager(context).isV5Migration = isV5Migration(context)

    // No setter accompanies this copy. It reuses the ZGW phase 0 check, whose remote value was
    // stored earlier in this function.
    WebServiceSharedPrefManager(context).isZuulLogout = isZGWPhase0(context)

    // The nullable webEnrollment and zuulPayment values are the only ones converted with
    // nullSafe() before storing.
    PrefManager(context).setZuulPaymentFirebaseRemoteConfig(zuulPayment.nullSafe())
    WebServiceSharedPrefManager(context).isZuulPayment = isZuulPayment(context)

    PrefManager(context).setWebEnrollmentFirebaseRemoteConfig(webEnrollment.nullSafe())
    WebServiceSharedPrefManager(context).isWebEnrollment = isWebEnrollment(context)

    // From here to the favorites setter, each copy into WebServiceSharedPrefManager sits next to a
    // PrefManager setter. The copy reads whatever the preferences hold at the moment its line
    // runs.
    PrefManager(context).setPreAuthFirebaseRemoteConfig(preAuth)
    WebServiceSharedPrefManager(context).isRevealTiming = isRevealTiming(context)

    PrefManager(context).setRevealTimingFirebaseRemoteConfig(revealTiming)
    WebServiceSharedPrefManager(context).isEditMobileNumber = isEditMobileNumber(context)

    PrefManager(context).setEditMobileNumberFirebaseRemoteConfig(editMobileNumber)
    WebServiceSharedPrefManager(context).isEditEmail = isEditEmail(context)

    PrefManager(context).setEditEmailFirebaseRemoteConfig(editEmail)
    WebServiceSharedPrefManager(context).isEastBayShutdown = isEastbayShutdown(context)

    PrefManager(context).setEastbayShutdownFirebaseRemoteConfig(eastBayShutdown)
    WebServiceSharedPrefManager(context).isSSOPasswordUpdateDisabled = isSSOPasswordUpdateDisabled(context)

    PrefManager(context).setSSOPasswordUpdateDisabled(ssoPasswordUpdateDisabled)
    WebServiceSharedPrefManager(context).isRatingsAndReviews = isFeatureRatingsAndReviews(context)

    PrefManager(context).setRatingsAndReviewsFirebaseRemoteConfig(ratingsAndReviews)
    PrefManager(context).setFavoritesFirebaseRemoteConfig(isFavoritesFeature)

    // isFLXCash reads only the FLX cash country lists, so the boolean stored on the next line
    // plays no part in this copy.
    WebServiceSharedPrefManager(context).isFLXCash = isFLXCash(context)
    PrefManager(context).setFLXCashFirebaseRemoteConfig(isFLXCashApplied)

    // The copy combines both discount keys with FLX cash country membership.
    WebServiceSharedPrefManager(context).isFLXCashDiscount = isFLXCashDiscount(context)
    PrefManager(context).setFLXCashDiscountFirebaseRemoteConfig(flexCashDiscount)

    PrefManager(context).setRoktFirebaseRemoteConfig(isRoktFeature)
    PrefManager(context).setConstructorSearchFirebaseRemoteConfig(isConstructorSearchFeature)
    PrefManager(context).setDOMFirebaseRemoteConfig(isDOMFeature)
    PrefManager(context).setOrdersExperienceFirebaseRemoteConfig(isOrdersExperience)
    // isExpLayerApi includes FLX cash country membership, so this copy can be true even when the
    // remote experience layer flag is false.
    WebServiceSharedPrefManager(context).isExpLayerApi = isExpLayerApi(context)
    PrefManager(context).setExpLayerApiFirebaseRemoteConfig(isExpLayerFeature)
    WebServiceSharedPrefManager(context).isLaunchLoyalty = isLaunchLoyalty(context)
    PrefManager(context).setLaunchLoyaltyFirebaseRemoteConfig(isLaunchLoyaltyFeature)
    PrefManager(context).setEnableFeatureEddSpecificMessagingFirebaseRemoteConfig(isEDDSpecificMessagingEnabled)
    PrefManager(context).setZgwAddressVerificationFirebaseRemoteConfig(isZgwAddressVerificationEnabled)
    WebServiceSharedPrefManager(context).isZgwAddressVerificationEnabled = isFeatureZgwAddressVerificationEnabled(context)
    PrefManager(context).setZgwLocationLookupFirebaseRemoteConfig(isZgwLocationLookupEnabled)
    WebServiceSharedPrefManager(context).isZgwLocationLookupEnabled = isFeatureZgwLocationLookupEnabled(context)
    // The data dome copy uses isFeatureDataDomeEnabled, whose keys default to true. An absent key
    // therefore still yields true in WebServiceSharedPrefManager.
    PrefManager(context).setEnableDataDome(isDataDomeEnabled)
    WebServiceSharedPrefManager(context).isDataDomeEnabled = isFeatureDataDomeEnabled(context)
}


/**
 * Passes each remote string, usually a country list, to its PrefManager setter. Every read is a
 * plain nullable map lookup without !!, so a missing key passes null to its setter instead of
 * throwing. The isLoyalty copy is the only value recomputed here.
 */
fun updateFeaturesStringFromFirebaseConfig(context: Context, featureMap: Map<String, String>) {
    val dctCountries = featureMap["feature_dct_countries"]
    PrefManager(context).setDCTCountriesFirebaseConfig(dctCountries)
    val scanLearnCountries=featureMap["feature_scan_learn_countries"]
    PrefManager(context).setScanLearnCountriesFirebaseRemoteConfig(scanLearnCountries)
    val flxCountries = featureMap["feature_flx_countries"]
    PrefManager(context).setFLXCountriesFirebaseRemoteConfig(flxCountries)
    // isLoyalty reads FLX country lists through isFLXCountry, so its copy is refreshed once the
    // new FLX countries have been handed to PrefManager.
    WebServiceSharedPrefManager(context).isLoyalty = isLoyalty(context)

    val flxCashCountries = featureMap["feature_flx_cash_countries"]
    PrefManager(context).setFLXCashCountriesFirebaseRemoteConfig(flxCashCountries)

    val flxV2Countries = featureMap["feature_flx_v2_countries"]
    PrefManager(context).setFLXV2CountriesFirebaseRemoteConfig(flxV2Countries)

    val roktCountries = featureMap["feature_rokt_countries"]
    PrefManager(context).setRoktCountriesFirebaseRemoteConfig(roktCountries)

    // Despite the name, this holds the constructor search country list string, not a Boolean.
    val isConstructorSearch = featureMap["feature_constructor_search_countries"]
    PrefManager(context).setConstructorSearchCountriesFirebaseRemoteConfig(isConstructorSearch)

    val domCountries = featureMap["feature_dom_countries"]
    PrefManager(context).setDOMFirebaseRemoteConfigCountries(domCountries)

    val pxdCountries = featureMap["feature_pxd_countries"]
    PrefManager(context).setPXDCountriesFirebaseRemoteConfig(pxdCountries)

    val webEnrollmentCountries = featureMap["feature_web_enrollment_countries"]
    PrefManager(context).setWebEnrollmentCountriesFirebaseRemoteConfig(webEnrollmentCountries)

    val otpCountries = featureMap["feature_otp_countries"]
    PrefManager(context).setOtpCountriesConfig(otpCountries)

    val headStartCountries = featureMap["feature_head_starts_countries"]
    PrefManager(context).setHeadStartCountriesFirebaseRemoteConfig(headStartCountries)

    val launchReservationCountries = featureMap["feature_launch_reservation_countries"]
    PrefManager(context).setLaunchReservationCountriesFirebaseRemoteConfig(launchReservationCountries)
    val editShippingSpeedCountries = featureMap["feature_edit_shipping_speed_countries"]
    PrefManager(context).setEditShipppingSpeedCountriesFirebaseConfig(editShippingSpeedCountries)

    // The map key matches the key name that isLowestPriceCountry reads, but this value is stored
    // only through the setter call below.
    val lowestPrice = featureMap["feature_pdp_lowest_price"]
    PrefManager(context).setLowestPriceFirebaseConfig(lowestPrice)

    // The country list is the last value stored. The order of the setters in this function is not
    // otherwise relied on.
    val orderNumBarcodeCountries = featureMap["feature_order_number_barcode_countries"]
    PrefManager(context).setOrderNumBarcodeCountriesFirebaseRemoteConfig(orderNumBarcodeCountries)
}

// Callers use these flags both as isX(context) and as context.isX(); the extension form reads the same flag.
@JvmName("isLoyaltyOf") fun Context.isLoyalty(): Boolean = isLoyalty(this)
@JvmName("isHeadStartOf") fun Context.isHeadStart(): Boolean = isHeadStart(this)
@JvmName("isScanLearnOf") fun Context.isScanLearn(): Boolean = isScanLearn(this)
@JvmName("isMyStoreOf") fun Context.isMyStore(): Boolean = isMyStore(this)
@JvmName("isShopStoreInventoryOf") fun Context.isShopStoreInventory(): Boolean = isShopStoreInventory(this)
@JvmName("isStoreLocatorRefactorOf") fun Context.isStoreLocatorRefactor(): Boolean = isStoreLocatorRefactor(this)
@JvmName("isLaunchLoyaltyOf") fun Context.isLaunchLoyalty(): Boolean = isLaunchLoyalty(this)
@JvmName("isOnlineReservationOf") fun Context.isOnlineReservation(): Boolean = isOnlineReservation(this)
/**
 * Receiver form of isLaunchReservation, so it carries the same build constants through
 * isHeadStart.
 */
@JvmName("isLaunchReservationOf") fun Context.isLaunchReservation(): Boolean = isLaunchReservation(this)
@JvmName("isFLXCashOf") fun Context.isFLXCash(): Boolean = isFLXCash(this)
@JvmName("isFLXCashDiscountOf") fun Context.isFLXCashDiscount(): Boolean = isFLXCashDiscount(this)
@JvmName("isNativeSSOOf") fun Context.isNativeSSO(): Boolean = isNativeSSO(this)
@JvmName("isTwilioOf") fun Context.isTwilio(): Boolean = isTwilio(this)
@JvmName("isV5MigrationOf") fun Context.isV5Migration(): Boolean = isV5Migration(this)
@JvmName("isZuulPaymentOf") fun Context.isZuulPayment(): Boolean = isZuulPayment(this)
@JvmName("isWebEnrollmentOf") fun Context.isWebEnrollment(): Boolean = isWebEnrollment(this)
/**
 * Same defaults as the wrapped check: true unless both keys are stored as false.
 */
@JvmName("isConstructorSearchEnabledOf") fun Context.isConstructorSearchEnabled(): Boolean = isConstructorSearchEnabled(this)
/**
 * Forwards directly to the wrapped function, so it always returns the same result as the top-level
 * call.
 */
@JvmName("isFeatureDCTNativeCountryOf") fun Context.isFeatureDCTNativeCountry(): Boolean = isFeatureDCTNativeCountry(this)
@JvmName("isEditEmailOf") fun Context.isEditEmail(): Boolean = isEditEmail(this)
@JvmName("isEditMobileNumberOf") fun Context.isEditMobileNumber(): Boolean = isEditMobileNumber(this)
@JvmName("isOrdersExperienceEnabledOf") fun Context.isOrdersExperienceEnabled(): Boolean = isOrdersExperienceEnabled(this)
@JvmName("isDOMEnabledOf") fun Context.isDOMEnabled(): Boolean = isDOMEnabled(this)
@JvmName("isSSOPasswordUpdateDisabledOf") fun Context.isSSOPasswordUpdateDisabled(): Boolean = isSSOPasswordUpdateDisabled(this)
@JvmName("isBopisOf") fun Context.isBopis(): Boolean = isBopis(this)
@JvmName("isFeatureIdentityCoreSessionEnabledOf") fun Context.isFeatureIdentityCoreSessionEnabled(): Boolean = isFeatureIdentityCoreSessionEnabled(this)
