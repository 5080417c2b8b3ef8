package com.ralrelix.sdk.rest;

import com.ralrelix.sdk.callbacks.RequestResultCallback;

import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the SDK's REST calls: invoke performs one request; post, send and enqueue perform it on
 * the SDK's request thread and report the result to a callback (an HTTP error with its status
 * code and body).
 */
public abstract class EncryptedPrefsCache {
    static final ExecutorService REQUESTS = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "RestRequests");
        t.setDaemon(true);
        return t;
    });

    public abstract Object invoke(Object body, Class responseType, String url);

    /** The URL as logs show it: its path only. */
    public static String describeUrl(String url) {
        try {
            String path = URI.create(url).getPath();
            return path != null ? path : url;
        } catch (IllegalArgumentException e) {
            return url;
        }
    }

    /** Fetches now, on the caller's thread, and returns the reply read into the type. */
    public final Object get(String url, Object body, Class responseType) throws HttpResponseException {
        return invoke(body, responseType, url);
    }

    /** Sends now, on the caller's thread, and returns the reply read into the type. */
    public final Object post(String url, Object body, Class responseType) throws HttpResponseException {
        return invoke(body, responseType, url);
    }

    public final void post(String url, Object body, Class responseType, RequestResultCallback callback) {
        submit(url, body, responseType, callback);
    }

    public final void send(String url, Object body, Class responseType, RequestResultCallback callback) {
        submit(url, body, responseType, callback);
    }

    public final void enqueue(String url, Object body, Class responseType, RequestResultCallback callback) {
        submit(url, body, responseType, callback);
    }

    final void submit(String url, Object body, Class responseType, RequestResultCallback callback) {
        REQUESTS.execute(() -> {
            Object result;
            try {
                result = invoke(body, responseType, url);
            } catch (Exception e) {
                if (e instanceof HttpResponseException) {
                    callback.onError(((HttpResponseException) e).statusCode, ((HttpResponseException) e).responseBody);
                } else {
                    callback.onError(0, e.getMessage());
                }
                return;
            }
            callback.onSuccess(result);
        });
    }
}
