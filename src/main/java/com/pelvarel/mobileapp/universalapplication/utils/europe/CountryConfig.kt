/*
 * Keeps the selected European storefront country as shared object state and shows dialogs that
 * edit it and a set of per-feature country lists kept in preferences. setFlavor(context, code)
 * first sets the country code, name and banner, then derives the base URL from the environment
 * word found in the stored web service URL. It passes that URL and several feature flags to the
 * web service layer and refreshes the cached payment methods. The single-choice dialog saves the
 * checked country through CountryUtils; when the code differs from the current flavor, it
 * reapplies setFlavor and may sign the user out. Each multi-choice dialog pre-checks a code found
 * in either of two preference strings and, on OK, saves the checked codes as one comma-terminated
 * string.
 */
package com.pelvarel.mobileapp.universalapplication.utils.europe

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.pelvarel.mobileapp.core.R
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.core.utils.CountryUtils
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.utils.PaymentMethodManager
import com.pelvarel.mobileapp.universalapplication.utils.isFeatureIdentityCoreSessionEnabled
import com.pelvarel.mobileapp.universalapplication.utils.isLoyalty
import com.pelvarel.mobileapp.universalapplication.utils.isV5Migration
import com.pelvarel.mobileapp.universalapplication.utils.isZuulPayment
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

/**
 * As a Kotlin object, its fields are one instance shared by every caller for the life of the
 * process, so a country change made through one screen is seen by all later readers.
 */
object CountryConfig {

    /**
     * These two addresses are fixed and do not depend on the selected country or on the
     * environment word that setupCountryURLs looks for.
     */
    const val FL_INTERNATIONAL_BASE_URL    = "https://www.storefront-emea.example/"
    const val FLEU_HELP_BASE_URL            = "https://help.storefront.example/hc/"

    /**
     * Stays null until setupCountryURLs runs with a non-null context. It can only be written
     * inside this object.
     */
    var baseUrl:String? = null
        private set

    /**
     * Holds the last code passed to setFlavor, exactly as given. It starts empty, so the first
     * comparison in onConfigDialogSelected differs from any non-empty code and always leads to
     * setFlavor.
     */
    private var flavor = ""

    private fun setFlavor(flavor: String) {
        // Only the code, name and banner fields change here. A code with no matching case leaves
        // them at their previous values, which start as the United Kingdom defaults. "GB" is the
        // code that selects setupUK.
        when (flavor) {
            "BE" -> setupBE()
            "DE" -> setupDE()
            "DK" -> setupDK()
            "ES" -> setupES()
            "FR" -> setupFR()
            "GB" -> setupUK()
            "IT" -> setupIT()
            "LU" -> setupLU()
            "NL" -> setupNL()
            "NO" -> setupNO()
            "SE" -> setupSE()
        }

        // This runs after the when, so flavor takes the requested string even when no case
        // matched. For example, "PL" leaves the fields at GB but stores "PL" as the flavor.
        CountryConfig.flavor = flavor
    }

    /**
     * This is the public entry point. The private overload leaves baseUrl, WebService and the
     * flags unchanged, so a caller that needs the host switched must use this one.
     */
    fun setFlavor(context: Context, flavor: String) {
        setFlavor(flavor)
        setupCountryURLs(context)
    }

    /**
     * The code, banner and name start as the GB set, matching setupUK, and change only through a
     * matched setFlavor case.
     */
    var currentCountryCode = "GB"
        private set

    var currentCountryBanner = "fluk"
        private set

    var currentCountryName = "United Kingdom"
        private set

    private fun setupBE() {
        currentCountryCode = "BE"
        currentCountryName = "Belgium"
        currentCountryBanner = "flbe"
    }

    /**
     * A null context skips everything, so baseUrl, WebService and the flags keep their previous
     * state. The environment is chosen by substring checks on the stored base URL in order: uat,
     * test, stage or staging, then production. The first match wins, so a stored URL containing
     * both "test" and "uat" gets the uat7 host. In every branch the host is built from
     * CountryUtils.suffix, not from currentCountryCode, so the suffix must already reflect the new
     * country.
     */
    private fun setupCountryURLs(context: Context?) {
        if (context != null) {
            baseUrl = if (WebServiceSharedPrefManager(context).getBaseUrl()?.contains("uat").nullSafe()) {
                "https://www.uat7.origin.storefront.${CountryUtils.suffix}.example/"
            } else  if (WebServiceSharedPrefManager(context).getBaseUrl()?.contains("test").nullSafe()) {
                "https://www.test7.origin.storefront.${CountryUtils.suffix}.example/"
            } else  if (WebServiceSharedPrefManager(context).getBaseUrl()?.contains("stage").nullSafe() || WebServiceSharedPrefManager(context).getBaseUrl()?.contains("staging").nullSafe()) {
                "https://www.staging7.origin.storefront.${CountryUtils.suffix}.example/"
            } else {
                if (WebServiceSharedPrefManager(context).getBaseUrl()?.endsWith(".eu").nullSafe()) {
                    "https://www.storefront.${CountryUtils.suffix}.example/"
                } else {
                    "https://www.storefront.${CountryUtils.suffix}.example/"
                }
            }

            // Every branch above assigns a string, so baseUrl is set here. Passing it to
            // WebService makes later requests go to the host of the chosen environment and
            // country.
            WebService.setBaseUrl(context, baseUrl.ifNull())
            // Each flag is recomputed from the context after the country change and written to the
            // web service preferences. A fresh WebServiceSharedPrefManager is built for each
            // write.
            WebServiceSharedPrefManager(context).isLoyalty = context.isLoyalty()
            WebServiceSharedPrefManager(context).isV5Migration = context.isV5Migration()
            WebServiceSharedPrefManager(context).isZuulPayment = context.isZuulPayment()
            WebServiceSharedPrefManager(context).isIdentityCoreSessionEnabled = context.isFeatureIdentityCoreSessionEnabled()
            // This runs after WebService.setBaseUrl, so any request it makes goes to the newly
            // chosen host.
            PaymentMethodManager.getPaymentMethodsAndCache(context, true)
        }
    }

