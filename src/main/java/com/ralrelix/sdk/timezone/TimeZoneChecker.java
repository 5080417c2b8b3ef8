/*
 * Detects whether the device time zone differs from the stored user time zone. On each change it
 * records the time in the shared change history, trims that history to a six-hour window of at
 * most four entries, saves it, and reports the new zone ID to the server. Reports stop once four
 * changes fall inside the window. Callers only need to call check, which TimeZoneChangeJob does on
 * each run.
 */
package com.ralrelix.sdk.timezone;

import android.content.SharedPreferences;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.internal.json.JsonWriteException;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.rest.ConfigStore;
import com.ralrelix.sdk.rest.HttpClientConfig;
import com.ralrelix.sdk.rest.HttpRequest;
import com.ralrelix.sdk.util.CompatAdapter;
import com.ralrelix.sdk.util2.ResponseCallback;

import java.util.ArrayList;
import java.util.TimeZone;

public final class TimeZoneChecker {

	public static final LoggerWrapper logger = new LoggerWrapper(TimeZoneChecker.class.getName());
	public final TimeZoneChangeHistory history;
	public final HttpClientConfig settings;
	public final ConfigStore requests;
	public final SettingsStore preferences;
	public final CompatAdapter clock;

	public TimeZoneChecker(HttpClientConfig config, ConfigStore c, SettingsStore preferenceStore, CompatAdapter compatAdapter, TimeZoneChangeHistory newHistory) {
		settings = config;
		requests = c;
		preferences = preferenceStore;
		clock = compatAdapter;
		history = newHistory;
	}

	public final void check() {
		boolean timeZoneChanged;
		String userTimeZoneID;
		synchronized (preferences) {
			// Read under the store's lock. A missing value counts as a change below.
			userTimeZoneID = ((SharedPreferences) preferences.backend.sharedPreferences).getString("User_Time_Zone", null);
		}
		clock.getClass();
		TimeZone timeZone = TimeZone.getDefault();
		if (userTimeZoneID != null) {
			if (userTimeZoneID.equals(timeZone.getID())) {
				timeZoneChanged = false;
			} else {
				TimeZone previousTimeZone = TimeZone.getTimeZone(userTimeZoneID);
				clock.getClass();
				long now = System.currentTimeMillis();
				// Different IDs count as a change only if their current UTC offsets differ, so two
				// zone IDs that currently share an offset are treated as unchanged. An unknown
				// stored ID resolves to GMT.
				timeZoneChanged = previousTimeZone.getOffset(now) != timeZone.getOffset(now);
			}
		} else {
			timeZoneChanged = true;
		}

		if (!timeZoneChanged) {
			logger.getClass();
		} else {
			ArrayList<Long> changeTimes = history.changeTimes;
			history.clock.getClass();
			changeTimes.add(Long.valueOf(System.currentTimeMillis()));

			// Keep at most four changes, all inside the window
			while (changeTimes.size() > 4 || changeTimes.size() > 0
					&& changeTimes.get(0) < System.currentTimeMillis() - TimeZoneChangeHistory.WINDOW_MILLIS) {
				changeTimes.remove(0);
			}
			SettingsStore store = history.preferences;
			synchronized (store) {
				JsonMapper jsonMapper = new JsonMapper(true);
				try {
					// A write failure is logged and leaves the saved history stale, while the
					// in-memory list keeps the new entry.
					String histories = jsonMapper.writeValueAsString(changeTimes.toArray());
					SettingsStore.logger.getClass();
					store.backend.putString("Time_Zone_Change_Times", histories);
				} catch (JsonWriteException exception) {
					SettingsStore.logger.getClass();
				}
			}

			// Up to three changes inside the window are reported. The fourth change within six
			// hours, and any after it, is recorded but not sent.
			if (changeTimes.size() <= 3) {
				String currentTimeZoneID = timeZone.getID();
				logger.getClass();
				String timeZoneChangeUrl = requests.userUrl("timezone");
				// Sends the current zone ID to the user's "timezone" endpoint. The response is
				// handled by the callback, which receives this checker and the ID.
				new HttpRequest(settings).send(timeZoneChangeUrl, currentTimeZoneID, null, new ResponseCallback(19, this,
						currentTimeZoneID, false));
			} else {
				TimeZoneChangeHistory.logger.getClass();
				logger.getClass();
			}
		}
	}
}
