/*
 * Hands out the layout variant key's lazily built serializer; the first call triggers its
 * creation.
 */
package com.raltetia.network.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class LayoutVariantDomainStateKeyCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) LayoutVariantDomainStateKey.cachedSerializer).getValue();
    }
}