    private fun setupDE() {
        currentCountryCode = "DE"
        currentCountryName = "Germany"
        currentCountryBanner = "flde"
    }

    private fun setupDK() {
        currentCountryCode = "DK"
        currentCountryName = "Denmark"
        currentCountryBanner = "fldk"
    }

    private fun setupES() {
        currentCountryCode = "ES"
        currentCountryName = "Spain"
        currentCountryBanner = "fles"
    }

    private fun setupFR() {
        currentCountryCode = "FR"
        currentCountryName = "France"
        currentCountryBanner = "flfr"
    }

    private fun setupIT() {
        currentCountryCode = "IT"
        currentCountryName = "Italy"
        currentCountryBanner = "flit"
    }

    private fun setupLU() {
        currentCountryCode = "LU"
        currentCountryName = "Luxembourg"
        currentCountryBanner = "fllu"
    }

    private fun setupNL() {
        currentCountryCode = "NL"
        currentCountryName = "Netherlands"
        currentCountryBanner = "flnl"
    }

    private fun setupNO() {
        currentCountryCode = "NO"
        currentCountryName = "Norway"
        currentCountryBanner = "flno"
    }

    private fun setupSE() {
        currentCountryCode = "SE"
        currentCountryName = "Sweden"
        currentCountryBanner = "flse"
    }

    private fun setupUK() {
        currentCountryCode = "GB"
        currentCountryName = "United Kingdom"
        currentCountryBanner = "fluk"
    }

    /**
     * Pairs country codes with display names by index. The codes come from the core resources and
     * the names from the app resources. The names array must be at least as long as the codes
     * array, or the loop throws ArrayIndexOutOfBoundsException; extra names are ignored.
     */
    fun createEUCountryList(context: Context): ArrayList<CountryWS> {
        val countryList = ArrayList<CountryWS>()

        val countries = context.resources.getStringArray(R.array.europe_all_country_codes)
        val countryNames = context.resources.getStringArray(com.pelvarel.mobileapp.universalapplication.R.array.europe_all_country_names)

        for ((index, countryCode) in countries.withIndex()) {
            countryList.add(CountryWS(countryCode, countryNames[index]))
        }

        return countryList
    }

    /**
     * Passes a null listener, so processUserLogOut returns at once and a country change made
     * through this overload never signs the user out.
     */
    fun showConfigDialog(context: Context) {
        CountryConfig.showConfigDialog(context, null)
    }

    /**
     * The selected row comes from the list view's checked position, not from the button argument
     * which. That position must line up with the order of europe_all_country_names for
     * updateWithCountryId to pick the matching country.
     */
    private fun onConfigDialogSelected(context: Context, listener: CountryConfigListener?, dialogInterface: DialogInterface, which: Int) {
        // The cast holds because showConfigDialog builds this dialog with the androidx
        // AlertDialog.Builder.
        val dialog = dialogInterface as AlertDialog
        val listView = dialog.listView
        // The row has a checked position because setSingleChoiceItems in showConfigDialog always
        // passes a selected index.
        CountryUtils.updateWithCountryId(context, listView.checkedItemPosition)
        // Saving here lets CountryUtils.fromPrefs return the new country the next time
        // showConfigDialog opens.
        CountryUtils.toPrefs(context)
        // The saved prefs and this flag are written even when the user keeps the same country.
        WebServiceSharedPrefManager(context).isFirstLaunched = true
        // The URL rebuild and sign-out run only when the chosen code differs from the current
        // flavor. Re-picking the current country does neither.
        if (flavor != CountryUtils.code) {
            CountryConfig.setFlavor(context, CountryUtils.code)
            // This runs after setFlavor, so the sign-out request goes through the newly set base
            // URL.
            processUserLogOut(context, listener)
        }
    }

