/*
 * Hands out the flex alignment's lazily built serializer; the first call triggers its creation.
 */
package com.raltetia.network.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class FlexAlignmentCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) FlexAlignment.cachedSerializer).getValue();
    }
}
