/*
 * Extends the base activity callbacks with two toolbar hooks, updateToolbarToBlack and
 * updateToolbarAfterJoinFlx, for a hosting activity to implement.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission;

import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivityCallbacks;

/**
 * Callbacks for updating the entry submission toolbar.
 */
public interface EntrySubmissionCallbacks extends BaseActivityCallbacks {
    public void updateToolbarToBlack();

    public void updateToolbarAfterJoinFlx();
}
