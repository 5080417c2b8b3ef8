package com.ralrelix.sdk.power;

import com.ralrelix.sdk.settings.Settings2;
import com.ralrelix.sdk.core.TickListener;
import com.ralrelix.sdk.scheduling.LocationQueue;
import com.ralrelix.sdk.observation.Message2;
import com.qsl.faar.service.location.sensors.impl.BatterySensorImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * A power policy that lengthens the scheduler interval at night unless the battery is charging
 * and full.
 */
public final class NightPowerPolicy implements TickListener
{
    public final BatterySensorImpl batterySensor;

    /**
     * Must be set before applyNightMode runs, otherwise that call throws NullPointerException.
     */
    public LocationQueue scheduler;

    public NightPowerPolicy( Settings2 settings, BatterySensorImpl batterySensor )
    {
        this.batterySensor = batterySensor;
    }

    @Override
    public final boolean isAllowed( Message2 observation, ArrayList components )
    {
        return true;
    }

    /**
     * Determines whether it is nighttime by looking to see if the time is between 10pm and 6am,
     * unless the battery is charging and fully charged. If it is nighttime the scheduler interval
     * is increased by half. Otherwise nothing will be done.
     *
     * @param observation Observation for current tick
     */
    @Override
    public final void applyNightMode( Message2 observation )
    {
        // Night mode is skipped only when charging and the level is exactly 1.0; a charging
        // battery at 0.99 still slows down.
        if( !( batterySensor.charging && batterySensor.batteryLevel == 1.0F ) )
        {
            GregorianCalendar time = new GregorianCalendar( TimeZone.getDefault() );
            time.setTimeInMillis( System.currentTimeMillis() );
            int timeOfDay = time.get( Calendar.HOUR_OF_DAY );
            // Night spans 22:00 to 05:59 in the device's default time zone.
            if( timeOfDay >= 22 || timeOfDay < 6 )
            {
                // Compounds on every night tick: 1000 ms becomes 1500, then 2250, since the
                // previous interval is the base.
                scheduler.setInterval( ( long ) ( scheduler.interval * 1.5D ) );
            }
        }
    }
}
