/*
 * Defines the two border line styles, serialized by constant name with a serializer created the
 * first time Companion asks for it.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum BorderStyle {
    Solid,
    Dashed;

    public static final BorderStyleCompanion Companion = new BorderStyleCompanion();
    /**
     * The builder receives values(), so a newly added constant is included automatically.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.BorderStyle", values()));

    BorderStyle() {}
}
