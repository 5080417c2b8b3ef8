/*
 * Fixed NavIconConfig that pairs the white back-arrow drawable with the generic navigate-up
 * accessibility string; both ids are final, so every instance returns the same values.
 */
package com.pelvarel.mobileapp.universalapplication.screens.base;

import com.pelvarel.mobileapp.universalapplication.R;

public final class BackIconConfigWhite implements NavIconConfig {

    private final int navIcon = R.drawable.ic_arrow_back_white_24dp;
    private final int navContentDescription = R.string.generic_navigate_up_a11y;

    @Override
    public int getNavIcon() {
        return navIcon;
    }

    @Override
    public int getNavContentDescription() {
        return navContentDescription;
    }
}
