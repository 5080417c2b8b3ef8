/*
 * Shared string keys for Adobe analytics: flags named for arriving from a category or PLP, a
 * search result count key, and the log tag and labels for events and page views.
 */
package com.pelvarel.mobileapp.analytics.adobe;

public final class AdobeAppAnalyticsProviderKt {
    public static final String IS_FROM_CATEGORY = "IS_FROM_CATEGORY";
    public static final String IS_FROM_PLP = "IS_FROM_PLP";
    private static final String LOGCAT_PREFIX = "Adobe Analytics";
    private static final String LOG_EVENT = "trackEvent";
    private static final String LOG_PAGE_VIEW = "trackPageView";
    public static final String PRODUCT_SEARCH_COUNT = "searchResultCount";
}
