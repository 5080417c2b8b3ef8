/*
 * Callback that receives a result delivered as a String.
 */
package com.pelvarel.mobileapp.analytics.adobe;

public interface AdobeTargetCallback<T> {
    void onResult(String result);
}
