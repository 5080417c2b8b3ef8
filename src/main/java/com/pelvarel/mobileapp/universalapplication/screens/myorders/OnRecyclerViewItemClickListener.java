package com.pelvarel.mobileapp.universalapplication.screens.myorders;

/**
 * Passes the tapped order row by position and by its order number.
 */
public interface OnRecyclerViewItemClickListener {

	void onItemClick(int position, String orderNumber);

}
