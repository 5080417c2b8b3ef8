/*
 * Turns push messaging on. It marks push as enabled in the stored properties and re-resolves which
 * service receives Firebase messages. When that is FcmListenerService, the plain
 * FirebaseMessagingService or nothing, it enables the FcmListenerService component and queues a
 * token request with PushHandlerService. When the app's own FirebaseMessagingService subclass is
 * found, it only logs that the app must delegate. The ListenerTypeResolver is shared, and each
 * change of component state is followed by a reset of its cached type under the resolver's lock.
 */
package com.ralrelix.sdk.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.ralrelix.internal.protocol.PushProperties;
import com.ralrelix.internal.push.PushHandlerService;

import org.slf4j.Logger;

import com.ralrelix.sdk.logging.LoggerWrapper;

public final class PushEnabler {
    public static final LoggerWrapper logger = 
            new LoggerWrapper(PushEnabler.class.getName());
    
    public static final LoggerWrapper traceLog = 
            new LoggerWrapper(PushEnabler.class.getName());

    @NonNull
    public final Context context;
    
    @NonNull
    public final PushTokenManager tokenManager;
    
    @NonNull
    public final FirebaseDependencies firebaseCheck;
    
    @NonNull
    public final ListenerTypeResolver listenerType;

    
    public PushEnabler(@NonNull Context ctx, @NonNull PushTokenManager pushTokenMgr,
                @NonNull FirebaseDependencies checkFirebase,
                @NonNull ListenerTypeResolver lsnrTypeResolver) {
        
        context = ctx;
        tokenManager = pushTokenMgr;
        firebaseCheck = checkFirebase;
        listenerType = lsnrTypeResolver;

        /* A stored sender id comes from an older push setup; have the push service migrate it. */
        if (pushTokenMgr.propertyStore.getPushProperties().getSenderId() != null) {
            Intent intent = new Intent(ctx, PushHandlerService.class);
            intent.setAction("com.ralrelix.internal.push.action.MIGRATE_PUSH");
            // Job id 1001 is also used for the token request below, since JobIntentService expects
            // a single job id per service class.
            JobIntentService.enqueueWork(ctx, PushHandlerService.class, 1001, intent);
        }
    }

    public final void enablePush() {
        final PushProperties properties = tokenManager.propertyStore.getPushProperties();
        
        Boolean enabled = properties.getEnabled();
        // True when enabled is null or FALSE. For example, null becomes TRUE and is saved with the
        // sender id cleared, while an already TRUE value is not saved again and keeps any sender
        // id.
        if (enabled != Boolean.TRUE && (enabled == null || !enabled.equals(Boolean.TRUE))) {
            properties.setEnabled(Boolean.TRUE);
            properties.setSenderId(null);
            tokenManager.propertyStore.savePushProperties(properties);
        }
        
        /* Forget the cached listener type so that it is resolved again. */
        synchronized (listenerType) {
            // Holding the resolver's monitor keeps this reset from interleaving with its
            // synchronized resolveListenerType.
            listenerType.listenerType = 0;
        }

        // After the reset the resolver returns a code from 1 to 4, so toIndex gives 0 to 3. For
        // example, 1 (FcmListenerService) becomes 0 and 4 (no service) becomes 3.
        switch (ListenerTypeIndex.toIndex(listenerType.resolveListenerType())) {
            case 0:
            case 1:
                /* Gimbal's FcmListenerService or the plain FirebaseMessagingService handles messages. */
                enableListenerComponent();
                return;
            
            case 2: 
                /* An app-level FirebaseMessagingService handles messages. */
                Object[] r0 = new Object[0];
                ((Logger) logger.logger).info("App-level FirebaseMessagingService detected.\n" +
                    "It must delegate to CommunicationManager for time-based Communications to function.", r0);
                return;
            
            case 3:
                /* No messaging service was resolved. */
                enableListenerComponent();
                return;
            
            default:
                traceLog.getClass();
                return;
        }
    }

    
    /**
     * Enables FcmListenerService only if it is declared in the manifest and Firebase is usable,
     * then queues a token request only when enabling succeeded.
     */
    public final void enableListenerComponent() {
        /* Check that FcmListenerService is declared in the manifest. */
        final PackageManager packageManager = context.getPackageManager();
        ServiceInfo serviceInfo = null;
        try {
            // GET_DISABLED_COMPONENTS lets a declared but disabled component be found, which is
            // the state this method changes. NameNotFoundException leaves serviceInfo null.
            serviceInfo = 
                    packageManager.getServiceInfo(
                        new ComponentName(context, 
                        "com.ralrelix.internal.push.FcmListenerService"), 
                        PackageManager.GET_DISABLED_COMPONENTS);
        } catch (PackageManager.NameNotFoundException e) {
            
            traceLog.getClass();
        }
        boolean isUndeclared = serviceInfo == null;

        if (isUndeclared) {
            
            Object[] r0 = new Object[0];
            ((Logger) logger.logger).info("Gimbal's Firebase message listener service is not declared in AndroidManifest", r0);
            
            Object[] r1 = new Object[0];
            ((Logger) logger.logger).info("Failed to enable push messaging -- time-based Communicates will not be received", r1);
            return;
        }

        traceLog.getClass();

        // Passing false lets FirebaseDependencies log which dependency is missing before the
        // errors below.
        if (!firebaseCheck.isFirebaseAvailable(false)) {
            
            Object[] r0 = new Object[0];
            ((Logger) logger.logger).error("Missing Firebase Dependency", r0);
            
            Object[] r1 = new Object[0];
            ((Logger) logger.logger).error("Failed to enable push messaging -- time-based Communicates will not be received", r1);
            return;
        }
        
        boolean triggerTokenRefresh = false;

        PackageManager componentManager = context.getPackageManager();
        traceLog.getClass();
        
        try {
            // DONT_KILL_APP keeps the app process running while the component state changes. Any
            // exception leaves triggerTokenRefresh false, so no token is requested.
            componentManager.setComponentEnabledSetting(
                            new ComponentName(context, "com.ralrelix.internal.push.FcmListenerService"), 
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 
                            PackageManager.DONT_KILL_APP);
            
            triggerTokenRefresh = true;
            
        } catch(Exception e) {
            traceLog.getClass();
            
        } finally {
            // Runs whether or not enabling succeeded, so the next resolveListenerType sees the
            // current component state.
            synchronized (listenerType) {
                listenerType.listenerType = 0;
            }
        }

        if (triggerTokenRefresh) {
            Intent intent = new Intent(context, PushHandlerService.class);
            intent.setAction("com.ralrelix.internal.push.action.ACQUIRE_TOKEN");
            JobIntentService.enqueueWork(context, PushHandlerService.class, 1001, intent);
        }
    }
}
