/*
 * Hands out the scale enum's lazily built serializer; the first call triggers its creation.
 */
package com.raltetia.network.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class BackgroundImageScaleCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) BackgroundImageScale.cachedSerializer).getValue();
    }
}
