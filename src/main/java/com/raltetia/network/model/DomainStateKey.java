/*
 * Defines the keys of domain state, which currently hold only OfferComplete, serialized by that
 * name; any other incoming string cannot decode to this enum.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum DomainStateKey {
    OfferComplete;

    public static final DomainStateKeyCompanion Companion = new DomainStateKeyCompanion();
    /**
     * Built lazily so serializer creation costs nothing until Companion first asks for it.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.DomainStateKey", values()));

    DomainStateKey() {}
}
