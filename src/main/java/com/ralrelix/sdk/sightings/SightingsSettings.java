/*
 * A ValueSink that sets sightingsLogs when a non-null Sightings_Logs value arrives. put ignores
 * every other key and never changes sightingsEnabled.
 */
package com.ralrelix.sdk.sightings;

import com.ralrelix.sdk.cache.AppSettings;
import com.ralrelix.sdk.cache.ValueSink;
import com.ralrelix.sdk.logging.LoggerWrapper;

public final class SightingsSettings implements ValueSink
{
    public static final LoggerWrapper LOG_TAG;
    public AppSettings store;
    public boolean sightingsEnabled;
    public boolean sightingsLogs;

    static
    {
        LOG_TAG = new LoggerWrapper("SIGHTINGS");
    }


    @Override
    public final void put(Object value, String key)
    {
        if("Sightings_Logs".equals(key) && value != null)
        {
            // The unchecked cast throws ClassCastException if the value is not a Boolean.
            this.sightingsLogs = (Boolean) value;
        }
    }
}
