/*
 * Builds help and policy URLs for the app. Fixed links come straight from string resources.
 * Loyalty and membership links join the web service base URL with a resource path and sometimes
 * the site's locale code. The confirm-account FAQ picks a language suffix. The return FAQ chooses
 * a language-region tag from the current country and site locale, then fills it into a help-center
 * path template.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.utils.europe.CountryConfig
import com.pelvarel.mobileapp.webservice.services.WebService

object HelpURL {
    /**
     * Returned exactly as stored in resources, with no base URL or locale added; the same holds
     * for the six methods that follow.
     */
    fun getTermsOfUse(context: Context): String {
        return context.getString(R.string.url_terms_of_service)
    }

    fun getPrivacyPolicy(context: Context): String {
        return context.getString(R.string.url_privacy_policy)
    }

    fun getFAQ(context: Context): String {
        return context.getString(R.string.url_faqs)
    }

    fun getAccessibilityStatement(context: Context): String {
        return context.getString(R.string.url_accessibility_statement)
    }

    fun getReturnsUrl(context: Context): String {
        return context.getString(R.string.url_my_orders_returns)
    }

    fun getReturnGuideLinesUrl(context: Context): String {
        return context.getString(R.string.url_my_orders_guidelines)
    }

    fun getLaunchProcedureDetails(context: Context): String {
        return context.getString(R.string.url_launch_procedure)
    }

    /**
     * Joins the base URL, a slash, the FAQ path and a lang query; e.g. base B, path P and site
     * locale fr give B/P?lang=fr.
     */
    fun getFLXFaq(context: Context): String {
        val flxFAQ = context.getString(R.string.url_loyalty_dashboard_faq)
        val langQueryParam =
            "?lang=${LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context))}"
        return "${WebService.getBaseUrl(context)}/${flxFAQ}${langQueryParam}"
    }

    fun getFLXTermsAndConditions(context: Context) : String {
        val termsURL = context.getString(R.string.url_flx_terms_and_conditions)
        // Same join as the loyalty FAQ, but without a language parameter.
        return "${WebService.getBaseUrl(context)}/${termsURL}"
    }

    fun getVipMembershipRules(context: Context) : String {
        val vipMembershipRulesURL = context.getString(R.string.url_vip_member_rules)
        // Here the locale code follows the base URL with no slash inserted, and a slash comes
        // before the path; e.g. base B, code de and path P give Bde/P.
        return "${WebService.getBaseUrl(context)}${LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context))}/$vipMembershipRulesURL"
    }

    /**
     * Both branches use the same base resource; only the appended suffix changes, taking the fr
     * variant when the selected language is French or Canadian French and the en variant
     * otherwise.
     */
    fun getConfirmAccountScreenFAQUrl(context: Context): String {
        return if (LocaleUtils.isSelectedLanguageFrenchOrFrCanada(context)) {
            val flcaConfirmUrl = context.getString(R.string.url_confirm_account_screen_faq)
            val langAppend = context.getString(R.string.url_confirm_account_screen_faq_flca_fr_suffix)
            "$flcaConfirmUrl$langAppend"
        } else {
            val flcaConfirmUrl = context.getString(R.string.url_confirm_account_screen_faq)
            val langAppend = context.getString(R.string.url_confirm_account_screen_faq_flca_en_suffix)
            "$flcaConfirmUrl$langAppend"
        }
    }

    /**
     * Each country branch compares the site's locale code with that country's listed languages and
     * otherwise falls back to an English tag; e.g. country LU with locale de gives de, while LU
     * with locale en gives en-lu.
     */
    fun getReturnFAQFLEU(context: Context): String {
        return when (CountryConfig.currentCountryCode) {
            "BE" -> {
                // BE checks both fr and nl before falling back to en-be.
                when {
                    LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context)) == "fr" -> {
                        getFLEUReturnFAQURL(context, locale = "fr-be")
                    }
                    LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context)) == "nl" -> {
                        getFLEUReturnFAQURL(context, locale = "nl-be")
                    }
                    else -> {
                        getFLEUReturnFAQURL(context, locale = "en-be")
                    }
                }
            }
            "FR" ->{
                when {
                    LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context)) == "fr" -> {
                        getFLEUReturnFAQURL(context, locale = "fr")
                    }
                    else -> {
                        // Non-French locales fall back to en-gb rather than a country-specific
                        // English tag; DE below does the same.
                        getFLEUReturnFAQURL(context, locale = "en-gb")
                    }
                }
            }
            "ES" -> {
                when {
                    LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context)) == "es" -> {
                        getFLEUReturnFAQURL(context, locale = "es")
                    }
                    else -> {
                        getFLEUReturnFAQURL(context, locale = "en-es")
                    }
                }
            }
            "DE" -> {
                when {
                    LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context)) == "de" -> {
                        getFLEUReturnFAQURL(context, locale = "de")
                    }
                    else -> {
                        getFLEUReturnFAQURL(context, locale = "en-gb")
                    }
                }
            }
            "IT" -> {
                when {
                    LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context)) == "it" -> {
                        getFLEUReturnFAQURL(context, locale = "it")
                    }
                    else -> {
                        getFLEUReturnFAQURL(context, locale = "en-it")
                    }
                }
            }
            "LU" -> {
                when {
                    LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context)) == "fr" -> {
                        getFLEUReturnFAQURL(context, locale = "fr-lu")
                    }
                    LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context)) == "de" -> {
                        // German in LU maps to the plain de tag, the same tag DE uses.
                        getFLEUReturnFAQURL(context, locale = "de")
                    }
                    else -> {
                        getFLEUReturnFAQURL(context, locale = "en-lu")
                    }
                }
            }
            "NL" -> {
                when {
                    LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context)) == "nl" -> {
                        getFLEUReturnFAQURL(context, locale = "nl")
                    }
                    else -> {
                        getFLEUReturnFAQURL(context, locale = "en-nl")
                    }
                }
            }
            "GB" -> {
                // GB and any other country code resolve to en-gb without consulting the site
                // locale.
                getFLEUReturnFAQURL(context, locale = "en-gb")
            }
            else -> {
                getFLEUReturnFAQURL(context, locale = "en-gb")
            }
        }
    }

    private fun getFLEUReturnFAQURL(context: Context, locale: String): String {
        val returnFAQURL = context.getString(R.string.url_fleu_return_faq)
        // The resource string is a format template that receives "lang" and the locale tag as its
        // two arguments, and the result is appended after the fixed help-center hc path.
        return "https://help.store.example/hc/${returnFAQURL.format("lang", locale)}"
    }
}
