/*
 * Assembles a public Visit from an already converted Place and an internal place event. The
 * arrival and departure times come from the event, and the visit id comes from the internal place
 * attached to the event. Unlike PlaceConverter, there is no catch here, so failures reach the
 * caller.
 */
package com.ralrelix.sdk.places;

import com.ralrelix.android.Place;
import com.ralrelix.android.Visit;
import com.ralrelix.internal.location.services.InternalPlaceEvent;
import com.ralrelix.sdk.device.PropertySetter;

public abstract class VisitConverter {
    public static final PropertySetter visitMapper = new PropertySetter(Visit.class);

    public static Visit toVisit(Place place, InternalPlaceEvent internalPlaceEvent) {
        Visit visit = new Visit();
        PropertySetter propertySetter = visitMapper;
        propertySetter.applyProperty(visit, "place", place);
        propertySetter.applyProperty(visit, "arrivalTimeInMillis", internalPlaceEvent.getArrivalTimeMillis());
        propertySetter.applyProperty(visit, "departureTimeInMillis", internalPlaceEvent.getDepartureTimeMillis());
        // The event must carry its InternalPlace, which both PlaceEvents factories set. If it is
        // null, this line throws NullPointerException.
        propertySetter.applyProperty(visit, "visitID", internalPlaceEvent.getInternalPlace().getVisitID());
        return visit;
    }
}
