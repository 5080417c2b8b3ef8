// Stand-in for the Bazaarvoice reviews SDK (an AAR that talks to the reviews service, not usable here): a prepared
// call; it loads off the main thread and delivers its response (or the failure) on the main thread.
package com.bazaarvoice.bvandroidsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public class LoadCallDisplay<ResponseType> {
    private final Callable<ResponseType> load;

    LoadCallDisplay(Callable<ResponseType> load) {
        this.load = load;
    }

    public void loadAsync(ConversationsDisplayCallback<ResponseType> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                ResponseType response = load.call();
                main.post(() -> callback.onSuccess(response));
            } catch (ConversationsException e) {
                main.post(() -> callback.onFailure(e));
            } catch (Exception e) {
                main.post(() -> callback.onFailure(new ConversationsException(String.valueOf(e.getMessage()))));
            }
        }, "bv-conversations").start();
    }
}
