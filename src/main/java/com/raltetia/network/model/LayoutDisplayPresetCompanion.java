/*
 * Hands out the lazily built serializer, typed for LayoutDisplayPreset unlike its siblings; the
 * first call triggers creation.
 */
package com.raltetia.network.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class LayoutDisplayPresetCompanion {
    public final KSerializer<LayoutDisplayPreset> serializer() {
        return (KSerializer<LayoutDisplayPreset>) ((Lazy) LayoutDisplayPreset.cachedSerializer).getValue();
    }
}
