/*
 * Receives a value together with the string key it belongs under.
 */
package com.ralrelix.sdk.cache;

public interface ValueSink {
	void put(Object value, String key);
}
