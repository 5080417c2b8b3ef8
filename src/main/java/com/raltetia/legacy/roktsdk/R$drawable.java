/*
 * Holds named drawable identifiers as public static int fields for the dark and light mode popup
 * backgrounds and for the back, forward, close, clear, lock, more and refresh icons.
 */
package com.raltetia.legacy.roktsdk;

public abstract class R$drawable {
    public static int rokt_background_popop_dark_mode = 2131231423;
    public static int rokt_background_popup_light_mode = 2131231424;
    public static int rokt_ic_back = 2131231425;
    public static int rokt_ic_circle_background = 2131231426;
    public static int rokt_ic_clear = 2131231427;
    public static int rokt_ic_close = 2131231428;
    public static int rokt_ic_close_thin = 2131231429;
    public static int rokt_ic_forward = 2131231430;
    public static int rokt_ic_lock = 2131231431;
    public static int rokt_ic_more = 2131231432;
    public static int rokt_ic_refresh = 2131231433;
}
