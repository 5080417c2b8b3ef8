/*
 * Defines the three ways a layout may be presented, FullScreen, Embedded and BottomSheet, which
 * are encoded by name through a lazily created serializer.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum LayoutDisplayPreset {
    FullScreen,
    Embedded,
    BottomSheet;

    public static final LayoutDisplayPresetCompanion Companion = new LayoutDisplayPresetCompanion();
    /**
     * Lazy creation defers building the serializer until Companion first needs it; PUBLICATION
     * keeps a single shared result.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.LayoutDisplayPreset", values()));

    LayoutDisplayPreset() {}
}
