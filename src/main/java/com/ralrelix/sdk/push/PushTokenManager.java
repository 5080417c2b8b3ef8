/*
 * Owns the device's push token. fetchToken reads the Firebase instance id token, and storeToken
 * writes it into the stored push properties, either as a provisional token or as the push
 * registration id. canUsePush combines registration, the push-enabled setting and a quiet Firebase
 * check, and resolveToken chooses which stored value to send. PushTokenJob uses the held store,
 * API client, request queue and config store to upload the token.
 */
package com.ralrelix.sdk.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrelix.internal.protocol.PushProperties;
import com.ralrelix.sdk.rest.ConfigStore;
import com.ralrelix.sdk.rest.RemoteApiClient;
import com.ralrelix.sdk.rest.RequestQueue;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PushTokenManager {
    
    public static final LoggerWrapper traceLog =
            new LoggerWrapper(PushTokenManager.class.getName()); 
    
    public static final LoggerWrapper logger = 
            new LoggerWrapper(PushTokenManager.class.getName());
    
    @NonNull
    public final SettingsStore propertyStore;
    
    @NonNull
    public final RemoteApiClient apiClient;
    
    @NonNull
    public final RequestQueue requestQueue;
    
    @NonNull
    public final ConfigStore settings;
    
    @NonNull
    public final FirebaseDependencies firebaseCheck;

    
    public PushTokenManager(@NonNull SettingsStore propertyStore, 
                            @NonNull RemoteApiClient apiClient,
                            @NonNull RequestQueue requestQueue,
                            @NonNull ConfigStore settings,
                            @NonNull FirebaseDependencies checkFirebase) {

        this.propertyStore = propertyStore;
        this.apiClient = apiClient;
        this.settings = settings;
        this.requestQueue = requestQueue;   
        this.firebaseCheck = checkFirebase;
    }

    public final void fetchToken() {

        /* Fetch the Firebase instance id token. */
        String token = null;
        
        // A non-quiet check, so a missing Firebase piece is logged. If it fails, no token is
        // fetched or stored.
        if (firebaseCheck.isFirebaseAvailable(false)) {

            try {

                Task<InstanceIdResult> idTask = 
                        FirebaseInstanceId.getInstance().getInstanceId();
                
                // Blocks the calling thread. A timeout, interruption or failed task is caught and
                // leaves token null, so nothing is stored.
                Tasks.await(idTask, 5L, TimeUnit.SECONDS); // wait up to 5 s for the token
                
                InstanceIdResult result = idTask.getResult();
                
                if (result != null) {
                    
                    token = result.getToken();
                }

                
            } catch (ExecutionException e) {

                FirebaseDependencies.traceLog.getClass();
            } catch (InterruptedException e) {

                FirebaseDependencies.traceLog.getClass();
            } catch (TimeoutException e) {

                FirebaseDependencies.traceLog.getClass();
            }
        }

        if (token != null) {

            storeToken(token);
        }
    }
    /**
     * The Firebase check is quiet because this runs from each PushTokenJob predicate and from
     * storeToken, so no warnings are logged there.
     */
    public final boolean canUsePush() {
        return propertyStore.isRegistered() && 
                propertyStore.isPushEnabled() &&
                firebaseCheck.isFirebaseAvailable(true);
    }
    
    
    @Nullable
    public static String resolveToken(@Nullable PushProperties pushProperties) {
        
        if (pushProperties == null) {
            return null;
        }
        
        // Returns the provisional token whenever it is set, whether or not it matches the
        // registration id. Otherwise it returns the registration id, and null when both are null;
        // e.g. provisional null and registration "r1" give "r1".
        if (pushProperties.getProvisionalToken() != null 
                && !pushProperties.getProvisionalToken().equals(pushProperties.getPushRegistrationId())) {
            
            return pushProperties.getProvisionalToken();
            
        } else if (pushProperties.getProvisionalToken() != null) {

            if (pushProperties.getProvisionalToken().equals(pushProperties.getPushRegistrationId())) {

                return pushProperties.getProvisionalToken();
            }
            
        } else if (pushProperties.getPushRegistrationId() != null) {

            if (pushProperties.getProvisionalToken() == null) {

                return pushProperties.getPushRegistrationId();
            }
        }
        
        return null;
    }
    
    
    public final void storeToken(String token) {
        
        final PushProperties properties = propertyStore.getPushProperties();
        
        // In provisional mode with push usable, a new token replaces the provisional one and
        // clears the registration id. E.g. provisional "a", registration "a" and token "b" give
        // "b" and null, which makes PushTokenJob.needsProvisionalUpload true.
        if (propertyStore.usesProvisionalToken() && canUsePush()) {
            
            // Comparing with == first treats two nulls as equal, and an unchanged token returns
            // without saving.
            if (token == properties.getProvisionalToken() || 
                    (token != null && token.equals(properties.getProvisionalToken()))) {
                
                traceLog.getClass();
                
                return;
            }

            traceLog.getClass();
            
            properties.setProvisionalToken(token);
            properties.setPushRegistrationId(null);

        } else {

            // Otherwise the token becomes the registration id directly, and the provisional token
            // is left unchanged.
            if (token == properties.getPushRegistrationId() || 
                    (token != null && token.equals(properties.getPushRegistrationId()))) {
                
                traceLog.getClass();
                
                return;
            }

            traceLog.getClass();
            
            properties.setPushRegistrationId(token);
        }
        
        // Reached only when a field changed.
        propertyStore.savePushProperties(properties);
    }
}
