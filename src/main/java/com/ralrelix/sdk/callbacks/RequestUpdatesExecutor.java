/*
 * Sits between the delete request and the waiter. On success it clears the push fields in the
 * stored properties before it passes the result on. On error it passes the code and message
 * through unchanged.
 */
package com.ralrelix.sdk.callbacks;

import com.ralrelix.internal.protocol.PushProperties;
import com.ralrelix.sdk.push.PushTokenManager;
import com.ralrelix.sdk.results.ResultWaiter;

/**
 * Result of deleting this device's push detail on the server: once deleted, the stored token and
 * registration id are cleared.
 */
public final class RequestUpdatesExecutor implements RequestResultCallback {
    public final int classId;
    public final PushTokenManager manager;
    public final ResultWaiter waiter;

    public RequestUpdatesExecutor(int classId, PushTokenManager manager, ResultWaiter waiter, boolean flag) {
        this.classId = classId;
        this.manager = manager;
        this.waiter = waiter;
    }

    @Override
    public void onSuccess(Object result) {
        // Reads, edits and saves back the whole object, so enabled and the sender id keep their
        // stored values; the save also notifies the Push_Properties listeners.
        PushProperties properties = manager.propertyStore.getPushProperties();
        properties.setProvisionalToken(null);
        properties.setPushRegistrationId(null);
        manager.propertyStore.savePushProperties(properties);
        // The waiter hears of success only after the save, so by then it sees the cleared
        // properties.
        waiter.onSuccess(result);
    }

    @Override
    public void onError(int errCode, String errMsg) {
        waiter.onError(errCode, errMsg);
    }
}
