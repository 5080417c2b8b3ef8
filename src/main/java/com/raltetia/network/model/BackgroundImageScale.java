/*
 * Defines the three image scaling modes, Crop, Fit and Fill, serialized by constant name so
 * renaming a constant changes its wire value.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum BackgroundImageScale {
    Crop,
    Fit,
    Fill;

    public static final BackgroundImageScaleCompanion Companion = new BackgroundImageScaleCompanion();
    /**
     * The serial name is this literal string, so moving the class does not change it.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.BackgroundImageScale", values()));

    BackgroundImageScale() {}
}
