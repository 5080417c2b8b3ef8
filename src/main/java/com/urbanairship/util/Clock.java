/*
 * The caller owns the wip counter and the AtomicThrowable, and all three methods share them. A
 * terminal signal is delivered by whichever call moves wip off zero, and a terminal signal that
 * arrives while onNext is delivering is emitted by onNext once it finishes.
 */
package com.urbanairship.util;

import io.reactivex.Observer;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helpers that serialize signals to an Observer using a work-in-progress counter.
 */
public final class Clock {

    /**
     * Default Clock instance.
     */
    public static final Clock DEFAULT_CLOCK = new Clock();

    final public static void onNext(Observer actual, Object t, AtomicInteger wip, AtomicThrowable error) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(t);
            // A nonzero result means onError or onComplete raised wip during delivery and left the
            // terminal signal for this thread, e.g. wip goes 0 to 1 to 2, and the decrement gives
            // 1.
            if (wip.decrementAndGet() != 0) {
                Throwable ex = ExceptionHelper.terminate(error);

                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }

            }
        }
    }

    final public static void onError(Observer actual, Throwable throwable, AtomicInteger wip, AtomicThrowable error) {
        // addThrowable fails once the holder is terminated, so a late error goes to the global
        // RxJavaPlugins handler instead.
        if (ExceptionHelper.addThrowable(error, throwable)) {
            if (wip.getAndIncrement() == 0) {
                actual.onError(ExceptionHelper.terminate(error));
            }
        } else {
            RxJavaPlugins.onError(throwable);
        }
    }

    final public static void onComplete(Observer actual, AtomicInteger wip, AtomicThrowable error) {
        if (wip.getAndIncrement() == 0) {
            Throwable ex = ExceptionHelper.terminate(error);
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }

}
