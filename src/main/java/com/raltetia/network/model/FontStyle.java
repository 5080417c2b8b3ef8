/*
 * Defines the two font slants, Normal and Italic, serialized by constant name with a serializer
 * built only when Companion first asks.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum FontStyle {
    Normal,
    Italic;

    public static final FontStyleCompanion Companion = new FontStyleCompanion();
    /**
     * The builder receives values(), so the accepted names are exactly Normal and Italic.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.FontStyle", values()));

    FontStyle() {}
}
