/*
 * Holds the string literals that other code uses as JSON name/value keys and as placeholder names
 * when filling text, plus a few literal symbols and version strings. Every member is a public
 * static final String initialized from a literal, so each is a compile-time constant and Java
 * inlines its value into any class that reads it; after changing a value, recompile those classes
 * too. Several constants in different groups share one value, so renaming one leaves the others
 * unchanged. Values mix camelCase and snake_case, and String comparison treats each spelling as a
 * different key.
 */
package com.pelvarel.mobileapp.universalapplication.utils;

/**
 * final class - to hold all json name/value pair keys, as well as, placeholder values
 */
public final class StringResourceTokenConstants {
  /**
   * The private constructor stops other classes from creating instances, so INSTANCE is the only
   * object of this type.
   */
  private StringResourceTokenConstants() {
  }

  /**
   * INSTANCE carries no state because every other member is static. Reading a constant through it
   * gives the same value as reading it through the class name.
   */
  public static final StringResourceTokenConstants INSTANCE = new StringResourceTokenConstants();

  /*Reusable generic error code*/
  public static final String ERROR_CODE = "errorCode";
  public static final String HTTP_CODE = "httpCode";

  /*Common tokens*/
  public static final String FIRST_NAME = "firstName";
  public static final String LAST_NAME = "lastName";
  public static final String STREET = "street";
  public static final String CITY = "city";
  public static final String COUNT = "count";
  /**
   * These four version keys have distinct values, so current, app, required and recommended
   * versions stay separate entries in one map.
   */
  public static final String CURRENT_VERSION = "currentVersion";
  public static final String APP_VERSION = "appVersion";
  public static final String REQUIRED_VERSION = "requiredVersion";
  public static final String RECOMMENDED_VERSION = "recommendedVersion";

  /*Home Page Tokens*/

  public static final String HOME_LIST_TITLE = "title";

  /*Register Account Tokens*/
  public static final String FLX_NUMBER_ID = "flx_number";
  /**
   * This single key covers the combined date-time; later groups add separate date and time keys
   * for other events.
   */
  public static final String ONLINE_REVEAL_AT_DATE_TIME = "onlineRevealAtDateTime";
  public static final String CARD_EXPIRY_MONTH = "expiryMonth";
  public static final String CARD_EXPIRY_YEAR = "expiryYear";
  /**
   * The expired keys differ from the expiry keys above ("expiredMonth" against "expiryMonth"), so
   * the two pairs never collide in one map.
   */
  public static final String EXPIRED_MONTH = "expiredMonth";
  public static final String EXPIRED_YEAR = "expiredYear";
  /**
   * "postalCode" and "zipCode" are separate keys, and either one can be looked up without being
   * mistaken for the other.
   */
  public static final String POSTAL_CODE = "postalCode";
  public static final String ZIP_CODE = "zipCode";
  public static final String STATE = "state";

  /*Account Tokens*/
  public static final String CART_ITEMS = "cartItemCount";
  public static final String CARD4DIGITS = "cardDigits";
  public static final String XBOOST_POINT = "xboostPoint";
  public static final String XPOINTS_LEFT = "xPointsLeft";
  public static final String TOTAL_ITEMS = "totalItems";
  public static final String TIME_OF_DAY = "timeOfDayGreeting";
  /**
   * DOLLAR is a currency symbol, not a key name, like POUND and EURO below; CURRENCY on the next
   * line is a key.
   */
  public static final String DOLLAR = "$";
  public static final String CURRENCY = "currency";

