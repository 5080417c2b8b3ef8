/*
 * Serves the hidden-state enum's serializer, computed once through the lazy delegate and reused.
 */
package com.raltetia.network.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class WhenHidden$Companion {
  public final KSerializer<WhenHidden> serializer() {
    return (KSerializer<WhenHidden>) ((Lazy) WhenHidden.$cachedSerializer$delegate).getValue();
  }
}
