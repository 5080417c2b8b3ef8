/*
 * Builds REST endpoint URLs by taking a base URL from the shared SettingsStore and appending path
 * segments through appendSegments. Most builders first need the settings field to be set, or they
 * throw IllegalStateException. They then need an initialized store that holds registration
 * properties, or they throw NotRegisteredException. ordersUrl checks only for null, and apiUrl
 * checks nothing. The encrypted and orders bases are read from SharedPreferences and cached on the
 * store under its lock; the other bases come from store getters on every call.
 */
package com.ralrelix.sdk.rest;

import android.content.SharedPreferences;

import com.ralrelix.internal.protocol.RegistrationProperties;
import com.ralrelix.sdk.cache.SettingsStore;

public final class ConfigStore implements UrlBuilder {
    public SettingsStore settings;

    /**
     * Puts a slash before each segment, so segments "a" and "b" add "/a/b". No segments add
     * nothing, and a null segment adds the text "null".
     */
    public static void appendSegments(StringBuilder sb, String... segments) {
        for (String segment : segments) {
            sb.append("/");
            sb.append(segment);
        }
    }

    @Override // com.ralrelix.sdk.rest.UrlBuilder
    public final String encryptedUrl(String... paths) {
        SettingsStore persistance = this.settings;
        if (persistance == null) {
            throw new IllegalStateException("Persistance object not ready yet.");
        }
        // Registration is required before any encrypted URL is built, even though this base URL
        // does not use the registration properties.
        if (!persistance.isInitialized() || this.settings.getRegistrationProperties() == null) {
            throw new NotRegisteredException();
        }
        StringBuilder sb = new StringBuilder();
        SettingsStore store = this.settings;
        String encryptedServerBaseUrl;
        // Lazily read the base URL from preferences and cache it on the store
        synchronized (store) {
            if (store.encryptedServerBaseUrl == null) {
                store.encryptedServerBaseUrl = ((SharedPreferences) store.preferences.sharedPreferences).getString("Encrypted_Server_Base_Url", "https://eds.example");
            }
            encryptedServerBaseUrl = store.encryptedServerBaseUrl;
        }
        sb.append(encryptedServerBaseUrl);
        appendSegments(sb, paths);
        return sb.toString();
    }

    @Override // com.ralrelix.sdk.rest.UrlBuilder
    public final String baseUrl(String... paths) {
        SettingsStore persistance = this.settings;
        if (persistance == null) {
            throw new IllegalStateException("Persistance object not ready yet.");
        }
        if (!persistance.isInitialized() || persistance.getRegistrationProperties() == null) {
            throw new NotRegisteredException();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(persistance.getBaseUrl());
        sb.replace(persistance.getBaseUrl().length() - 1, persistance.getBaseUrl().length(), "");
        appendSegments(sb, paths);
        return sb.toString();
    }

    @Override // com.ralrelix.sdk.rest.UrlBuilder
    public final String userUrl(String... paths) {
        SettingsStore persistance = this.settings;
        if (persistance == null) {
            throw new IllegalStateException("Persistance object not ready yet.");
        }
        if (!persistance.isInitialized() || persistance.getRegistrationProperties() == null) {
            throw new NotRegisteredException();
        }
        RegistrationProperties registrationProperties = persistance.getRegistrationProperties();
        StringBuilder sb = new StringBuilder();
        sb.append(persistance.getBaseUrl());
        sb.append("rest/v4/user/");
        sb.append(registrationProperties.getUserId());
        appendSegments(sb, paths);
        return sb.toString();
    }

    @Override // com.ralrelix.sdk.rest.UrlBuilder
    public final String ordersUrl(String... paths) {
        // There is no registration check, so orders URLs can be built as soon as the store is set,
        // before the user is registered.
        if (this.settings == null) {
            throw new IllegalStateException("Persistance object not ready yet.");
        }
        StringBuilder sb = new StringBuilder();
        SettingsStore store = this.settings;
        String ordersBaseUrl;
        // Lazily read the base URL from preferences and cache it on the store
        synchronized (store) {
            if (store.ordersBaseUrl == null) {
                store.ordersBaseUrl = ((SharedPreferences) store.preferences.sharedPreferences).getString("Orders_Base_Url", "https://order-api.example");
            }
            ordersBaseUrl = store.ordersBaseUrl;
        }
        sb.append(ordersBaseUrl);
        appendSegments(sb, paths);
        return sb.toString();
    }

    @Override // com.ralrelix.sdk.rest.UrlBuilder
    public final String apiUrl(String... paths) {
        StringBuilder sb = new StringBuilder();
        SettingsStore persistance = this.settings;
        // Neither null nor registration is checked. The base is trimmed by one character as in
        // baseUrl, and a null store fails here with NullPointerException.
        sb.append(persistance.getApiUrl());
        sb.replace(persistance.getApiUrl().length() - 1, persistance.getApiUrl().length(), "");
        appendSegments(sb, paths);
        return sb.toString();
    }

    @Override // com.ralrelix.sdk.rest.UrlBuilder
    public final String gimbalUrl(String... paths) {
        SettingsStore persistance = this.settings;
        if (persistance == null) {
            throw new IllegalStateException("Persistance object not ready yet.");
        }
        if (!persistance.isInitialized() || persistance.getRegistrationProperties() == null) {
            throw new NotRegisteredException();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(persistance.getSecureBaseUrl());
        sb.replace(persistance.getSecureBaseUrl().length() - 1, persistance.getSecureBaseUrl().length(), "");
        appendSegments(sb, paths);
        return sb.toString();
    }
}
