package com.pelvarel.mobileapp.core;

public final class R {
    private R() {
    }

    public static final class array {
        public static int europe_all_country_codes = 2130903050;
        public static int europe_country_banners = 2130903052;
        public static int europe_country_codes = 2130903053;
        public static int europe_url_suffix = 2130903055;

        private array() {
        }
    }

    public static final class color {
        public static int cc_blue = 2131099747;
        public static int cc_dark_green = 2131099748;
        public static int cc_gold = 2131099749;
        public static int cc_gray = 2131099750;
        public static int cc_icon_fill_primary = 2131099751;
        public static int cc_icon_fill_primary_active_dark = 2131099752;
        public static int cc_icon_fill_primary_aux = 2131099753;
        public static int cc_ocean_blue = 2131099754;
        public static int cc_picton_blue = 2131099755;
        public static int cc_red = 2131099756;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_amex_24dp = 2131231010;
        public static int ic_apple_pay = 2131231011;
        public static int ic_clearpay = 2131231053;
        public static int ic_credit_card_payment = 2131231067;
        public static int ic_diners_club_24dp = 2131231074;
        public static int ic_discover_24dp = 2131231077;
        public static int ic_gift_card_grey_24dp = 2131231131;
        public static int ic_gpay_mark = 2131231132;
        public static int ic_ideal = 2131231140;
        public static int ic_jcb_24dp = 2131231156;
        public static int ic_klarna = 2131231159;
        public static int ic_maestro_24 = 2131231183;
        public static int ic_mastercard_24_dp = 2131231186;
        public static int ic_new_visa_logo_blue = 2131231213;
        public static int ic_new_visa_logo_white = 2131231214;
        public static int ic_paypal = 2131231226;
        public static int ic_visa_24dp = 2131231288;

        private drawable() {
        }
    }

    public static final class integer {
        public static int min_age = 2131427389;

        private integer() {
        }
    }

    public static final class string {
        public static int app_name = 2131951762;
        public static int cart_afterpay_icon_a11y = 2131951819;
        public static int cart_amex_icon_a11y = 2131951820;
        public static int cart_apple_pay_icon_a11y = 2131951821;
        public static int cart_clearpay_icon_a11y = 2131951826;
        public static int cart_diners_icon_a11y = 2131951828;
        public static int cart_discover_icon_a11y = 2131951829;
        public static int cart_generic_cc_icon_a11y = 2131951832;
        public static int cart_gpay_icon_a11y = 2131951834;
        public static int cart_idealpay_icon_a11y = 2131951837;
        public static int cart_jcb_icon_a11y = 2131951838;
        public static int cart_klarna_icon_a11y = 2131951839;
        public static int cart_maestro_icon_a11y = 2131951840;
        public static int cart_mastercard_icon_a11y = 2131951841;
        public static int cart_paypal_icon_a11y = 2131951856;
        public static int cart_sofort_icon_a11y = 2131951864;
        public static int cart_visa_icon_a11y = 2131951866;
        public static int country_banner_belgium = 2131952374;
        public static int country_banner_france = 2131952375;
        public static int country_banner_germany = 2131952376;
        public static int country_banner_italy = 2131952377;
        public static int country_banner_luxembourg = 2131952378;
        public static int country_banner_netherlands = 2131952379;
        public static int country_banner_spain = 2131952380;
        public static int country_banner_uk = 2131952381;
        public static int country_code_austria = 2131952384;
        public static int country_code_belgium = 2131952385;
        public static int country_code_cz = 2131952386;
        public static int country_code_denmark = 2131952387;
        public static int country_code_france = 2131952388;
        public static int country_code_germany = 2131952389;
        public static int country_code_greece = 2131952390;
        public static int country_code_hungary = 2131952391;
        public static int country_code_ireland = 2131952392;
        public static int country_code_italy = 2131952393;
        public static int country_code_luxembourg = 2131952394;
        public static int country_code_netherlands = 2131952395;
        public static int country_code_norway = 2131952396;
        public static int country_code_poland = 2131952397;
        public static int country_code_portugal = 2131952398;
        public static int country_code_spain = 2131952399;
        public static int country_code_sweden = 2131952400;
        public static int country_code_uk = 2131952401;
        public static int country_url_suffix_belgium = 2131952438;
        public static int country_url_suffix_france = 2131952439;
        public static int country_url_suffix_germany = 2131952440;
        public static int country_url_suffix_italy = 2131952441;
        public static int country_url_suffix_luxembourg = 2131952442;
        public static int country_url_suffix_netherlands = 2131952443;
        public static int country_url_suffix_spain = 2131952444;
        public static int country_url_suffix_uk = 2131952445;

        private string() {
        }
    }
}
