/*
 * NavIconConfig that always returns the primary back-arrow drawable and the generic navigate-up
 * accessibility string, both final resource ids fixed at construction.
 */
package com.pelvarel.mobileapp.universalapplication.screens.base;

import com.pelvarel.mobileapp.universalapplication.R;

public final class BackIconConfig implements NavIconConfig {

    private final int navIcon = R.drawable.ic_arrow_back_primary_24dp;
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
