/*
 * Hands out the border style's lazily built serializer; the first call creates it.
 */
package com.raltetia.network.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class BorderStyleCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) BorderStyle.cachedSerializer).getValue();
    }
}
