package com.ralrelix.sdk.results;

import com.ralrelix.sdk.callbacks.RequestResultCallback;
import com.ralrelix.sdk.requests.RequestCallback;

import lombok.SneakyThrows;

public final class ResultWaiter implements RequestCallback, RequestResultCallback {
    public boolean done;
    public Exception error;
    public Object result;
    // Callback variant chosen by the creator; both variants behave the same.
    public final int kind;

    public ResultWaiter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (this) {
            this.result = result;
            this.done = true;
            notifyAll();
        }
    }

    @Override
    public final void onError(int errCode, String errMsg) {
        synchronized (this) {
            this.error = new Exception("Failed - status code: " + errCode + "   error message: " + errMsg);
            this.done = true;
            notifyAll();
        }
    }

    // Blocks until a result or an error has arrived and rethrows the error, if any.
    @SneakyThrows
    public synchronized void awaitResult() {
        // The loop guards against spurious wakeups; done is set under the same lock by both
        // callbacks.
        while (!this.done) {
            wait();
        }
        Exception exc = this.error;
        if (exc != null) {
            // Only the first outcome matters to a waiter already released, though a later callback
            // still overwrites the fields.
            throw exc;
        }
    }
}
