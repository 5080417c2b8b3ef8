/*
 * Runs one unit of work and reports the outcome through callbacks: doWork, then onSuccess or
 * onError, then onFinished. The fields worker and running describe the current run and are changed
 * only under lock. When run ends it clears them and notifies any thread waiting on lock.
 */
package com.ralrelix.sdk.util;

import com.ralrelix.internal.json.JsonWriteException;
import com.ralrelix.sdk.device.TaskCallback;
import com.ralrelix.sdk.logging.LoggerWrapper;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class WorkerTask implements Runnable {
    public static final LoggerWrapper LOG = new LoggerWrapper(WorkerTask.class.getName());
    public TaskCallback callback;
    public Thread worker;
    /**
     * run compares this token by identity to tell whether another run has replaced it.
     */
    public AtomicBoolean running;
    /**
     * Must be non-null before run starts, since run synchronizes on it.
     */
    public Object lock;

    public abstract void doWork() throws JsonWriteException, UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    public abstract void onError();

    public abstract void onFinished();

    public abstract void onSuccess();

    // Runs the work, then clears the worker state if this run still owns it and wakes any waiters.
    @Override // java.lang.Runnable
    public final void run() {
        // The token is captured before the work, so a later run that installs a new token is not
        // cleared by this one.
        AtomicBoolean current = this.running;
        try {
            try {
                doWork();
                // onSuccess is inside the try, so an exception it throws also leads to onError
                // even though the work already succeeded.
                onSuccess();
            } catch (Exception e) {
                LOG.getClass();
                onError();
            } catch (Error e) {
                LOG.getClass();
                onError();
                throw e;
            }
        } catch (Throwable th) {
            synchronized (this.lock) {
                if (this.running == current) {
                    this.worker = null;
                    this.running = null;
                }
                this.lock.notifyAll();
            }
            onFinished();
            throw th;
        }
        synchronized (this.lock) {
            if (this.running == current) {
                this.worker = null;
                this.running = null;
            }
            this.lock.notifyAll();
        }
        // onFinished runs last on both paths, after waiters have been notified.
        onFinished();
    }
}
