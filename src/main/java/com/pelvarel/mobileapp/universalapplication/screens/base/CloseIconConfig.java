/*
 * NavIconConfig that always returns the primary close drawable and the generic close accessibility
 * string, both final resource ids fixed at construction.
 */
package com.pelvarel.mobileapp.universalapplication.screens.base;

import com.pelvarel.mobileapp.universalapplication.R;

public final class CloseIconConfig implements NavIconConfig {

    private final int navIcon = R.drawable.ic_close_primary_24dp;
    private final int navContentDescription = R.string.generic_close_a11y;

    @Override
    public int getNavIcon() {
        return navIcon;
    }

    @Override
    public int getNavContentDescription() {
        return navContentDescription;
    }
}
