/*
 * Stores communications in shared preferences through the base store, and uses each
 * communication's identifier as its storage key.
 */
package com.ralrelix.sdk.scheduling;

import android.content.SharedPreferences;

import com.ralrelix.internal.communication.InternalCommunication;
import com.ralrelix.sdk.cache.PreferenceBackedStore;
import com.ralrelix.sdk.logging.LoggerWrapper;

public final class CommunicationPreferenceStore extends PreferenceBackedStore {
	
	public static final LoggerWrapper logger = new LoggerWrapper(CommunicationPreferenceStore.class.getName());

	public CommunicationPreferenceStore(SharedPreferences preferences, Class<?> cls) {
		super(preferences, cls);
	}

	@Override
	public final Object getStorageKey(Object e) {
		// Any element that is not an InternalCommunication causes a ClassCastException. Two
		// communications with the same identifier map to the same key.
		return ((InternalCommunication)e).getIdentifier();
	}
	
}
