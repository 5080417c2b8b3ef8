/*
 * Holds the string and integer constants used as tracking keys and values, grouped into nested
 * singleton objects. Attributes holds key names. AttributeValues holds values and more event
 * codes. TargetConstants holds keys and values for one configured request. Event holds action
 * names and eventN codes, and PageView holds screen names. Nothing here runs or keeps state except
 * the one mutable name in the companion; every other member is a compile-time constant. Some
 * strings are templates with a #{...} token or a %s slot that the caller must fill, and some
 * strings sit under more than one name, so editing one constant leaves its twin unchanged.
 */
package com.pelvarel.mobileapp.analytics

/**
 * The class has no instance members of its own. Callers reach everything through the companion and
 * the nested objects, e.g. AnalyticsConstants.Attributes.USER_ID, without creating an instance.
 */
class AnalyticsConstants {
    companion object {
        /**
         * Unlike every other member this is a var, so any code can reassign it at runtime and
         * every later read in the process sees the new string. Code that writes data under this
         * name and code that reads it back agree only if both run after the same assignment.
         */
        var ADOBE_USER_SP_DATA = "adobeUserSharedPreference"
    }

    /**
     * Key names, mostly in the forms eVarN, propN and eventN, where the number is part of the key
     * string. Others are plain readable keys such as "userid" or "attr-store-id". The Int members
     * here hold bare numbers rather than keys.
     */
    object Attributes {
        const val USER_ID = "userid"
        const val EVENT_SIZE_PRESSED = "eVar36"
        /**
         * The same 36 that appears in EVENT_SIZE_PRESSED ("eVar36"), held as an Int rather than
         * inside a key string.
         */
        const val EVENT_SIZE_PRESSED_CODE = 36
        const val PRODUCT_SIZE = "size"
        const val PRODUCT_SKU = "prop73"
        const val ORDER_ID = "app.purchaseid"
        const val REVENUE = "revenue"
        const val ECID = "eVar74"
        const val PUSH_CAMPAIGN_TID = "tid"

        //Registered
        const val MEMBERGUID = "eVar21"

        //Search
        const val SEARCH_LAST_BREAD_CRUMB = "prop52"
        /**
         * Holds 95, the same Int as ATTR_PRODUCT_SEARCH_POSITION, so a when branch or map keyed on
         * these numbers cannot tell the two apart.
         */
        const val CATEGORY_PRODUCT_SEARCH_CODE = 95
        /**
         * A comma-separated list with no spaces. It equals the tail of
         * AttributeValues.PRODUCT_SEARCH_EVENTS after the event43 entry, so the two stay aligned
         * only if they are edited together.
         */
        const val CATEGORY_PRODUCT_SEARCH_EVENT_VALUE  = "event101,event116,event160"
        const val CATEGORY_PRODUCT_SEARCH_FULL = "eVar10"
        const val CATEGORY_PRODUCT_SEARCH_SUBCATEGORY = "eVar5"
        const val REGISTERED = "eVar19"
        const val ATTR_PRODUCT_SEARCH_POSITION = 95
        const val ATTR_PRODUCT_SEARCH_TERM = "search_term"
        const val ATTR_RELEASE_CALENDAR_FILTER = "eVar59"
        const val ATTR_RELEASE_CALENDAR_TOGGLE_EVENT = "eVar58"
        const val ATTR_ERROR = "eVar15"
        const val ATTR_SEARCH_SUGGESTION = "eVar82"
        const val ATTR_SORT_OPTION_USED = "eVar78"
        const val ATTR_PRODUCT_SEARCH = "eVar50"
        const val ATTR_PRODUCT_FILTER = "eVar86"
        const val ATTR_PAGE_NUMBER = "eVar77"
        /**
         * Written "evar" in lower case, as are ATTR_LAUNCH_RESERVATION_CANCEL_ENTRY, its _BUTTON
         * twin and ATTR_ADDRESS_VERIFICATION_LOCATION. Kotlin compares strings case-sensitively,
         * so "evar57" and "eVar57" are different keys.
         */
        const val TWILIO_CHALLENGE_RESULT_EVAR = "evar57"
        const val ATTR_LAUNCH_RESERVATION_CANCEL_ENTRY = "evar269"
        const val ATTR_LAUNCH_RESERVATION_CANCEL_ENTRY_BUTTON = "evar102"
        /**
         * AttributeValues has members with these same two names but different strings ("csrl_imp"
         * and "csrl_clk"), so always qualify with the object name. The 131 and 132 in these codes
         * match AttributeValues.PRODUCT_RECOMMENDATION_IMPRESSION_EVENT_CODE and
         * CLICK_THRU_EVENT_CODE.
         */
        const val PRODUCT_RECOMMENDATION_IMPRESSION_VALUE = "event131"
        const val PRODUCT_RECOMMENDATION_CLICK_EVENT_VALUE = "event132"

