/*
 * A Future that never yields a value and ends only by cancellation. cancel sets the flag under the
 * object's monitor and wakes all waiting threads. Both get methods wait on that monitor until the
 * flag is set and then throw CancellationException. The timed get throws TimeoutException if its
 * time runs out first. isDone returns false in every state.
 */
package com.ralrelix.sdk.device;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CancellableFuture implements Future {
    public boolean cancelled;

    @Override
    public final synchronized boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        // Wakes every thread blocked in either get so that it rechecks the flag.
        notifyAll();
        return true;
    }

    // Never completes normally: it only ends by cancellation.
    @Override
    public final synchronized Object get() throws InterruptedException {
        while (!cancelled) {
            wait();
        }
        if (cancelled) {
            throw new CancellationException();
        }
        return null;
    }

    @Override
    public final synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public final synchronized boolean isDone() {
        return false;
    }

    @Override
    public final synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        long millis = TimeUnit.MILLISECONDS.convert(timeout, unit);
        long start = System.currentTimeMillis();
        while (!cancelled && System.currentTimeMillis() < start + millis) {
            // Waits only for the time left, at least 1 ms, because wait(0) would wait
            // indefinitely. Example: a 2-second timeout gives millis 2000, and after 1500 ms the
            // next wait is 500.
            wait(Math.max(1, start + millis - System.currentTimeMillis()));
        }
        if (cancelled) {
            throw new CancellationException();
        }
        throw new TimeoutException();
    }
}