  public static final String POUND = "£";
  /**
   * This is the Java Unicode escape for the euro sign, so the value is the single character and
   * not six ASCII characters.
   */
  public static final String EURO = "\u20ac";
  public static final String DOLLARS_SAVED = "dollarsSaved";
  public static final String ORDER_NUMBER = "orderNumber";
  public static final String STORE_NAME = "storeName";
  public static final String STORE_NUMBER = "storeNumber";
  public static final String COST_PER_HEAD_START = "costPerHeadStart";
  public static final String PURCHASE_HEAD_START = "purchaseHeadStart";
  public static final String HEAD_START_APPLIED = "appliedHeadStart";
  public static final String MAX_HEAD_START = "maxHeadStart";
  public static final String SELECTED_STORES_COUNT = "selectedStoresCount";
  public static final String CART_TOTAL = "cartTotal";
  public static final String AMOUNT_NEED_TO_SPEND = "amountNeedToSpend";
  /**
   * The four tier and point keys are snake_case, unlike most keys here, so camelCase spellings
   * such as "currentTier" will not match them.
   */
  public static final String CURRENT_TIER = "current_tier";
  public static final String NEXT_TIER = "next_tier";
  public static final String NEEDED_XPOINTS = "needed_xpoints";
  public static final String CURRENT_XPOINTS = "current_xpoints";
  /**
   * "xpoints" is also the value of ORDER_SUMMARY_XPOINTS_EARNED, so in one map both constants read
   * and write the same entry.
   */
  public static final String FLX_CASH_POINTS = "xpoints";
  public static final String FLX_CASH_POINTS_AWAY = "xpointsAway";
  public static final String FLX_CASH_DOLLAR = "dollar";
  public static final String CART_ITEM_QUANTITY = "cartItemQuantity";
  public static final String HEAD_START_MAX_TOTAL = "maxTotalHeadStarts";
  public static final String NUMBER_REDEEMED_HEAD_START = "numberOfRedeemedHeadStart";
  public static final String PROMO_CODE = "promoCode";
  public static final String CART_ITEM_SIZE = "cartItemSize";
  public static final String IS_DELIVERY_PRODUCT = "isDeliveryProduct";
  /**
   * This snake_case key differs from NUMBER_REDEEMED_HEAD_START and HEAD_START_MAX_TOTAL, which
   * hold other head-start counts under camelCase keys.
   */
  public static final String NUMBER_OF_HEAD_STARTS = "number_of_head_starts";
  /**
   * The value equals STORE_NAME's "storeName", so both constants address the same key.
   */
  public static final String HEAD_START_SELECTED_STORE_NAME = "storeName";

  public static final String CHAT_START_MON_SAT = "chatStartMonSat";
  public static final String CHAT_END_MON_SAT = "chatEndMonSat";
  public static final String CHAT_START_SUN = "chatStartSun";
  public static final String CHAT_END_SUN = "chatEndSun";
  public static final String CHAT_TIME_ZONE = "timeZone";
  public static final String ADDRESS_TYPE = "addressType";
  public static final String ADDRESS_LINE_ONE = "addressLineOne";
  public static final String REGION = "region";
  public static final String CITY_STATE_ZIP = "cityStateZip";
  public static final String ADDRESS_LINE_TWO = "addressLineTwo";
  public static final String CART_PRODUCT = "cartProduct";
  /**
   * The value equals PRODUCT_NAME's "productName" in the product listing group, so both constants
   * refer to one key.
   */
  public static final String CART_PRODUCT_NAME = "productName";
  public static final String TOWN = "town";
  public static final String PHONE_NUMBER = "phoneNumber";
  public static final String EMAIL_ADDRESS = "emailAddress";
  public static final String AVAILABLE_POINTS = "availablePoints";
  public static final String NUMBER_OF_POINTS_SPENT = "numberOfPointsSpent";
  public static final String BANNER_NAME = "bannerName";
  public static final String ORDERED_CREATION_DATE = "orderedCreationDate";

  public static final String CARD_LAST_FOUR = "cardLastFourDigits";
  public static final String FL_PRIVACY_POLICY = "FLPrivacyPolicy";
  public static final String PRIVACY_STATEMENT = "privacyStatement";
  public static final String FLX_FAQ = "faq";
  public static final String VIP_MEMBER_RULES = "vipMemberRules";
  public static final String FLX_MEMBER_RULES = "generalMemberRules";
  /**
   * The only value wrapped in "#{...}", so it is a full placeholder marker; every other key here
   * is a bare name.
   */
  public static final String OUR_FAQ = "#{ourFAQ}";
  /**
   * These two version values are literal strings, not key names, so they are compared or shown
   * as-is rather than looked up.
   */
  public static final String FLX_TC_VERSION_US = "2.0";
  public static final String FLX_TC_VERSION_EU = "1.0";

