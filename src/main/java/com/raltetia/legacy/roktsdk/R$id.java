/*
 * Holds the integer identifiers for views in the offer, lightbox, widget, toolbar and footer
 * layouts as public static int fields. Code looks views up by these ids, so each value must stay
 * distinct; the fields are listed alphabetically, and their values rise in the same order.
 */
package com.raltetia.legacy.roktsdk;

public abstract class R$id {
    public static int after_offer = 2131361883;
    public static int close = 2131362771;
    public static int confirmation_message = 2131362783;
    public static int creative_layout = 2131362859;
    public static int disclaimer = 2131362976;
    /**
     * Field names mix camelCase and snake_case, and lookups must use each name exactly as written.
     */
    public static int dotsProgressBar = 2131363026;
    public static int end_message_body = 2131363065;
    public static int end_message_container = 2131363066;
    public static int end_message_title = 2131363067;
    public static int footerView = 2131363211;
    public static int footerViewContainer = 2131363212;
    public static int footer_vertical_separator = 2131363216;
    public static int imgCloseButtonBackground = 2131363328;
    public static int lightBoxParent = 2131363693;
    public static int lowerProgressBar = 2131363780;
    public static int navigate_button = 2131363876;
    public static int navigate_button_vertical_separator = 2131363877;
    /**
     * negative_button, positive_button and navigate_button are three distinct ids, so code can
     * locate each action button on its own.
     */
    public static int negative_button = 2131363885;
    public static int offerContainer = 2131363921;
    public static int offer_button_layout = 2131363922;
    public static int offer_content = 2131363923;
    public static int offer_image = 2131363924;
    public static int offer_title = 2131363925;
    public static int offers_container = 2131363926;
    public static int parentLayout = 2131363957;
    /**
     * partner_privacy_policy and rokt_privacy_policy are separate ids, one for each of the two
     * privacy policy views.
     */
    public static int partner_privacy_policy = 2131363961;
    public static int placementTitle = 2131363982;
    public static int positive_button = 2131363985;
    public static int pre_offer = 2131363987;
    public static int rokt_privacy_policy = 2131364066;
    public static int titleImageBarrier = 2131364450;
    public static int title_separator = 2131364451;
    public static int toolbar = 2131364456;
    /**
     * The toolbar, its container, its close button container and its title each have their own id,
     * so each part can be reached separately.
     */
    public static int toolbarCloseButtonContainer = 2131364457;
    public static int toolbarContainer = 2131364458;
    public static int toolbarTitle = 2131364459;
    public static int widgetParent = 2131365565;
}
