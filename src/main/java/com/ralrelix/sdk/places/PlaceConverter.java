/*
 * Builds a public Place from an internal place. It sets the name, the identifier and an attribute
 * map through a PropertySetter made for the Place class, with each property named by a string. The
 * whole copy is wrapped in one try block, so a failure leaves a partly filled Place instead of
 * propagating.
 */
package com.ralrelix.sdk.places;

import com.ralrelix.android.Place;
import com.ralrelix.internal.places.InternalAttribute;
import com.ralrelix.internal.places.InternalPlace;
import com.ralrelix.sdk.attributes.PlaceAttributes;
import com.ralrelix.sdk.device.PropertySetter;
import com.ralrelix.sdk.logging.LoggerWrapper;

import java.util.HashMap;
import java.util.List;

public abstract class PlaceConverter {
    public static final LoggerWrapper LOG = new LoggerWrapper(PlaceConverter.class.getName());
    public static final PropertySetter placeMapper = new PropertySetter(Place.class);

    public static Place toPlace(InternalPlace internalPlace) {
        PropertySetter propertySetter = placeMapper;
        Place place = new Place();
        try {
            propertySetter.applyProperty(place, "name", internalPlace.getName());
            // The public identifier comes from the internal UUID, not from the internal numeric
            // id.
            propertySetter.applyProperty(place, "identifier", internalPlace.getUuid());
            List<InternalAttribute> attributes = internalPlace.getAttributes();
            // Attributes are applied only for a non-null, non-empty list. A place without
            // attributes keeps whatever default its attributes property has.
            if (attributes != null && attributes.size() > 0) {
                PlaceAttributes placeAttributes = new PlaceAttributes();
                placeAttributes.values = new HashMap<>();
                for (InternalAttribute internalAttribute : attributes) {
                    String key = internalAttribute.getKey();
                    String value = internalAttribute.getValue();
                    // With duplicate keys the later attribute wins. For example, [(color, red),
                    // (color, blue)] ends as color=blue.
                    placeAttributes.values.put(key, value);
                }
                propertySetter.applyProperty(place, "attributes", placeAttributes);
            }
        } catch (Exception e) {
            LOG.getClass();
        }
        return place;
    }
}
