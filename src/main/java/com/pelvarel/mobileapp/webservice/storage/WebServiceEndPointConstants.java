/*
 * Holds the request paths for the app's web-service calls as string constants, with curly-brace
 * placeholders such as {guid}, {site}, {siteId} or {rewardId} that a caller must replace before
 * sending. Two path styles sit side by side: relative "api/..." cart and order paths keyed by a
 * cart guid, and absolute "/zgw/..." gateway paths keyed by a site. Under standard URL resolution
 * a path starting with '/' resolves from the host root, while one without it resolves against the
 * base URL's path, so the two styles are not interchangeable.
 */
package com.pelvarel.mobileapp.webservice.storage;

public final class WebServiceEndPointConstants {

    /**
     * The private constructor keeps other code from creating instances; every path is a static
     * field.
     */
    private WebServiceEndPointConstants() {
        // Restrict Instantiate
    }

    /**
     * The single instance carries no state, since all paths are static.
     */
    public static final WebServiceEndPointConstants INSTANCE = new WebServiceEndPointConstants();

    /**
     * These are compile-time String constants, so Java copies their values into calling classes,
     * and changing a path means rebuilding those callers too.
     */
    public static final String SET_AUTH_MIGRATION_INITIATE_EMAIL = "/zgw/customer-core/v5/customers/auth/migration/initiate-email";
    public static final String SET_AUTH_MIGRATION = "/zgw/customer-core/v5/customers/auth/migration";

    public static final String GET_LOYALTY_REWARDS = "/zgw/accounts-experience/v1/accounts/loyalty/rewards";
    public static final String GET_LOYALTY_WALLET = "/zgw/accounts-experience/v1/accounts/loyalty/wallet";
    /**
     * {rewardId} is the only placeholder here and must be replaced with the reward's identifier
     * before the request is made.
     */
    public static final String ADD_LOYALTY_REWARDS_PAYMENT = "/zgw/accounts-experience/v1/accounts/loyalty/rewards/{rewardId}";

    /**
     * The checkout paths carry no cart guid, unlike the cart paths below, and the V2 variants
     * differ only by the 'api/v2' prefix.
     */
    public static final String CHECK_OUT_EU = "api/users/orders";
    public static final String CHECK_OUT_V2 = "api/v2/users/orders";
    public static final String CHECK_OUT_EU_ADYEN = "api/users/orders/adyen";

    public static final String COMPLETE_PAYMENT_EU = "api/users/orders/completePayment";
    public static final String COMPLETE_PAYMENT_V2 = "api/v2/users/orders/completePayment";

    /**
     * The cart-aggregation paths name their placeholder {site}, whereas most carts-experience
     * paths further down use {siteId}, so a substitution keyed by the wrong name would not match
     * it.
     */
    public static final String PLACE_CCORE_ORDER = "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/placeOrder";
    public static final String CCORE_ORDER_COMPLETE_PAYMENT = "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/completePayment";


    /**
     * Gift-card and PayPal actions appear in several forms: the guid-based 'api' path, the
     * cart-aggregation path and the carts-experience path; the caller chooses which one to use.
     */
    public static final String ADD_GIFT_CARD = "api/users/carts/{guid}/add-giftcard";
    public static final String REMOVE_GIFT_CARD = "api/users/carts/{guid}/remove-giftcard";
    public static final String ADD_CCORE_GIFT_CARD = "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/addGiftCard";
    public static final String REMOVE_CCORE_GIFT_CARD = "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/removeGiftCard";
    public static final String ADD_CCORE_GIFT_CARD_EXPERIENCE_SERVICE = "/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/addGiftCard";
    public static final String REMOVE_CCORE_GIFT_CARD_EXPERIENCE_SERVICE = "/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/removeGiftCard";
    public static final String ADD_CCORE_PAYPAL = "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/paypal";
    public static final String ADD_CCORE_PAYPAL_EXPERIENCE_SERVICE = "/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/payPal";


