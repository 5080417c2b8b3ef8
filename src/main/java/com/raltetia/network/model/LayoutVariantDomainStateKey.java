/*
 * Defines the keys of layout variant domain state, currently only OfferComplete, serialized by
 * that name; its values match DomainStateKey but it is a separate type.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum LayoutVariantDomainStateKey {
    OfferComplete;

    public static final LayoutVariantDomainStateKeyCompanion Companion = new LayoutVariantDomainStateKeyCompanion();
    /**
     * Its serial name differs from DomainStateKey's, so the two serializers are not
     * interchangeable.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.LayoutVariantDomainStateKey", values()));

    LayoutVariantDomainStateKey() {}
}
