// Stand-in for the Material Components library's R class (only the id callers look up). The real
// library ships only as an AAR on Google's Maven repository, not on Maven Central; the TextInputLayout
// stand-in gives its error text view this id.
package com.google.android.material;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        // outside the app's 0x7f package, so it meets no generated id
        public static final int textinput_error = 0x7e0e0001;
    }
}
