/*
 * Click callbacks for a release calendar product item: opening the product, the join action, and
 * adding head starts or boosts. The last two receive an EventReservationInfoWS.
 */
package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list;

import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS;
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS;

public interface ReleaseCalendarProductListener {
    void onReleaseProductClicked(ReleaseCalendarProductWS item);

    void onJoinFlxClicked();

    void onAddHeadStartsClicked(EventReservationInfoWS eventReservationInfoWS);

    void onAddXtraBoostsClicked(EventReservationInfoWS eventReservationInfoWS);
}
