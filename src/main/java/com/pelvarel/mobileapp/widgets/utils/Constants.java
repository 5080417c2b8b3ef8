/*
 * Holds shared compile-time constants, namely two-letter country codes and a handful of int
 * values, with no logic of its own. The private constructor leaves INSTANCE as the only object,
 * and it adds nothing beyond the static fields.
 */
package com.pelvarel.mobileapp.widgets.utils;

public final class Constants {

    public static final Constants INSTANCE = new Constants();
    public static final String COUNTRY_ISOCODE_US = "US";
    /**
     * The United Kingdom constant holds "GB", its ISO 3166 code, so a check against the literal
     * "UK" would not match it.
     */
    public static final String COUNTRY_ISOCODE_UK = "GB";
    public static final String COUNTRY_ISOCODE_CA = "CA";
    public static final String COUNTRY_ISOCODE_AT = "AT";
    public static final String COUNTRY_ISOCODE_BE = "BE";
    public static final String COUNTRY_ISOCODE_CZ = "CZ";
    public static final String COUNTRY_ISOCODE_DE = "DE";
    public static final String COUNTRY_ISOCODE_DK = "DK";
    public static final String COUNTRY_ISOCODE_ES = "ES";
    public static final String COUNTRY_ISOCODE_FR = "FR";
    public static final String COUNTRY_ISOCODE_GR = "GR";
    public static final String COUNTRY_ISOCODE_HU = "HU";
    public static final String COUNTRY_ISOCODE_IE = "IE";
    public static final String COUNTRY_ISOCODE_IT = "IT";
    public static final String COUNTRY_ISOCODE_LU = "LU";
    public static final String COUNTRY_ISOCODE_NL = "NL";
    public static final String COUNTRY_ISOCODE_NO = "NO";
    public static final String COUNTRY_ISOCODE_PL = "PL";
    public static final String COUNTRY_ISOCODE_PT = "PT";
    public static final String COUNTRY_ISOCODE_SE = "SE";
    /**
     * As static final ints with constant values, these are inlined into calling classes at compile
     * time, so changing one needs those callers rebuilt.
     */
    public static final int COUNTRYCODE_APPEND = 3;
    public static final int DASH_POSITION = 6;
    public static final int NA_UNFORMATTED_PHONE_NUM_COUNT = 10;
    public static final int NON_NA_UNFORMATTED_PHONE_NUM_COUNT = 15;
    public static final int NA_PHONE_MAX_LENGTH = 14;

    private Constants() {
    }
}
