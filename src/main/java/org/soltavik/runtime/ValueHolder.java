/*
 * Abstract base storing one fixed value, sharing across subclasses an EMPTY ConfigHolder and two
 * lazily computed values.
 */
package org.soltavik.runtime;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ValueHolder {
    public static final ConfigHolder EMPTY = new ConfigHolder(0);
    /**
     * LazyKt.lazy synchronizes by default, so each initializer runs on first access and its result
     * is reused.
     */
    public static final Lazy primaryLazy = LazyKt.lazy(LazyInitializer.PRIMARY);
    public static final Lazy secondaryLazy = LazyKt.lazy(LazyInitializer.SECONDARY);
    public final Object value;


    public ValueHolder(Object obj){
        this.value = obj;
    }
}
