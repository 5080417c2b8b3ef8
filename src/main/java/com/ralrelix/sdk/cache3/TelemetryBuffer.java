/*
 * Serves two roles, and the constructor picks which. In list mode it is a bounded two-stage event
 * buffer: add3 puts events into a pending list, and drain moves them to a committed list and
 * returns a copy, while the oldest entries are dropped to keep the combined size within capacity.
 * In listener mode it holds a GoogleApiManager and an ApiKey, and onComplete turns a finished Task
 * into a MethodInvocation that it posts to the manager's handler. The list methods and onComplete
 * cast the same fields to different types, so an instance may only use the methods that match its
 * constructor. add3 and drain are synchronized on the instance.
 */
package com.ralrelix.sdk.cache3;

import android.os.Handler;
import android.os.SystemClock;

import com.ralrelix.sdk.util.CompatAdapter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zace;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zah;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.zzw;

import java.util.ArrayList;

public final class TelemetryBuffer implements OnCompleteListener {
    /**
     * In list mode, the wall-clock start of the current pending batch. In listener mode, the start
     * time reported when timing is included; a value of zero or less turns timing off.
     */
    public long batchStart;
    /**
     * In list mode, the smallest batchStart seen by drain. In listener mode, subtracted from
     * elapsedRealtime to get the reported duration.
     */
    public long earliestStart;

    // Depending on the constructor these hold either the API manager and key or the pending and committed event lists.
    public final Object committedEvents;
    /**
     * In list mode, the upper bound on committed plus pending entries. In listener mode, the
     * method key matched against the include and exclude lists and written into the
     * MethodInvocation.
     */
    public final int capacity;
    public final Object pendingEvents;

    public TelemetryBuffer(GoogleApiManager manager, int i, ApiKey key, long j, long j2) {
        pendingEvents = manager;
        capacity = i;
        committedEvents = key;
        batchStart = j;
        earliestStart = j2;
    }

    /**
     * Returns the client's configuration only when its zzb flag is set, methodKey passes the lists
     * and connection.zam is below zze; otherwise it returns null. When the include list zzd exists
     * the key must appear in it, and the exclude list zzf is not checked. For example, include
     * {3,7} with key 5 returns null, while key 7 goes on to the zam check.
     */
    public static ConnectionTelemetryConfiguration getTelemetryConfiguration(zabq connection, BaseGmsClient baseGmsClient, int methodKey) {
        zzk zzkVar = baseGmsClient.zzD;
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = zzkVar == null ? null : zzkVar.zzd;
        if (connectionTelemetryConfiguration != null && connectionTelemetryConfiguration.zzb) {
            int[] included = connectionTelemetryConfiguration.zzd;
            int index = 0;
            if (included != null) {
                while (true) {
                    if (index >= included.length) {
                        return null;
                    }
                    if (included[index] == methodKey) {
                        break;
                    }
                    index++;
                }
            } else {
                int[] excluded = connectionTelemetryConfiguration.zzf;
                if (excluded != null) {
                    for (; index < excluded.length; index++) {
                        if (excluded[index] == methodKey) {
                            return null;
                        }
                    }
                }
            }
            if (connection.zam < connectionTelemetryConfiguration.zze) {
                return connectionTelemetryConfiguration;
            }
            return null;
        }
        return null;
    }

    /**
     * Appends to pending, then trims the oldest committed entries first and only then the oldest
     * pending ones, so the total stays within capacity. With capacity 1000, 600 committed plus 401
     * pending drops one committed entry; 0 committed plus 1001 pending drops the oldest pending
     * one.
     */
    public final synchronized void add3(Object obj) {
        ((ArrayList) pendingEvents).add(obj);
        // Only the first event added to an empty pending list sets batchStart, so the batch
        // carries the time of its first event since the last drain.
        if (((ArrayList) pendingEvents).size() == 1) {
            batchStart = System.currentTimeMillis();
        }
        while (((ArrayList) committedEvents).size() > 0 && size2() > capacity) {
            ((ArrayList) committedEvents).remove(0);
        }
        while (((ArrayList) pendingEvents).size() > capacity) {
            ((ArrayList) pendingEvents).remove(0);
        }
    }

    /**
     * Moves pending events to the end of committed and returns a copy, so callers iterate outside
     * the lock. Committed is not cleared, so each drain returns everything kept so far, up to
     * capacity.
     */
    public final synchronized ArrayList drain() {
        if (((ArrayList) pendingEvents).size() > 0) {
            for (Object add : (ArrayList) pendingEvents) {
                ((ArrayList) committedEvents).add(add);
            }
            ((ArrayList) pendingEvents).clear();
            // earliestStart keeps the oldest batch start across drains. batchStart goes back to
            // the large sentinel, which exceeds any currentTimeMillis value, so the next min picks
            // a real time.
            earliestStart = Math.min(earliestStart, batchStart);
            batchStart = 4611686018427387903L;
        }
        return new ArrayList((ArrayList) committedEvents);
    }