        const val ATTR_LAUNCH_RESERVATION_DECLINE_PRODUCT_SKU = "attr_launch_reservation_decline_product_sku"
        const val ATTR_LAUNCH_RESERVATION_CONFIRM_PRODUCT_SKU = "attr_launch_reservation_confirm_product_sku"
        const val ANALYTICS_CHANNEL_ID = "ua_channel_id"
        const val GIFT_CARD = "giftcard"
        /**
         * "event177" is also the string in Event.EDIT_PROFILE_CHANGE_CANCELED, so changing one
         * does not change the other.
         */
        const val FLX_CASH_REDEEMED_EVENT_KEY = "event177"
        const val DHS_GREETING_TILE_IMPRESSION = "event262"
        const val DHS_GREETING_CREATE_ACCOUNT = "event261"
        const val DHS_GREETING_SIGN_IN = "event260"
        const val LAST_TRACKED_PAGE = "attr-last-tracked-page"
        const val CREATE_ACCOUNT_MY_ACCOUNT_EVENT = "event175"
        const val MY_ORDERS_DETAILS_EVENT = "event106"
        /**
         * Same "event173" as FLX_MY_ACCOUNT_EVENT further down; the two names are separate
         * constants with one value.
         */
        const val JOIN_FLX_MY_ACCOUNT_ACTION_EVENT = "event173"
        const val MY_ORDERS_START_RETURN_CLICK_ACTION_EVENT = "event213"
        const val EDIT_PROFILE_MODIFIED_FIELD = "Modified_Field"
        const val VIP_ATTRIBUTE = "attr-vip-create-account"
        const val ATTR_ADDRESS_VERIFICATION_LOCATION = "evar81"
        const val ATTR_ADDRESS_VERIFICATION_ACCEPTED = "event210"
        const val ATTR_SHIPPING_ADDRESS_VERIFICATION = "shipping"
        const val ATTR_PAYMENT_ADDRESS_VERIFICATION = "billing"
        const val ATTR_ADDRESS_BOOK_ADDRESS_VERIFICATION = "address-book"
        const val CHANGE_MY_STORE_ACTION_EVENT = "event254"
        /**
         * A format string with one %s slot. String.format(DHS_DATE_FORMATTED_CREATE_ACCOUNT,
         * "abc") gives "dhs-abc-flx-createaccount". Calling String.format with no argument throws
         * MissingFormatArgumentException.
         */
        const val DHS_DATE_FORMATTED_CREATE_ACCOUNT = "dhs-%s-flx-createaccount"

        const val ATTR_CLICK_TO_CALL_STORE_PRESSED_EVENT = "eVar66"
        const val ATTR_CLICK_LIVE_CHAT_EVENT = "event274"
        const val ATTR_CLICK_CALL_STORE_EVENT = "event275"

        const val LOGGED_IN = "logged_in"
        const val ATTR_HOME_NAV_TILE = "eVar85"
        /**
         * The leading "&&" is part of both key strings, so any code that compares against them
         * must include it too.
         */
        const val PRODUCT_ATTRIBUTE_KEY = "&&products"
        const val EVENT_ATTRIBUTE_KEY = "&&events"
        const val EVENT_PRODUCT_LEVEL_DISCOUNT = "event20"
        const val PREFFERED_STORE_REMOVED = "event197"
        const val PREFFERED_STORE_SET = "event185"
        const val PREFFERED_STORE_NOT_SET = "event186"
        const val EVENT_ORDER_DISCOUNT = "event6"
        const val BANNER = "banner"
        const val COUNTRY_BANNER_ID = "countryBannerId"
        /**
         * These are pieces of a larger string. BANNER_PREFIX + "x" + BANNER_DOMAIN gives
         * "mobileapp.x.com", and FIREBASE_BANNER_PREFIX in the same position gives "m.x.com".
         */
        const val BANNER_PREFIX = "mobileapp."
        const val FIREBASE_BANNER_PREFIX = "m."
        const val BANNER_DOMAIN = ".com"
        const val FLX_CASH_PRODUCT_SKU_ATTRIBUTE = "flxcash"
        const val VIP_FLX = "eVar25"
        const val FLX_CASH_MESSAGE_EVENT = "eVar23"
        /**
         * Holds "eVar40", the same string as PAYMENT_TYPE below. It also shares its name with
         * Event.FLX_CASH_REDEEMED_EVENT, which holds a readable label instead.
         */
        const val FLX_CASH_REDEEMED_EVENT = "eVar40"
        const val FLX_MY_ACCOUNT_EVENT = "event173"
        const val SCAN_LEARN_RESULTS_SUCCESS = "eVar83"

        const val PAYMENT_TYPE = "eVar40"
        const val ATTR_CHECK_OUT_PAYMENT_METHOD = "eVar84"

        const val PICK_UP_IN_STORE_CHECKED = "event187"

        const val RATINGS_AND_REVIEWS_AVERAGE = "eVar89"
        const val RATINGS_AND_REVIEWS_CELL_TAPPED = "event21"

        const val WEB_CUSTOMER_ID = "attr-web-customer-id"
        const val STATUS = "status"

        //Sales Launch attributes
        const val ATTR_CHECK_OUT_GIFT_CARD_APPLIED = "attr-check-out-gift-card-applied"
        const val ATTR_CCORE_CHECKOUT_FLOW_BILLING_SELECT_NEW_ADDRESS = "event98"
        const val ATTR_CCORE_CHECKOUT_FLOW_SHIPPING_SELECT_NEW_ADDRESS = "event97"

        const val ATTR_EMAIL_OPT_IN = "event29"
        const val ATTR_EMAIL_OPT_IN_CHECKED = "event140"
        const val ATTR_EMAIL_OPT_IN_UN_CHECKED = "event141"

        const val ATTR_CHECK_OUT_REVIEW_TERMS_ACCEPTED = "event88"

        const val ATTR_POLICY_UPDATE = "eVar43"

