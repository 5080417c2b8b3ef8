/*
 * Contract for building a Sighting from a signal strength and a scanned key.
 */
package com.ralrelix.sdk.sighting;

import com.ralrelix.proximity.core.sighting.Sighting;
import com.ralrelix.sdk.cache2.ClientKey;

public interface SightingFactory {

    Sighting createSighting(int rssi, ClientKey id);

}
