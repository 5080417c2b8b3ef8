/*
 * Loads the times of recent time zone changes from the settings store into a mutable list.
 * TimeZoneChecker then appends to, trims and saves this list, so both classes share it, along with
 * the store and clock held here.
 */
package com.ralrelix.sdk.timezone;

import android.content.SharedPreferences;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.util.CompatAdapter;

import java.util.ArrayList;

/**
 * Keep track of when the user time zone changes over our 6 hour window
 *
 */
public final class TimeZoneChangeHistory {

	/**
	 * Six hours in milliseconds: 21,600,000.
	 */
	public static final long WINDOW_MILLIS = 1000 * 60 * 60 * 6;
	public final SettingsStore preferences;
	public final CompatAdapter clock;
	/**
	 * A mutable list of epoch-millisecond Longs in insertion order. TimeZoneChecker edits it in
	 * place without copying.
	 */
	public final ArrayList changeTimes;
	public static final LoggerWrapper logger = new LoggerWrapper(TimeZoneChangeHistory.class.getName());

	public TimeZoneChangeHistory(SettingsStore settingsStore, CompatAdapter adapter) {
		preferences = settingsStore;
		clock = adapter;
		ArrayList<Long> timeZoneChangeTimes;
		// Locks on the store, the same monitor TimeZoneChecker takes when writing this key, so a
		// read does not overlap a write.
		synchronized(preferences) {
			timeZoneChangeTimes = new ArrayList();
			String histories = ((SharedPreferences) preferences.backend.sharedPreferences).getString("Time_Zone_Change_Times", null);
			if (histories != null) {
				JsonMapper jsonMapper = new JsonMapper(true);
				try {
					// If parsing fails, the exception is caught before any element is added, so
					// the list starts empty, just as when the key is absent.
					final Long[] timeData = (Long[]) jsonMapper.mapper.readValue(Long[].class, histories);
					for(Long tz : timeData) {
						timeZoneChangeTimes.add(tz);
					}
				} catch(Exception e) {
					SettingsStore.logger.getClass();
				}
			}
		}
		changeTimes = timeZoneChangeTimes;
	}
}