    /**
     * Lists every code from europe_country_codes with multi-choice check boxes. A code starts
     * checked when it appears in either the local key or the second key. On OK, only the local key
     * "feature_pdp_lowest_price" is overwritten.
     */
    fun showLowestPriceCountriesConfigDialog(context: Context) {
        val lowestPriceCountryCodes = context.resources.getStringArray(R.array.europe_country_codes)
        // The check box labels are the codes themselves, not country names.
        val lowestPriceCountryNames = lowestPriceCountryCodes
        val selectedIDs = ArrayList<Boolean>()

        val preferredLowestPriceCodes = PrefManager.getStringPreference(context, "feature_pdp_lowest_price")
        val displayLowestPriceCodes = PrefManager.getStringPreference(context, "firebase_lowest_price_countries")

        var editLowestPriceCountryList = ""
        for ((index, code) in lowestPriceCountryCodes.iterator().withIndex()) {
            // contains is a plain substring test on the stored raw string, not a split list. For
            // example, a stored "DE,FR," checks DE and FR; a null preference leaves the code
            // unchecked.
            if (preferredLowestPriceCodes?.contains(code).nullSafe() || displayLowestPriceCodes?.contains(code).nullSafe()) {
                selectedIDs.add(true)
            } else {
                selectedIDs.add(false)
            }
        }

        //Dialog
        val countryDialog = AlertDialog.Builder(context, com.pelvarel.mobileapp.universalapplication.R.style.AlertDialogTheme)
        // With no cancel and no negative button, OK is the only way to close the dialog, so
        // closing it always writes the preference.
        countryDialog.setCancelable(false)
        countryDialog.setTitle("Set list of Lowest Price Countries")
        // The list is rebuilt from selectedIDs and stored only under the first key. A code checked
        // only because of the second key becomes part of the first key once OK is pressed. For
        // example, if the second key holds "NL," and the first is empty, pressing OK with no
        // changes writes "NL,".
        countryDialog.setPositiveButton(com.pelvarel.mobileapp.universalapplication.R.string.generic_ok) { _, _ ->
            editLowestPriceCountryList = ""
            for ((index, country) in lowestPriceCountryCodes.iterator().withIndex()) {
                if (selectedIDs[index]) {
                    editLowestPriceCountryList += "$country,"
                }
            }
            // Each chosen code is followed by a comma, for example "DE,NL,". When nothing is
            // checked, an empty string is saved.
            PrefManager.setStringPreference(context, "feature_pdp_lowest_price", editLowestPriceCountryList)

        }
        // The dialog gets a copy of the initial check states. This listener keeps selectedIDs in
        // step, by index, as the user taps, and the OK handler reads selectedIDs.
        countryDialog.setMultiChoiceItems(lowestPriceCountryNames, selectedIDs.toBooleanArray()) { _, which, isChecked ->
            selectedIDs[which] = isChecked
        }

        countryDialog.create().show()
    }

    /**
     * Works like the lowest-price dialog: it pre-checks codes found in either shipping speed key
     * and, on OK, rewrites only "feature_edit_shipping_speed_countries".
     */
    fun showEditShippingSpeedCountryConfigDialog(context: Context) {
        val editShippingSpeedCountries = context.resources.getStringArray(R.array.europe_country_codes)
        val editShippingSpeedCountryNames = editShippingSpeedCountries

        val selectedIDs = ArrayList<Boolean>()

        val preferredEditShippingSpeedCodes = PrefManager.getStringPreference(context, "feature_edit_shipping_speed_countries")
        val displayEditShippingSpeedCodes = PrefManager.getStringPreference(context, "feature_enable_edit_shipping_speed_countries")

        var editShippingSpeedCountryList = ""
        for (code in editShippingSpeedCountries) {
            if (preferredEditShippingSpeedCodes?.contains(code).nullSafe() || displayEditShippingSpeedCodes?.contains(code).nullSafe()) {
                selectedIDs.add(true)
            } else {
                selectedIDs.add(false)
            }
        }

        val countryDialog = AlertDialog.Builder(context, com.pelvarel.mobileapp.universalapplication.R.style.AlertDialogTheme)
        countryDialog.setCancelable(false)
        countryDialog.setTitle("Set list of Edit Shipping Speed Countries")
        // The list string starts empty from its declaration. The dialog is dismissed after OK, so
        // this handler builds it once per dialog.
        countryDialog.setPositiveButton(com.pelvarel.mobileapp.universalapplication.R.string.generic_ok) { _, _ ->
            for ((index, country) in editShippingSpeedCountries.iterator().withIndex()) {
                if (selectedIDs[index]) {
                    editShippingSpeedCountryList += "$country,"
                }
            }
            PrefManager.setStringPreference(context, "feature_edit_shipping_speed_countries", editShippingSpeedCountryList)
        }
        countryDialog.setMultiChoiceItems(editShippingSpeedCountryNames, selectedIDs.toBooleanArray()) { _, which, isChecked ->
            selectedIDs[which] = isChecked
        }

        countryDialog.create().show()
    }

    /**
     * Same pattern for order number barcodes. Only "feature_order_number_barcode_countries" is
     * written back, with checked codes comma-terminated.
     */
    fun showOrderNumBarcodeCountriesConfigDialog(context: Context) {
        val orderNumBarcodeCountryCodes = context.resources.getStringArray(R.array.europe_country_codes)
        val orderNumBarcodeCountryNames = orderNumBarcodeCountryCodes
        val selectedIDs = ArrayList<Boolean>()

        val preferredOrderNumBarcodeCodes = PrefManager.getStringPreference(context, "feature_order_number_barcode_countries")
        val displayOrderNumBarcodeCodes = PrefManager.getStringPreference(context, "firebase_order_number_barcode_countries")

        var editOrderNumBarcodeCountryList = ""
        for (code in orderNumBarcodeCountryCodes) {
            if (preferredOrderNumBarcodeCodes?.contains(code).nullSafe() || displayOrderNumBarcodeCodes?.contains(code).nullSafe()) {
                selectedIDs.add(true)
            } else {
                selectedIDs.add(false)
            }
        }

        // Dialog
        val countryDialog = AlertDialog.Builder(context, com.pelvarel.mobileapp.universalapplication.R.style.AlertDialogTheme)
        countryDialog.setCancelable(false)
        countryDialog.setTitle("Set list of Barcode Countries")
        countryDialog.setPositiveButton(com.pelvarel.mobileapp.universalapplication.R.string.generic_ok) { _, _ ->
            editOrderNumBarcodeCountryList = ""
            for ((index, country) in orderNumBarcodeCountryCodes.iterator().withIndex()) {
                if (selectedIDs[index]) {
                    editOrderNumBarcodeCountryList += "$country,"
                }
            }
            PrefManager.setStringPreference(context, "feature_order_number_barcode_countries", editOrderNumBarcodeCountryList)
        }
        countryDialog.setMultiChoiceItems(orderNumBarcodeCountryNames, selectedIDs.toBooleanArray()) { _, which, isChecked ->
            selectedIDs[which] = isChecked
        }

        countryDialog.create().show()
    }

