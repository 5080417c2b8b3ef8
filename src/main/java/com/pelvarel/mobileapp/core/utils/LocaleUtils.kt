/*
 * Picks the Locale or locale string to use for currency, dates, numbers, request headers and
 * encoding. The choice depends on the site id and on the device locale. Methods that take a
 * Context read the site id from the manifest through ManifestUtils and use the configuration's
 * first locale. The header and code methods take the site id as a parameter and read
 * Locale.getDefault() instead. The sites "flca" and "fleu" each have their own accepted locales,
 * and any other or empty id falls back to US English.
 */
package com.pelvarel.mobileapp.core.utils

import android.content.Context
import java.util.Locale

class LocaleUtils {

    companion object {
        fun getCountryNameFromIsoCode(isoCode: String): String {
            // An empty language with the given country makes displayCountry return only the
            // country name, in the default display language; for example, "CA" gives "Canada"
            // under an English default.
            val locale = Locale("", isoCode)
            return locale.displayCountry
        }

        fun getLocale(context: Context) : Locale {
            // Index 0 of the configuration's locale list is the user's most preferred locale,
            // which need not be the same as Locale.getDefault().
            return context.resources.configuration.locales[0]
        }

        private fun isLocaleSupportedForFLCA(context: Context) : Boolean {
            // Locale equality compares the whole locale, so only exactly en_CA or fr_CA counts;
            // fr_FR or plain fr does not.
            return getLocale(context) == Locale.CANADA  ||
                    getLocale(context) == Locale.CANADA_FRENCH
        }

        private fun isLocaleSupportedForFLEU(context: Context) : Boolean {
            // Language-only entries such as Locale.FRENCH match only a locale with no country, so
            // de and fr pass while de_AT or fr_BE fall outside the list.
            return (getLocale(context) == Locale.UK) ||
                    (getLocale(context) == Locale.FRANCE) ||
                    (getLocale(context) == Locale.FRENCH) ||
                    (getLocale(context) == Locale.GERMANY) ||
                    (getLocale(context) == Locale.GERMAN) ||
                    (getLocale(context) == Locale.ITALY) ||
                    (getLocale(context) == Locale.ITALIAN) ||
                    (getLocale(context) == Locale("en", "NL")) ||
                    (getLocale(context) == Locale("nl", "NL")) ||
                    (getLocale(context) == Locale("en", "ES")) ||
                    (getLocale(context) == Locale("es", "ES"))
        }

        fun getLocaleDecodeForCurrency(context: Context) : Locale {
            val siteId = ManifestUtils.getSiteId(context)
            if (siteId != null) {
                // The site id comparison here ignores case, so "FLCA" also selects the Canadian
                // branch. A fr_CA device keeps fr_CA, and a fr_FR device gets Locale.CANADA.
                return if ("flca".equals(siteId, ignoreCase = true)) {
                    if (isLocaleSupportedForFLCA(context)) {
                        getLocale(context)
                    } else {
                        Locale.CANADA
                    }
                } else if ("fleu".equals(siteId, ignoreCase = true)) {
                    if (isLocaleSupportedForFLEU(context)) {
                        getLocale(context)
                    } else {
                        Locale.UK
                    }
                } else {
                    Locale.US
                }
            }
            return Locale.US
        }

        fun getLocaleDecodeForDate(context: Context) : Locale {
            val siteId = ManifestUtils.getSiteId(context)
            if (siteId != null) {
                return if ("flca".equals(siteId, ignoreCase = true)) {
                    // Unlike currency, dates for the Canadian site always use Locale.CANADA, even
                    // when the device is set to fr_CA.
                    Locale.CANADA
                } else if ("fleu".equals(siteId, ignoreCase = true)) {
                    if (isLocaleSupportedForFLEU(context)) {
                        getLocale(context)
                    } else {
                        Locale.UK
                    }
                } else {
                    Locale.US
                }
            }
            return Locale.US
        }

        fun getLocaleDecodeForNumberFormatting(context: Context) : Locale {
            // The site id is not consulted here. A locale in either site's list is kept on any
            // site, so a de_DE device keeps de_DE even on "flca".
            return if (isLocaleSupportedForFLEU(context) || isLocaleSupportedForFLCA(context)) {
                getLocale(context)
            } else {
                Locale.US
            }
        }

        fun getLocaleCode(siteId: String) : String {
            // Reads the JVM default language, such as "fr", not the configuration locale used by
            // the Context methods.
            var locale = Locale.getDefault().language
            if (isNotNullOrBlank(siteId)) {
                // equals here is case-sensitive, unlike the Context-based methods, so "FLCA" falls
                // through to "en".
                if (siteId.equals("flca")) {
                    locale = if (isNotNullOrBlank(locale) &&
                                ConfigConstants.flcaCustomLanguages.contains(locale)) {
                        locale
                    } else {
                        // The Canadian fallback is reduced to its language subtag, while the
                        // European fallback below returns the configured default string unchanged.
                        Locale.forLanguageTag(ConfigConstants.flcaCustomDefaultLocale).language
                    }
                    return locale
                }

                if (siteId.equals("fleu")) {
                    locale = if (isNotNullOrBlank(locale) &&
                                ConfigConstants.fleuCustomLanguages.contains(locale)) {
                        locale
                    } else {
                        ConfigConstants.fleuCustomDefaultLocale
                    }
                    return locale
                }
            }
            return "en"
        }

        fun getLocalesForStandardHeader(siteId: String) : String {
            // Turns the default locale's text form, such as "fr_CA", into "fr-CA" so it can be
            // matched against the header strings.
            val locale = Locale.getDefault().toString().replace("_", "-")
            var installedLocale: String
            if (isNotNullOrBlank(siteId) && isNotNullOrBlank(locale)) {

                if (siteId.equals("flca")) {

                    for (flcaLocale in ConfigConstants.flcaStandardLocales) {
                        // This is a substring match on the full tag: "fr-CA" picks the first entry
                        // containing "fr-CA". The first hit wins, so list order matters.
                        if (flcaLocale.contains(locale)) {
                            installedLocale = flcaLocale
                            return installedLocale
                        }
                    }
                    installedLocale = ConfigConstants.flcaStandardDefaultLocale
                    return installedLocale

                } else if (siteId.equals("fleu")) {

                    // Only the language is matched for the European site; for example, "de-AT"
                    // gives "de", and any entry containing "de" anywhere is taken.
                    val languageCode = locale.split("-").toTypedArray()[0]

                    for (fleuLocale in ConfigConstants.fleuStandardLocales) {
                        if (fleuLocale.contains(languageCode)) {
                            installedLocale = fleuLocale
                            return installedLocale
                        }
                    }
                    installedLocale = ConfigConstants.fleuStandardDefaultLocale
                    return installedLocale
                }
            }
            // Fallback for a blank or unrecognised site id, in Accept-Language form with a quality
            // value.
            installedLocale = "en-US,en;q=0.9"
            return installedLocale
        }

        fun getLocalesForCustomHeader(siteId: String): String {
            val locale = Locale.getDefault().toString().replace("_", "-")
            var installedLocale: String
            if (isNotNullOrBlank(siteId) && isNotNullOrBlank(locale)) {

                if (siteId.equals("flca")) {

                    val languageCode = locale.split("-").toTypedArray()[0]

                    // English always yields the site default, even if "en" is listed as a custom
                    // language.
                    if (languageCode == "en") {
                        installedLocale = ConfigConstants.flcaCustomDefaultLocale
                        return installedLocale
                    }

                    installedLocale = if (ConfigConstants.flcaCustomLanguages.contains(languageCode)) {
                        // Returns the full hyphenated device tag, such as "fr-CA", not only the
                        // matched language.
                        locale
                    } else {
                        ConfigConstants.flcaCustomDefaultLocale
                    }
                    return installedLocale

                } else if (siteId.equals("fleu")) {

                    val languageCode = locale.split("-").toTypedArray()[0]

                    if (languageCode == "en") {
                        installedLocale = ConfigConstants.fleuCustomDefaultLocale
                        return installedLocale
                    }

                    installedLocale = if (ConfigConstants.fleuCustomLanguages.contains(languageCode)) {
                        locale
                    } else {
                        ConfigConstants.fleuCustomDefaultLocale
                    }
                    return installedLocale
                }
            }
            installedLocale = "en-US"
            return installedLocale
        }

        fun getLocaleEncode(context: Context) : Locale {
            // Here the full tag must appear exactly in the site's custom locale list, so "fr-CA"
            // passes only if listed. Otherwise the site's default tag is parsed into a Locale.
            val localeStr = Locale.getDefault().toString().replace("_", "-")
            val siteId = ManifestUtils.getSiteId(context)

            if (siteId != null) {
                return if ("flca".equals(siteId, ignoreCase = true)) {
                    if (ConfigConstants.flcaCustomLocales.contains(localeStr)) {
                        Locale.forLanguageTag(localeStr)
                    } else {
                        Locale.forLanguageTag(ConfigConstants.flcaCustomDefaultLocale)
                    }
                } else if ("fleu".equals(siteId, ignoreCase = true)) {
                    if (ConfigConstants.fleuCustomLocales.contains(localeStr)) {
                        Locale.forLanguageTag(localeStr)
                    } else {
                        Locale.forLanguageTag(ConfigConstants.fleuCustomDefaultLocale)
                    }
                } else {
                    Locale.US
                }
            }
            return Locale.US
        }

        fun isSelectedLanguageFrenchOrFrCanada(context: Context) : Boolean {
            // Compares the BCP 47 tag of the configuration's first locale, such as "fr-CA", with
            // the two configured French tags.
            return (getLocale(context).toLanguageTag() == ConfigConstants.flcaFrenchLocale) ||
                    (getLocale(context).toLanguageTag() == ConfigConstants.flcaFrenchCanadaLocale)
        }

    }
}
