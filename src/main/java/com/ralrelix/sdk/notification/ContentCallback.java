/*
 * Turns the result of a content search into InternalCommunication objects for one place event and
 * passes them on. onContentReceived builds one communication per ContentDescriptor, stamped with
 * this callback's type and the triggering place and visit. For arrive or depart events, it then
 * removes pending scheduled communications at the same place. The built list goes first to the
 * context's CommunicationLimiter and then to the executor's onSuccess. A failed request goes
 * straight to onFailure.
 */
package com.ralrelix.sdk.notification;

import com.ralrelix.internal.communication.InternalCommunication;
import com.ralrelix.internal.communication.InternalCommunication.CommunicationType;
import com.ralrelix.internal.communication.services.ScheduledCommunication;
import com.ralrelix.internal.location.services.InternalPlaceEvent;
import com.ralrelix.internal.location.services.InternalPlaceEvent.InternalPlaceEventType;
import com.ralrelix.internal.places.InternalAttribute;
import com.ralrelix.sdk.cache.LocationCursor;
import com.ralrelix.sdk.network.Callback;
import com.ralrelix.sdk.tasks.RequestUpdatesExecutor;
import com.qsl.faar.protocol.content.ContentAttributes;
import com.qsl.faar.protocol.content.ContentDescriptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;

/**
 * PlaceContentManager.fetchContent creates one per place event, fixing the type, event and result
 * executor for that single request.
 */
public final class ContentCallback implements Callback {
    public final CommunicationType type;
    public final RequestUpdatesExecutor callback;
    public final InternalPlaceEvent placeEvent;
    public final PlaceContentContext context;

    public ContentCallback(PlaceContentContext context, CommunicationType type, InternalPlaceEvent placeEvent, RequestUpdatesExecutor callback) {
        this.context = context;
        this.type = type;
        this.placeEvent = placeEvent;
        this.callback = callback;
    }

    @Override
    public final void onContentReceived(Object result) {
        // The result must be a ContentDescriptor array; another type throws ClassCastException,
        // and a null array throws when the loop starts.
        ContentDescriptor[] descriptorArray = (ContentDescriptor[]) result;
        ArrayList<InternalCommunication> comms = new ArrayList<InternalCommunication>();
        for (ContentDescriptor descriptor : descriptorArray) {
            InternalCommunication comm = new InternalCommunication();
            comm.setType(this.type);
            comm.setTitle(descriptor.getTitle());
            comm.setDescription(descriptor.getDescription());
            comm.setExpiryTimeInMillis(descriptor.getExpires());
            comm.setIdentifier(descriptor.getUuid());
            comm.setContentUrl(descriptor.getContentUrl());
            Boolean renderWebView = descriptor.getRenderWebView();
            // A missing render flag counts as false.
            comm.setRenderWebview(renderWebView == null ? false : renderWebView.booleanValue());
            comm.setTriggeringPlaceIdentifier(this.placeEvent.getInternalPlace().getUuid());
            comm.setTriggeringPlaceEventType(this.placeEvent.getEventTypeAsString());
            comm.setVisitID(this.placeEvent.getInternalPlace().getVisitID());
            // Frequency limit and delay are set only when the server sent them; otherwise the
            // communication keeps whatever it already holds.
            if (descriptor.getFrequencyLimitInHours() != null) {
                comm.setFrequencyLimitInHours(descriptor.getFrequencyLimitInHours());
            }
            if (descriptor.getDelayInSeconds() != null) {
                comm.setDelayInSeconds(descriptor.getDelayInSeconds());
            }
            ContentAttributes contentAttributes = descriptor.getContentAttributes();
            ArrayList<InternalAttribute> attributes = new ArrayList<InternalAttribute>();
            // Each descriptor must carry a ContentAttributes object, since it is read with no null
            // test; only its map may be null, which leaves the attribute list empty.
            Map<String, String> values = contentAttributes.getAttributes();
            if (values != null) {
                for (String key : values.keySet()) {
                    InternalAttribute attribute = new InternalAttribute();
                    attribute.setKey(key);
                    attribute.setValue(values.get(key));
                    attributes.add(attribute);
                }
            }
            comm.setAttributes(attributes);
            comms.add(comm);
        }
        CommunicationLimiter handler = this.context.handler;
        String placeIdentifier = this.placeEvent.getPlaceUuid();
        InternalPlaceEventType eventType = this.placeEvent.getEventType();
        // Events with no type skip the cancellation pass entirely and go straight to processing.
        if (eventType != null) {
            // scheduled content of the opposite event at the same place is cancelled
            try {
                LocationCursor pending = handler.store.getAll();
                while (((Iterator) pending.source).hasNext()) {
                    ScheduledCommunication scheduledCommunication = (ScheduledCommunication) pending.next();
                    String pscID = scheduledCommunication.getId();
                    // An entry counts for this place when its scheduled id starts with the place
                    // uuid.
                    if(pscID.startsWith(placeIdentifier)) {
                        InternalPlaceEventType pendingPlaceEventType = null;
                        // An arrive cancels pending depart content at the place, and a depart
                        // cancels pending arrive content.
                        if(eventType == InternalPlaceEventType.ARRIVE_EVENT) {
                            pendingPlaceEventType = InternalPlaceEventType.DEPART_EVENT;
                        } else if(eventType == InternalPlaceEventType.DEPART_EVENT) {
                            pendingPlaceEventType = InternalPlaceEventType.ARRIVE_EVENT;
                        }
                        InternalPlaceEvent placeEvent = scheduledCommunication.getPlaceEvent();
                        if (placeEvent.getEventType() == pendingPlaceEventType) {
                            try {
                                // A failed removal is logged with the communication id, and the
                                // scan moves on to the next entry.
                                handler.store.remove(scheduledCommunication.getId());
                            } catch (IOException e) {
                                Object[] arrobject = new Object[]{scheduledCommunication.getCommunicationId()};
                                ((Logger) CommunicationLimiter.ERROR_LOG.logger).error("Unable to limit communication {}", arrobject);
                                continue;
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // If the store cannot be read at all, cancellation is abandoned, but the new
                // content is still processed and reported below.
                Object[] arrobject = new Object[]{};
                ((Logger) CommunicationLimiter.ERROR_LOG.logger).error("Unable to cancel potential scheduled communications {}", arrobject);
            }
        }
        // The limiter receives the list before the executor's onSuccess; both get the same list
        // object.
        this.context.handler.process(comms);
        this.callback.onSuccess(comms);
    }

    @Override
    public final void onContentFailed(int errorCode, String data) {
        // On failure, no communications are built or cancelled; the code and data pass through
        // unchanged.
        this.callback.onFailure(errorCode, data);
    }
}
