/*
 * Wraps one target whose type depends on the method used: a consumer for error notifications, a
 * zipper function, a lazily built index of Airship components by group, a logger cache, a context
 * for parsing deferred-schedule responses, or a LinearLayoutView for layout listener calls. Module
 * names map to component groups in findAirshipComponents, which setComponentEnabled uses to flip
 * stored enable flags. getComponentsByGroup fills a null target with its index on the first call,
 * so those methods need an instance made with the no-argument constructor or a SparseArray target.
 */
package org.soltavik.runtime;

import android.util.SparseArray;

import com.urbanairship.AirshipComponent;
import com.urbanairship.Logger;
import com.urbanairship.UAirship;
import com.urbanairship.android.layout.model.BaseModel$Listener;
import com.urbanairship.android.layout.view.LinearLayoutView;
import com.urbanairship.automation.deferred.DeferredScheduleClient$Result;
import com.urbanairship.http.ResponseParser;
import com.urbanairship.iam.InAppMessage;
import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonMap;
import com.urbanairship.json.JsonValue;
import com.urbanairship.util.UAHttpStatusUtil;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.util.NotificationLite$ErrorNotification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.ILoggerFactory;
import org.slf4j.helpers.SubstituteLogger;

public final class ModuleWrapper implements BaseModel$Listener, ResponseParser, Consumer, Function, ILoggerFactory {
    /**
     * Its type depends on how the instance is used; getComponentsByGroup replaces a null value
     * with its own index.
     */
    public Object target;

    public ModuleWrapper(Object obj){
        this.target = obj;
    }

    public ModuleWrapper(){
    }

    @Override
    public void accept(Object obj) {
        // A null error throws NullPointerException; otherwise it is wrapped as an error
        // notification and handed to the target consumer.
        Throwable th = (Throwable) obj;
        Functions.requireNonNull(th, "error is null");
        ((Consumer) this.target).accept(new Notification(new NotificationLite$ErrorNotification(th)));
    }

    @Override
    public Object apply(Object obj) {
        // Zips every source in the list with target as the zipper, with delayError false so the
        // first error ends the zip, and the default buffer size.
        return Observable.zipIterable((List) obj, (io.reactivex.functions.Function) this.target, false, Observable.bufferSize());
    }

    public Collection findAirshipComponents(String name) {
        // A null name throws NullPointerException here instead of reaching the default case.
        name.getClass();
        // Group numbers do not follow the order of the cases, e.g. chat is 8 while in_app_v2 is 3;
        // unknown names are logged and give an empty, immutable list.
        switch (name) {
            case "push":
                return getComponentsByGroup(0);
            case "analytics":
                return getComponentsByGroup(1);
            case "message_center":
                return getComponentsByGroup(2);
            case "chat":
                return getComponentsByGroup(8);
            case "in_app_v2":
                return getComponentsByGroup(3);
            case "automation":
                return getComponentsByGroup(4);
            case "named_user":
                return getComponentsByGroup(5);
            case "location":
                return getComponentsByGroup(6);
            case "channel":
                return getComponentsByGroup(7);
            case "contact":
                return getComponentsByGroup(9);
            case "preference_center":
                return getComponentsByGroup(10);
            default:
                Logger.verbose("Unable to find module: %s", name);
                return Collections.emptyList();
        }
    }

    // Builds the group-to-components index on first use.
    public Set getComponentsByGroup(int i) {
        // The index is built once from the components registered with UAirship.shared() at that
        // moment, so components added later are not in it.
        if (((SparseArray) this.target) == null) {
            ArrayList arrayList = UAirship.shared().components;
            SparseArray sparseArray = new SparseArray();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                AirshipComponent next = (AirshipComponent) it.next();
                // Each component goes into the set for its group, and a group's first component
                // creates the set; e.g. two components of group 1 end up in one HashSet.
                Set set = (Set) sparseArray.get(next.getComponentGroup());
                if (set == null) {
                    set = new HashSet();
                    sparseArray.put(next.getComponentGroup(), set);
                }
                set.add(next);
            }
            this.target = sparseArray;
        }
        // A group with no components returns the shared immutable empty set, never null.
        return (Set) ((SparseArray) this.target).get(i, Collections.emptySet());
    }

    @Override
    public org.slf4j.Logger getLogger(String name) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.target;
        SubstituteLogger substituteLogger = (SubstituteLogger) concurrentHashMap.get(name);
        // putIfAbsent settles races: if another thread stored a logger for the name first, that
        // one is returned and the new one is dropped, so one name yields one logger.
        if (substituteLogger == null) {
            substituteLogger = new SubstituteLogger(name);
            SubstituteLogger sl = (SubstituteLogger) concurrentHashMap.putIfAbsent(name, substituteLogger);
            if (sl != null) substituteLogger = sl;
        }
        return substituteLogger;
    }

    @Override
    public Object parseResponse(String s, Map map, int i) throws JsonException {
        // Any status outside the success range gives null without parsing the body.
        boolean inSuccessRange = UAHttpStatusUtil.inSuccessRange(i);
        InAppMessage inAppMessage = null;
        if (inSuccessRange) {
            ((com.ralrelix.sdk.u.o)target).getClass();
            JsonMap optMap = JsonValue.parseString(s).optMap();
            // A missing or non-boolean audience_match counts as false.
            boolean z = optMap.opt("audience_match").getBoolean(false);
            if (z) {
                // A message is parsed only when the audience matches and type is in_app_message;
                // e.g. {"audience_match":true,"type":"actions"} gives a result of true with a null
                // message.
                if (optMap.opt("type").getString("").equals("in_app_message")) {
                    inAppMessage = InAppMessage.fromJson(optMap.opt("message"), "remote-data");
                }
            }
            return new DeferredScheduleClient$Result(z, inAppMessage);
        }
        return null;
    }

    public void setComponentEnabled(String moduleId, boolean z) {
        Collection<AirshipComponent> findAirshipComponents = findAirshipComponents(moduleId);
        for (AirshipComponent airshipComponent : findAirshipComponents) {
            // Only components whose state differs are written, each under its own enableKey; an
            // unknown module id yields no components and writes nothing.
            if (airshipComponent.isComponentEnabled() != z) {
                airshipComponent.dataStore.put(airshipComponent.enableKey, z);
            }
        }
    }

    @Override
    public void setEnabled(boolean z) {
        ((LinearLayoutView) this.target).setEnabled(z);
    }

    /**
     * true shows the view (0, View.VISIBLE) and false hides it (8, View.GONE).
     */
    @Override
    public void setVisibility(boolean z) {
        ((LinearLayoutView) this.target).setVisibility(z ? 0 : 8);
    }
}
