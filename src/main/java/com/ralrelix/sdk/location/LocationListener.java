package com.ralrelix.sdk.location;

/**
 * Hears location fixes.
 */
public interface LocationListener {
    void onLocation(LocationFix location);
}
