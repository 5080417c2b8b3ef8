package com.pelvarel.mobileapp.universalapplication.screens.helpcontact;

import kotlin.Pair;

/**
 * Reports taps on help list rows as a kotlin (id, title) Pair.
 */
public interface RecyclerViewClickListener {

	void onItemClick(Pair<Integer, String> item);

}
