package com.pelvarel.mobileapp.cart;

public final class R {
    private R() {
    }

    public static final class string {
        public static int app_name = 2131951762;

        private string() {
        }
    }
}
