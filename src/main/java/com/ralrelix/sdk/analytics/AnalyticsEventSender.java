/*
 * Turns a client event into one JSON line in the local event log and then asks the upload job to
 * run. send goes ahead only while settings are available and the cached capture flag is not false.
 * It stamps the user name, a timestamp with its time-zone offset, the identifier attribute and, if
 * coordinates are missing, a last known location before serialising. The uploadJob field must be
 * set before the first accepted event, since send calls it without a check. UploadLogsJob reads
 * the log store and the scheduler through this object's fields.
 */
package com.ralrelix.sdk.analytics;

import android.location.Location;
import android.location.LocationManager;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.cache.AppSettings;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.rest.ConfigStore;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.l.AppContextHolder;
import com.ralrelix.sdk.util.CompatAdapter;
import com.qsl.faar.protocol.analytics.AttributeType;
import com.qsl.faar.protocol.analytics.ClientEvent;

import java.util.Map;
import java.util.TimeZone;

public final class AnalyticsEventSender implements EventSink {

    public static final LoggerWrapper LOG = new LoggerWrapper(AnalyticsEventSender.class.getName());
    public static final LoggerWrapper errorLog = new LoggerWrapper(AnalyticsEventSender.class.getName());

    public final SettingsStore sdkConfig;
    public final EventLogStore eventLogStore;
    public final ConfigStore jobScheduler;
    public final JsonMapper jsonMapper;
    public final CompatAdapter clock;
    public final String userId;
    public final AppContextHolder locationProvider;
    /**
     * Filled from locationProvider on the first fillLocation call and reused after that.
     */
    public LocationManager locationManager;

    public UploadLogsJob uploadJob;

    public AnalyticsEventSender(SettingsStore settings, CompatAdapter clock, EventLogStore eventLogStore, ConfigStore jobScheduler, String userId, AppContextHolder locationProvider) {
        this.sdkConfig = settings;
        this.eventLogStore = eventLogStore;
        this.jobScheduler = jobScheduler;
        this.jsonMapper = new JsonMapper(true);
        this.clock = clock;
        this.userId = userId;
        this.locationProvider = locationProvider;
    }

    public final void send(ClientEvent event) {
        // Events are dropped while the SDK settings are unavailable.
        if (sdkConfig.isAvailable()) {
            AppSettings cache = SdkContainer.getInstance().appSettings;
            cache.load();
            Boolean captureAnalytics = cache.internalSettings.getCaptureAnalytics();
            // A null flag counts as enabled, so capture stops only when the setting is explicitly
            // false.
            if (captureAnalytics == null || captureAnalytics) {
                event.setUserId(sdkConfig.getUser().getUserName());
                fillTimestamp(event);
                // The key is the enum constant's name, and the value is the constructor's userId,
                // not the user name set above. An event without an attribute map gets no
                // identifier, because no map is created here.
                String key = AttributeType.USER_CONTEXT.IDENTIFIER.name();
                Map<String, String> attributes = event.getAttributes();
                if (attributes != null) {
                    attributes.put(key, userId);
                    event.setAttributes(attributes);
                }
                fillLocation(event);
                // If serialization fails, json stays null and is still appended, so the log gets a
                // "null" line.
                String json = null;
                try {
                    json = jsonMapper.writeValueAsString(event);

                } catch (Exception e) {
                    errorLog.logger.error("Unable to convert event to JSON", new Object[]{e});
                }
                eventLogStore.append(json);
                // Upload is requested after every appended line, even when serialisation failed.
                uploadJob.schedule();
            }
        }
    }

    public final void fillLocation(ClientEvent event) {
        if (event.getLatitude() == null || event.getLongitude() == null) {
            Location loc = null;
            // On the first call only the manager is fetched and loc stays null, so that event gets
            // no location. Later calls ask the network provider for its last known fix.
            if (locationManager == null) {
                locationManager = locationProvider.getLocationManager();
            } else {
                loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            // A fix whose latitude or longitude is exactly zero is treated as no fix.
            if (loc != null && !(loc.getLatitude() == 0.0f) && !(loc.getLongitude() == 0.0f)) {
                event.setLatitude(String.valueOf(loc.getLatitude()));
                event.setLongitude(String.valueOf(loc.getLongitude()));
            }
        }
    }

    public final void fillTimestamp(ClientEvent event) {
        if (event.getTimestamp() != null && event.getTimestamp().length() != 0) { // If timestamp field not empty
            // A numeric timestamp is kept, and its offset is computed for that instant; for
            // example "5000" stays "5000". A null, empty or non-numeric value such as "abc" is
            // replaced by the current time in milliseconds.
            try {
                Long.parseLong(event.getTimestamp());
                String timestamp = event.getTimestamp();
                event.setTimestamp(timestamp);
                event.setTimeZoneOffset(TimeZone.getDefault().getOffset(Long.valueOf(timestamp)));
                return;
            } catch (NumberFormatException e) {
                // not a number: the current time is used instead
            }
        }
        String currentTime = String.valueOf(System.currentTimeMillis());
        event.setTimestamp(currentTime);
        event.setTimeZoneOffset(TimeZone.getDefault().getOffset(Long.valueOf(currentTime)));

    }
}
