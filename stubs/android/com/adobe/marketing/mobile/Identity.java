// Stand-in for the Adobe Experience Platform mobile SDK (an AAR that needs its own extension runtime and
// servers, not usable here): the visitor info is the timestamp parameter only, as no visitor id service is reached.
package com.adobe.marketing.mobile;

public final class Identity {
    private Identity() {
    }

    public static void appendVisitorInfoForURL(String baseURL, AdobeCallback<String> callback) {
        if (baseURL == null || baseURL.isEmpty()) {
            callback.call(baseURL);
            return;
        }
        String separator = baseURL.contains("?") ? "&" : "?";
        callback.call(baseURL + separator + "adobe_mc=TS%3D" + (System.currentTimeMillis() / 1000));
    }
}
