/*
 * Reports a tapped list row as both its int position and its ViewModel.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myaccount;

public interface OnRecyclerViewItemClickListener {

	void onItemClick(int position, ViewModel viewModel);

}
