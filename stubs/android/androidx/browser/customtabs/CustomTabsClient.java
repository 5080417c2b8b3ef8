// Stand-in for androidx.browser Custom Tabs (an AAR not on Maven Central): the connected browser service.
package androidx.browser.customtabs;

public class CustomTabsClient {
    CustomTabsClient() {
    }

    public boolean warmup(long flags) {
        return true;
    }

    public CustomTabsSession newSession(Object callback) {
        return new CustomTabsSession();
    }
}