        //Product sort and Filter
        const val ATTR_PRODUCT_SORT = "attr-product-sort"
        /**
         * A readable value with spaces rather than a key, though it sits among the keys.
         * ATTR_CHECK_OUT_PROMO_APPLIED on the next line is a key.
         */
        const val ATTR_CHECK_OUT_NO_PROMO_APPLIED = "NO PROMO CODE"
        const val ATTR_CHECK_OUT_PROMO_APPLIED = "eVar39"
        const val ATTR_CHECK_OUT_SHIPPING_MODE = "eVar41"

        /**
         * Identical to PageView.CCORE_CHECK_OUT_PICKUP_PERSON; the two constants are separate, so
         * renaming one string leaves the other in place.
         */
        const val ATTR_CHECK_OUT_PICKUP_PERSON = "checkout_flow_pickup_person"

        const val STORE_ID = "attr-store-id"
        const val STORE_CITY = "attr-store-city"
        const val STORE_STATE = "attr-store-state"
        const val STORE_ZIPCODE = "attr-store-zipcode"
        const val STORE_SAVE_UNSAVE_ACTION = "attr-save-unsave_action"
        const val RECEIVE_PROMOTIONAL_EMAILS = "attr-receive-promotional-emails"

        // Store Search
        const val STORE_SEARCH_SUCCESS_ACTION_EVENT = "event61"
        const val STORE_SEARCH_FAIL_ACTION_EVENT = "event62"
    }

    /**
     * Mixes cart action names, eventN codes, payment type identifiers, yes/no style flags,
     * readable messages and a few Ints.
     */
    object AttributeValues {
        /**
         * Each deeper level adds one more "sub" in front, so depth 3 is "subsubcategory" and depth
         * 4 is "subsubsubcategory".
         */
        const val CATEGORY_DEPTH_1 = "category"
        const val CATEGORY_DEPTH_2 = "subcategory"
        const val CATEGORY_DEPTH_3 = "subsubcategory"
        const val CATEGORY_DEPTH_4 = "subsubsubcategory"
        /**
         * Event.PRODUCT_EVENT_NAME, PRODUCT_DETAIL_ADD_TO_CART, CART_REMOVE_ITEM and CART_CHECKOUT
         * hold the same strings as PRODUCT_VIEW, CART_ADD, CART_REMOVE and CART_CHECKOUT here.
         */
        const val PRODUCT_VIEW = "prodView"
        const val CART_OPEN = "scOpen"
        const val CART_VIEWED = "scView"
        const val CART_ADD = "scAdd"
        /**
         * Ends in a hyphen so that something can be appended; "recommendations-" + 3 gives
         * "recommendations-3".
         */
        const val PRODUCT_RECOMMENDATION_POSITION_PREFIX = "recommendations-"
        const val PRODUCT_RECOMMENDATION_QTY = 1
        const val CART_REMOVE = "scRemove"
        const val CART_CHECKOUT = "scCheckout"
        const val CART_PURCHASE = "purchase"

        const val PLP_TO_PDP_EVENT = "event117"
        const val CLEARPAY_CHECKOUT = "event53"
        const val GOOGLE_PAY_CHECKOUT = "event47"
        const val KLARNA_CHECKOUT = "event45"
        const val PAY_PAL_CHECKOUT = "event11"
        const val IDEALPAY_CHECKOUT = "event52"
        const val SOFORT_CHECKOUT  = "event49"
		const val CATEGORY_TO_PLP_TO_PDP_EVENT = "event115"
        const val SEARCH_TO_PLP_TO_PDP_EVENT = "event113"
        const val CART_ADD_EVENT = "event144"
        const val SIGN_IN_MY_ACCOUNT_EVENT ="event149"
        /**
         * Holds a code, while Event.EASTBAY_SHUTDOWN_ALERT has the same name but holds a long
         * readable label.
         */
        const val EASTBAY_SHUTDOWN_ALERT = "event166"
        const val SIZE_SELECTED_EVENT = "event147"
        const val SEARCH_BREAD_CRUMBS = 86
        const val SEARCH_BREAD_CRUMBS_EVENT = "event169"
        /**
         * A readable phrase with spaces rather than a code; PRODUCT_UNAVAILABLE below has the same
         * form.
         */
        const val PRODUCT_OUT_OF_STOCK = "product out of stock"
        const val EVENT_PRODUCT_OUT_OF_STOCK = "event118"
        const val CONTINUE_AS_GUEST = "event211"
        const val EMPTY_CART_EVENT = "event200"
        const val START_SHOPPING_EVENT = "event199"
        /**
         * The same string as Event.POLICY_UPDATE_ACCEPTED.
         */
        const val ATTR_POLICY_UPDATE_VALUE = "tou-accept-policy-update"
        const val PRODUCT_UNAVAILABLE = "product unavailable"
        const val UNSAVE = "unsave"
        const val SAVE = "save"


        // Product Search Events
        // event43 carries the search result count
        const val PRODUCT_SEARCH_EVENTS = "event40,event43=#{searchResultCount},event101,event116,event160"
        /**
         * Several of these identifiers differ from their constant names or mix case, so
         * comparisons have to use the exact value.
         */
        const val CREDIT_CARD = "creditcard"
        const val PAYPAL = "paypal"
        const val KLARNA = "klarna_account"
        const val GOOGLEPAY = "paywithgoogle"
        const val IDEALPAY = "ideal"
        const val SOFORT = "directBanking"
        const val CLEARPAY = "clearpay"

