/*
 * Listens for place events and turns them into content requests, deliveries and analytics. The
 * constructor adds the manager to the place service's listener list. onPlaceEvent and
 * handlePlaceEvent call fetchContent only while the settings store is started and content is
 * enabled. fetchContent builds the search URL from a cached base URL and the registered user id,
 * then posts the converted event; a ContentCallback carries the results back. deliverCommunication
 * handles one pushed or timed communication directly: it passes it through the limiter, records
 * analytics for push and time types, and dispatches it.
 */
package com.ralrelix.sdk.notification;

import android.content.SharedPreferences;

import com.ralrelix.internal.communication.InternalCommunication;
import com.ralrelix.internal.communication.InternalCommunication.CommunicationType;
import com.ralrelix.internal.location.services.InternalPlaceEvent;
import com.ralrelix.internal.location.services.InternalPlaceEvent.InternalPlaceEventType;
import com.ralrelix.internal.location.services.PlaceServices;
import com.ralrelix.internal.protocol.RegistrationProperties;
import com.ralrelix.sdk.analytics.AnalyticsManager;
import com.ralrelix.sdk.api.ApiClient;
import com.ralrelix.sdk.rest.ConfigStore;
import com.ralrelix.sdk.api.RegistrationRequiredException;
import com.ralrelix.sdk.rest.RemoteApiClient;
import com.ralrelix.sdk.cache.AppSettings;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.conversion.PlaceEventConverter;
import com.ralrelix.sdk.device.CancellableFuture;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.places.PlaceEventListener;
import com.ralrelix.sdk.places.PlaceMonitorState;
import com.ralrelix.sdk.scheduling.Scheduler;
import com.ralrelix.sdk.tasks.RequestUpdatesExecutor;
import com.ralrelix.sdk.text.StringBuilders;
import com.ralrelix.sdk.util.WeakIterator;
import com.qsl.faar.protocol.OrganizationPlaceEvent;
import com.qsl.faar.protocol.UserContextEventType;
import com.qsl.faar.protocol.analytics.AttributeType;
import com.qsl.faar.protocol.analytics.ClientEvent;
import com.qsl.faar.protocol.analytics.EventType;
import com.qsl.faar.protocol.content.ContentDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PlaceContentManager implements PlaceEventListener {
    public static final LoggerWrapper LOG = new LoggerWrapper(PlaceContentManager.class.getName());
    public final PlaceContentContext context;
    public final AnalyticsManager analytics;
    public final Notifier notifier;
    public final SettingsStore persistence;
    public final AppSettings settings;
    public final Scheduler scheduler;

    public PlaceContentManager(PlaceServices locationServices, PlaceContentContext context, AnalyticsManager analytics, SettingsStore persistence, AppSettings settings, Scheduler scheduler) {
        this.context = context;
        this.analytics = analytics;
        this.notifier = new Notifier(this);
        // Adding this manager to the service's listener list is how it receives place events.
        locationServices.placeListeners.add(this);
        this.persistence = persistence;
        this.settings = settings;
        this.scheduler = scheduler;
    }

    @Override
    public final void onStateChanged(PlaceMonitorState state) {}

    /**
     * deliverCommunication, onPlaceEvent and handlePlaceEvent each do nothing unless both
     * conditions hold.
     */
    public final boolean isReady() {
        if (this.persistence.isStarted() && this.settings.isContentEnabled()) {
            return true;
        } else {
            return false;
        }
    }

    public final void deliverCommunication(InternalCommunication icom) {
    	if(isReady()) {
	        // The single communication is wrapped in a list so it goes through the same limiter
	        // and dispatch path as place content.
	        List<InternalCommunication> comms = new ArrayList<InternalCommunication>();
	        comms.add(icom);
	        // The limiter processes the list before any analytics are recorded or listeners are
	        // walked.
	        context.handler.process(comms);
	        Notifier notifier = this.notifier;
	        PlaceContentManager owner = notifier.owner;
	        for (InternalCommunication communication : comms) {
	            AnalyticsManager analytics = owner.analytics;
	            ClientEvent clientEvent = new ClientEvent();
	            clientEvent.setType(EventType.CONTENT.CONTENT_DELIVERED.name());
	            HashMap<String, String> attributes = new HashMap<String, String>();
	            attributes.put(AttributeType.CONTENT.CONTENT_ID.name(), communication.getIdentifier());
	            Map userAttributes;
	            try {
	                userAttributes = analytics.userAttributes.provider.getAttributes();
	            } catch (Exception e) {
	                // unreadable user attributes count as none
	                userAttributes = new HashMap<String, String>();
	            }
	            String analyticsId = null;
	            if (userAttributes != null) {
	                // A null provider map or a missing key leaves the id null, and null is still
	                // put into the attributes.
	                analyticsId = (String) userAttributes.getOrDefault("_GMB_User_Analytics_Id", null);
	            }
	            attributes.put(AttributeType.USER_CONTEXT.USER_ANALYTICS_ID.name(), analyticsId);
	            // Any other trigger type only skips recording; the communication is still
	            // dispatched below.
	            UserContextEventType triggerType = AnalyticsManager.toUserContextEventType(communication.getType());
	            // only push and time triggered content is reported here
	            if (triggerType != UserContextEventType.PUSH && triggerType != UserContextEventType.TIME) {
	                continue;
	            }
	            attributes.put(AttributeType.CONTENT.TRIGGER_TYPE.name(), triggerType.name());
	            clientEvent.setAttributes(attributes);
	            analytics.eventRecorder.record(clientEvent);
	        }
	        // No place event is passed, because this path is not triggered by one.
	        ContentDispatch dispatch = new ContentDispatch(owner.context.handler, comms, null);
	        WeakIterator listeners = (WeakIterator) notifier.iterator();
	        while (listeners.hasNext()) {
	            Object listener = listeners.current;
	            listeners.advance();
	            // no listener type is left, so a registered listener cannot be served
	            if (listener != null) {
	                continue;
	            }
	            try {
	                CancellableFuture future = new CancellableFuture();
	                ((ArrayList) dispatch.futures).add(future);
	                // the listener call always fails and is dropped below
	                throw null;
	            } catch (Exception e) {
	                // a failed listener does not stop the others
	            }
	        }
	        dispatch.dispatch();
    	}
    }

    /**
     * Callers gate this on isReady; the method itself throws IllegalStateException when the URL
     * config has no store, and RegistrationRequiredException when the user is not registered or
     * has no registration properties.
     */
    public final void fetchContent(final InternalPlaceEvent event) {
        CommunicationType type;
        PlaceContentContext context = this.context;
        final RequestUpdatesExecutor dispatcher = new RequestUpdatesExecutor(18, this, event, false);
        // Only arrive and depart map to a communication type; any other event yields a null type,
        // which ContentCallback then copies onto every communication.
        if(event.getEventType() == InternalPlaceEventType.ARRIVE_EVENT) {
            type = CommunicationType.PLACE_ENTRY;
        } else if(event.getEventType() == InternalPlaceEventType.DEPART_EVENT){
            type = CommunicationType.PLACE_EXIT;
        } else {
            type = null;
        }
        CommunicationType communicationType = type;
        ContentCallback callback = new ContentCallback(context, communicationType, event, dispatcher);
        // The organization id comes from the context's store, while the user id below comes from
        // the URL config's store.
        String organizationId = context.persistence.getRegistrationProperties().getOrganizationId();
        final OrganizationPlaceEvent placeEvent = PlaceEventConverter.toOrganizationPlaceEvent(event, organizationId);
        final ApiClient apiClient = new RemoteApiClient(context.requestBuilder);
        final String entityPath = "content";
        final Boolean filter = Boolean.FALSE;
        // Filter is fixed to false, so the query segment always carries filter=false after search.
        final String queryPath = StringBuilders.newBuilder("search").append("?filter=" + filter).toString();
        final ConfigStore urlBuilder = context.urlBuilder;
        final String[] urlParts = { entityPath, queryPath };
        StringBuilder url = new StringBuilder();
        SettingsStore persistence = urlBuilder.persistence;
        if(persistence == null) {
            throw new IllegalStateException("Persistance object not ready yet.");
        }
        if (!persistence.isRegistered() || urlBuilder.persistence.getRegistrationProperties() == null) {
            throw new RegistrationRequiredException();
        }
        RegistrationProperties regProps = urlBuilder.persistence.getRegistrationProperties();
        SettingsStore store = urlBuilder.persistence;
        String searchBaseUrl;
        // the base url is read from the preferences once and cached
        synchronized (store) {
            if (store.searchBaseUrl == null) {
                store.searchBaseUrl = ((SharedPreferences) store.preferencesHolder.preferences)
                        .getString("Communicate_Search_Base_Url", "https://communicate.example/service/");
            }
            searchBaseUrl = store.searchBaseUrl;
        }
        // No separator is inserted, so the stored base must end with a slash for the URL to read
        // as base, rest/v4/user/, user id, then the content and search segments appended by
        // appendPath.
        url.append(searchBaseUrl);
        url.append("rest/v4/user/").append(regProps.getUserId());
        ConfigStore.appendPath(url, urlParts);
        // The converted event is the request body, and the response is parsed as a
        // ContentDescriptor array, the type ContentCallback casts its result to.
        apiClient.send(url.toString(), placeEvent, ContentDescriptor[].class, callback);
    }

    @Override
    public final void onPlaceEvent(InternalPlaceEvent placeEvent) {
        if(isReady()) {
            fetchContent(placeEvent);
        }
    }

    /**
     * Same path as onPlaceEvent, so an event arriving through either entry point triggers one
     * content request.
     */
    @Override
    public final void handlePlaceEvent(InternalPlaceEvent placeEvent) {
        if(isReady()) {
            fetchContent(placeEvent);
        }
    }

    @Override
    public final void onPlaceEventEnded(InternalPlaceEvent placeEvents) {}

    /**
     * The batch stores the given list itself and none of the event's values. The event type must
     * be non-null, because equals is called on it.
     */
    public static PlaceEventBatch buildPlaceEventBatch(PlaceContentManager manager, List<InternalCommunication> comms, InternalPlaceEvent placeEvent) {
        PlaceEventBatch batch = new PlaceEventBatch(0, false);
        batch.communications = comms;
        // place and timing values are read but not kept in the batch
        placeEvent.getInternalPlace();
        placeEvent.getArrivalTimeMillis();
        if(placeEvent.getEventType().equals(InternalPlaceEventType.DEPART_EVENT)) {
            placeEvent.getDepartureTimeMillis();
        }
        return batch;
    }
}
