package com.ralrelix.sdk.push;

import com.ralrelix.internal.protocol.PushProperties;
import com.ralrelix.sdk.callbacks.RequestResultCallback;
import com.ralrelix.sdk.results.ResultWaiter;

/**
 * Result of uploading a push token: once the server has it, the token is both the provisional
 * token and the registration id, which marks it as uploaded.
 */
public final class TokenUploadCallback implements RequestResultCallback {
    public final PushTokenManager manager;
    public final String token;
    public final ResultWaiter waiter;

    public TokenUploadCallback(PushTokenManager manager, String token, ResultWaiter waiter) {
        this.manager = manager;
        this.token = token;
        this.waiter = waiter;
    }

    @Override
    public void onSuccess(Object result) {
        PushProperties properties = manager.propertyStore.getPushProperties();
        properties.setProvisionalToken(token);
        properties.setPushRegistrationId(token);
        manager.propertyStore.savePushProperties(properties);
        waiter.onSuccess(result);
    }

    @Override
    public void onError(int errCode, String errMsg) {
        waiter.onError(errCode, errMsg);
    }
}
