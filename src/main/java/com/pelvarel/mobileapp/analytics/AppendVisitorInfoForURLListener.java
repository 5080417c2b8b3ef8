/*
 * Reports whether appending visitor info to a URL failed or succeeded, passing that URL.
 */
package com.pelvarel.mobileapp.analytics;

public interface AppendVisitorInfoForURLListener {
    void appendVisitorInfoForURLCalledFailed(String url);

    void appendVisitorInfoForURLCalledSuccess(String url);
}