    /**
     * Same pattern for DCT countries. Pre-checks come from "dct_countries_array" or
     * "firebase_enable_dct_countries", and only the first key is written on OK.
     */
    fun showDCTCountryConfigDialog(context: Context) {
        val dctCountries = context.resources.getStringArray(R.array.europe_country_codes)
        val dctCountryNames = context.resources.getStringArray(R.array.europe_country_banners)
        val selectedDCTScreenIDs = ArrayList<Boolean>()

        val dctCountryArray = PrefManager.getStringPreference(context, "dct_countries_array")
        val preferredDCTCountryCodes = PrefManager.getStringPreference(context, "firebase_enable_dct_countries")

        var dctCountryList = ""
        for (code in dctCountries.iterator()) {

            if (dctCountryArray?.contains(code).nullSafe() || preferredDCTCountryCodes?.contains(code).nullSafe()) {
                selectedDCTScreenIDs.add(true)
            } else {
                selectedDCTScreenIDs.add(false)
            }

        }

        //Dialog
        val dctDialog = AlertDialog.Builder(context, com.pelvarel.mobileapp.universalapplication.R.style.AlertDialogTheme)
        dctDialog.setCancelable(false)
        dctDialog.setTitle("Set list of DCT Countries")
        dctDialog.setPositiveButton(com.pelvarel.mobileapp.universalapplication.R.string.generic_ok) { _, _ ->
            for ((index, country) in dctCountries.iterator().withIndex()) {
                if (selectedDCTScreenIDs[index]) {
                    dctCountryList += "$country,"
                }
            }
            PrefManager.setStringPreference(context, "dct_countries_array", dctCountryList)
        }
        // The labels shown are the entries of dctCountries, which are the codes.
        dctDialog.setMultiChoiceItems(dctCountries, selectedDCTScreenIDs.toBooleanArray()) { _, which, isChecked ->
            selectedDCTScreenIDs[which] = isChecked
        }
        dctDialog.create().show()
    }


    /**
     * Same pattern for Scan Learn countries. It reads two keys, and OK writes only
     * "dct_scan_learn_countries_array".
     */
    fun showScanLearnCountryConfigDialog(context: Context) {
        val scanLearnCountries = context.resources.getStringArray(R.array.europe_country_codes)
        val scanLearnCountryNames = scanLearnCountries
        val selectedScanLearnIDs = ArrayList<Boolean>()

        val scanLearnCountryArray = PrefManager.getStringPreference(context, "dct_scan_learn_countries_array")
        val enableScanLearnCountries = PrefManager.getStringPreference(context, "firebase_enable_scan_learn_countries")

        var scanLearnCountryList = ""
        for (code in scanLearnCountries.iterator()) {

            if (scanLearnCountryArray?.contains(code).nullSafe() || enableScanLearnCountries?.contains(code).nullSafe()) {
                selectedScanLearnIDs.add(true)
            } else {
                selectedScanLearnIDs.add(false)
            }

        }

        //Dialog
        val dctDialog = AlertDialog.Builder(context, com.pelvarel.mobileapp.universalapplication.R.style.AlertDialogTheme)
        dctDialog.setCancelable(false)
        dctDialog.setTitle("Set list of Scan Learn Countries")
        dctDialog.setPositiveButton(com.pelvarel.mobileapp.universalapplication.R.string.generic_ok) { _, _ ->
            for ((index, country) in scanLearnCountries.iterator().withIndex()) {
                if (selectedScanLearnIDs[index]) {
                    scanLearnCountryList += "$country,"
                }
            }
            PrefManager.setStringPreference(context, "dct_scan_learn_countries_array", scanLearnCountryList)
        }
        dctDialog.setMultiChoiceItems(scanLearnCountryNames, selectedScanLearnIDs.toBooleanArray()) { _, which, isChecked ->
            selectedScanLearnIDs[which] = isChecked
        }
        dctDialog.create().show()
    }

