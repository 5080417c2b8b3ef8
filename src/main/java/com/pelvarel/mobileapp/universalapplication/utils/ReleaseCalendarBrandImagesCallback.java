package com.pelvarel.mobileapp.universalapplication.utils;

import java.util.List;

/**
 * Callbacks from the release calendar brand images parsing.
 * Callback happens when parsing is complete.
 */
public interface ReleaseCalendarBrandImagesCallback {
    /**
     * Receives the parsed brand image list once parsing finishes.
     */
    void onParseBrandImagesComplete(List<String> brandImageList);
}
