/*
 * Keeps each cached communication as one JSON entry keyed by its identifier. Writing a
 * communication whose identifier is already stored replaces the earlier entry.
 */
package com.ralrelix.sdk.communication;

import android.content.SharedPreferences;

import com.ralrelix.internal.communication.InternalCommunication;
import com.ralrelix.sdk.cache.PreferenceBackedStore;

/**
 * The communications the SDK has cached, one entry per communication id.
 */
public final class CommunicationRepository extends PreferenceBackedStore {

    public CommunicationRepository(SharedPreferences preferences, Class dataClass) {
        super(preferences, dataClass);
    }

    @Override
    public Object getStorageKey(Object data) {
        // The cast means writing an object that is not an InternalCommunication throws
        // ClassCastException.
        return ((InternalCommunication) data).getIdentifier();
    }
}
