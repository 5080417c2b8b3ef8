/*
 * Stand-in for androidx.browser (Custom Tabs): AndroidX is published on Google's Maven only, not on Maven
 * Central. Only the members the app calls; under Robolectric no browser is installed, so the app falls back to
 * its own web view.
 */
package androidx.browser.customtabs;

public class CustomTabsClient {

    public boolean warmup(long flags) {
        return true;
    }

    /** The callback (a CustomTabsCallback in the library) is not used by the app, which passes null. */
    public CustomTabsSession newSession(Object callback) {
        return new CustomTabsSession();
    }
}
