/*
 * Stores DelayPlaceEvent objects in a shared-preferences backed store, keyed by each event's id,
 * which is the key that removeById and remove are given in the delayed place jobs.
 */
package com.ralrelix.sdk.delayedplace;

import android.content.SharedPreferences;

import com.ralrelix.internal.place.DelayPlaceEvent;
import com.ralrelix.sdk.cache.PreferenceBackedStore;
import com.ralrelix.sdk.logging.LoggerWrapper;

public final class DelayedPlaceEventStore extends PreferenceBackedStore {
    public static final LoggerWrapper LOG = new LoggerWrapper(DelayedPlaceEventStore.class.getName());

    public DelayedPlaceEventStore(SharedPreferences sharedPreferences, Class dataClass) {
        super(sharedPreferences, dataClass);
    }

    @Override
    public final Object getStorageKey(Object value) {

        // A value that is not a DelayPlaceEvent fails here with ClassCastException.
        DelayPlaceEvent delayPlaceEvent = (DelayPlaceEvent) value;
        return delayPlaceEvent.getId();
    }
}
