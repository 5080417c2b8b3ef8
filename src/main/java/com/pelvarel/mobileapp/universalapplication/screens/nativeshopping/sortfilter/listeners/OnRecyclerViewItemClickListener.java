/*
 * Callback that reports a clicked list item by its position only.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.listeners;

public interface OnRecyclerViewItemClickListener {
    public void onItemClick(int position);
}
