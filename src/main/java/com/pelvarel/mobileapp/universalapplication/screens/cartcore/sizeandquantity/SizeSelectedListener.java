/*
 * Callback carrying a string when a size is selected.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.sizeandquantity;

public interface SizeSelectedListener {
    void onSizeSelected(String updateVisibility);
}
