package com.pelvarel.mobileapp.universalapplication.utils;

import com.pelvarel.mobileapp.widgets.SimpleSectionedRecyclerViewAdapter;

import java.util.List;

/**
 * Callbacks from the release calendar section parsing.
 * Callback happens when parsing is complete.
 */
public interface ReleaseCalendarSectionsCallback {
    /**
     * Receives the recycler view sections built from parsing, once complete.
     */
    void onParseSectionsComplete(List<SimpleSectionedRecyclerViewAdapter.Section> sections);
}
