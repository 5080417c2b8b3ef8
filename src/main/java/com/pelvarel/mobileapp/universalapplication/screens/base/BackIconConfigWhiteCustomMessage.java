/*
 * NavIconConfig with the white back-arrow drawable fixed and a content description supplied by the
 * caller.
 */
package com.pelvarel.mobileapp.universalapplication.screens.base;

import com.pelvarel.mobileapp.universalapplication.R;

public final class BackIconConfigWhiteCustomMessage implements NavIconConfig {

    /**
     * Pass a string resource id, because NavIconConfig hands content descriptions back as resource
     * ids and this value is returned unchanged.
     */
    public BackIconConfigWhiteCustomMessage(final int navContentDescription) {
        this.navContentDescription = navContentDescription;
    }

    private final int navIcon = R.drawable.ic_arrow_back_white_24dp;
    private final int navContentDescription;

    @Override
    public int getNavIcon() {
        return navIcon;
    }

    @Override
    public int getNavContentDescription() {
        return navContentDescription;
    }
}
