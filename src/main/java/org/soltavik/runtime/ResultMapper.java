/*
 * Acts as an RxJava function whose behaviour depends on kind: kind 1 spreads a two-element array
 * over a BiFunction. Any other kind uses the function in wrapped to build an inner observable per
 * item and returns an observable that emits the item once that inner source emits or completes.
 */
package org.soltavik.runtime;

import androidx.loader.content.ModernAsyncTask$2;

import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableTake;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultMapper implements io.reactivex.functions.Function {
    /**
     * Selects the branch in apply; only 1 is tested, so every other value takes the default path.
     */
    public final int kind;
    public final Object wrapped;

    public ResultMapper() {
        this.kind = 0;
        this.wrapped = new AtomicBoolean(false);
    }

    public ResultMapper(int i, Object obj) {
        this.kind = i;
        this.wrapped = obj;
    }

    @Override
    public Object apply(Object result) throws Exception {
        switch (this.kind) {
            case 1:
                Object[] objArr = (Object[]) result;
                int length = objArr.length;
                // Anything but exactly two elements is rejected; e.g. {a, b} calls apply(a, b),
                // while {a} throws with "got 1".
                if (length != 2) {
                    throw new IllegalArgumentException("Array of size 2 expected but got " + objArr.length);
                }
                return ((io.reactivex.functions.BiFunction) this.wrapped).apply(objArr[0], objArr[1]);
            default:
                Object apply = ((io.reactivex.functions.Function) this.wrapped).apply(result);
                // A null inner source throws NullPointerException before ObservableTake is built.
                Functions.requireNonNull(apply, "The itemDelay returned a null ObservableSource");
                // Only the first emission is taken and replaced by the item, and the item itself
                // is emitted if the source emits nothing.
                return new ObservableTake((ObservableSource) apply, 1L).map(new ModernAsyncTask$2(9, result)).defaultIfEmpty(result);
        }
    }
}