    /**
     * Same pattern. Pre-checks are the union of "rokt_countries_array" and its second key, and OK
     * overwrites only "rokt_countries_array".
     */
    fun showRoktCountryConfigDialog(context: Context) {
        val roktCountries = context.resources.getStringArray(R.array.europe_country_codes)
        val roktCountryNames = roktCountries
        val selectedRoktScreenIDs = ArrayList<Boolean>()

        val roktCountryArray = PrefManager.getStringPreference(context, "rokt_countries_array")
        val preferredRoktCountryCodes = PrefManager.getStringPreference(context, "firebase_rokt_countries_array")

        var roktCountryList = ""
        for (code in roktCountries.iterator()) {

            if (roktCountryArray?.contains(code).nullSafe() || preferredRoktCountryCodes?.contains(code).nullSafe()) {
                selectedRoktScreenIDs.add(true)
            } else {
                selectedRoktScreenIDs.add(false)
            }

        }

        //Dialog
        val roktDialog = AlertDialog.Builder(context, com.pelvarel.mobileapp.universalapplication.R.style.AlertDialogTheme)
        roktDialog.setCancelable(false)
        roktDialog.setTitle("Set list of Rokt Countries")
        roktDialog.setPositiveButton(com.pelvarel.mobileapp.universalapplication.R.string.generic_ok) { _, _ ->
            roktCountryList = ""
            for ((index, country) in roktCountries.iterator().withIndex()) {
                if (selectedRoktScreenIDs[index]) {
                    roktCountryList += "$country,"
                }
            }
            PrefManager.setStringPreference(context, "rokt_countries_array", roktCountryList)
        }
        roktDialog.setMultiChoiceItems(roktCountryNames, selectedRoktScreenIDs.toBooleanArray()) { _, which, isChecked ->
            selectedRoktScreenIDs[which] = isChecked
        }
        roktDialog.create().show()
    }

    /**
     * Same pattern for Head Start countries. OK writes only "head_starts_countries_array", so
     * codes pre-checked from the second key are copied into it.
     */
    fun showHeadStartsCountryConfigDialog(context: Context) {
        val headStartsCountries = context.resources.getStringArray(R.array.europe_country_codes)
        val headStartsCountryNames = headStartsCountries
        val selectedHeadStartScreenIDs = ArrayList<Boolean>()

        val headStartsCountryArray = PrefManager.getStringPreference(context, "head_starts_countries_array")
        val preferredHeadStartsCountryCodes = PrefManager.getStringPreference(context, "firebase_enable_head_starts_countries")

        var headStartsCountryList = ""
        for (code in headStartsCountries.iterator()) {

            if (headStartsCountryArray?.contains(code).nullSafe() || preferredHeadStartsCountryCodes?.contains(code).nullSafe()) {
                selectedHeadStartScreenIDs.add(true)
            } else {
                selectedHeadStartScreenIDs.add(false)
            }

        }

        //Dialog
        val headStartsDialog = AlertDialog.Builder(context, com.pelvarel.mobileapp.universalapplication.R.style.AlertDialogTheme)
        headStartsDialog.setCancelable(false)
        headStartsDialog.setTitle("Set list of Head Start Countries")
        headStartsDialog.setPositiveButton(com.pelvarel.mobileapp.universalapplication.R.string.generic_ok) { _, _ ->
            for ((index, country) in headStartsCountries.iterator().withIndex()) {
                if (selectedHeadStartScreenIDs[index]) {
                    headStartsCountryList += "$country,"
                }
            }
            PrefManager.setStringPreference(context, "head_starts_countries_array", headStartsCountryList)
        }
        headStartsDialog.setMultiChoiceItems(headStartsCountryNames, selectedHeadStartScreenIDs.toBooleanArray()) { _, which, isChecked ->
            selectedHeadStartScreenIDs[which] = isChecked
        }
        headStartsDialog.create().show()
    }


    /**
     * Same pattern for launch reservation. Pre-checks come from either key, and OK saves the
     * checked codes under "launch_reservation_countries_array" only.
     */
    fun showLaunchReservationChangeCountryConfigDialog(context: Context) {
        val countries = context.resources.getStringArray(R.array.europe_country_codes)
        val countryNames = countries
        val selectedIDs = ArrayList<Boolean>()

        val launchReservationCountries = PrefManager.getStringPreference(context, "launch_reservation_countries_array")
        val enableConfigDialogCountries = PrefManager.getStringPreference(context, "firebase_enable_launch_reservation_countries")

        var launchReservationCountryList = ""
        for (code in countries.iterator()) {

            if (launchReservationCountries?.contains(code).nullSafe() || enableConfigDialogCountries?.contains(code).nullSafe()) {
                selectedIDs.add(true)
            } else {
                selectedIDs.add(false)
            }

        }

        //Dialog
        val countryDialog = AlertDialog.Builder(context, com.pelvarel.mobileapp.universalapplication.R.style.AlertDialogTheme)
        countryDialog.setCancelable(false)
        countryDialog.setTitle("Set list of Launch Reservation Countries")
        countryDialog.setPositiveButton(com.pelvarel.mobileapp.universalapplication.R.string.generic_ok) { _, _ ->
            for ((index, country) in countries.iterator().withIndex()) {
                if (selectedIDs[index]) {
                    launchReservationCountryList += "$country,"
                }
            }
            PrefManager.setStringPreference(context, "launch_reservation_countries_array", launchReservationCountryList)
        }

        countryDialog.setMultiChoiceItems(countryNames, selectedIDs.toBooleanArray()) { _, which, isChecked ->
            selectedIDs[which] = isChecked
        }
        countryDialog.create().show()
    }

