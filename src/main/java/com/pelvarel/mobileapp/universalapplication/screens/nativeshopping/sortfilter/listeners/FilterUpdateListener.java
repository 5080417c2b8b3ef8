/*
 * Callback that receives a closed Chip together with its filter string.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.listeners;

import com.google.android.material.chip.Chip;

public interface FilterUpdateListener {
    public void OnChipClosed(Chip chip, String filter);
}