    @Override
    public final void onComplete(Task task) {
        // A report is sent only when the manager's zaD check passes, the root configuration is
        // absent or has zzb set, a connection exists for the key, and its client is a
        // BaseGmsClient; every other case returns without sending.
        if (((GoogleApiManager) pendingEvents).zaD()) {
            RootTelemetryConfiguration rootTelemetryConfiguration = (RootTelemetryConfiguration) zah.getInstance().zaa;
            if (rootTelemetryConfiguration == null || rootTelemetryConfiguration.zzb) {
                zabq connection = (zabq) ((GoogleApiManager) pendingEvents).zan.get((ApiKey) committedEvents);
                if (connection != null) {
                    Api.Client client = connection.zac;
                    if (client instanceof BaseGmsClient) {
                        BaseGmsClient baseGmsClient = (BaseGmsClient) client;
                        long currentTime = 0L;
                        boolean includeTiming = batchStart > 0;
                        int clientValue = baseGmsClient.zzy;
                        int zzaValue;
                        int zzdValue;
                        int zzeValue;
                        if (rootTelemetryConfiguration != null) {
                            includeTiming &= rootTelemetryConfiguration.zzc;
                            zzdValue = rootTelemetryConfiguration.zzd;
                            zzeValue = rootTelemetryConfiguration.zze;
                            zzaValue = rootTelemetryConfiguration.zza;
                            // When the client has zzD and is not connecting, a per-method
                            // configuration is required. A null result from
                            // getTelemetryConfiguration drops the report; otherwise its zzc and
                            // zze replace the root values.
                            if (baseGmsClient.zzD != null && !baseGmsClient.isConnecting()) {
                                ConnectionTelemetryConfiguration telemetryConfiguration = getTelemetryConfiguration(connection, baseGmsClient, capacity);
                                if (telemetryConfiguration == null) {
                                    return;
                                }
                                includeTiming = telemetryConfiguration.zzc && batchStart > 0;
                                zzeValue = telemetryConfiguration.zze;
                            }
                        } else {
                            // Without a root configuration the fixed values 0, 5000 and 100 are
                            // used, and timing depends only on batchStart being positive.
                            zzaValue = 0;
                            zzeValue = 100;
                            zzdValue = 5000;
                        }
                        GoogleApiManager googleApiManager = (GoogleApiManager) pendingEvents;
                        int statusCode;
                        int connectionResultCode;
                        // Maps the outcome to codes: success gives 0 and 0, a task with zzd set
                        // gives 100 and -1, an ApiException gives its status zzb with the
                        // connection result zzb or -1, and any other failure gives 101 and -1.
                        if (task.isSuccessful()) {
                            statusCode = 0;
                            connectionResultCode = 0;
                        } else if (((zzw) task).zzd) {
                            statusCode = 100;
                            connectionResultCode = -1;
                        } else {
                            Exception exception = task.getException();
                            if (exception instanceof ApiException) {
                                Status status = ((ApiException) exception).mStatus;
                                statusCode = status.zzb;
                                ConnectionResult connectionResult = status.zze;
                                if (connectionResult != null) {
                                    connectionResultCode = connectionResult.zzb;
                                } else {
                                    connectionResultCode = -1;
                                }
                            } else {
                                statusCode = 101;
                                connectionResultCode = -1;
                            }
                        }
                        int elapsed;
                        long startTime;
                        if (includeTiming) {
                            startTime = batchStart;
                            long earliest = earliestStart;
                            currentTime = System.currentTimeMillis();
                            elapsed = (int) (SystemClock.elapsedRealtime() - earliest);
                        } else {
                            // Without timing, a start time of 0 and an elapsed value of -1 are
                            // sent, and currentTime stays 0.
                            startTime = 0L;
                            elapsed = -1;
                        }
                        MethodInvocation invocation = new MethodInvocation(capacity, statusCode, connectionResultCode, startTime, currentTime, null, null, clientValue, elapsed);
                        zace zace = new zace(invocation, zzaValue, zzdValue, zzeValue);
                        Handler handler = googleApiManager.zar;
                        // The zace is posted to the manager's handler as message 18, so it is
                        // processed on that handler's looper thread rather than inside this
                        // callback.
                        handler.sendMessage(handler.obtainMessage(18, zace));
                    }
                }
            }
        }
    }

    /**
     * List-mode constructor: capacity is 1000, both lists are presized to 1000, and both
     * timestamps start at the sentinel so the first add3 sets batchStart.
     */
    public TelemetryBuffer(CompatAdapter compatAdapter) {
        batchStart = 4611686018427387903L;
        earliestStart = 4611686018427387903L;
        capacity = 1000;
        pendingEvents = new ArrayList(1000);
        committedEvents = new ArrayList(1000);
    }

    /**
     * Combined size of both lists; valid only in list mode, because it casts the fields to
     * ArrayList.
     */
    public final int size2() {
        return ((ArrayList) committedEvents).size() + ((ArrayList) pendingEvents).size();
    }
}