    /**
     * Same pattern for web enrollment. The first key read, "web_enrollment_countries_array", is
     * the only one written back.
     */
    fun showWebEnrollmentCountryConfigDialog(context: Context) {
        val countries = context.resources.getStringArray(R.array.europe_country_codes)
        val countryNames = countries
        val selectedIDs = ArrayList<Boolean>()

        val preferredScreenConfigDialogCountries = PrefManager.getStringPreference(context, "web_enrollment_countries_array")
        val webEnrollmentCountries = PrefManager.getStringPreference(context, "firebase_web_enrollment_countries")

        var webEnrollmentCountryList = ""
        for (code in countries.iterator()) {

            if (preferredScreenConfigDialogCountries?.contains(code).nullSafe() || webEnrollmentCountries?.contains(code).nullSafe()) {
                selectedIDs.add(true)
            } else {
                selectedIDs.add(false)
            }

        }

        // Dialog
        val countryDialog = AlertDialog.Builder(context, com.pelvarel.mobileapp.universalapplication.R.style.AlertDialogTheme)
        countryDialog.setCancelable(false)
        countryDialog.setTitle("Set list of Web Enrollment Countries")
        countryDialog.setPositiveButton(com.pelvarel.mobileapp.universalapplication.R.string.generic_ok) { _, _ ->
            for ((index, country) in countries.iterator().withIndex()) {
                if (selectedIDs[index]) {
                    webEnrollmentCountryList += "$country,"
                }
            }
            PrefManager.setStringPreference(context, "web_enrollment_countries_array", webEnrollmentCountryList)
        }
        countryDialog.setMultiChoiceItems(countryNames, selectedIDs.toBooleanArray()) { _, which, isChecked ->
            selectedIDs[which] = isChecked
        }

        countryDialog.create().show()
    }

    /**
     * Same pattern for PXD countries. OK rewrites "pxd_countries_array" with the checked codes,
     * each followed by a comma.
     */
    fun showPXDCountryConfigDialog(context: Context) {
        val pxdCountries = context.resources.getStringArray(R.array.europe_country_codes)
        val pxdCountryNames = pxdCountries
        val selectedPxdScreenIDs = ArrayList<Boolean>()

        val pxdCountryArray = PrefManager.getStringPreference(context, "pxd_countries_array")
        val preferredPXDCountryCodes = PrefManager.getStringPreference(context, "firebase_pxd_countries")

        var pxdCountryList = ""
        for (code in pxdCountries.iterator()) {

            if (pxdCountryArray?.contains(code).nullSafe() || preferredPXDCountryCodes?.contains(code).nullSafe()) {
                selectedPxdScreenIDs.add(true)
            } else {
                selectedPxdScreenIDs.add(false)
            }

        }

        //Dialog
        val pxdDialog = AlertDialog.Builder(context, com.pelvarel.mobileapp.universalapplication.R.style.AlertDialogTheme)
        pxdDialog.setCancelable(false)
        pxdDialog.setTitle("Set list of PXD Countries")
        pxdDialog.setPositiveButton(com.pelvarel.mobileapp.universalapplication.R.string.generic_ok) { _, _ ->
            for ((index, country) in pxdCountries.iterator().withIndex()) {
                if (selectedPxdScreenIDs[index]) {
                    pxdCountryList += "$country,"
                }
            }
            PrefManager.setStringPreference(context, "pxd_countries_array", pxdCountryList)
        }

        pxdDialog.setMultiChoiceItems(pxdCountryNames, selectedPxdScreenIDs.toBooleanArray()) { _, which, isChecked ->
            selectedPxdScreenIDs[which] = isChecked
        }

        pxdDialog.create().show()
    }

    /**
     * Same pattern for FLX countries. The local key is "dct_flx_countries_array", and that is the
     * one saved on OK.
     */
    fun showFLXCountryConfigDialog(context: Context) {
        val flxCountries = context.resources.getStringArray(R.array.europe_country_codes)
        val flxCountryNames = flxCountries
        val selectedFlxScreenIDs = ArrayList<Boolean>()

        val flxCountryArray = PrefManager.getStringPreference(context, "dct_flx_countries_array")
        val preferredFLXScreenConfigDialogCountries =
                PrefManager.getStringPreference(context, "firebase_flx_countries")

        var flxCountryList = ""
        for (code in flxCountries.iterator()) {

            if (flxCountryArray?.contains(code).nullSafe() || preferredFLXScreenConfigDialogCountries?.contains(code).nullSafe()) {
                selectedFlxScreenIDs.add(true)
            } else {
                selectedFlxScreenIDs.add(false)
            }

        }

        //Dialog
        val flxDialog = AlertDialog.Builder(context, com.pelvarel.mobileapp.universalapplication.R.style.AlertDialogTheme)
        flxDialog.setCancelable(false)
        flxDialog.setTitle("Set list of FLX Countries")
        flxDialog.setPositiveButton(com.pelvarel.mobileapp.universalapplication.R.string.generic_ok) { _, _ ->
            for ((index, country) in flxCountries.iterator().withIndex()) {
                if (selectedFlxScreenIDs[index]) {
                    flxCountryList += "$country,"
                }
            }
            PrefManager.setStringPreference(context, "dct_flx_countries_array", flxCountryList)
        }

        flxDialog.setMultiChoiceItems(flxCountryNames, selectedFlxScreenIDs.toBooleanArray()) { _, which, isChecked ->
            selectedFlxScreenIDs[which] = isChecked
        }

        flxDialog.create().show()
    }

