/*
 * Callback for a tapped list item, passing the item's view and its position.
 */
package com.pelvarel.mobileapp.universalapplication.listener;

import android.view.View;

public interface RecyclerItemClickListener {
    void onItemClickListener(View view, int position);
}
