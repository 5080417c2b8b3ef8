/*
 * Copies place data field by field between the protocol model and the internal model, in either
 * direction, building a new attribute object for each key and value pair. Both methods copy the
 * same five scalar fields and handle a missing attribute list the same way.
 */
package com.ralrelix.sdk.place;

import com.ralrelix.internal.places.InternalAttribute;
import com.ralrelix.internal.places.InternalPlace;
import com.ralrelix.protocol.ProtocolPlace;
import com.ralrelix.protocol.ProtocolPlaceAttribute;

import java.util.ArrayList;

/**
 * Abstract with only static methods, so it is used without creating instances.
 */
public abstract class PlaceConverter {

    public static void copyFromProtocol(ProtocolPlace protocolPlace, InternalPlace place) {
        place.setId(protocolPlace.getId());
        place.setUuid(protocolPlace.getUuid());
        place.setName(protocolPlace.getName());
        place.setDomain(protocolPlace.getDomain());
        place.setEntryDelayInSeconds(protocolPlace.getEntryDelayInSeconds());
        // When the protocol place has no attribute list, the internal place's existing attributes
        // are left as they were rather than cleared.
        if (protocolPlace.getAttributes() != null) {
            ArrayList<InternalAttribute> attributes = new ArrayList<InternalAttribute>();
            for (ProtocolPlaceAttribute attribute : protocolPlace.getAttributes()) {
                InternalAttribute newAtrribute = new InternalAttribute();
                newAtrribute.setKey(attribute.getKey());
                newAtrribute.setValue(attribute.getValue());
                attributes.add(newAtrribute);
            }
            place.setAttributes(attributes);
        }
    }

    /**
     * Returns a new ProtocolPlace and leaves the input place unmodified.
     */
    public static ProtocolPlace toProtocol(InternalPlace place) {
        ProtocolPlace protocolPlace = new ProtocolPlace();
        protocolPlace.setId(place.getId());
        protocolPlace.setUuid(place.getUuid());
        protocolPlace.setName(place.getName());
        protocolPlace.setDomain(place.getDomain());
        protocolPlace.setEntryDelayInSeconds(place.getEntryDelayInSeconds());
        // A null attribute list is not copied, so the result keeps whatever attributes a new
        // ProtocolPlace starts with.
        if (place.getAttributes() != null) {
            ArrayList<ProtocolPlaceAttribute> attributes = new ArrayList<ProtocolPlaceAttribute>();
            for (InternalAttribute attribute : place.getAttributes()) {
                ProtocolPlaceAttribute newAtrribute = new ProtocolPlaceAttribute();
                newAtrribute.setKey(attribute.getKey());
                newAtrribute.setValue(attribute.getValue());
                attributes.add(newAtrribute);
            }
            protocolPlace.setAttributes(attributes);
        }
        return protocolPlace;

    }

}
