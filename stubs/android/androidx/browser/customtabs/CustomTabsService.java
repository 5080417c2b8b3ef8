// Stand-in for androidx.browser Custom Tabs (an AAR not on Maven Central): the action a browser's Custom Tabs service answers.
package androidx.browser.customtabs;

public abstract class CustomTabsService {
    public static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";
}
