/*
 * Holds the selected European country as shared singleton state (code, banner, URL suffix and
 * index) and derives it from site ids, the device locale and saved preferences. Three string-array
 * resources of codes, banners and suffixes are read at the same index, so their orders must match.
 * fromPrefs loads the saved or locale-derived code and fills the fields; toPrefs writes code and
 * suffix back. Each update overwrites the fields for every caller.
 */
package com.pelvarel.mobileapp.core.utils

import android.content.Context
import com.pelvarel.mobileapp.core.R
import java.util.Locale

/**
 *@Description CountryUtils is responsible to handle country specific functionality
 **/

object CountryUtils {

    const val DK = "DK"
    const val NO = "NO"
    const val SE = "SE"
    const val NL = "NL"
    const val BE = "BE"
    const val LU = "LU"
    const val ES = "ES"
    const val IT = "IT"
    const val FR = "FR"
    const val DE = "DE"
    const val GB = "GB"

    private const val DEFAULT_CODE = GB
    private const val DEFAULT_BANNER = "fluk"
    private const val DEFAULT_SUFFIX = "co.uk"
    /**
     * Starting index until an update method reads the real one from the arrays.
     */
    private const val DEFAULT_ID_INDEX = 10

    const val SHARED_PREFS = "SharedPrefsFLEU"
    const val SHARED_PREFS_COUNTRY = "$SHARED_PREFS-country"
    private const val SHARED_PREFS_SUFFIX = "$SHARED_PREFS-suffix"

    /**
     * Returns the iso country code that matches the banner for this build.
     *
     * @return user's 2 digit country code: CA for flca, the saved country for fleu, US otherwise
     */
    fun countryCodeFromSiteId(context: Context, siteId: String): String {
        // Only flca and fleu are special-cased and any other site id gives US; for fleu the code
        // comes from fromPrefs, which also overwrites the shared fields.
        return if (siteId == "flca") {
            "CA"
        } else if (siteId == "fleu") {
            return CountryUtils.fromPrefs(context).code
        } else {
            "US"
        }
    }

    /**
     * Branches like countryCodeFromSiteId, but fleu yields the banner while the other branches
     * still return country codes.
     */
    fun countryBannerFromSiteId(context: Context, siteId: String): String {
        return if (siteId == "flca") {
            "CA"
        } else if (siteId == "fleu") {
            CountryUtils.fromPrefs(context).banner
        } else {
            "US"
        }
    }

    /**
     * Setters/Getter
     */
    var code: String = DEFAULT_CODE
    var banner: String = DEFAULT_BANNER
    var suffix: String = DEFAULT_SUFFIX
    var id: Int = DEFAULT_ID_INDEX

    fun fromPrefs(context: Context): CountryUtils {

        val sp = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)

        // The locale-derived default is computed even when a saved country exists, because it is
        // evaluated before getString runs.
        val countryCode = sp.getString(SHARED_PREFS_COUNTRY, countryCodeFromDefaultLocale(context))
        if (countryCode != null) {
            // The value read here is not used; the call's effect is that suffixWithCountryCode
            // runs and sets the shared fields, which the next line sets again.
            sp.getString(SHARED_PREFS_SUFFIX, suffixWithCountryCode(context, countryCode))
        }
        // A null saved value falls back to GB, and an unknown code falls back to the GB index
        // inside updateWithCountryCode.
        updateWithCountryCode(context, countryCode ?: GB)
        return this
    }

    /**
     * Only code and suffix are saved; banner and id are rebuilt from the code on the next
     * fromPrefs, and apply() writes asynchronously.
     */
    fun toPrefs(context: Context) {

        val sp = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)
        sp.edit().apply {
            putString(SHARED_PREFS_COUNTRY, code)
            putString(SHARED_PREFS_SUFFIX, suffix)
            apply()
        }
    }

    private fun countryCodeFromDefaultLocale(context: Context): String {

        val countryCodes = context.resources.getStringArray(R.array.europe_country_codes)

        // Look for a country config that matches the default locale country iso code.

        val isoCountryCode = Locale.getDefault().country
        // The match ignores case, so a locale country of "de" matches an entry "DE" and the
        // entry's own spelling is returned.
        for (countryCode in countryCodes) {
            if (isoCountryCode.equals(countryCode, true)) {
                return countryCode
            }
        }

        // Default to the UK.
        return GB
    }

    fun suffixWithCountryCode(context: Context, code: String): String {

        val countryCodesList = context.resources.getStringArray(R.array.europe_country_codes)
        val countryBannerList = context.resources.getStringArray(R.array.europe_country_banners)
        val urlSuffixList = context.resources.getStringArray(R.array.europe_url_suffix)

        // Fallback for codes not in the array; if GB itself is absent this is -1 and the array
        // reads below throw.
        val defaultCodeIndex = context.resources.getStringArray(R.array.europe_country_codes).indexOf(DEFAULT_CODE)
        val listSize = countryCodesList.size

        var index = defaultCodeIndex
        for (i in 0 until listSize) {
            if (code.equals(countryCodesList[i], true)) {
                index = i
                break
            }
        }

        id = index
        this.code = countryCodesList[index]
        banner = countryBannerList[index]
        suffix = urlSuffixList[index]
        return suffix
    }

    fun updateWithCountryId(context: Context, id: Int) {
        val countryCodesList = context.resources.getStringArray(R.array.europe_country_codes)
        val countryBannerList = context.resources.getStringArray(R.array.europe_country_banners)
        val urlSuffixList = context.resources.getStringArray(R.array.europe_url_suffix)

        this.id = id
        code = countryCodesList[id]
        suffix = urlSuffixList[id]
        banner = countryBannerList[id]
    }

    fun updateWithCountryCode(context: Context, code: String) {
        val countryCodesList = context.resources.getStringArray(R.array.europe_country_codes)
        val countryBannerList = context.resources.getStringArray(R.array.europe_country_banners)
        val urlSuffixList = context.resources.getStringArray(R.array.europe_url_suffix)

        val defaultCodeIndex = context.resources.getStringArray(R.array.europe_country_codes).indexOf(DEFAULT_CODE)
        val listSize = countryCodesList.size

        // For example, "fr" matching an entry "FR" at index i reads all three arrays at i, while
        // "XX" keeps the GB index.
        var index = defaultCodeIndex
        for (i in 0 until listSize) {
            if (code.equals(countryCodesList[i], true)) {
                index = i
                break
            }
        }
        id = index
        this.code = countryCodesList[index]
        banner = countryBannerList[index]
        suffix = urlSuffixList[index]
    }
}
