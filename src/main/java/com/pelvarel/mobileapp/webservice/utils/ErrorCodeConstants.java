/*
 * Collects numeric service error codes, plus string codes for Twilio SDK exceptions, as constants
 * for callers to compare codes against. It holds data only, and the values are grouped loosely by
 * area, such as CIAM tokens, cart core, product lookup, account creation and payment.
 */
package com.pelvarel.mobileapp.webservice.utils;

public final class ErrorCodeConstants {

    private ErrorCodeConstants() {
        // Restrict Instantiate
    }

    /**
     * As with the endpoint constants, the single instance carries no state, because every code is
     * a static field.
     */
    public static final ErrorCodeConstants INSTANCE = new ErrorCodeConstants();

    /**
     * All int codes here are distinct, so they can serve as case labels in one switch, and a
     * duplicate value would stop such a switch from compiling. Because they are compile-time
     * constants, their values are copied into callers, which must be rebuilt if a value changes.
     */
    public static final int FIREBASE_TOKEN_EXCEPTION = 10001;


    public static final int PAYMENT_PROCESSING_ERROR = 12001;

    /**
     * The Twilio challenge codes fall in 90100 to 90106 and the OTP codes in 90302 to 90305, with
     * gaps in between.
     */
    public static final int TWILIO_CHALLENGE_PENDING = 90100;
    public static final int TWILIO_CHALLENGE_REQUIRED = 90101;

    public static final int TWILIO_CHALLENGE_NOT_FOUND = 90102;
    public static final int TWILIO_FACTOR_NOT_ACCEPTED = 90106;

    public static final int TWILIO_OTP_TOO_MANY_CODES = 90302;
    public static final int TWILIO_OTP_TOO_MANY_RESEND_CODES = 90303;
    public static final int TWILIO_OTP_COULD_NOT_SEND_CODE = 90304;
    public static final int TWILIO_OTP_CODE_INVALID = 90305;

    /**
     * These codes are Strings, not ints, so they must be compared with equals and never against
     * the int codes.
     */
    public static final String TWILIO_SDK_EXCEPTION_CREATE_FACTOR = "T000";
    public static final String TWILIO_SDK_EXCEPTION_VERIFY_FACTOR = "T001";
    public static final String TWILIO_SDK_EXCEPTION_GET_ALL_CHALLENGES = "T002";
    public static final String TWILIO_SDK_EXCEPTION_UPDATE_CHALLENGE = "T003";
    public static final String TWILIO_SDK_EXCEPTION_GET_CHALLENGE = "T004";
    public static final String TWILIO_SDK_EXCEPTION_CHALLENGE_NOT_UPDATED = "T005";



    public static final int ACTIVATE_ACCOUNT_PRE_SSO_ACTIVATION = 13100;
    public static final int ACTIVATE_ACCOUNT_PRE_SSO_ACTIVATION_LINK = 13028;

    public static final int CIAM_ERROR_CODE = 11117;

    //--- CIAM Token Exception Codes
    public static final int CIAM_TOKEN_ERROR_CODE_13025 = 13025;
    public static final int CIAM_TOKEN_ERROR_CODE_13026 = 13026;
    public static final int CIAM_TOKEN_ERROR_CODE_13037 = 13037;
    /**
     * Three separate codes, 10003 to 10005, are named as empty-cart codes, so a check for that
     * case has to cover all three.
     */
    public static final int CART_CORE_EMPTY_CART_CODE_1 = 10003;
    public static final int CART_CORE_EMPTY_CART_CODE_2 = 10004;
    public static final int CART_CORE_EMPTY_CART_CODE_3 = 10005;

    //--- Product Error
    public static final int PRODUCT_OUT_OF_STOCK_ERROR = 531;
    /**
     * From here to generic_service_failure the names are lower-case and must be referenced exactly
     * as written.
     */
    public static final int fs_product_is_not_available = 11506;
    public static final int captcha_failed = 25501;
    public static final int favorite_store_limit = 25006;



    public static final int regular_expression_failed = 42006;
    public static final int min_length_issue = 42002;
    public static final int account_not_activated = 42013;
    public static final int max_length_issue = 42003;
    public static final int generic_service_failure = 25505;

    //--- Create Account error
    public static final int CREATE_ACCOUNT_SSO_FINISH_ACCOUNT = 13006;
    public static final int CREATE_ACCOUNT_SSO_VERIFY_ACCOUNT = 13007;
    public static final int CREATE_ACCOUNT_SSO_ALREADY_EXISTS = 13008;
    public static final int SIGN_IN_SSO_NOT_COMPLETE= 13009;
    public static final int CREATE_ACCOUNT_SSO_IN_STORE_SIGNUP = 13010;

    public static final int CSRF_TOKEN_NOT_MATCH = 43003;
    public static final int NEED_AUTH = 43004;

    public static final int PCORE_PDP_ERR_DEFAULT_CODE = 20000;
    public static final int PCORE_PDP_PRODUCT_NOT_FOUND = 20002;
    public static final int PCORE_PDP_STYLE_VARIANT_NOT_FOUND = 20003;
    public static final int PCORE_PDP_OUT_OF_STOCK = 20006;
    public static final int PCORE_PDP_INVALID_SITE_ID = 20013;
    public static final int PCORE_PDP_PRODUCT_STYLE_INACTIVE = 20016;

    public static final int ZUUL_PAYMENT_EMPTY = 40006;

    public static final int EXCEED_MAX_REDEEMABLE_HEADSTARTS = 41020;
}
