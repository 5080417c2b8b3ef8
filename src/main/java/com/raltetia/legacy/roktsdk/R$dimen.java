/*
 * Holds named dimension identifiers as public static int fields for the browser bar, footer
 * separators, lock icon, offer image and buttons, progress bars, popup menu and the widget close
 * button and toolbar. Callers pass these integers on to resolve the actual sizes.
 */
package com.raltetia.legacy.roktsdk;

public abstract class R$dimen {
    public static int rokt_bottom_action_button_height = 2131166169;
    public static int rokt_browser_title_text_size = 2131166170;
    public static int rokt_browser_url_text_size = 2131166171;
    public static int rokt_dots_progressbar_size = 2131166172;
    /**
     * The plain and embedded thickness identifiers are separate entries, so each can resolve to
     * its own value.
     */
    public static int rokt_footer_vertical_separator_thickness = 2131166173;
    public static int rokt_footer_vertical_separator_thickness_embedded = 2131166174;
    public static int rokt_lock_icon_height = 2131166175;
    public static int rokt_lock_icon_width = 2131166176;
    /**
     * The margin identifiers form one family that differs only by scale suffix (half, small,
     * default, big, double, triple, huge); the sizes they resolve to are not held here.
     */
    public static int rokt_material_default_margin = 2131166177;
    public static int rokt_material_default_margin_big = 2131166178;
    public static int rokt_material_default_margin_double = 2131166179;
    public static int rokt_material_default_margin_half = 2131166180;
    public static int rokt_material_default_margin_huge = 2131166181;
    public static int rokt_material_default_margin_small = 2131166182;
    public static int rokt_material_default_margin_triple = 2131166183;
    public static int rokt_menu_item_text_size = 2131166184;
    public static int rokt_offer_image_size = 2131166185;
    public static int rokt_offer_tc_pp_button_max_width = 2131166186;
    public static int rokt_offer_tc_pp_buttons_margin = 2131166187;
    public static int rokt_popup_menu_min_width = 2131166188;
    public static int rokt_progressbar_height = 2131166189;
    public static int rokt_widget_close_button_circle_margin = 2131166190;
    public static int rokt_widget_close_button_padding = 2131166191;
    public static int rokt_widget_close_button_thin_padding = 2131166192;
    public static int rokt_widget_close_button_width_height = 2131166193;
    public static int rokt_widget_toolbar_text_margin_start = 2131166194;
}
