/*
 * Mutable model of one pickup: ids, a Pickup.State, string attributes and a FIFO queue of state
 * changes not yet sent to the server. setAndEnqueueState updates the state and appends a
 * timestamped change, and the peek and dequeue methods read and remove from the front, so changes
 * leave in the order they were made. The object travels as JSON inside WorkManager Data (asData
 * and fromData), as a Parcel (writeToParcel and the Parcel constructor, which must agree on field
 * order), and as a copy through the copy constructor. Identity is the pickup UUID alone.
 */
package com.ralrelix.internal.orders;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.work.Data;

import com.ralrelix.android.MultiTypeParcelCreator;
import com.ralrelix.android.Pickup;
import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.internal.json.JsonReadException;
import com.ralrelix.proguard.Keep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Internal representation of a pickup. Contains the state of the pickup, including state changes
 * that have not been submitted yet.
 */
public class InternalPickup implements Keep, Parcelable {

    public static final Creator<InternalPickup> CREATOR = (Creator) new MultiTypeParcelCreator(14);
    private static final String PARCEL_PENDING_STATE_CHANGES = "pendingStateChanges";

    private String pickupUuid;
    private String placeUuid;
    private String customerId;
    /**
     * State has no default: an object made with the no-arg constructor keeps it null until it is
     * set, and both writeToParcel and requiresLocation dereference it.
     */
    @NonNull
    private Pickup.State state;
    @NonNull
    private Map<String, String> attributes = new HashMap<>();
    @NonNull
    private ArrayList<PendingStateChange> pendingStateChanges = new ArrayList<>();

    public InternalPickup() {
    }

    /**
     * Reads the JSON that asData wrote under the same key. Malformed JSON yields null instead of
     * an exception, so callers must check for null.
     */
    public static InternalPickup fromData(Data data) {
        try {
            JsonMapper jsonMapper = new JsonMapper(true);
            String json = data.getString("STRING_INTERNAL_PICKUP_JSON");
            return (InternalPickup) jsonMapper.reader.readValue(InternalPickup.class, json);
        } catch (JsonReadException e) {
            return null;
        }
    }

    public Data asData() {
        Data.Builder builder = new Data.Builder();
        // The whole pickup, pending changes included, becomes one string, and Data.Builder.build
        // throws if the result exceeds WorkManager's Data size limit.
        builder.putString("STRING_INTERNAL_PICKUP_JSON", JsonMapper.toString(0, this));
        return builder.build();
    }

    /**
     * Reads in exactly the order writeToParcel writes: pickup UUID, customer id, place UUID, state
     * name, pending-change bundle, attributes bundle. Swapping any two reads would misassign
     * fields or fail to unparcel.
     */
    public InternalPickup(Parcel in) {
        this.pickupUuid = in.readString();
        this.customerId = in.readString();
        this.placeUuid = in.readString();
        // valueOf throws IllegalArgumentException if the parcel holds a state name this enum
        // lacks.
        this.state = Pickup.State.valueOf(in.readString());
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        this.pendingStateChanges = (ArrayList) bundle.getParcelableArrayList(
            PARCEL_PENDING_STATE_CHANGES
        );
        Bundle attributesBundle = in.readBundle(getClass().getClassLoader());
        this.attributes = new HashMap<>(attributesBundle.size());
        for (String key : attributesBundle.keySet()) {
            this.attributes.put(key, attributesBundle.getString(key));
        }
    }

    /**
     * Shallow copy: the map and list are new, so adding or removing entries leaves the source
     * alone. The PendingStateChange objects are shared, though, so mutating one through a setter
     * shows in both pickups.
     */
    public InternalPickup(InternalPickup pickup) {
        this.pickupUuid = pickup.pickupUuid;
        this.customerId = pickup.customerId;
        this.placeUuid = pickup.placeUuid;
        this.state = pickup.state;
        this.attributes = new HashMap<>(pickup.attributes);
        this.pendingStateChanges = new ArrayList<>(pickup.pendingStateChanges);
    }

    public String getPickupUuid() {
        return pickupUuid;
    }

    public void setPickupUuid(String pickupUuid) {
        this.pickupUuid = pickupUuid;
    }

    public String getPlaceUuid() {
        return placeUuid;
    }

    public void setPlaceUuid(String placeUuid) {
        this.placeUuid = placeUuid;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Pickup.State getState() {
        return state;
    }

    public void setState(Pickup.State state) {
        this.state = state;
    }

    /**
     * Returns the live map, so edits change this pickup; setAttributes, by contrast, copies its
     * argument.
     */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, String> attributes) {
        this.attributes = new HashMap<>(attributes);
    }

    @SuppressWarnings("unused")
    public List<InternalPickup.PendingStateChange> getPendingStateChanges() {
        return pendingStateChanges;
    }

    @SuppressWarnings("unused")
    public void setPendingStateChanges(List<InternalPickup.PendingStateChange> pendingStateChanges) {
        this.pendingStateChanges = new ArrayList<>(pendingStateChanges);
    }

    public boolean isClosed() {
        return state == Pickup.State.COMPLETED || state == Pickup.State.CANCELLED;
    }

