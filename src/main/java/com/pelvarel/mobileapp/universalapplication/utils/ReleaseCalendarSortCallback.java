package com.pelvarel.mobileapp.universalapplication.utils;

import com.pelvarel.mobileapp.core.utils.Triplet;
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS;

import java.util.List;

/**
 * Callbacks from release calendar product sorting.
 * Callback happens when sorting into three product lists is complete.
 */
public interface ReleaseCalendarSortCallback {
    /**
     * The products arrive split into three lists packed in one triplet, delivered once sorting
     * finishes.
     */
    void onSortComplete(Triplet<List<ReleaseCalendarProductWS>, List<ReleaseCalendarProductWS>, List<ReleaseCalendarProductWS>> products);
}