    /**
     * The email is a path segment, so it has to be URL-encoded when substituted, because
     * characters such as '/' or '?' would otherwise change the path.
     */
    public static final String SET_GUEST_EMAIL = "api/users/carts/{guid}/email/{email}";

    /**
     * These loyalty payment paths sit under 'carts-experience/api', while the EXP variants below
     * sit under 'carts-experience/carts-experience-service'; both need {siteId} and {rewardId},
     * and the coupon variants take {couponId} instead.
     */
    public static final String ADD_LOYALTY_POINTS_PAYMENT = "/zgw/carts-experience/api/site/{siteId}/cart/addLoyaltyPointsPayment/rewards/{rewardId}";
    public static final String DELETE_LOYALTY_POINTS_PAYMENT = "/zgw/carts-experience/api/site/{siteId}/cart/removeLoyaltyPointsPayment/rewards/{rewardId}";

    public static final String ADD_EXP_LOYALTY_POINTS_PAYMENT = "/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/addLoyaltyPointsPayment/rewards/{rewardId}";
    public static final String DELETE_EXP_LOYALTY_POINTS_PAYMENT = "/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/removeLoyaltyPointsPayment/rewards/{rewardId}";

    public static final String ADD_EXP_LOYALTY_POINTS_COUPON_PAYMENT = "/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/applyLoyaltyCoupon/coupon/{couponId}";
    public static final String DELETE_EXP_LOYALTY_POINTS_COUPON_PAYMENT = "/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/removeLoyaltyCoupon/coupon/{couponId}";

    public static final String GET_LOYALTY_CCORE_UPDATED_CART = "/zgw/carts-experience/api/site/{siteId}/cart/getUpdatedCart";
    public static final String GET_EXP_LOYALTY_CCORE_UPDATED_CART = "/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/getUpdatedCart";
    /**
     * This path needs two substitutions, {site} and {regionIsocodeShort}.
     */
    public static final String GET_CCORE_DELIVERY_MODES = "/zgw/carts/co-cart-aggregation-service/site/{site}/regionIsocodeShort/{regionIsocodeShort}/cart/getDeliveryModes";
    public static final String UPDATE_EXP_LOYALTY_CCORE_DELIVERY_MODE = "/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/deliveryMode";
    public static final String ADD_EXP_LOYALTY_UPDATE_CCORE_PICKUP_PERSON = "/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/pickUpPersonInfo";

    public static final String ADD_PROMO_CODE = "api/users/carts/{guid}/vouchers";
    /**
     * The placeholder is written {VoucherCode} with a capital V, so a substitution keyed by
     * 'voucherCode' would not match it.
     */
    public static final String REMOVE_PROMO_CODE = "api/users/carts/{guid}/vouchers/{VoucherCode}";
    public static final String ADD_CCORE_PROMO = "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/addPromoCode";
    /**
     * Although it is under the carts-experience service, this path uses {site} rather than the
     * {siteId} used by its neighbours in that service.
     */
    public static final String ADD_CCORE_FLXCASH_PROMO_CODE = "/zgw/carts-experience/carts-experience-service/site/{site}/cart/addPromoCode";
    public static final String REMOVE_CCORE_PROMO = "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/removePromoCode";
    public static final String REMOVE_CCORE_FLXCASH_PROMO_CODE = "/zgw/carts-experience/carts-experience-service/site/{site}/cart/removePromoCode";
    public static final String GET_CURRENT_CART = "api/users/carts/{guid}";
    public static final String GET_CCORE_CURRENT_CART = "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/getCart";
    public static final String ADD_CCORE_CURRENT_CART_ENTRY = "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/cartItems/addCartItem";
    public static final String GET_CCORE_UPDATED_CART = "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/getUpdatedCart";
    public static final String GET_CART_EXPERIENCE_SERVICE_UPDATED_CART = "/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/getUpdatedCart";
    public static final String CREATE_WISHLIST = "/zgw/carts/co-cart-aggregation-service/site/{siteId}/createWishList";
    /**
     * This path already contains a query string, so any further query parameter must be appended
     * with '&', not '?'.
     */
    public static final String DELETE_WISHLIST = "/zgw/carts/co-cart-aggregation-service/site/{siteId}/deleteWishList?wishListUid={wishListId}";
    public static final String UPDATE_WISHLIST_ENTRY = "/zgw/carts/co-cart-aggregation-service/site/{siteId}/wishListEntry";
    public static final String UPDATE_WISHLIST_NAME = "/zgw/carts/co-cart-aggregation-service/site/{siteId}/wishListName";

