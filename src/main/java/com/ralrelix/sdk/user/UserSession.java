/*
 * Plain mutable holder: each field starts null and is set by whoever builds the session.
 */
package com.ralrelix.sdk.user;

/**
 * What the SDK keeps about the signed-up user's session.
 */
public final class UserSession {
    public com.ralrelix.sdk.cache.LocalStorage localStorage;
    public String packageName;
    public com.ralrelix.sdk.places.PlaceRepository placeRepository;
    public com.ralrelix.sdk.config.ConfigLoader configLoader;
    public com.ralrelix.sdk.cache.JsonSerializer serializer;
    public com.ralrelix.sdk.config.ConfigManager configManager;
    public Object monitorSettings;
}
