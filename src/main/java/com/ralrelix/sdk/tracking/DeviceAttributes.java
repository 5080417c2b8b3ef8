package com.ralrelix.sdk.tracking;

import java.util.HashMap;

/**
 * The attribute map that the com.welrovex device collectors fill, one key per attribute.
 */
public final class DeviceAttributes {
    public final HashMap<String, String> attributes = new HashMap<>();
}
