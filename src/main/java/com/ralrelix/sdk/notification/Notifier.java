/*
 * Reports delivered or notified content for its owning PlaceContentManager and holds listeners in
 * a weak-reference list. deliverPlaceContent records one CONTENT_DELIVERED analytics event per
 * communication, tagged with the content id, place uuid, event type, visit id and user analytics
 * id. It then walks the listeners, gathering futures into a ContentDispatch, and dispatches it.
 * notifyContent records a CONTENT_NOTIFIED event per communication, goes through the futures
 * gathered for that item, and returns one CommunicationHolder per communication, in input order.
 */
package com.ralrelix.sdk.notification;

import com.ralrelix.internal.communication.InternalCommunication;
import com.ralrelix.internal.location.services.InternalPlaceEvent;
import com.ralrelix.internal.location.services.InternalPlaceEvent.InternalPlaceEventType;
import com.ralrelix.sdk.analytics.AnalyticsManager;
import com.ralrelix.sdk.cache.WeakRefList;
import com.ralrelix.sdk.device.CancellableFuture;
import com.ralrelix.sdk.util.WeakIterator;
import com.qsl.faar.protocol.UserContextEventType;
import com.qsl.faar.protocol.analytics.AttributeType;
import com.qsl.faar.protocol.analytics.ClientEvent;
import com.qsl.faar.protocol.analytics.EventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Notifier extends WeakRefList {

	public final PlaceContentManager owner;

	/**
	 * Both methods depend on the owner for analytics, the context handler and batch building.
	 */
	public Notifier(PlaceContentManager owner) {
		super(0);
		this.owner = owner;
	}

	public final void deliverPlaceContent(List<InternalCommunication> comms, InternalPlaceEvent placeEvent) {
		PlaceContentManager manager = owner;
		// placeEvent must carry a non-null event type here, because the batch builder calls equals
		// on it.
		PlaceContentManager.buildPlaceEventBatch(manager, comms, placeEvent);
		AnalyticsManager analytics;
		for (InternalCommunication comm : comms) {
			analytics = manager.analytics;
			ClientEvent clientEvent = new ClientEvent();
			clientEvent.setType(EventType.CONTENT.CONTENT_DELIVERED.name());
			// Coordinates are turned into strings by concatenation with an empty string.
			clientEvent.setLatitude("" + placeEvent.getLatitude());
			clientEvent.setLongitude("" + placeEvent.getLongitude());
			Map<String, String> attributes = new HashMap<String, String>();
			attributes.put(AttributeType.CONTENT.CONTENT_ID.name(), comm.getIdentifier());
			attributes.put(AttributeType.CONTENT.TRIGGER_ID.name(), placeEvent.getInternalPlace().getUuid());
			attributes.put(AttributeType.CONTENT.TRIGGER_TYPE.name(), UserContextEventType.PLACE.name());
			attributes.put(AttributeType.CONTENT.PLACE_EVENT_TYPE.name(), placeEvent.getEventTypeAsString());
			attributes.put(AttributeType.V2_EVENTS.VISIT_ID.name(), placeEvent.getInternalPlace().getVisitID());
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
				// stored under USER_ANALYTICS_ID.
				analyticsId = (String) userAttributes.getOrDefault("_GMB_User_Analytics_Id", null);
			}
			attributes.put(AttributeType.USER_CONTEXT.USER_ANALYTICS_ID.name(), analyticsId);
			clientEvent.setAttributes(attributes);
			analytics.eventRecorder.record(clientEvent);
		}
		// The dispatch gets the handler, the full list and the event, and its futures list is
		// filled during the listener pass that follows.
		ContentDispatch dispatch = new ContentDispatch(manager.context.handler, comms, placeEvent);
		WeakIterator listeners = (WeakIterator) iterator();
		while (listeners.hasNext()) {
			Object listener = listeners.current;
			listeners.advance();
			// no listener type is left, so a registered listener cannot be served
			if (listener != null) {
				continue;
			}
			try {
				if (placeEvent.getEventType().equals(InternalPlaceEventType.ARRIVE_EVENT)) {
					CancellableFuture future = new CancellableFuture();
					((ArrayList) dispatch.futures).add(future);
					// the listener call always fails and is dropped below
					throw null;
				}
				if (placeEvent.getEventType().equals(InternalPlaceEventType.DEPART_EVENT)) {
					CancellableFuture future = new CancellableFuture();
					((ArrayList) dispatch.futures).add(future);
					throw null;
				}
			} catch (Exception e) {
				// a failed listener does not stop the others
			}
		}
		// Dispatch runs once, after every listener has been visited.
		dispatch.dispatch();
	}

	public final ArrayList<CommunicationHolder> notifyContent(ArrayList<InternalCommunication> comms, InternalPlaceEvent placeEvent) {
		ArrayList<CommunicationHolder> holders = new ArrayList<CommunicationHolder>();
		PlaceContentManager manager = owner;
		// Without a place event, no batch is built and placeEvent is never dereferenced, so null
		// is accepted in this method.
		final PlaceEventBatch batch = placeEvent != null ? PlaceContentManager.buildPlaceEventBatch(manager, comms, placeEvent) : null;
		for (InternalCommunication next : comms) {
			AnalyticsManager analytics = manager.analytics;
			ClientEvent clientEVent = analytics.createEvent(next, EventType.CONTENT.CONTENT_NOTIFIED.name());
			analytics.eventRecorder.record(clientEVent);
			// A fresh future list is kept for each communication, so the loop below only touches
			// futures gathered for this item.
			ArrayList<CancellableFuture> futures = new ArrayList<CancellableFuture>();
			WeakIterator listeners = (WeakIterator) iterator();
			while (listeners.hasNext()) {
				Object listener = listeners.current;
				listeners.advance();
				// no listener type is left, so a registered listener cannot be served
				if (listener != null) {
					continue;
				}
				try {
					if (batch != null) {
						futures.add(new CancellableFuture());
						// the listener call always fails and is dropped below
						throw null;
					}
					futures.add(new CancellableFuture());
					throw null;
				} catch (Exception e) {
					// a failed listener does not stop the others
				}
			}
			// get is called on each future in the order added, and only then is the communication
			// wrapped, so holders follow the input order.
			for (CancellableFuture future : futures) {
				future.get();
			}
			CommunicationHolder holder = new CommunicationHolder();
			holder.communication = next;
			holders.add(holder);
		}
		return holders;
	}
}