    /**
     * Unlike most dialogs here, OK writes the same list to both keys. After that, the union used
     * for pre-checks equals the last saved selection.
     */
    fun showFlxCashCountriesConfigDialog(context: Context) {
        val flxCashCountryCodes = context.resources.getStringArray(R.array.europe_country_codes)
        val flxCashCountryNames = flxCashCountryCodes
        val selectedIDs = ArrayList<Boolean>()

        val preferredLowestPriceCodes = PrefManager.getStringPreference(context, "flx_cash_countries_array")
        val displayLowestPriceCodes = PrefManager.getStringPreference(context, "firebase_flx_cash_countries_array")

        var flxCashCountryList = ""
        for ((index, code) in flxCashCountryCodes.iterator().withIndex()) {
            if (preferredLowestPriceCodes?.contains(code).nullSafe() || displayLowestPriceCodes?.contains(code).nullSafe()) {
                selectedIDs.add(true)
            } else {
                selectedIDs.add(false)
            }
        }

        //Dialog
        val countryDialog = AlertDialog.Builder(context, com.pelvarel.mobileapp.universalapplication.R.style.AlertDialogTheme)
        countryDialog.setCancelable(false)
        countryDialog.setTitle("Set list of FLX Cash Countries")
        countryDialog.setPositiveButton(com.pelvarel.mobileapp.universalapplication.R.string.generic_ok) { _, _ ->
            flxCashCountryList = ""
            for ((index, country) in flxCashCountryCodes.iterator().withIndex()) {
                if (selectedIDs[index]) {
                    flxCashCountryList += "$country,"
                }
            }
            PrefManager.setStringPreference(context, "flx_cash_countries_array", flxCashCountryList)
            // After this write, the second key no longer adds pre-checks beyond the user's last
            // choice.
            PrefManager.setStringPreference(context, "firebase_flx_cash_countries_array", flxCashCountryList)
        }
        countryDialog.setMultiChoiceItems(flxCashCountryNames, selectedIDs.toBooleanArray()) { _, which, isChecked ->
            selectedIDs[which] = isChecked
        }
        countryDialog.create().show()
    }

    /**
     * Same two-key write pattern as FLX Cash, using "flx_v2_countries_array" and
     * "firebase_flx_v2_countries_array".
     */
    fun showFlxV2CountriesConfigDialog(context: Context) {
        val flxV2CountryCodes = context.resources.getStringArray(R.array.europe_country_codes)
        val flxV2CountryNames = flxV2CountryCodes
        val selectedIDs = ArrayList<Boolean>()

        val preferredLowestPriceCodes = PrefManager.getStringPreference(context, "flx_v2_countries_array")
        val displayLowestPriceCodes = PrefManager.getStringPreference(context, "firebase_flx_v2_countries_array")

        var flxV2CountryList = ""
        for ((index, code) in flxV2CountryCodes.iterator().withIndex()) {
            if (preferredLowestPriceCodes?.contains(code).nullSafe() || displayLowestPriceCodes?.contains(code).nullSafe()) {
                selectedIDs.add(true)
            } else {
                selectedIDs.add(false)
            }
        }

        //Dialog
        val countryDialog = AlertDialog.Builder(context, com.pelvarel.mobileapp.universalapplication.R.style.AlertDialogTheme)
        countryDialog.setCancelable(false)
        countryDialog.setTitle("Set list of FLX V2 Cash Countries")
        countryDialog.setPositiveButton(com.pelvarel.mobileapp.universalapplication.R.string.generic_ok) { _, _ ->
            flxV2CountryList = ""
            for ((index, country) in flxV2CountryCodes.iterator().withIndex()) {
                if (selectedIDs[index]) {
                    flxV2CountryList += "$country,"
                }
            }
            PrefManager.setStringPreference(context, "flx_v2_countries_array", flxV2CountryList)
            PrefManager.setStringPreference(context, "firebase_flx_v2_countries_array", flxV2CountryList)
        }
        countryDialog.setMultiChoiceItems(flxV2CountryNames, selectedIDs.toBooleanArray()) { _, which, isChecked ->
            selectedIDs[which] = isChecked
        }
        countryDialog.create().show()
    }

    /**
     * Same two-key write pattern for DOM countries. Both "feature_dom_countries_array" and
     * "firebase_dom_countries_array" receive the checked list on OK.
     */
    fun showDOMCountriesConfigDialog(context: Context) {
        val flxCashCountryCodes = context.resources.getStringArray(R.array.europe_country_codes)
        val flxCashCountryNames = flxCashCountryCodes
        val selectedIDs = ArrayList<Boolean>()

        val preferredLowestPriceCodes = PrefManager.getStringPreference(context, "feature_dom_countries_array")
        val displayLowestPriceCodes = PrefManager.getStringPreference(context, "firebase_dom_countries_array")

        var editFlxCashCountryList = ""
        for ((index, code) in flxCashCountryCodes.iterator().withIndex()) {
            if (preferredLowestPriceCodes?.contains(code).nullSafe() || displayLowestPriceCodes?.contains(code).nullSafe()) {
                selectedIDs.add(true)
            } else {
                selectedIDs.add(false)
            }
        }

        //Dialog
        val countryDialog = AlertDialog.Builder(context, com.pelvarel.mobileapp.universalapplication.R.style.AlertDialogTheme)
        countryDialog.setCancelable(false)
        countryDialog.setTitle("Set list of DOM Countries")
        countryDialog.setPositiveButton(com.pelvarel.mobileapp.universalapplication.R.string.generic_ok) { _, _ ->
            editFlxCashCountryList = ""
            for ((index, country) in flxCashCountryCodes.iterator().withIndex()) {
                if (selectedIDs[index]) {
                    editFlxCashCountryList += "$country,"
                }
            }
            PrefManager.setStringPreference(context, "feature_dom_countries_array", editFlxCashCountryList)
            PrefManager.setStringPreference(context, "firebase_dom_countries_array", editFlxCashCountryList)
        }
        countryDialog.setMultiChoiceItems(flxCashCountryNames, selectedIDs.toBooleanArray()) { _, which, isChecked ->
            selectedIDs[which] = isChecked
        }
        countryDialog.create().show()
    }

