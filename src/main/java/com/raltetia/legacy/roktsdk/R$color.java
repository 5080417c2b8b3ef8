/*
 * Holds named colour identifiers as public static int fields, covering black, white, the browser
 * lock icon, progress, title and URL, the dark and light default backgrounds and the footer
 * separator.
 */
package com.raltetia.legacy.roktsdk;

public abstract class R$color {
    public static int rokt_black = 2131100600;
    public static int rokt_browser_lock_icon = 2131100601;
    public static int rokt_browser_progress = 2131100602;
    public static int rokt_browser_title = 2131100603;
    public static int rokt_browser_url = 2131100604;
    public static int rokt_default_background_colour_dark_mode = 2131100605;
    public static int rokt_default_background_colour_light_mode = 2131100606;
    public static int rokt_footer_separator_color = 2131100607;
    public static int rokt_white = 2131100608;
}