    public boolean isArrived() {
        return state == Pickup.State.ARRIVED || state == Pickup.State.ARRIVAL_CONFIRMED;
    }

    /**
     * Sets the current state of the pickup and enqueues it as a pending state change.
     *
     * @param state the new state to set for the pickup
     */
    public synchronized void setAndEnqueueState(Pickup.State state) {
        // Appending at the end keeps the list oldest first, which the peek, dequeue and
        // oldest-timestamp methods rely on. Timestamps are wall-clock milliseconds.
        this.state = state;
        this.pendingStateChanges.add(new InternalPickup.PendingStateChange(state, System.currentTimeMillis()));
    }

    /**
     * Returns true if there are no pending state changes.
     */
    public boolean isServerInSync() {
        return pendingStateChanges.isEmpty();
    }

    /**
     * Returns the timestamp of the oldest pending state change, or 0 if there is none.
     */
    public long getTimeOfLastPendingServerChangeRequest() {
        if (pendingStateChanges.isEmpty()) {
            return 0L;
        }
        // Index 0 is the oldest entry, so changes made at 1000 and 2000 ms return 1000.
        return pendingStateChanges.get(0).timestamp;
    }

    /**
     * Returns true if the current state of this pickup requires location.
     */
    public boolean requiresLocation() {
        // PickupStateSwitchMap sets slots 1, 2 and 3 to themselves and leaves the rest at 0, so
        // exactly the states with ordinals 1 to 3 need location. An ordinal-0 state maps to 0 and
        // falls through to false, and reordering Pickup.State changes which states qualify.
        switch (PickupStateSwitchMap.$SwitchMap$com$gimbal$android$Pickup$State[state.ordinal()]) {
            case 1:
            case 2:
            case 3:
                return true;
        }
        return false;
    }

    /**
     * Get the next change to report to the server, and return it without removing from memory.
     */
    public synchronized PendingStateChange peekPendingStateChange() {
        if (pendingStateChanges.isEmpty()) {
            return null;
        }
        // Peek and dequeue return the same element, so a caller can submit the peeked change and
        // dequeue it once the server accepts it; an empty queue gives null.
        return pendingStateChanges.get(0);
    }

    /**
     * Remove the next change to report to the server, and return it for submission.
     */
    public synchronized PendingStateChange dequeuePendingStateChange() {
        if (pendingStateChanges.isEmpty()) {
            return null;
        }
        // Removing index 0 shifts the rest down and keeps FIFO order; an empty queue returns null
        // rather than throwing.
        return pendingStateChanges.remove(0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pickupUuid);
        dest.writeString(customerId);
        dest.writeString(placeUuid);
        dest.writeString(state.name());

        Bundle pendingStateChangesBundle = new Bundle();
        pendingStateChangesBundle.putParcelableArrayList(
            PARCEL_PENDING_STATE_CHANGES,
            pendingStateChanges
        );
        dest.writeBundle(pendingStateChangesBundle);

        Bundle attributesBundle = new Bundle();
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            attributesBundle.putString(entry.getKey(), entry.getValue());
        }
        dest.writeBundle(attributesBundle);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        InternalPickup that = (InternalPickup) o;

        // Equality and hashCode both use only pickupUuid. Two pickups with the same UUID but
        // different states or queues are equal, and two with null UUIDs are equal too.
        if (pickupUuid != null ? !pickupUuid.equals(that.pickupUuid) : that.pickupUuid != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return pickupUuid != null ? pickupUuid.hashCode() : 0;
    }

    /**
     * A pending state change of the pickup and the time it was made.
     */
    public static class PendingStateChange implements Keep, Parcelable {

        public static final Creator<PendingStateChange> CREATOR = new PendingStateChangeCreator();
        @NonNull
        public Pickup.State pendingState;
        public long timestamp;

        public PendingStateChange(
            @NonNull Pickup.State pendingState,
            long timestamp
        ) {
            this.pendingState = pendingState;
            this.timestamp = timestamp;
        }

        public PendingStateChange() {
        }

        /**
         * Reads the timestamp and then the state name, matching the write order in this class's
         * writeToParcel.
         */
        public PendingStateChange(Parcel in) {
            this.timestamp = in.readLong();
            this.pendingState = Pickup.State.valueOf(in.readString());
        }

        public Pickup.State getPendingState() {
            return pendingState;
        }

        @SuppressWarnings("unused")
        public void setPendingState(Pickup.State pendingState) {
            this.pendingState = pendingState;
        }

        public long getTimestamp() {
            return timestamp;
        }

        @SuppressWarnings("unused")
        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(timestamp);
            dest.writeString(pendingState.name());
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            PendingStateChange that = (PendingStateChange) o;

            // Both fields must match, so the same state recorded at different times counts as a
            // different change.
            return timestamp == that.timestamp && pendingState == that.pendingState;
        }

        @Override
        public String toString() {
            return "PendingStateChange{" +
                "pendingState=" + pendingState +
                ", timestamp=" + timestamp +
                '}';
        }

        @Override
        public int hashCode() {
            int result = pendingState != null ? pendingState.hashCode() : 0;
            // Folds the 64-bit timestamp into an int by XORing its high and low halves, the same
            // mix Long.hashCode uses.
            result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
            return result;
        }
    }
}
