package com.pelvarel.mobileapp.creditcardtokenizer;

public final class R {

    private R() {}

    public static final class string {

        public static int app_name = 2131951762;
        public static int error_bad_acc_number = 2131952622;
        public static int error_not_setup = 2131952668;
        public static int error_unexpected = 2131952674;

        private string() {
        }
    }
}
