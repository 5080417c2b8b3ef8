/*
 * Returns the direction enum's serializer, unwrapping the enum's lazy delegate and casting the
 * value to the matching serializer type.
 */
package com.raltetia.network.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class ProgressionDirection$Companion {
  public final KSerializer<ProgressionDirection> serializer() {
    return (KSerializer<ProgressionDirection>) ((Lazy) ProgressionDirection.$cachedSerializer$delegate).getValue();
  }
}
