/*
 * Holds integer identifiers of text strings as public static int fields: error messages, loading
 * text, browser menu labels and the share, copy and open-in-browser actions.
 */
package com.raltetia.legacy.roktsdk;

public abstract class R$string {
    public static int rokt_copy_link = 2131954063;
    public static int rokt_description_menu_button_refresh = 2131954064;
    /**
     * The rokt_err_ identifiers cover init failure (general and font), init not completed, network
     * failure, no matching placeholder, no offers, no widget, placement not closed and request
     * timeout.
     */
    public static int rokt_err_init_failed = 2131954065;
    public static int rokt_err_init_failed_font = 2131954066;
    public static int rokt_err_init_not_completed = 2131954067;
    public static int rokt_err_network_failure = 2131954068;
    public static int rokt_err_no_matching_placeholder = 2131954069;
    public static int rokt_err_no_offers = 2131954070;
    public static int rokt_err_no_widget = 2131954071;
    public static int rokt_err_placement_not_closed = 2131954072;
    public static int rokt_err_request_timeout = 2131954073;
    public static int rokt_loading = 2131954074;
    public static int rokt_menu_back = 2131954075;
    public static int rokt_menu_browser = 2131954076;
    public static int rokt_menu_copy = 2131954077;
    public static int rokt_menu_forward = 2131954078;
    public static int rokt_menu_refresh = 2131954079;
    public static int rokt_menu_share = 2131954080;
    public static int rokt_open_in_browser = 2131954081;
    public static int rokt_share = 2131954082;
    public static int rokt_text_loading = 2131954083;
}
