/*
 * A single Runnable that carries one of several unrelated jobs, chosen by the integer kind. Five
 * untyped slots (owner, input, output, context, extra) hold each job's objects and are cast back
 * to that job's types inside run, so a slot's meaning depends entirely on kind. Kind 0 runs a
 * ServerCommand's handle and guarantees an error report on failure, kind 1 pushes a WorkManager
 * foreground update into a SettableFuture, and kind 2 performs an ApiClient request. Kinds 3 and 4
 * fetch conditional properties, kind 5 runs a callable under a cancellation token, and the default
 * branch evaluates and may execute an automation schedule. Each job reports through its own
 * channel: a callback, a future, a completion source, a notified reference or a latch.
 */
package com.ralrelix.sdk.servercommand;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.work.ForegroundInfo;
import androidx.work.NetworkType$EnumUnboxingLocalUtility;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.WorkForegroundUpdater;
import androidx.work.impl.utils.futures.AbstractFuture$Cancellation;
import androidx.work.impl.utils.futures.SettableFuture;

import co.datadome.sdk.l;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.proximity.core.service.protocol.ResolveTransmittersRequest;
import com.ralrelix.proximity.core.service.protocol.parser.ServerErrorParserImpl;
import com.ralrelix.sdk.api.ApiClient;
import com.ralrelix.sdk.rest.HttpResponseException;
import com.ralrelix.sdk.automation.AutomationDriver;
import com.ralrelix.sdk.callbacks.RequestResultCallback;
import com.ralrelix.sdk.config.ConfigSource;
import com.ralrelix.sdk.http.HttpClient;
import com.ralrelix.sdk.http.RequestFailedException;
import com.ralrelix.sdk.requests.ResponseCallback;
import com.ralrelix.sdk.tasks.TaskCancellationToken;
import com.google.android.gms.internal.measurement.zzdg;
import com.google.android.gms.measurement.internal.zzfl;
import com.google.android.gms.measurement.internal.zzkx;
import com.google.android.gms.measurement.internal.zznp;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.zzw;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.internal.zzl;
import com.urbanairship.app.GlobalActivityMonitor;
import com.urbanairship.automation.AutomationEngine;
import com.urbanairship.automation.AutomationEngine$ScheduleExecutorCallback;
import com.urbanairship.automation.InAppAutomation;
import com.urbanairship.automation.Schedule;
import com.urbanairship.automation.ScheduleConverters;
import com.urbanairship.automation.ScheduleDelegate;
import com.urbanairship.automation.storage.FullSchedule;
import com.urbanairship.automation.storage.ScheduleEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.helpers.MessageFormatter;

public final class TaskRunnable implements Runnable {
    /**
     * Final and set only by the constructors, so one instance always performs the same branch of
     * run.
     */
    public final int kind;
    public final Object owner;
    /**
     * Not final because the default branch reuses input for the readiness result and output for a
     * conversion exception, so these two slots also act as scratch state there.
     */
    public Object input;
    public Object output;
    public final Object context;
    public final Object extra;

    /**
     * General constructor. ServerCommand.submit passes kind 0 with the command as owner, the
     * request as input, the callback as output, the HTTP client as context and the JSON mapper as
     * extra.
     */
    public TaskRunnable(int kind, Object owner, Object input, Object output, Object context, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.output = output;
        this.context = context;
        this.extra = extra;
    }

    /**
     * Fixes kind 5 with the runner in input and the completion source in owner, which is the
     * layout the kind-5 branch casts back from.
     */
    public TaskRunnable(zzl taskRunner, TaskCancellationToken cancellationToken, ConfigSource cancellationSource, Callable callable, TaskCompletionSource completionSource) {
        this.kind = 5;
        this.input = taskRunner;
        this.output = cancellationToken;
        this.context = cancellationSource;
        this.extra = callable;
        this.owner = completionSource;
    }

    /**
     * Fixes kind 2 with the client as owner, the path in output, the body in input, the response
     * class in context and the callback in extra.
     */
    public TaskRunnable(ApiClient client, String path, Object body, Class responseType, ResponseCallback responseCallback) {
        this.kind = 2;
        this.owner = client;
        this.output = path;
        this.input = body;
        this.context = responseType;
        this.extra = responseCallback;
    }

