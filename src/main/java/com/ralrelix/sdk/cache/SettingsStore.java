/*
 * Reads and writes the SDK's settings through one SharedPreferences, wrapped in a JobContext that
 * writes go through. JSON-valued keys pass through the mapper and come back null when they are
 * missing or unreadable. Save methods write under the object's lock and then notify the key's
 * listeners outside every lock, using a copy of the listener list.
 */
package com.ralrelix.sdk.cache;

import android.content.SharedPreferences;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.internal.protocol.PushProperties;
import com.ralrelix.internal.protocol.RegistrationProperties;
import com.ralrelix.internal.rest.context.AuthenticationProperties;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.util.JobContext;
import com.qsl.faar.protocol.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's own settings, kept in its preferences file: the API key, the registration and push
 * state (as JSON) and the server base URLs. Listeners subscribed to a key hear each new value
 * saved under it.
 */
public class SettingsStore {
    public static final LoggerWrapper logger = new LoggerWrapper(SettingsStore.class.getName());

    /**
     * preferences and backend are one JobContext; prefs() unwraps its SharedPreferences for reads.
     */
    public final JobContext preferences;
    public final JobContext backend;
    public String encryptedServerBaseUrl;
    public String ordersBaseUrl;
    final JsonMapper mapper = new JsonMapper(true);
    final Map<String, List<ValueSink>> listeners = new HashMap<>();

    public SettingsStore(SharedPreferences sharedPreferences) {
        this.preferences = new JobContext(sharedPreferences);
        this.backend = this.preferences;
    }

    final SharedPreferences prefs() {
        return (SharedPreferences) backend.sharedPreferences;
    }

    /**
     * Returns null both for a missing key and for text the mapper cannot read, so callers cannot
     * tell the two apart.
     */
    final Object read(String key, Class cls) {
        String json = prefs().getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return mapper.reader.readValue(cls, json);
        } catch (Exception e) {
            return null;
        }
    }

    /** Initialized once the app has given the SDK its API key. */
    public boolean isInitialized() {
        return prefs().getString("Api_Key", null) != null;
    }

    /**
     * Needs both an API key and a registration that carries a user id.
     */
    public boolean isAvailable() {
        return isInitialized() && isRegistered();
    }

    public boolean isRegistered() {
        RegistrationProperties registrationProperties = getRegistrationProperties();
        return registrationProperties != null && registrationProperties.registered();
    }

    public RegistrationProperties getRegistrationProperties() {
        return (RegistrationProperties) read("Registration_Properties", RegistrationProperties.class);
    }

    public User getUser() {
        return (User) read("User", User.class);
    }

    public AuthenticationProperties getAuthenticationProperties() {
        return (AuthenticationProperties) read("Authentication_Properties", AuthenticationProperties.class);
    }

    /** Never null: an empty set of push properties until some are saved. */
    public PushProperties getPushProperties() {
        PushProperties pushProperties = (PushProperties) read("Push_Properties", PushProperties.class);
        // The fresh object has every field null. Callers can edit it and save it without a null
        // check, and isPushEnabled reads it as false.
        return pushProperties != null ? pushProperties : new PushProperties();
    }

    public void savePushProperties(PushProperties pushProperties) {
        // The lock covers only the write. Listeners run after it is released, so a listener that
        // reads or saves settings does not run while holding it.
        synchronized (this) {
            backend.putString("Push_Properties", JsonMapper.toString(0, pushProperties));
        }
        notifyListeners("Push_Properties", pushProperties);
    }

    public boolean isPushEnabled() {
        return Boolean.TRUE.equals(getPushProperties().getEnabled());
    }

    /** Whether a new push token waits for the server's confirmation before it becomes the registration id. */
    public boolean usesProvisionalToken() {
        // Defaults to true when the key was never stored.
        return prefs().getBoolean("Uses_Provisional_Token", true);
    }

    public String getBaseUrl() {
        // The default applies only when no value is stored under the key; a stored value always
        // wins.
        return prefs().getString("Server_Base_Url", "https://api.example/");
    }

    public String getApiUrl() {
        return prefs().getString("Api_Url", "https://api.example/");
    }

    public String getSecureBaseUrl() {
        return prefs().getString("Secure_Server_Base_Url", "https://secure.example/");
    }

    /**
     * The same listener added twice for one key is stored twice and hears each save twice.
     */
    public void subscribe(ValueSink listener, String... keys) {
        synchronized (listeners) {
            for (String key : keys) {
                List<ValueSink> list = listeners.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    listeners.put(key, list);
                }
                list.add(listener);
            }
        }
    }

    final void notifyListeners(String key, Object value) {
        List<ValueSink> list;
        synchronized (listeners) {
            // The list is copied under the lock, so a listener may subscribe during notification
            // without a ConcurrentModificationException. A key with no listeners gives an empty
            // loop.
            list = listeners.containsKey(key) ? new ArrayList<>(listeners.get(key)) : new ArrayList<>();
        }
        for (ValueSink sink : list) {
            // Each sink receives the saved object itself, not its JSON, followed by the key.
            sink.put(value, key);
        }
    }
}
