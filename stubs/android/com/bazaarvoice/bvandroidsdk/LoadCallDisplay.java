// Stand-in for the Bazaarvoice reviews SDK (an AAR that talks to the reviews service, not usable here): a prepared call; it delivers its response on the main thread.
package com.bazaarvoice.bvandroidsdk;

import android.os.Handler;
import android.os.Looper;

public class LoadCallDisplay<ResponseType> {
    private final ResponseType response;

    LoadCallDisplay(ResponseType response) {
        this.response = response;
    }

    public void loadAsync(ConversationsDisplayCallback<ResponseType> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(response));
    }
}
