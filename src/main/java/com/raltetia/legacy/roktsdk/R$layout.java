/*
 * Holds the integer identifiers of layouts: lightbox and widget screens, five button arrangements,
 * four creative title placements, and the embedded container, embedded end message, embedded
 * offer, footer and fullscreen offer layouts.
 */
package com.raltetia.legacy.roktsdk;

public abstract class R$layout {
    public static int rokt_ac_lightbox = 2131559006;
    public static int rokt_ac_widget = 2131559007;
    /**
     * The five button layouts differ only in orientation and in which button comes first, apart
     * from the single-button one; code picks one by passing its id.
     */
    public static int rokt_v_buttons_horizontal_negative_left = 2131559008;
    public static int rokt_v_buttons_horizontal_positive_left = 2131559009;
    public static int rokt_v_buttons_single = 2131559010;
    public static int rokt_v_buttons_vertical_negative_top = 2131559011;
    public static int rokt_v_buttons_vertical_positive_top = 2131559012;
    public static int rokt_v_creative_title_bottom_embedded_offer = 2131559013;
    public static int rokt_v_creative_title_bottom_offer = 2131559014;
    public static int rokt_v_creative_title_end_offer = 2131559015;
    public static int rokt_v_creative_title_start_offer = 2131559016;
    public static int rokt_v_embedded_container = 2131559017;
    public static int rokt_v_embedded_end_message = 2131559018;
    public static int rokt_v_embedded_offer = 2131559019;
    public static int rokt_v_footer = 2131559020;
    public static int rokt_v_fullscreen_offer = 2131559021;
}
