package com.pelvarel.mobileapp.universalapplication.screens.helpcontact;

import kotlin.Pair;

/**
 * Reports taps on help list rows as a raw kotlin Pair.
 */
public interface RecyclerViewClickListener {

	void onItemClick(Pair item);

}