    /**
     * Same pattern, with a default seed and a write to both keys on OK.
     */
    fun showConstructorSearchCountryConfigDialog(context: Context) {
        val constructorSearchCountryCodes = context.resources.getStringArray(R.array.europe_country_codes)
        val constructorSearchCountryNames = constructorSearchCountryCodes
        val selectedIDs = ArrayList<Boolean>()

        //check if stringPreference or already have data otherwise set default selections
        if (PrefManager.getStringPreference(context, "constructor_search_countries_array") == null) {
            // The seed is written only when the key is null. An empty string saved by pressing OK
            // with nothing checked is not null, so the defaults are not seeded again.
            PrefManager.setStringPreference(context,"constructor_search_countries_array","BE,FR,DE,IT,LU,NL,ES,GB,")
        }

        val preferredEditShippingSpeedCodes = PrefManager.getStringPreference(context, "constructor_search_countries_array")
        val displayEditShippingSpeedCodes = PrefManager.getStringPreference(context, "firebase_constructor_search_countries")

        var constructorSearchCountryList = ""
        for (code in constructorSearchCountryCodes) {
            if (preferredEditShippingSpeedCodes?.contains(code).nullSafe() || displayEditShippingSpeedCodes?.contains(code).nullSafe()) {
                selectedIDs.add(true)
            } else {
                selectedIDs.add(false)
            }
        }

        val countryDialog = AlertDialog.Builder(context, com.pelvarel.mobileapp.universalapplication.R.style.AlertDialogTheme)
        countryDialog.setCancelable(false)
        countryDialog.setTitle("Set list of constructor Search Countries")
        countryDialog.setPositiveButton(com.pelvarel.mobileapp.universalapplication.R.string.generic_ok) { _, _ ->
            constructorSearchCountryList = ""
            for ((index, country) in constructorSearchCountryCodes.iterator().withIndex()) {
                if (selectedIDs[index]) {
                    constructorSearchCountryList += "$country,"
                }
            }
            // Both keys get the same list, so the second key stops adding extra pre-checks after
            // the first OK.
            PrefManager.setStringPreference(context, "constructor_search_countries_array", constructorSearchCountryList)
            PrefManager.setStringPreference(context, "firebase_constructor_search_countries", constructorSearchCountryList)
        }
        countryDialog.setMultiChoiceItems(constructorSearchCountryNames, selectedIDs.toBooleanArray()) { _, which, isChecked ->
            selectedIDs[which] = isChecked
        }

        countryDialog.create().show()
    }

    /**
     * Inflating the custom title with a null parent is what the InflateParams lint check flags.
     * The title view has no parent until the dialog attaches it.
     */
    @SuppressLint("InflateParams")
    fun showConfigDialog(context: Context, listener: CountryConfigListener?) {
        val countryNames = context.resources.getStringArray(com.pelvarel.mobileapp.universalapplication.R.array.europe_country_names)
        // The saved country's id is used as the initially checked row. It must be a valid index
        // into europe_country_names, which has the order of europe_country_codes.
        val selectedCountry = CountryUtils.fromPrefs(context)

        val builder = AlertDialog.Builder(context, com.pelvarel.mobileapp.universalapplication.R.style.AlertDialogTheme)
        builder.setCancelable(false)

        val title = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(com.pelvarel.mobileapp.universalapplication.R.layout.layout_country_selection_title, null)
        builder.setCustomTitle(title)

        builder.setPositiveButton(com.pelvarel.mobileapp.universalapplication.R.string.generic_ok) { dialog, which ->
            onConfigDialogSelected(context, listener, dialog, which)
        }

        // The item click listener is null, so tapping a row only moves the list view's checked
        // position; onConfigDialogSelected reads that position when OK is pressed. The cast works
        // at runtime because String implements CharSequence and JVM arrays are covariant.
        builder.setSingleChoiceItems(countryNames as Array<CharSequence>, selectedCountry.id, null)

        builder.create().show()
    }

    /**
     * A null listener ends the method here, with no token deletion and no sign-out request.
     */
    private fun processUserLogOut(context: Context, listener: CountryConfigListener?) {
        val listener = listener ?: return

        // Only an authenticated session is signed out. The local auth token is deleted before the
        // logout request is sent.
        if (WebService.isAuthenticated(context)) {
            WebService.deleteAuthToken(context)
            performSignOut(context, listener)
        }
    }

    private fun performSignOut(context: Context, listener: CountryConfigListener) {
        // The request gets the application context, which outlives the activity that showed the
        // dialog. The listener is wrapped in CountryConfigSignOutCallback.
        UserWebService.getUserLogout(context.applicationContext, CountryConfigSignOutCallback(listener))
    }

    private class SignOutCallback(private val listener: CountryConfigListener)
}
