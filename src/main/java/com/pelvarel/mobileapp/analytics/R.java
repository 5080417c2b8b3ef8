package com.pelvarel.mobileapp.analytics;

public final class R {
    private R() {
    }

    public static final class string {
        public static int adobe_banner_attr = 2131951720;
        public static int adobe_banner_attr_fleu = 2131951721;
        public static int adobe_event20_string_format = 2131951722;
        public static int adobe_products_string_attr_price = 2131951723;
        public static int adobe_products_string_attr_quantity = 2131951724;
        public static int adobe_products_string_attr_sku = 2131951725;
        public static int adobe_products_string_attr_suffix = 2131951726;
        public static int adobe_products_string_format = 2131951727;
        public static int app_name = 2131951762;

        private string() {
        }
    }
}