    /**
     * Fixes kind 6, which reaches run's default branch. input and output stay null here and are
     * filled in by that branch.
     */
    public TaskRunnable(AutomationEngine engine, FullSchedule fullSchedule, CountDownLatch latch) {
        this.kind = 6;
        this.owner = engine;
        this.context = fullSchedule;
        this.extra = latch;
    }

    /**
     * Only RequestFailedException is examined, and any other exception returns with no action. 404
     * results are skipped, either by status code or, for a ResolveTransmittersRequest, by a
     * message starting with 404.
     */
    public static void logServerError(Object request, Exception error) {
        if (error instanceof RequestFailedException) {
            if (request instanceof ResolveTransmittersRequest) {
                String msg = error.getMessage();
                if (msg != null && msg.startsWith("404")) {
                    return;
                }
            }

            RequestFailedException reqFailed = (RequestFailedException)error;
            if (reqFailed.statusCode == 404) {
                return;
            }

            error.getMessage();
            error.toString();
            // For the remaining failures, the message is read and a reason is parsed from the
            // exception's failed response.
            ServerErrorParserImpl serverErrorParser = new ServerErrorParserImpl();
            serverErrorParser.parse(reqFailed.response).getReason();
        }

    }

    @Override
    public final void run() {
        // The kind chosen at construction selects which task this runnable performs.
        switch(kind) {
            // When handle returns normally it has already reported its own result, so the branch
            // returns without calling the callback again.
            case 0: {
                Object request = input;
                RequestResultCallback resultCallback = (RequestResultCallback)output;

                try {
                    try {
                        ((ServerCommand)owner).handle(request, resultCallback, (HttpClient)context, (JsonMapper)extra);
                        return;
                    } catch (Exception e) {
                        // An Exception from handle goes to logServerError and then falls through
                        // to onError(0, "incomplete"). An example is a ClassCastException thrown
                        // before ResolveTransmittersCommand enters its try block.
                        logServerError(request, e);
                    }
                } catch (Throwable t) {
                    // Throwables that are not Exceptions, such as Errors, still notify the
                    // callback before being rethrown on the pool thread.
                    resultCallback.onError(0, "incomplete");
                    throw t;
                }

                resultCallback.onError(0, "incomplete");
                return;
            }
            case 1:
                // Every outcome completes the SettableFuture. It gets null on success or when it
                // was already cancelled, and the thrown Throwable otherwise.
                try {
                    if (!(((SettableFuture)input).value instanceof AbstractFuture$Cancellation)) {
                        String workSpecId = ((UUID)output).toString();
                        WorkSpec workSpec = ((WorkForegroundUpdater)owner).mWorkSpecDao.getWorkSpec(workSpecId);
                        // A missing or finished work spec rejects the update, and the exception is
                        // routed into the future by the catch below.
                        if (workSpec == null || NetworkType$EnumUnboxingLocalUtility._isFinished(workSpec.state)) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ((WorkForegroundUpdater)owner).mForegroundProcessor.startForeground(workSpecId, (ForegroundInfo)context);
                        // The notify intent is built from the work spec's generational id and the
                        // same ForegroundInfo, then started as a service through the Context held
                        // in extra.
                        Intent intent = SystemForegroundDispatcher.createNotifyIntent((Context)extra, MessageFormatter.generationalId(workSpec), (ForegroundInfo)context);
                        ((Context)extra).startService(intent);
                    }

                    ((SettableFuture)input).set(null);
                } catch (Throwable t) {
                    ((SettableFuture)input).setException(t);
                }
                return;
            // A success passes the result, read as the class in context, to onSuccess. An
            // HttpResponseException is logged with the described path, status and message, then
            // sent to onError with the same status, so a 500 failure becomes onError(500,
            // message).
            case 2: {
                ResponseCallback responseCallback = (ResponseCallback)extra;
                String path = (String)output;
                ApiClient client = (ApiClient)owner;

                try {
                    responseCallback.onSuccess(client.request(input, (Class)context, path));
                } catch (HttpResponseException failure) {
                    Object[] logArgs = new Object[3];
                    ConfigSource requestLog = ApiClient.requestLogger;
                    logArgs[0] = ApiClient.describe(path);
                    int statusCode = failure.statusCode;
                    logArgs[1] = statusCode;
                    logArgs[2] = failure.getMessage();
                    ((Logger)requestLog.logger).error("RequestFailed {}:   {}/{}", logArgs);
                    failure.getMessage();
                    responseCallback.onError(statusCode, failure.getMessage());
                } catch (Exception e) {
                    // Other Exceptions go to ApiClient.handleFailure. Errors go there as well and
                    // are then rethrown.
                    ApiClient.handleFailure(client, responseCallback, e, path);
                } catch (Error e) {
                    ApiClient.handleFailure(client, responseCallback, e, path);
                    throw e;
                }

                return;
            }
            case 3: {
                AtomicReference resultReference = (AtomicReference)input;
                // Holding the reference's monitor makes the notify in the finally block legal and
                // wakes a thread waiting on that reference. The reference always receives a value
                // first, and that value is an empty list when zzb is null or a RemoteException
                // occurs.
                synchronized(resultReference) {
                    try {
                        zzkx service = (zzkx)owner;
                        zzfl zzb = service.zzb;
                        if (zzb == null) {
                            service.zzj().zzd.zza("(legacy) Failed to get conditional properties; not connected to service", null, (String)output, (String)context);
                            resultReference.set(Collections.emptyList());
                        } else {
                            // TextUtils.isEmpty(null) returns true, so this branch, which uses the
                            // origin parameters from extra, is the one that runs.
                            if (TextUtils.isEmpty(null)) {
                                zzo appOriginParams = (zzo)extra;
                                resultReference.set(zzb.zza((String)output, (String)context, appOriginParams));
                            } else {
                                resultReference.set(zzb.zza(null, (String)output, (String)context));
                            }

                            ((zzkx)owner).zzaq$1();
                        }
                    } catch (RemoteException e) {
                        ((zzkx)owner).zzj().zzd.zza("(legacy) Failed to get conditional properties; remote exception", null, (String)output, e);
                        resultReference.set(Collections.emptyList());
                    } finally {
                        resultReference.notify();
                    }
                }
                return;
            }
            case 4: {
                zzo onResult = (zzo)context;
                String name = (String)output;
                String appId = (String)input;
                zzdg scheduleOptions = (zzdg)extra;
                zzkx service = (zzkx)owner;
                // Delivery happens in the finally block, so zzq().zza gets the fetched list on
                // success and this empty list when zzb is null or a RemoteException occurs. The
                // returns inside try do not skip it.
                ArrayList conditionalUserProperty = new ArrayList();

                try {
                    zzfl zzb = service.zzb;
                    if (zzb != null) {
                        conditionalUserProperty = zznp.zzb(zzb.zza(appId, name, onResult));
                        service.zzaq$1();
                        return;
                    }

                    service.zzj().zzd.zza(appId, name, "Failed to get conditional properties; not connected to service");
                } catch (RemoteException e) {
                    service.zzj().zzd.zza("Failed to get conditional properties; remote exception", appId, name, e);
                    return;
                } finally {
                    service.zzq().zza(scheduleOptions, conditionalUserProperty);
                }

                return;
            }
            // The token is checked before setup, before the callable and after it. Whenever its
            // task is complete, cancellationSource.cancel() runs instead of completing
            // completionSource, so a cancelled run never sets a result or exception.
            case 5: {
                zzl taskRunner = (zzl)input;
                TaskCancellationToken cancellationToken = (TaskCancellationToken)output;
                ConfigSource cancellationSource = (ConfigSource)context;
                Callable callable = (Callable)extra;
                TaskCompletionSource completionSource = (TaskCompletionSource)owner;
                if (((zzw)cancellationToken.task).isComplete()) {
                    cancellationSource.cancel();
                    return;
                }

                try {
                    Object result;
                    try {
                        // One-time setup guarded by the zzb_2 flag: zzh_2 is assigned under the
                        // runner's lock and the flag is set afterwards, so later runs skip this
                        // step.
                        if (!taskRunner.zzb_2.get()) {
                            synchronized (taskRunner) {
                                taskRunner.zzh_2 = taskRunner.zzd.zzc();
                            }

                            taskRunner.zzb_2.set(true);
                        }

                        if (((zzw)cancellationToken.task).isComplete()) {
                            cancellationSource.cancel();
                            return;
                        }

                        result = callable.call();
                    } catch (RuntimeException e) {
                        // A RuntimeException from setup or the callable is wrapped in
                        // MlKitException, which the outer catch delivers to completionSource
                        // unless cancelled. Checked exceptions from the callable reach that catch
                        // unwrapped.
                        throw new MlKitException("Internal error has occurred when executing ML Kit tasks", e);
                    }

                    if (((zzw)cancellationToken.task).isComplete()) {
                        cancellationSource.cancel();
                    } else {
                        completionSource.setResult(result);
                    }
                } catch (Exception e) {
                    if (((zzw)cancellationToken.task).isComplete()) {
                        cancellationSource.cancel();
                    } else {
                        completionSource.setException(e);
                    }
                }

                return;
            }
            default: {
                // input starts as the Integer 0, so unless the readiness check runs and returns 1,
                // the execution test below fails. The branch returns at once while the engine's
                // paused flag is set.
                input = 0;
                AutomationEngine engine = (AutomationEngine)owner;
                if (((AtomicBoolean)engine.pausedManager.val$lh).get()) {
                    return;
                }

                FullSchedule fullSchedule = (FullSchedule)context;
                ScheduleEntity scheduleEntity = fullSchedule.schedule;
                List screens = scheduleEntity.screens;
                Schedule schedule = null;
                // A schedule is evaluated only if its screens list is null, empty or holds a null
                // entry, its region is null or equal to the engine's region, and its app state
                // matches.
                if (screens == null || screens.isEmpty() || scheduleEntity.screens.contains(null)) {
                    String regionId = scheduleEntity.regionId;
                    if (regionId == null || regionId.equals(engine.regionId)) {
                        int appState = scheduleEntity.appState;
                        l activityMonitor = engine.activityMonitor;
                        // App state 2 requires the foreground, 3 requires the background.
                        boolean stateMatches = appState != 2
                                ? appState != 3 || !((GlobalActivityMonitor)activityMonitor.a).isForeground
                                : ((GlobalActivityMonitor)activityMonitor.a).isForeground;
                        // Worked cases: appState 2 in the background gives false, appState 3 in
                        // the background gives true, and any other value, such as 1, matches in
                        // either state.
                        if (stateMatches) {
                            try {
                                schedule = ScheduleConverters.convert(fullSchedule);
                                // The driver's readiness answer replaces input. A conversion or
                                // readiness failure is logged and stored in output, which leaves
                                // input at 0.
                                input = engine.driver.onCheckExecutionReadiness(schedule);
                            } catch (Exception e) {
                                com.urbanairship.Logger.error(e, "Unable to create schedule.");
                                output = e;
                            }
                        }
                    }
                }

                ((CountDownLatch)extra).countDown();
                // The latch is counted down before any execution, so a waiter is released once
                // readiness is decided. Execution needs a readiness value of exactly 1 and a
                // converted schedule.
                if (1 == ((Integer)input).intValue() && schedule != null) {
                    AutomationDriver driver = engine.driver;
                    AutomationEngine$ScheduleExecutorCallback callback = new AutomationEngine$ScheduleExecutorCallback(engine, fullSchedule.schedule.scheduleId);
                    InAppAutomation inAppAutomation = (InAppAutomation)driver.automation;
                    Object[] logArgs = new Object[1];
                    String id = schedule.id;
                    logArgs[0] = id;
                    com.urbanairship.Logger.verbose("onExecuteTriggeredSchedule schedule: %s", logArgs);
                    // The frequency checker and the delegate for this id are both removed from
                    // their maps before execution.
                    inAppAutomation.frequencyCheckerMap.remove(id);
                    ScheduleDelegate delegate = (ScheduleDelegate)inAppAutomation.scheduleDelegateMap.remove(id);
                    if (delegate != null) {
                        delegate.onExecute(schedule, callback);
                    } else {
                        // Without a delegate the callback is finished immediately, so the engine's
                        // executor callback completes in both branches.
                        com.urbanairship.Logger.error("Unexpected schedule type: %s", schedule.type);
                        callback.onFinish();
                    }
                }
                return;
            }
        }
    }
}