        /**
         * One-letter lower-case flags. They differ from the capitalized "Yes"/"No" and "On"/"Off"
         * pairs further down.
         */
        const val USER_LOGGED_IN = "y"
        const val USER_NOT_LOGGED_IN = "n"
        const val REGISTERED = "registered"
        const val GUEST = "guest"
        const val FLX_VALUE = "flx"
        const val VIP_VALUE = "vip"
        const val PRODUCT_RECOMMENDATION_EVAR_CODE = 79
        /**
         * 131 and 132 equal the numbers inside Attributes.PRODUCT_RECOMMENDATION_IMPRESSION_VALUE
         * ("event131") and PRODUCT_RECOMMENDATION_CLICK_EVENT_VALUE ("event132"), held as Ints.
         */
        const val PRODUCT_RECOMMENDATION_IMPRESSION_EVENT_CODE = 131
        const val PRODUCT_RECOMMENDATION_IMPRESSION_VALUE = "csrl_imp"
        const val PRODUCT_RECOMMENDATION_CLICK_THRU_EVENT_CODE = 132
        const val PRODUCT_RECOMMENDATION_CLICK_THRU_VALUE = "csrl_clk"

        //Edited user profile fields
        const val USER_FIELD_EMAIL_ADDRESS = "email"
        const val USER_FIELD_NAME = "name"
        const val USER_FIELD_PASSWORD = "password"
        const val USER_FIELD_PHONE_NUMBER = "phoneNumber"
        const val USER_FIELD_POSTAL_CODE = "postalCode"

        //Launch reservation cancel entry
        const val LAUNCH_RESERVATION_CANCEL_ENTRY_YES = "Yes"
        const val LAUNCH_RESERVATION_CANCEL_ENTRY_NO = "No"

        //Twilio values
        const val TWILIO_CHALLENGE_RESULT_SUCCESS = "success"
        const val TWILIO_CHALLENGE_RESULT_FAIL = "fail"

        //Flx value
        const val FLX_CASH_TENDER_VALUE = 20 ;
        /**
         * Also capitalized, and distinct from Attributes.STATUS, which holds the lower-case key
         * "status".
         */
        const val STATUS_ON = "On"
        const val STATUS_OFF = "Off"

        //Product recommendations ML
        const val ATTR_PREDICTIVE = "predictive"
        const val ATTR_NON_PREDICTIVE = "non-predictive"
        
        //launch reservation error messages
        const val LAUNCH_RESERVATION_SIZE_AND_ALL_STORES_NOT_PARTICIPATING = "LR-Size and All Stores Not Participating"
        const val LAUNCH_RESERVATION_SIZE_AND_SOME_STORES_NOT_PARTICIPATING = "LR-Size and Some Stores Not Participating (Both)"
        const val LAUNCH_RESERVATION_SIZE_UNAVAILABLE = "LR-Size No Longer Available"
        const val LAUNCH_RESERVATION_STORES_SELECTED_UNAVAILABLE = "LR-Stores Selected Not Participating Any Longer"
        const val LAUNCH_RESERVATION_STORE_PICKUP_UNAVAILABLE = "LR-Stores Pickup Unavailable, Ship To Me Available"
        const val LAUNCH_RESERVATION_SHIP_TO_ME_UNAVAILABLE = "LR-Ship to Me is Not Available"
      
    }

    /**
     * Keys use dotted names, except AT_PROPERTY_KEY, which uses an underscore. PRODUCT_SKU here is
     * "entity.id", while Attributes.PRODUCT_SKU with the same name is "prop73".
     */
    object TargetConstants {
        const val MBOX_NAME = "pdpRecsMobileApp"
        const val TARGET_CLIENT_CODE_KEY = "target.clientCode"
        const val TARGET_CLIENT_CODE_VALUE = "YOUR_TARGET_CLIENT_CODE"
        /**
         * AT_PROPERTY_KEY and AT_PROPERTY_TOKEN_KEY are two different keys, but there is only one
         * AT_PROPERTY_VALUE. Which key carries it is left to the caller.
         */
        const val AT_PROPERTY_KEY = "at_property"
        const val AT_PROPERTY_VALUE = "YOUR_AT_PROPERTY_TOKEN"
        const val AT_PROPERTY_TOKEN_KEY = "target.propertyToken"
        const val PRODUCT_SKU = "entity.id"
    }

    /**
     * Readable action names, hyphenated slugs and eventN codes sit side by side. Many actions come
     * as a pair: a name constant and a matching _EVENT constant that holds the code, as with
     * BOPIS_PDP_PICK_UP_AT and BOPIS_PDP_PICK_UP_AT_EVENT.
     */
    object Event {
        const val DHS_GREETING_TILE = "dhs-greeting-impression"
        const val DHS_CREATE_ACCOUNT = "dhs-greeting-create-account"
        const val DHS_SIGN_IN = "dhs-greeting-sign-in"
        const val SIGN_IN_MY_ACCOUNT = "Sign-In-My-Account-Event"
        const val MY_ORDERS_DETAILS_ACTION = "Account-View-Order-Details-Event"
        const val JOIN_FLX_MY_ACCOUNT_ACTION = "Join FLX"
        const val CREATE_ACCOUNT_MY_ACCOUNT = "Create Account"
        const val MY_ORDERS_START_RETURN_ACTION = "Order-Start-Return-Click-Event"
        const val EDIT_PROFILE_CHANGE = "event176"
        const val EDIT_PROFILE_CHANGE_CANCELED = "event177"
        const val FLX_DASHBOARD_MY_ACCOUNT = "FLX Dashboard"
        const val SHOW_FLX_CARD_MY_ACCOUNT = "Show FLX Card"
        const val FLX_DASHBOARD_TILE = "dhs-flx-clickstodashboard"

