package org.soltavik.runtime;

import kotlin.LazyKt__LazyJVMKt;
import kotlin.SynchronizedLazyImpl;

public abstract class ValueHolder {
    /**
     * These statics are shared by every subclass; the lazies compute only on first access.
     */
    public static final ConfigHolder EMPTY = new ConfigHolder(0);
    public static final SynchronizedLazyImpl primaryLazy = LazyKt__LazyJVMKt.lazy(LazyInitializer.PRIMARY);
    public static final SynchronizedLazyImpl secondaryLazy = LazyKt__LazyJVMKt.lazy(LazyInitializer.SECONDARY);
    public final Object value;


    public ValueHolder(Object obj){
        this.value = obj;
    }
}
