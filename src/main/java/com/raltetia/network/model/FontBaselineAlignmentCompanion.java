/*
 * Hands out the baseline alignment's lazily built serializer; the first call triggers its
 * creation.
 */
package com.raltetia.network.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class FontBaselineAlignmentCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) FontBaselineAlignment.cachedSerializer).getValue();
    }
}