        const val ADDRESS_BOOK_DELETE = "button-delete-address-book"
        const val ADDRESS_BOOK_SET_DEFAULT = "button-set-default-address-book"
        const val LINK_MY_VIP_NUMBER = "event179"
        const val SUBMIT = "event180"
        const val USER_PRESSED_NOT_KNOW_VIP_NUMBER = "event178"

        const val STORE_LOCATOR_CALL_STORE = "button-call-store"
        const val CLICK_LIVE_CHAT_EVENT = "Live Chat"
        const val CLICK_CALL_STORE_EVENT = "Call Center"
        const val CLICK_TO_CALL_STORE_PRESSED_EVENT = "Click_To_Call_Store_Pressed_Event"

        const val HOME_NAV_TILE = "home-tile"
        const val HOME_NAV_TRACKING_ID = "home-nav-tracking-id"

        const val BEACON_NOTIFICATION = "event-beacon-notification-service"
        const val PUSH_NOTIFICATION = "event-push-notification-service"

        const val EASTBAY_SHUTDOWN_ALERT = "Brightshop Shutdown Alert Message CTA to Download CS App"

        const val FLX_CASH_IMPRESSION = "FLX-Cash-Impression-Event"
        const val FLX_CASH_NOTIFICATION_EVENT = "FLX-Cash-Notification-Event"
        const val FLX_CASH_SELECTED = "FLX-Cash-Selected-Event"
        const val FLX_CASH_REDEEMED_EVENT = "FLX-Cash-Redeemed-Event"
        const val FLX_CASH_UNSELECTED = "FLX-Cash-Unselected-Event"

        const val FLX_IMPRESSION_EVENT = "event238"
        const val FLX_CASH_SELECTED_EVENT = "event239"
        const val FLX_CASH_NOTIFICATION_COUNTER_EVENT = "event240"
        const val FLX_CASH_UNSELECTED_EVENT = "event244"

        const val EMAIL_PROMOTION_CHECKBOX = "Email Promotion Checkbox"

        /**
         * A null search uses event41, event160 and the fixed "event43=0". A normal search in
         * AttributeValues.PRODUCT_SEARCH_EVENTS uses event40 and a filled-in count.
         */
        const val NULL_SEARCH = "null_search"
        const val NULL_SEARCH_EVENT41 = "event41"
        const val NULL_SEARCH_EVENT160 = "event160"
        const val NULL_SEARCH_EVENT43 = "event43=0"
        const val SIGN_IN_ATTEMPT = "attempt-sign-in"
        const val CONTINUE_CREATE_ACCOUNT = "button-continue-create-account"
        const val CREATE_ACCOUNT = "button-create-account"
        const val CONTINUE_AS_GUEST = "continue-as-guest"

        const val PRODUCT_EVENT_NAME = "prodView"
        const val USER_SEARCH_PRODUCT = "event40"
        const val PDP_ERROR = "event13"
        const val PRODUCT_DETAIL_ADD_TO_CART = "scAdd"
        const val PRODUCT_DETAIL_SIZE_PRESSED_EVENT = "Shoe Size Selected"
        const val SIZE_OUT_OF_STOCK = "size-out-of-stock"
        const val PRODUCT_RECOMMENDATION_IMPRESSION = "Adobe Recommendations Impression"
        const val PRODUCT_RECOMMENDATION_CLICKS = "Adobe Recommendations Clicks"

        const val CART_CHANGE_QTY = "event2"
        const val CART_CHECKOUT = "scCheckout"
        const val CART_REMOVE_ITEM = "scRemove"
        const val CART_START_SHOPPING = "start-shopping"

        const val TWILIO_CHALLENGE_REQUESTED = "twilio-requested"
        const val TWILIO_CHALLENGE_RESULT = "twilio-result"
        const val TWILIO_CHALLENGE_RESULT_EVENT = "event243"

        const val ADDRESS_VERIFICATION_ACCEPTED = "address-rec-accepted"
        const val ADDRESS_VERIFICATION_LOCATION = "address-verification-location"

        const val POLICY_UPDATE_EVENT = "event38"
        const val POLICY_UPDATE_ACCEPTED = "tou-accept-policy-update"
        const val PAYMENT_METHOD_SET_DEFAULT = "event-set-default-payment-method"
        const val PAYMENT_METHOD_DELETE = "event-delete-payment-method"
        const val PAYMENT_METHOD_SAVE_NEW = "event-save-new-payment-method"
        
        const val PRODUCT_FILTER_SORT = "event181"
        const val RATINGS_AND_REVIEWS_CLICK_EVENT = "PDP-Read-Reviews-Click-Event"
        const val SEND_PASSWORD_RESET_LINK = "event-send-reset-link"
        const val SHARE_EVENT = "event270"

        const val RELEASE_CALENDAR_FILTER_APPLIED = "event36"
        const val RELEASE_CALENDAR_TOGGLE_EVENT = "Release_Toggle_Event"
        
