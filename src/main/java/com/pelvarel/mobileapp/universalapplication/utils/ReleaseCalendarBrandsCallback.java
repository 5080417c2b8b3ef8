package com.pelvarel.mobileapp.universalapplication.utils;

import java.util.List;

/**
 * Callbacks from the release calendar brand parsing.
 * Callback happens when parsing is complete.
 */
public interface ReleaseCalendarBrandsCallback {
    /**
     * Receives the parsed brand list once parsing finishes.
     */
    void onParseBrandsComplete(List<String> brandList);
}