  /*Klarna tokens*/
  public static final String KLARNA_INSTALLMENT_AMOUNT = "amount";
  public static final String KLARNA_TOTAL = "klarnaTotal";
  public static final String KLARNA_MAX_THRESHOLD = "klarnaMax";
  public static final String KLARNA_MIN_THRESHOLD = "klarnaMin";
  public static final String PRODUCT_PRICE = "productPrice";
  public static final String KLARNA_THRESHOLD_AMOUNT = "klarnaThresholdAmount";
  public static final String KLARNA_SERVICE_TERMS = "klarnaServicesTerms";
  public static final String KLARNA_PRIVACY = "privacyPolicy";
  public static final String KLARNA_PAY_LATER = "payLaterIn4Terms";

  /*Product Listing Page Tokens*/
  public static final String PRODUCT_NAME = "productName";
  public static final String PRODUCT_SKU = "productSKU";
  public static final String ORIGINAL_PRICE = "originalPrice";
  public static final String PRICE = "price";
  public static final String PRODUCT_STYLE = "productStyle";

  /*Product Detail Page tokens*/
  public static final String PRODUCT_ID = "productId";
  public static final String SALE_PRICE = "salePrice";
  public static final String PRODUCT_SIZE = "size";
  public static final String PRODUCT_GENDER = "productGender";
  public static final String PRODUCT_PURCHASE = "purchased";
  public static final String WELCOME_POINTS = "welcome_points";
  public static final String EARN_POINTS_ITEM_EARNS = "earnPointsItemEarns";
  public static final String EARN_POINTS_DOLLARS = "earnPointsDollars";
  public static final String EARN_POINTS_POINTS = "earnPointsPoints";

  /*App Error Tokens*/
  public static final String APP_NAME = "appName";
  /**
   * NAME and MESSAGE_CENTER_NAME_KEY both hold "name" and address the same key.
   */
  public static final String NAME = "name";
  public static final String LANG = "lang";

  /*Share Sheet Token*/
  public static final String TERMS_OF_USE = "termsOfUse";
  /**
   * The value is the literal word "here", a piece of text in the terms sentence rather than an
   * identifier like its neighbours.
   */
  public static final String TERMS_CONDITION_CLICKABLE_HERE = "here";
  public static final String TERMS_CONDITION = "termsCondition";

  /*Product App Reserve Tokens*/
  public static final String PRODUCT_RESERVED_GENDER = "productGender";
  public static final String PRODUCT_RESERVED_SELECTED_SIZE = "selectedSize";

  /*Out of Stock Tokens*/
  public static final String PRODUCT_GIFT_CARD_VALUE = "giftCardValue";
  public static final String GIFT_CARD_CODE = "giftCardCode";
  public static final String CART_GIFT_CARD_RECIPIENT_EMAIL = "recipientEmail";

  /*Reviews Tokens*/
  public static final String PRODUCT_COLOR = "color";

  /*General purpose Tokens*/
  public static final String PRODUCT_IMAGE_LIST_SIZE = "imageListSize";
  public static final String PRODUCT_IMAGE_LIST_POSITION = "imageListPosition";

  public static final String NUM_ITEMS = "numItems";
  public static final String MYORDER_PRODUCT_NUMBER = "productNumber";
  public static final String MYORDER_TOTAL = "myorderTotal";
  public static final String MYORDER_NUMBER = "myorderNumber";
  public static final String MYORDER_ITEM_NUMBER = "items";
  public static final String ITEM_NUMBER = "itemNumber";
  /**
   * "gender" is also MESSAGE_CENTER_GENDER_KEY's value; note it differs from the "productGender"
   * key used elsewhere.
   */
  public static final String PRODUCT_PDP_GENDER = "gender";