        //Store locator events
        const val CHANGE_MY_STORE_ACTION = "change_my_store_button"
        const val MY_STORE_ACTION = "my-store-action"
        const val STORE_LOCATOR_SEARCH_BY_CURRENT_LOCATION ="button-current-location"
        const val STORE_LOCATOR_SEARCH_BY_STRING = "button-search"
        const val STORE_LOCATOR_SEARCH_BY_RECENT_SEARCH = "button-recent-search"
        const val STORE_LOCATOR_SEARCH_BY_SAVED_STORES = "button-my-saved-stores"
        const val RELEASE_CALENDAR_SHARE = "lr-plp-share"
        const val STORE_LOCATOR_GET_STORE_DETAILS = "button-get-store-details"
        const val STORE_LOCATOR_SAVE_STORE = "button-save-store"
        const val STORE_LOCATOR_SHARE_STORE = "button-share-store"
        const val STORE_LOCATOR_DELETE_CONFIRM = "button-delete-confirm"
        const val STORE_LOCATOR_DELETE_CANCEL = "button-delete-cancel"
        const val STORE_LOCATOR_ARE_YOU_SURE_YOU_WANT_TO_DELETE_A_STORE_ALERT_WAS_SHOWN = "event-are-you-sure-you-want-to-delete-a-store-alert-was-shown"
        const val STORE_LOCATOR_PENDING_STORE_WAS_SAVED = "event-pending-store-was-saved"
        const val STORE_LOCATOR_SAVE_STORE_REACHED_MAX_UNSAVE = "button-reached-max-saved-stores-unsave"
        const val STORE_LOCATOR_SAVE_STORE_REACHED_MAX_CANCEL = "button-reached-max-saved-stores-cancel"
        const val STORE_LOCATOR_SAVE_STORE_REACHED_MAX_STORES = "event-reached-max-saved-stores"
        const val STORE_LOCATOR_GET_STORE_DIRECTIONS = "button-get-store-directions"
        const val STORE_LOCATOR_LOG_IN_ALERT_WAS_SHOWN = "event-log-in-alert-was-shown"
        const val STORE_LOCATOR_LOG_IN_ALERT_CANCEL = "button-log-in-alert-cancel"
        const val STORE_LOCATOR_LOG_IN_ALERT_LOG_IN = "button-log-in-alert-log-in"
        const val STORE_SEARCH_SUCCESS_ACTION = "Store-Search-Successful-Event"
        const val STORE_SEARCH_FAIL_ACTION = "Store-Search-Unsuccessful-Event"
        const val BOPIS_PDP_PICK_UP_AT = "Pickup Store"
        const val BOPIS_PDP_PICK_UP_AT_EVENT = "event255"
        const val BOPIS_PDP_SHOW_HIDE_NEAR_BY_STORES = "Show_Hide Nearby Store"
        const val BOPIS_PDP_SHOW_HIDE_NEAR_BY_STORES_EVENT = "event256"
        const val BOPIS_PDP_MORE_STORES= "More Stores"
        const val BOPIS_PDP_MORE_STORES_EVENT = "event258"
        const val BOPIS_PDP_OTHER_STORES = "Other Store Radio"
        const val BOPIS_PDP_OTHER_STORES_EVENT = "event257"

        //Launch Reservation
        const val UPCOMING_PDP_SHARE = "lr-pdp-share"
        const val UPCOMING_PDP_ADD_HEAD_STARTS = "lr-add-head-starts"
        const val UPCOMING_PDP_ADD_HEAD_STARTS_EVENT = "event259"
        const val UPCOMING_PDP_LEARN_ABOUT_YOUR_OPTION = "lr-Learn_About_Options"
        const val UPCOMING_PDP_LEARN_ABOUT_YOUR_OPTION_EVENT = "event271"

        const val LAUNCH_RESERVATION_TC_AGREEMENT = "launch-reservation-tc-giftcard-i-agree"
        const val LAUNCH_RESERVATION_TC_AGREEMENT_EVENT = "event263"
        const val LAUNCH_RESERVATION_SHIP_AGREEMENT = "launch-reservation-tc-ShipToMe-i-agree"
        const val LAUNCH_RESERVATION_SHIP_AGREEMENT_EVENT = "event264"
        const val LAUNCH_RESERVATION_CHANGE_ADDRESS = "lr-change-address"
        const val LAUNCH_RESERVATION_CHANGE_ADDRESS_EVENT = "event265"
        const val LAUNCH_RESERVATION_ADD_ADDRESS = "lr-add-address"
        const val LAUNCH_RESERVATION_ADD_ADDRESS_EVENT = "event267"
        const val LAUNCH_RESERVATION_CHANGE_CREDITCARD = "lr-change-creditcard"
        const val LAUNCH_RESERVATION_CHANGE_CREDITCARD_EVENT = "event266"
        const val LAUNCH_RESERVATION_ADD_CREDITCARD = "lr-add-creditcard"
        const val LAUNCH_RESERVATION_ADD_CREDITCARD_EVENT = "event268"
        const val LAUNCH_RESERVATION_CANCEL_RESERVATION = "lr-cancel-entry"

        const val LAUNCH_RESERVATION_AWARDED_NO_THANKS_I_WILL_PASS_RESERVATION = "launch_reservation_awarded_no_thanks_i_will_pass_reservation"
        const val LAUNCH_RESERVATION_AWARDED_NO_I_WILL_NOT_PASS_RESERVATION = "launch_reservation_awarded_no_i_will_not_pass_reservation"


