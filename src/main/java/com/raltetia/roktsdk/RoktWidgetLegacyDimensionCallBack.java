/*
 * Callback reporting a widget's new height and its top, bottom, start and end margins in pixels.
 */
package com.raltetia.roktsdk;

public interface RoktWidgetLegacyDimensionCallBack {
    void onHeightChanged(int height);

    void onMarginChanged(int topMarginPx,
                         int bottomMarginPx,
                         int startMarginPx,
                         int endMarginPx);
}