  public static final String TOTAL_REVIEW_COUNT = "totalReviewCount";
  public static final String AVERAGE_RATING = "averageOverallRating";
  public static final String LOYALTY_POTENTIAL_POINTS = "potentialLoyaltyPoints";
  public static final String ORDER_PRODUCT_QTY = "orderProductQty";
  public static final String ORDER_PRODUCT_SKU = "orderProductSku";
  public static final String ORDER_PRODUCT_SIZE = "orderProductSize";

  public static final String OFFER_EXPIRE_DATE = "offerExpireDate";
  public static final String OFFER_START_DATE = "offerStartDate";
  public static final String ASSIGNMENT_AT_DATE = "assignmentStartsAtDate";
  public static final String ASSIGNMENT_AT_TIME = "assignmentStartsAtTime";
  public static final String AWARDING_STARTS_AT_DATE_TIME = "awardingStartsAtDateTime";
  public static final String AWARDING_STARTS_DATE = "awardingStartsAtDate";
  public static final String AWARDING_STARTS_TIME = "awardingStartsAtTime";
  public static final String AWARDING_START_DATE = "awardingStartDate";

  public static final String ONLINE_REVEAL_DATE = "onlineRevealDate";
  public static final String RELEASE_DATE = "releaseDate";
  public static final String RELEASE_TIME = "releaseTime";

//message center
  public static final String MESSAGE_CENTER_MESSAGE_DESCRIPTION = "description";
  public static final String MESSAGE_CENTER_IMAGE_KEY = "image";
  public static final String MESSAGE_CENTER_MODEL_KEY = "model";
  /**
   * "color" is also the value of PRODUCT_COLOR in the reviews group.
   */
  public static final String MESSAGE_CENTER_COLOR_KEY = "color";
  public static final String MESSAGE_CENTER_NAME_KEY = "name";
  public static final String MESSAGE_CENTER_SKU_KEY = "sku";
  public static final String MESSAGE_CENTER_GENDER_KEY = "gender";
  /**
   * "price" is also PRICE's value in the product listing group; SALE_PRICE and ORIGINAL_PRICE use
   * distinct keys.
   */
  public static final String MESSAGE_CENTER_PRICE_KEY = "price";
  public static final String MESSAGE_CENTER_BRAND_KEY = "brand";
  public static final String MESSAGE_CENTER_ON_SALE_KEY = "onSale";
    public static final String MESSAGE_CENTER_PRODUCTS_KEY = "products";
  /**
   * The three filter values "all", "promotions" and "category" are short common words, so they
   * must not share a map with other keys of the same spelling.
   */
  public static final String MESSAGE_CENTER_FILTER_ALL_KEY = "all";
  public static final String MESSAGE_CENTER_FILTER_PROMOTIONS_KEY = "promotions";
  public static final String MESSAGE_CENTER_FILTER_CATEGORY_KEY = "category";
  public static final String MESSAGE_CENTER_EXCLUDED_FROM_DISCOUNT_KEY = "excludedFromDiscount";

  //shipping
  public static final String DELIVERY_MODE_COST = "deliveryModeCost";
  public static final String DELIVERY_MODE_NAME = "deliveryModeName";
  public static final String DELIVERY_MODE_SPEED = "deliveryModeSpeed";

  //order Summary
  public static final String DELIVERY_SPEED = "deliverySpeed";
  public static final String CART_EXPECTED_TO_ARRIVE_BY = "expectedToArriveBy";
  public static final String CART_EXPECTED_TO_ARRIVE_IN = "expectedToArriveIn";
  public static final String CART_EXPECTED_TO_SHIP_IN = "expectedToShipIn";
  public static final String CALLOUT_EXPECTED_SHIP_DATE = "expectedShipDate";
  /**
   * Same value as FLX_CASH_POINTS, whereas ORDER_SUMMARY_FLX_POINTS_EARNED below uses its own key
   * "orderSummaryXPointsEarned".
   */
  public static final String ORDER_SUMMARY_XPOINTS_EARNED = "xpoints";
  public static final String ORDER_SUMMARY_FLX_POINTS_EARNED = "orderSummaryXPointsEarned";
  /**
   * Another snake_case value, like "redeem_sheet" and "empty_cart" below.
   */
  public static final String ADD_PRODUCT_TO_CART = "added_to_cart";