        // Promo Code Screen Analytics
        const val PROMO_COPY_CODE_EVENT = "event278"
        const val PROMO_COPY_CODE = "DHS-Promo-Copy Code"

        const val SCAN_LEARN = "scan-learn"
        const val SCAN_LEARN_TAP_CTA = "event206"
        const val SCAN_LEARN_RESULTS = "event207"
        const val PAYMENT_METHOD = "payment-method"

        /**
         * The codes are declared crosswise: ADD_BILLING_ADDRESS_EVENT holds event277 and
         * CHANGE_BILLING_ADDRESS_EVENT holds event276. Pair these constants by name, not by
         * position.
         */
        const val LAUNCH_RESERVATION_ADD_BILLING_ADDRESS = "lr-add-billing-address"
        const val LAUNCH_RESERVATION_CHANGE_BILLING_ADDRESS_EVENT = "event276"
        const val LAUNCH_RESERVATION_CHANGE_BILLING_ADDRESS = "lr-change-billing-address"
        const val LAUNCH_RESERVATION_ADD_BILLING_ADDRESS_EVENT = "event277"

        // CCoreLayer
        const val CCORE_CHECKOUT_FLOW_BILLING_ADD_ADDRESS = "event81"
        /**
         * "event82" is also the value of CHECK_OUT_REVIEW_SHIPPING_EDIT_CLICKED below, so the two
         * actions produce the same code.
         */
        const val CCORE_CHECKOUT_FLOW_SHIPPING_ADD_ADDRESS = "event82"

        const val CCORE_CHECKOUT_FLOW_BILLING_EDIT_ADDRESS = "event99"
        const val CCORE_CHECKOUT_FLOW_SHIPPING_EDIT_ADDRESS = "event90"
        const val CCORE_CHECKOUT_FLOW_SELECT_NEW_SHIPPING_ADDRESS = "checkout_flow_select_new_shipping_address"
        const val CCORE_CHECKOUT_FLOW_SELECT_NEW_BILLING_ADDRESS = "checkout_flow_select_new_billing_address"

        const val SIGN_IN = "event-sign-in"
        const val SIGN_OUT = "button-sign-out"
        const val CHECK_OUT_GUEST_SIGN_IN_CLICKED = "event85"
        /**
         * These reuse the cart action strings "scCheckout" and "purchase"
         * (AttributeValues.CART_CHECKOUT and CART_PURCHASE) instead of eventN codes.
         */
        const val CHECK_OUT_REVIEW_PROMO_CODE_APPLIED = "scCheckout"
        const val CHECK_OUT_REVIEW_PROMO_CODE_REMOVED = "event227"
        const val CHECK_OUT_REVIEW_PROMO_CODE_APPLIED_REPLACED = "event226"
        const val CHECK_OUT_REVIEW_PICKUP_PERSON = "event78"
        const val CHECK_OUT_REVIEW_SHIPPING_EDIT_CLICKED = "event82"
        const val CHECK_OUT_REVIEW_PAYMENT_EDIT_CLICKED = "event83"
        const val CHECK_OUT_REVIEW_SUBMIT_ORDER_CLICKED = "purchase"
        const val CHECK_OUT_REVIEW_GIFT_CARD = "event231"
        const val CHECK_OUT_REVIEW_GIFT_CARD_APPLIED = "event174"
        const val CHECK_OUT_REVIEW_TERMS_ACCEPTED = "T&C_accept_checkout"
        const val CHECK_OUT_APO_FPO_CHECKED = "event-apo-fpo-checked"
    }

    /**
     * Screen names, mostly snake_case. A few are hyphenated ("launch-sign-in", "address-rec") or
     * capitalized, and SHOP_TAB is a template.
     */
    object PageView {
        /**
         * The token is ANALYTICS_TAG_TOKEN wrapped in "#{" and "}". Replacing it with "running"
         * gives "shop-running"; if it is left unreplaced, the literal token stays in the name.
         */
        const val SHOP_TAB = "shop-#{analyticsTag}"
        const val SHOP_CATEGORY = "shop_category"
        const val REVIEWS_PAGE = "ratings_review"
        const val SIGN_IN = "log_in"
        const val FORGOT_PASSWORD = "forgot_password"
        const val UPDATE_PASSWORD = "update_password"
        const val CREATE_ACCOUNT = "create_account"
        const val PLP_SEARCH = "search"
        const val PRODUCT_SEARCH = "pdp_search"
        const val LOAD_CART = "cart"

        /**
         * Both CART and LOAD_CART hold "cart", so the two page names arrive as the same string.
         */
        const val CART = "cart"
        const val REVIEW = "review"
        const val SHIPPING_NOTICE = "shipping_notice"
        const val APPLY_PROMO_CODE = "apply_promo_code"
        const val ORDER_SUMMARY_PAGE = "order_confirmation"
        const val CCORE_ORDER_SUMMARY_PAGE = "checkout_flow_order_confirmation"
        const val CCORE_CHECK_OUT_FLOW = "flow_checkout"
        const val CHECK_OUT_FLOW_SHIPPING = "check_out_flow_shipping"
        const val CHECK_OUT_FLOW_PAYMENT = "check_out_flow_payment"
        const val CHECK_OUT_FLOW_REVIEW = "check_out_flow_review"
        const val CCORE_CHECK_OUT_PICKUP_PERSON = "checkout_flow_pickup_person"
        const val PRODUCT_DETAIL_PAGE = "pdp"
        const val UPCOMING_PDP = "upcoming_pdp"
        const val REWARDS_OFFERS = "vip_reward_offer"
        const val LOYALTY_MERGE = "loyalty_merge"
        const val REGISTER_IN_STORE_VIP_NUMBER = "register_in_store_vip_number"
        const val VIP_MEMBERSHIP_RULES = "vip_membership_rules"
        const val PRIVACY_POLICY = "privacy_policy"

