/*
 * Hands out the position enum's lazily built serializer; the first call triggers its creation.
 */
package com.raltetia.network.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class BackgroundImagePositionCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) BackgroundImagePosition.cachedSerializer).getValue();
    }
}
