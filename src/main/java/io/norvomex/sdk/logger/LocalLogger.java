/*
 * Static logging gate: log stamps a LogEvent with the current time and hands it to the shared
 * handler only when the static level is at least the message's level. While handler is null, every
 * event is dropped.
 */
package io.norvomex.sdk.logger;

import com.google.android.gms.internal.measurement.zzoj;
import com.google.android.gms.measurement.internal.zzec;
import com.google.android.gms.measurement.internal.zzef;
import com.google.android.gms.measurement.internal.zzeg;

public final class LocalLogger implements zzec {

    public static LoggerHandler handler;
    public static int level;

    static    {
        level = 16;
    }

    public static final LocalLogger instance = new LocalLogger();

    public static final void log( int level, long errorCode, String message) {
        // The parameter hides the static field, so the field is reached by its class name; e.g.
        // with the default of 16, levels 8 and 16 are delivered and 32 is not.
        if (LocalLogger.level >= level) {
            LoggerHandler loggerHandler = handler;

            if (loggerHandler != null) {
                loggerHandler.log(new LogEvent(System.currentTimeMillis(), level, errorCode, message));
            }
        }
    }

    @Override
    public Object zza() {
        zzef definition = zzeg.zza;
        return zzoj.zza.zza().zzq();
    }

}
