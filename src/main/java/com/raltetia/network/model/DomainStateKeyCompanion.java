/*
 * Hands out the domain state key's lazily built serializer; the first call triggers its creation.
 */
package com.raltetia.network.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class DomainStateKeyCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) DomainStateKey.cachedSerializer).getValue();
    }
}
