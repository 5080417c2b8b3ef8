/*
 * Adapts one object to several Airship and RxJava callback interfaces. The kind field picks the
 * behaviour of accept, and each other method casts target to the one type it needs, so an instance
 * only works through the methods that match what it was built with. sendEvents posts a batch of
 * analytics events as compressed JSON. onMigrate stores a legacy schedule as an action schedule,
 * and the listener methods forward to a MediaView.
 */
package org.soltavik.runtime;

import android.net.Uri;

import com.urbanairship.Logger;
import com.urbanairship.android.layout.model.BaseModel$Listener;
import com.urbanairship.android.layout.view.MediaView;
import com.urbanairship.automation.storage.AutomationDaoWrapper;
import com.urbanairship.automation.storage.LegacyDataMigrator$Migrator;
import com.urbanairship.automation.storage.ScheduleEntity;
import com.urbanairship.config.AirshipRuntimeConfig;
import com.urbanairship.http.Request;
import com.urbanairship.http.RequestException;
import com.urbanairship.http.Response;
import com.urbanairship.json.JsonSerializable;
import com.urbanairship.json.JsonValue;
import com.urbanairship.reactive.Function;
import com.urbanairship.reactive.Observer;
import com.urbanairship.reactive.Supplier;

import io.reactivex.Notification;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObserverResourceWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class AirshipEventAdapter implements BaseModel$Listener, LegacyDataMigrator$Migrator, Function, Consumer {
    /**
     * Checked only by accept: 6 selects the Notification path, and every other value takes the
     * disposable path.
     */
    public final int kind;
    public final Object target;

    /**
     * Uses kind 5 with a fresh Object as target, which set locks on.
     */
    public AirshipEventAdapter() {
        this.kind = 5;
        this.target = new Object();
    }

    public AirshipEventAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 6:
                // A null value throws NullPointerException before anything reaches the consumer.
                Functions.requireNonNull(obj, "value is null");
                ((Consumer) obj2).accept(new Notification(obj));
                return;
            default:
                ((ObserverResourceWrapper) obj2).getClass();
                // Through DisposableHelper.set the wrapper's previous disposable is disposed, and
                // the new one is disposed too if the wrapper was already disposed.
                DisposableHelper.set((ObserverResourceWrapper) obj2, (Disposable) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Builds an observable from the supplier and subscribes the given observer, returning
        // whatever subscribe returns.
        return ((Supplier) this.target).apply$1().subscribe((Observer) obj);
    }

    @Override
    public void onMigrate(ScheduleEntity scheduleEntity, ArrayList arrayList) {
        // Forces the type before insertion, so every migrated schedule is saved as an actions
        // schedule whatever it held before.
        scheduleEntity.scheduleType = "actions";
        Logger.verbose("Saving migrated action schedule: %s triggers: %s", scheduleEntity, arrayList);
        ((AutomationDaoWrapper) this.target).insert(scheduleEntity, arrayList);
    }

    public Response sendEvents(ArrayList events, HashMap properties) throws RequestException {
        AirshipRuntimeConfig config = (AirshipRuntimeConfig)this.target;
        String str = config.getUrlConfig().analyticsUrl;
        // With no analytics URL, the builder and so the request URI stay null.
        Uri.Builder buildUpon = str != null ? Uri.parse(str).buildUpon() : null;
            if (buildUpon != null) {
                buildUpon.appendEncodedPath("warp9/");
            }

            Uri build = buildUpon != null ? buildUpon.build() : null;
            JsonValue wrapOpt = JsonValue.wrapOpt(events);
            String jsonValue = wrapOpt.toString();
            Object[] objArr = new Object[1];
            // This is wall-clock time in seconds, not uptime; e.g. 1234567 ms becomes 1234.567,
            // and %.3f under Locale.US writes it as "1234.567" with a dot whatever the device
            // locale.
            double uptimeMillis = System.currentTimeMillis() / 1000.0;
        Request request = new Request();
        request.requestMethod = "POST";
        request.uri = build;
        request.body = jsonValue;
        request.contentType = "application/json";
        request.compressRequestBody = true;
        Locale locale = Locale.US;
            objArr[0] = Double.valueOf(uptimeMillis);
        request.setHeader("X-UA-Sent-At", String.format(locale, "%.3f", objArr));
        request.setAirshipUserAgent(config);
        request.responseProperties.putAll(properties);
            Logger.debug("Sending analytics events. Request: %s Events: %s", request, events);
        // The call returns the response directly, so it is logged and returned here, and a failure
        // surfaces as RequestException to the caller.
        Response response = request.execute(new ProbeHolder(4));
            Logger.debug("Analytics event response: %s", response);
            return response;
    }

    public void set(JsonSerializable jsonValue) {
        synchronized (this.target) {
            System.currentTimeMillis();
        }
    }

    @Override
    public void setEnabled(boolean z) {
        ((MediaView) this.target).setEnabled(z);
    }

    /**
     * true maps to 0 (View.VISIBLE) and false to 8 (View.GONE).
     */
    @Override
    public void setVisibility(boolean z) {
        ((MediaView) this.target).setVisibility(z ? 0 : 8);
    }
}
