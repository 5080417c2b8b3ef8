// Stand-in for the Adobe Experience Platform mobile SDK (an AAR that needs its own extension runtime and
// servers, not usable here).
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
