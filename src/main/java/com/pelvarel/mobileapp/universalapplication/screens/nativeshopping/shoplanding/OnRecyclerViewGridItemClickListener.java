/*
 * Callback that hands a clicked home navigation section item from the web-service models to a
 * handler.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding;

import com.pelvarel.mobileapp.webservice.models.HomeNavSectionItemWS;

public interface OnRecyclerViewGridItemClickListener {
    public void onItemClick(HomeNavSectionItemWS homeNavSectionItemWS);
}
