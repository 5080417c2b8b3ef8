/*
 * Hands out the link target's lazily built serializer; the first call triggers its creation.
 */
package com.raltetia.network.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class LinkOpenTargetCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) LinkOpenTarget.cachedSerializer).getValue();
    }
}
