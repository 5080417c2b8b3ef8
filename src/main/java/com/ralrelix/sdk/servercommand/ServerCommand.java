/*
 * Base for server commands that run asynchronously. submit packs the command and its arguments
 * into a kind-0 TaskRunnable, which later calls this command's handle on a pool thread. The pool
 * is a static field shared by every subclass and is created on the first submit.
 */
package com.ralrelix.sdk.servercommand;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.sdk.callbacks.RequestResultCallback;
import com.ralrelix.sdk.device.NamedThreadFactory;
import com.ralrelix.sdk.encoding.PayloadEncoder;
import com.ralrelix.sdk.http.HttpClient;
import com.ralrelix.sdk.logging.LoggerWrapper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ServerCommand {
    public static final LoggerWrapper logger;
    public static ExecutorService threadPool;
    public final PayloadEncoder encoder;

    static {
        String name = ServerCommand.class.getName();
        logger = new LoggerWrapper(name);
    }

    public ServerCommand(PayloadEncoder fileEncoderService) {
        this.encoder = fileEncoderService;
    }

    public abstract void handle(Object request, RequestResultCallback callback, HttpClient client, JsonMapper mapper);

    /**
     * Returns once the task is handed to the executor, and results arrive only through the
     * callback.
     */
    public final void submit(Object request, RequestResultCallback callback, HttpClient client, JsonMapper mapper) {
        Runnable runnable = new TaskRunnable(0, this, request, callback, client, mapper);
        Executor executor;
        synchronized(this) {
            if (ServerCommand.threadPool == null) {
                // Twenty fixed threads serve all commands, and tasks beyond that wait in the
                // executor's queue.
                ServerCommand.threadPool = Executors.newFixedThreadPool(20, new NamedThreadFactory("ServerCommand", "{0}-{1}"));
            }

            executor = ServerCommand.threadPool;
        }

        executor.execute(runnable);
    }
}
