/*
 * Stand-in for androidx.browser (Custom Tabs): AndroidX is published on Google's Maven only, not on Maven
 * Central. Only the members the app calls; under Robolectric no browser is installed, so the app falls back to
 * its own web view.
 */
package androidx.browser.customtabs;

public final class CustomTabsSession {
}
