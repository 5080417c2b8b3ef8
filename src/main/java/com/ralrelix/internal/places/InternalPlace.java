package com.ralrelix.internal.places;

/**
 * A place the SDK keeps in its place repository.
 */
public class InternalPlace {
    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
