package com.pelvarel.mobileapp.universalapplication.screens.base;

/**
 * Implementations return fixed resource ids for the toolbar navigation icon.
 */
public interface NavIconConfig {

    /**
     * Navigation icon and its content description, as resource ids
     */

    int getNavIcon();
    /**
     * Must be a string resource id so screen readers get a label.
     */
    int getNavContentDescription();
}
