/*
 * Hands out the height fit enum's lazily built serializer; the first call triggers its creation.
 */
package com.raltetia.network.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class DimensionHeightFitValueCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) DimensionHeightFitValue.cachedSerializer).getValue();
    }
}