    /**
     * ADD_CURRENT_CART_ENTRY and EDIT_CART_ENTRY are the same string, so the request method, not
     * the path, decides whether an entry is added or changed.
     */
    public static final String ADD_CURRENT_CART_ENTRY = "api/users/carts/{guid}/entries";
    public static final String EDIT_CART_ENTRY = "api/users/carts/{guid}/entries";
    public static final String GET_DELIVERY_MODES = "api/users/carts/{guid}/deliverymodes";
    public static final String UPDATE_DELIVERY_MODE = "api/users/carts/{guid}/deliverymode";
    public static final String UPDATE_PAYMENT_ADDRESS = "api/users/carts/{guid}/set-billing";

    /**
     * UPDATE_CART_TO_PAYPAL and DELETE_PAYPAL_FROM_CART share this path, as do
     * UPDATE_SHIPPING_ADDRESS and ADD_SHIPPING_ADDRESS, so editing one member of a pair without
     * the other makes them diverge.
     */
    public static final String UPDATE_CART_TO_PAYPAL = "api/users/carts/{guid}/paypal";
    public static final String DELETE_CURRENT_CART_ENTRY = "api/users/carts/{guid}/entries/{entryNumber}";
    public static final String DELETE_CCORE_ITEM = "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/cartItems/removeCartItem/{cartItemId}";
    public static final String EDIT_CCORE_CART_ITEM = "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/cartItems/editCartItem";
    public static final String GET_CCORE_CART_COUNT = "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/getTotalIemCount";
    public static final String UPDATE_SHIPPING_ADDRESS = "api/users/carts/{guid}/addresses/shipping";
    public static final String UPDATE_CCORE_SHIP_METHOD = "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/updateShipMethod";
    public static final String UPDATE_CCORE_DELIVERY_MODE = "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/deliveryMode";
    public static final String SET_CCORE_SHIPPING_BILLING_ADDRESS = "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/address";
    public static final String SET_CCORE_SHIPPING_BILLING_ADDRESS_EXPERIENCE_SERVICE = "/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/address";
    public static final String SET_CCORE_USER = "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/userInfo";
    public static final String ADD_UPDATE_CCORE_PICKUP_PERSON = "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/pickUpPersonInfo";
    public static final String ADD_SHIPPING_ADDRESS = "api/users/carts/{guid}/addresses/shipping";
    public static final String DELETE_PAYPAL_FROM_CART = "api/users/carts/{guid}/paypal";
    /**
     * The orders-experience paths use a 'v0' version segment, and only the details path takes a
     * placeholder, {orderNumber}.
     */
    public static final String GET_ORDER_DETAILS_EXPERIENCE = "/zgw/orders-experience/v0/accounts/orders/{orderNumber}";
    public static final String SET_ORDER_HISTORY_EXPERIENCE = "/zgw/orders-experience/v0/accounts/orders";
    public static final String SET_ORDER_STATUS_EXPERIENCE = "/zgw/orders-experience/v0/orders/status";
    public static final String GET_WISHLIST = "/zgw/carts/co-cart-aggregation-service/site/{siteId}/getWishLists";
    /**
     * This is the same path as UPDATE_WISHLIST_ENTRY, so only the HTTP method the caller uses
     * tells the two operations apart.
     */
    public static final String DELETE_WISHLIST_ENTRY = "/zgw/carts/co-cart-aggregation-service/site/{siteId}/wishListEntry";
}
