/*
 * Hands out the font style's lazily built serializer; the first call creates it.
 */
package com.raltetia.network.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class FontStyleCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) FontStyle.cachedSerializer).getValue();
    }
}
