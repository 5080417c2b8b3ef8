/*
 * Hands out the equality condition's lazily built serializer; the first call triggers its
 * creation.
 */
package com.raltetia.network.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class EqualityWhenConditionCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) EqualityWhenCondition.cachedSerializer).getValue();
    }
}
