/*
 * Creates internal arrival and departure events from an internal place, and converts either kind
 * into an OrganizationPlaceEvent. Both factories copy the place's UUID and id and attach the place
 * itself. Departure events add the exit time, fence type, fence id and coordinates. The conversion
 * picks the type string and the timestamp from the event type.
 */
package com.ralrelix.sdk.places;

import com.ralrelix.internal.location.services.InternalPlaceEvent;
import com.ralrelix.internal.location.services.InternalPlaceEvent.InternalPlaceEventFenceType;
import com.ralrelix.internal.location.services.InternalPlaceEvent.InternalPlaceEventType;
import com.ralrelix.internal.places.InternalPlace;
import com.qsl.faar.protocol.OrganizationPlaceEvent;

public abstract class PlaceEvents {
    /**
     * Arrival events leave the departure time, fence fields and coordinates unset. When such an
     * event is converted, whatever defaults InternalPlaceEvent holds for latitude and longitude
     * are copied.
     */
    public static InternalPlaceEvent createArrivalEvent(InternalPlace internalPlace) {
        InternalPlaceEvent internalPlaceEvent = new InternalPlaceEvent();
        internalPlaceEvent.setArrivalTimeMillis(internalPlace.getEntryTimeMillis());
        internalPlaceEvent.setEventType(InternalPlaceEventType.ARRIVE_EVENT);
        internalPlaceEvent.setPlaceUuid(internalPlace.getUuid());
        internalPlaceEvent.setPlaceId(internalPlace.getId());
        internalPlaceEvent.setInternalPlace(internalPlace);
        return internalPlaceEvent;
    }

    public static InternalPlaceEvent createDepartureEvent(InternalPlace internalPlace, InternalPlaceEventFenceType internalPlaceEventFenceType,
            String fenceId, double latitude, double longitude) {
        InternalPlaceEvent internalPlaceEvent = new InternalPlaceEvent();
        // The entry time is kept as well as the exit time, so one departure event describes the
        // whole visit. VisitConverter reads both times from it.
        internalPlaceEvent.setArrivalTimeMillis(internalPlace.getEntryTimeMillis());
        internalPlaceEvent.setDepartureTimeMillis(internalPlace.getExitTimeMillis());
        internalPlaceEvent.setEventType(InternalPlaceEventType.DEPART_EVENT);
        internalPlaceEvent.setPlaceUuid(internalPlace.getUuid());
        internalPlaceEvent.setPlaceId(internalPlace.getId());
        internalPlaceEvent.setFenceType(internalPlaceEventFenceType);
        internalPlaceEvent.setFenceId(fenceId);
        internalPlaceEvent.setLatitude(latitude);
        internalPlaceEvent.setLongitude(longitude);
        internalPlaceEvent.setInternalPlace(internalPlace);
        return internalPlaceEvent;
    }

    /**
     * l is stored unchanged as the organization id. The place id and coordinates come straight
     * from the internal event.
     */
    public static OrganizationPlaceEvent toOrganizationEvent(InternalPlaceEvent internalPlaceEvent, Long l) {
        OrganizationPlaceEvent organizationPlaceEvent = new OrganizationPlaceEvent();
        organizationPlaceEvent.setOrganizationId(l);
        organizationPlaceEvent.setPlaceId(internalPlaceEvent.getPlaceId());
        organizationPlaceEvent.setLatitude(internalPlaceEvent.getLatitude());
        organizationPlaceEvent.setLongitude(internalPlaceEvent.getLongitude());
        // Only ARRIVE_EVENT maps to "AT" with the arrival time. Every other type maps to "LEFT"
        // with the departure time. For example, a departure with entry 1000 and exit 5000 yields
        // LEFT at 5000.
        if (internalPlaceEvent.getEventType().equals(InternalPlaceEventType.ARRIVE_EVENT)) {
            organizationPlaceEvent.setType("AT");
            organizationPlaceEvent.setTime(internalPlaceEvent.getArrivalTimeMillis());
        } else {
            organizationPlaceEvent.setType("LEFT");
            organizationPlaceEvent.setTime(internalPlaceEvent.getDepartureTimeMillis());
        }
        return organizationPlaceEvent;
    }
}
