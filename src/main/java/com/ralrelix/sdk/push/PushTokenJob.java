/*
 * Keeps the server's push detail in step with the locally stored token, as a persistent interval
 * job. Changes to three subscribed settings reach put, which re-checks eligibility. isSyncDue
 * combines the remaining delay with three predicates over the provisional token and the push
 * registration id, and execute acts on the first that holds. The predicates read the shared
 * SettingsStore, PushTokenManager.canUsePush and the listener type.
 */
package com.ralrelix.sdk.push;

import androidx.annotation.NonNull;

import com.ralrelix.internal.protocol.PushProperties;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.cache.ValueSink;
import com.ralrelix.sdk.callbacks.RequestUpdatesExecutor;
import com.ralrelix.sdk.jobs.IntervalJob;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.results.ResultWaiter;
import com.ralrelix.sdk.util.JobCallback;
import com.ralrelix.sdk.util.JobContext;
import com.qsl.faar.protocol.UserPushDetail;

public final class PushTokenJob extends IntervalJob implements ValueSink {
    public static final LoggerWrapper log =
            new LoggerWrapper(PushTokenJob.class.getName());

    @NonNull
    public final ListenerTypeResolver listenerType;
    
    @NonNull
    public final SettingsStore propertyStore;
    
    @NonNull
    public final PushTokenManager tokenManager;
    
    public PushTokenJob(@NonNull JobContext context, @NonNull JobCallback callback, 
                        @NonNull PushTokenManager pushTokenMgr, 
                        @NonNull SettingsStore store, 
                        @NonNull ListenerTypeResolver resolver) {
        
        super(context, callback, "PushTokenJob");
        
        this.tokenManager = pushTokenMgr;
        this.propertyStore = store;
        this.listenerType = resolver;
        
        this.propertyStore.subscribe(this, "Registration_Properties", 
                "Push_Properties", "Communicate_Enabled");
    }


    
    @Override
    public final void put(Object value, String key) {
        
        // The value is ignored. Only these three keys trigger an eligibility check, and any other
        // key returns at once.
        switch (key) {
            case "Communicate_Enabled":
                log.getClass();
                break;
            case "Push_Properties":
                log.getClass();
                break;
            case "Registration_Properties":
                log.getClass();
                break;
            default:
                return;
        }
        
        runIfEligible();
    }

    
    @Override
    public final void execute() {
        final ResultWaiter waiter = new ResultWaiter(0);
        final PushTokenManager tokenManager;
        final SettingsStore propertyStore = this.propertyStore;
        
        // Nothing is sent before the device is registered, and isSyncDue is also false then.
        if (!propertyStore.isRegistered()) {
            return;
        }
        
        // In provisional mode with push usable, this and needsTokenRequest exclude each other and
        // isAlreadyRegistered is false, so at most one branch applies. The uploaded token is the
        // provisional token when it is set, else the registration id.
        if (needsProvisionalUpload()) {
            PushProperties properties = propertyStore.getPushProperties();

            tokenManager = this.tokenManager;
            
            String pushToken = tokenManager.resolveToken(properties);

            String endpoint = tokenManager.settings.userUrl("pushdetail");
            
            UserPushDetail detail = new UserPushDetail();
            detail.setPlatform("android");
            detail.setToken(pushToken);

            TokenUploadCallback uploadCallback = new TokenUploadCallback(tokenManager, pushToken, waiter);

            tokenManager.apiClient.post(endpoint, detail, UserPushDetail.class, uploadCallback);

            // The same waiter is handed to the callback and awaited here, tying the end of execute
            // to the upload's result.
            waiter.awaitResult();

        } else if (isAlreadyRegistered()) {

            tokenManager = this.tokenManager;
            
            String endpoint = tokenManager.settings.userUrl("pushdetail");
            
            RequestUpdatesExecutor updatesExecutor = 
                    new RequestUpdatesExecutor(17, tokenManager, waiter, false);
            
            // The pushdetail request goes through the request queue with a RequestUpdatesExecutor,
            // and the same waiter is then awaited.
            tokenManager.requestQueue.enqueue(endpoint, null, null, updatesExecutor);
            
            waiter.awaitResult();
            
        } else {
            if (needsTokenRequest()) {
                this.tokenManager.fetchToken();
            }
        }
    }


    /* Due now while push work is pending, otherwise effectively never. */
    @Override
    public final long getNextRunTime() {
        if (isSyncDue()) {
            return clock.now();
        }

        return 4611686018427387903L;
    }

    
    /**
     * Skips the base class's run unless isSyncDue holds, so a subscription event alone does not
     * start an idle job.
     */
    @Override
    public final void runIfEligible() {

        if (!isSyncDue()) {
            return;
        }

        super.runIfEligible();
    }

    public final boolean needsTokenRequest() {
        /* A token is only requested here when Gimbal's own listener service handles messages. */
        final boolean usesGimbalListener = 1 == listenerType.resolveListenerType();

        if (!usesGimbalListener) {
            return false;
        }
        final SettingsStore store = propertyStore;
        final PushProperties props = store.getPushProperties();
        
        if (store.usesProvisionalToken()) {

            if (tokenManager.canUsePush()) {

                // Example: with type 1, provisional mode on and push usable, a token is requested
                // only when the provisional token and the registration id are both null.
                return  props.getProvisionalToken() == null && 
                        props.getPushRegistrationId() == null;
            }
        }

        return false;
    }

    public final boolean isAlreadyRegistered() {
        final SettingsStore store = propertyStore;
        final PushProperties props = store.getPushProperties();
        
        if (store.usesProvisionalToken()) {

            // In provisional mode with push usable this is always false. Otherwise it holds when a
            // nonnull provisional token equals the registration id, e.g. both "t1".
            if (tokenManager.canUsePush()) return false;
        }
        
        return  (props.getProvisionalToken() != null && 
                    props.getProvisionalToken().equals(props.getPushRegistrationId()));
    }

    public final boolean needsProvisionalUpload() {
        final SettingsStore store = propertyStore;
        final PushProperties props = store.getPushProperties();
        
        if (store.usesProvisionalToken()) {
            
            final PushTokenManager tokenManager = this.tokenManager;
            
            if (tokenManager.canUsePush()) {
                
                // Holds only in provisional mode with push usable. Examples: provisional null with
                // registration "r1", or provisional "t1" with registration null or "r2". Equal
                // nonnull values give false.
                if (props.getProvisionalToken() == null && 
                        props.getPushRegistrationId() != null) {

                    return true;
                    
                } else {

                    return  props.getProvisionalToken() != null && 
                            !props.getProvisionalToken().equals(props.getPushRegistrationId());
                }
                
            }
        }

        return false;
    }
    
    
    public final boolean isSyncDue() {
        if (!propertyStore.isRegistered()) {
            return false;
        }
        
        // getRemainingDelay comes from IntervalJob, and a positive value counts as due even when
        // no predicate holds.
        return  getRemainingDelay() > 0 || 
                needsProvisionalUpload() || 
                isAlreadyRegistered() || 
                needsTokenRequest();
    }

    @Override
    public final boolean isPersistent() {
        return true;
    }

}
