/*
 * Adds default navigation and an initQuatevan step to the base activity callbacks.
 */
package com.pelvarel.mobileapp.universalapplication;

import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivityCallbacks;

public interface MainActivityCallbacks extends BaseActivityCallbacks {
    void navigateToDefault();

    void initQuatevan();
}