  //product review
  public static final String REVIEWED_BY = "reviewedBy";

  //product search view
  public static final String PRODUCT_SEARCH_COUNT = "searchResultCount";
  public static final String PRODUCT_SEARCH_QUERY = "productSearchQuery";
  public static final String PRODUCT_SELECTED_SIZE = "productSelectedSize";
    /**
     * The date key says "Date" and the time key says "Hour" ("dueHourSubmitEntry"), so the time
     * constant's name and value do not match word for word.
     */
    public static final String PRODUCT_APP_RESERVE_DUE_DATE = "dueDateSubmitEntry";
  public static final String PRODUCT_APP_RESERVE_DUE_TIME = "dueHourSubmitEntry";

  //Product Locator
  public static final String PRODUCT_FCFS_STORE_DISPLAY_NAME = "storeDisplayName";
  /**
   * The value "numberOrderOfStore" has a different word order from the constant name, so search
   * for the value, not the name, when tracing this key.
   */
  public static final String PRODUCT_FCFS_STORE_NUMBER_ORDER = "numberOrderOfStore";
  public static final String PRODUCT_FCFS_STORE_DISTANCE = "storeDistance";
  public static final String PRODUCT_FCFS_STORE_TOWN = "storeTown";
  public static final String PRODUCT_FCFS_STORE_ZIPCODE = "storeZipCode";

  //Flx cash
  public static final String FLX_CASH_SELECTED = "selected";
  public static final String FLX_CASH_REWARD = "rewardValue";
  public static final String FLX_CASH_SAVE = "save";
  public static final String FLX_CASH_SAVE_VALUE = "saveValue";
  public static final String FLX_CASH_EXPIRES = "expires";
  public static final String FLX_CASH_CART_TOTAL = "updatedCartTotal";
  /**
   * The value "isEditable" is a generic flag name, not scoped to cart or size like the constant
   * name.
   */
  public static final String CART_SIZE_EDITABLE = "isEditable";
  public static final String CART_ITEM_SIZE_GROUP = "cartItemSizeGroup";

  //Cart Edit and FLX Cash Redeem Sheet
  public static final String REDEEM_SHEET = "redeem_sheet";
  /**
   * "empty_cart" is snake_case, matching REDEEM_SHEET above.
   */
  public static final String EMPTY_CART = "empty_cart";
  public static final String ITEM_SIZE = "itemSize";
  public static final String CART_ITEM_SIZES = "cartItemAvailableSizes";

  //Pick Up
  public static final String CART_QUANTITY = "quantity";
  /**
   * Start and end of the pickup window use four keys, two for date and two for time, with "End"
   * marking the close of the window.
   */
  public static final String CONFIRMED_PICK_UP_DATE = "datePickUp";
  public static final String CONFIRMED_PICK_UP_TIME = "timePickUp";
  public static final String CONFIRMED_PICK_UP_DATE_END = "datePickUpEnd";
  public static final String CONFIRMED_PICK_UP_TIME_END = "timePickUpEnd";
  /**
   * The value is "pickupSpeed", not a time-frame name, which pairs it with DELIVERY_SPEED's
   * "deliverySpeed".
   */
  public static final String PICKUP_TIME_FRAME = "pickupSpeed";

  public static final String ADA_MSG = "adaMsg";

  /**
   * A key name whose value is "defaultCountryCode"; it holds no country code itself.
   */
  public static final String DEFAULT_COUNTRY_CODE = "defaultCountryCode";

  /**
   * Like the line above, this names a key, "defaultLaunchTime"; it holds no time value itself.
   */
  public static final String DEFAULT_LAUNCH_TIME = "defaultLaunchTime";
}
