// Stands in for the Queue-it waiting-room engine (an AAR outside Maven Central whose queue runs on
// its maker's servers and is shown in a WebView). This one asks the queue service named by
// uriOverrider.queue (the server stand-in on 127.0.0.1) for the user's place until it answers
// with a token, and reports to the listener on the main thread. No queue service set: unavailable.
package com.wellaren.androidsdk;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class QueueITEngine {
    /** Where the queue service answers; the start and the tests point it at the server stand-in. */
    public static final UriOverrider uriOverrider = new UriOverrider();

    private final String customerId;
    private final String eventOrAliasId;
    private final QueueListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public QueueITEngine(Activity activity, String customerId, String eventOrAliasId, QueueListener listener) {
        this.customerId = customerId;
        this.eventOrAliasId = eventOrAliasId;
        this.listener = listener;
    }

    public void run(Activity activity) throws QueueITException {
        if (customerId == null || customerId.isEmpty()) throw new QueueITException("customerId must have a value");
        if (eventOrAliasId == null || eventOrAliasId.isEmpty()) throw new QueueITException("eventOrAliasId must have a value");
        Uri queue = uriOverrider.queue;
        if (queue == null) {
            listener.onQueueItUnavailable();
            return;
        }
        String url = queue.buildUpon().appendPath(customerId).appendPath(eventOrAliasId).build().toString();
        new Thread(() -> waitInQueue(url), "queue-it").start();
    }

    private void waitInQueue(String url) {
        OkHttpClient client = new OkHttpClient();
        boolean viewOpen = false;
        try {
            while (true) {
                JSONObject answer;
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful()) {
                        String message = "Queue service answered " + response.code();
                        main.post(() -> listener.onError(Error.INVALID_RESPONSE, message));
                        return;
                    }
                    answer = new JSONObject(response.body().string());
                }
                String state = answer.optString("state");
                if (state.equals("passed")) {
                    QueuePassedInfo info = new QueuePassedInfo(answer.getString("token"));
                    main.post(() -> listener.onQueuePassed(info));
                    return;
                } else if (state.equals("disabled")) {
                    main.post(listener::onQueueDisabled);
                    return;
                } else if (!state.equals("queue")) {
                    main.post(() -> listener.onError(Error.INVALID_RESPONSE, "Unknown queue state: " + state));
                    return;
                }
                if (!viewOpen) {
                    viewOpen = true;
                    main.post(listener::onQueueViewWillOpen);
                }
                Thread.sleep(answer.optLong("retryAfterMs", 1000L));
            }
        } catch (java.io.IOException e) {
            main.post(listener::onQueueItUnavailable);
        } catch (Exception e) {
            main.post(() -> listener.onError(Error.INVALID_RESPONSE, e.getMessage()));
        }
    }
}
