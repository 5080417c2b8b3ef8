package com.ralrelix.sdk.location;

import com.ralrelix.sdk.boundary.BoundaryMonitor;
import com.ralrelix.sdk.legacy.PlaceEventSource;

/**
 * A location engine's parts: where place events, boundary changes and locations come from.
 */
public interface LocationService {
    PlaceEventSource getPlaceEventSource();

    BoundaryMonitor getBoundaryMonitor();

    LocationTracker getLocationTracker();
}
