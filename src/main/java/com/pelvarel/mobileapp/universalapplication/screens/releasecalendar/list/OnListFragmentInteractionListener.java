/*
 * Callbacks a release calendar list raises to its host: sharing a release, opening a product with
 * its PDPModel and PCoreOutOfStock data alongside the release item, and reporting that the user
 * added head starts.
 */
package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list;

import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel;
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock;
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS;

public interface OnListFragmentInteractionListener {
    void onShareListFragmentInteraction(ReleaseCalendarProductWS release);

    void onReleaseProductClicked(PDPModel invenstockData, PCoreOutOfStock outofstock, ReleaseCalendarProductWS model);

    void userAddedHeadStarts();
}
