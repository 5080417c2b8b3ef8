/*
 * Holds the build-type names and the per-brand company numbers, deep-link schemes, flavor names
 * and site ids, plus the locale settings for the flca and fleu brands. The locale lists are built
 * once in the static initializer when the class loads, and the instance getters on the singleton
 * INSTANCE hand back those same static values, so every caller reads the same list objects.
 */
package com.pelvarel.mobileapp.core.utils;

import java.util.ArrayList;
import java.util.Arrays;

public final class ConfigConstants {
    public static final String BUILD_TYPE_DEBUG = "DEBUG";
    public static final String BUILD_TYPE_RELEASE = "RELEASE";
    public static final String BUILD_TYPE_UNIT_TEST = "UNIT_TEST";
    /**
     * Company numbers are kept as strings; EB and FLCA both map to "45", so a lookup from number
     * back to brand cannot tell those two apart.
     */
    public static final String COMPANY_NUMBER_CS = "20";
    public static final String COMPANY_NUMBER_EB = "45";
    public static final String COMPANY_NUMBER_FA = "34";
    public static final String COMPANY_NUMBER_FL = "21";
    public static final String COMPANY_NUMBER_FLCA = "45";
    public static final String COMPANY_NUMBER_FLEU = "46";
    public static final String COMPANY_NUMBER_KFL = "22";
    public static final String DEEP_LINK_CS = "champssports";
    public static final String DEEP_LINK_EB = "eastbay";
    public static final String DEEP_LINK_FLCA = "flca";
    public static final String DEEP_LINK_FLEU = "fleu";
    public static final String DEEP_LINK_FA = "footaction";
    public static final String DEEP_LINK_FL = "pelvarel";
    public static final String DEEP_LINK_KFL = "kidsfootlocker";
    public static final String FLAVOR_CS = "champssports";
    public static final String FLAVOR_EB = "eastbay";
    public static final String FLAVOR_FA = "footaction";
    public static final String FLAVOR_FL = "pelvarel";
    public static final String FLAVOR_FLCA = "flca";
    public static final String FLAVOR_FLEU = "fleu";
    /**
     * The kids flavor name differs from its deep-link scheme and site id, so these three keys are
     * not interchangeable for that brand.
     */
    public static final String FLAVOR_KFL = "kids";
    public static final ConfigConstants INSTANCE = new ConfigConstants();
    public static final ArrayList<String> flcaCustomLanguages;
    public static final ArrayList<String> flcaCustomLocales;
    public static final String flcaFrenchCanadaLocale;
    public static final String flcaFrenchLocale;
    public static final ArrayList<String> flcaStandardLocales;
    public static final ArrayList<String> fleuCustomLanguages;
    public static final ArrayList<String> fleuCustomLocales;
    public static final ArrayList<String> fleuStandardLocales;
    public static final String SITE_ID_CS = "cs";
    public static final String SITE_ID_EB = "eb";
    public static final String SITE_ID_FA = "fa";
    public static final String SITE_ID_FL = "fl";
    /**
     * Resolves to "flca", the same string as the flca flavor and deep-link scheme.
     */
    public static final String SITE_ID_FLCA = FLAVOR_FLCA;
    public static final String SITE_ID_FLEU = "fleu";
    public static final String SITE_ID_KFL = "kfl";
    public static final String customDefaultLanguage = "en";
    public static final String defaultLocale = "en-US";
    /**
     * Standard locales use the HTTP Accept-Language form: the full tag, then its bare language
     * with a q weight, e.g. en-US followed by en at 0.9.
     */
    public static final String standardDefaultLocale = "en-US,en;q=0.9";
    public static final String flcaCustomDefaultLocale = "en-CA";
    public static final String flcaStandardDefaultLocale = "en-CA,en;q=0.9";
    public static final String fleuCustomDefaultLocale = "en-GB";
    public static final String fleuStandardDefaultLocale = "en-GB,en;q=0.9";

    /**
     * Returns the shared static list itself, so a change made through this getter is seen by every
     * other caller.
     */
    public final ArrayList<String> getFlcaCustomLocales() {
        return flcaCustomLocales;
    }

    public final ArrayList<String> getFlcaCustomLanguages() {
        return flcaCustomLanguages;
    }

    public final ArrayList<String> getFlcaStandardLocales() {
        return flcaStandardLocales;
    }

    public final String getFlcaCustomDefaultLocale() {
        return flcaCustomDefaultLocale;
    }

    public final String getFlcaStandardDefaultLocale() {
        return flcaStandardDefaultLocale;
    }

    public final String getFlcaFrenchLocale() {
        return flcaFrenchLocale;
    }

    public final String getFlcaFrenchCanadaLocale() {
        return flcaFrenchCanadaLocale;
    }

    public final ArrayList<String> getFleuCustomLocales() {
        return fleuCustomLocales;
    }

    public final ArrayList<String> getFleuCustomLanguages() {
        return fleuCustomLanguages;
    }

    public final ArrayList<String> getFleuStandardLocales() {
        return fleuStandardLocales;
    }

    public final String getFleuCustomDefaultLocale() {
        return fleuCustomDefaultLocale;
    }

    public final String getFleuStandardDefaultLocale() {
        return fleuStandardDefaultLocale;
    }

    private ConfigConstants() {
    }

    static {
        // The custom locale and language lists are index-aligned: position 1 holds fr-CA in one
        // and fr in the other.
        flcaCustomLocales = new ArrayList<>(Arrays.asList("en-CA", "fr-CA"));
        flcaCustomLanguages = new ArrayList<>(Arrays.asList("en", "fr"));
        // In each standard entry the default language gets q=0.9 and the other q=0.8, so the
        // default ranks above it.
        flcaStandardLocales = new ArrayList<>(Arrays.asList("en-CA,en;q=0.9", "fr-CA,fr;q=0.8"));
        flcaFrenchLocale = "fr-FR";
        flcaFrenchCanadaLocale = "fr-CA";
        // fleu locales and languages share the order en, fr, de, it, es, nl, so the same index
        // picks matching entries.
        fleuCustomLocales = new ArrayList<>(Arrays.asList("en-GB", "fr-FR", "de-DE", "it-IT", "es-ES", "nl-NL"));
        fleuCustomLanguages = new ArrayList<>(Arrays.asList("en", "fr", "de", "it", "es", "nl"));
        // This list orders nl, it, es, de differently from the custom lists, so its indexes do not
        // line up with theirs.
        fleuStandardLocales = new ArrayList<>(Arrays.asList("en-GB,en;q=0.9", "fr-FR,fr;q=0.8", "nl-NL,nl;q=0.8", "it-IT,it;q=0.8", "es-ES,es;q=0.8", "de-DE,de;q=0.8"));
    }
}
