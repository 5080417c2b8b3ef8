/*
 * Defines where a link opens, Internally or Externally, serialized by those constant names through
 * a serializer built lazily on first request.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum LinkOpenTarget {
    Internally,
    Externally;

    public static final LinkOpenTargetCompanion Companion = new LinkOpenTargetCompanion();
    /**
     * In PUBLICATION mode, racing threads may each build it, but the first stored serializer wins.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.LinkOpenTarget", values()));

    LinkOpenTarget() {}
}
