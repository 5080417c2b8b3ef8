// Stand-in for androidx.browser Custom Tabs (an AAR not on Maven Central): a session with the browser.
package androidx.browser.customtabs;

public final class CustomTabsSession {
    CustomTabsSession() {
    }
}