        const val TERMS_OF_SERVICE = "terms_of_use"
        const val FAQs = "frequently_asked_questions"
        const val HELP_CONTACT = "contact_customer_service"
        const val CONTACT_INFO = "contact_info"
        const val ACTIVATE_ACCOUNT = "ativate_account"
        const val SIZE_QUANTITY = "size_quantity"
        const val WHATS_THIS_CHARGE = "whats_this_charge"
        const val PAYMENT_METHOD = "manage_payment_method"
        const val JOIN_VIP = "join_vip"
        const val MY_ACCOUNT = "my_account"
        const val EDIT_PROFILE = "edit_profile"
        const val MY_ORDERS = "my_orders"
        const val MY_ORDER_DETAILS = "order_details"
        const val REDEEM_POINTS = "redeem_points"
        const val APP_SETTINGS = "app_settings"
        const val VIP_SUMMARY = "vip_summary"
        const val SWEEP_STAKES_DETAILS = "sweepstakes"
        const val BARCODE = "barcode"
        const val MESSAGE_CENTER = "message_center"
        const val ZIPCODE_EDIT = "zipcode_edit"
        const val EMAIL_EDIT = "email_edit"
        const val JOIN_FLX = "join_flx"
        const val ABOUT_FLX = "about_flx"
        const val LAUNCH_SIGN_IN = "launch-sign-in"
        /**
         * "sign_in" is distinct from SIGN_IN ("log_in") and LAUNCH_SIGN_IN ("launch-sign-in"), so
         * these three name different screens.
         */
        const val REVAMP_SIGN_IN = "sign_in"
        const val ADDRESS_VERIFICATION = "address-rec"
        const val RELEASE_CALENDAR_PAGE =  "release_calendar"
        const val RELEASE_CALENDAR_FILTER_PAGE = "release_calendar_filter"
        const val HEAD_START = "head_start"

        const val CCORE_CHECK_OUT_FLOW_PROMO_CODE = "checkout_flow_promo_code"
        const val CCORE_CHECK_OUT_FLOW_GIFT_CARD = "checkout_flow_gift_card"
        const val CATALOG_REQUEST = "catalog_request"
        const val ADDRESS_BOOK = "address_book"
        const val ADDRESS_BOOK_ADD = "address_book_add"
        const val ADDRESS_BOOK_EDIT = "address_book_edit"
        const val CREATE_ACCOUNT_ALMOST_DONE = "create_account_screen_almost_done"
        const val ENTRY_SUBMISSION = "entry_submission"

        const val PAYMENT_METHOD_ADD = "add_payment_method"
        const val CCORE_CHECKOUT_FLOW_SHIPPING_ADD_ADDRESS = "checkout_flow_add_shipping_address"
        const val CCORE_CHECKOUT_FLOW_SHIPPING_EDIT_ADDRESS = "checkout_flow_edit_shipping_address"
        const val CCORE_CHECKOUT_FLOW_BILLING_ADD_ADDRESS = "checkout_flow_add_billing_address"
        const val CCORE_CHECKOUT_FLOW_BILLING_EDIT_ADDRESS = "checkout_flow_edit_billing_address"

        // Store Locator
        const val STORE_LOCATOR = "store_locator"
        const val STORE_LOCATOR_STORE_DETAIL = "store_locator_details"
        const val DELIVERY_PICKUP_SPEEDRUSH_EXCLUSION = "Delivery_Pickup_SpeedRush_Exclusion"
        const val PICKUP_PERSON = "pickup_person"
        const val PAYMENT_EXCLUSION = "payment_exclusion"
        const val SHIPPING_FORM = "shipping_form"

        const val SHOP_LANDING = "home"
        const val EMPTY_CART = "empty_cart"
        const val LAUNCH_RESERVATION_RESULT = "launch_reservation_result"
        const val LAUNCH_RESERVATION_DECLINED = "launch_reservation_declined"
        const val LAUNCH_RESERVATION_AWARDED_CONGRATULATIONS = "launch_reservation_awarded_congratulations"
        const val SECRET_SCREEN = "secret_screen"
        const val SECURITY_CODE = "security_code"

        const val LAUNCH_RESERVATION_AWARDED_CONFIRM_RESERVATION = "launch_reservation_awarded_confirm_reservation"
        const val LAUNCH_RESERVATION_SIZE_AND_STORE_ENTRY_ERROR_MESSAGE = "LR-Size and Store Entry Error Message"

        //context data for analytics token
        const val ANALYTICS_TAG_TOKEN = "analyticsTag"
        /**
         * Hyphenated "terms-of-use", which is a different string from TERMS_OF_SERVICE
         * ("terms_of_use").
         */
        const val POLICY_UPDATE_PAGE_NAME = "terms-of-use"
    }
}
