/*
 * Serves the overflow enum's serializer from its lazy delegate, computed once and then reused.
 */
package com.raltetia.network.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class Overflow$Companion {
  public final KSerializer<Overflow> serializer() {
    return (KSerializer<Overflow>) ((Lazy) Overflow.$cachedSerializer$delegate).getValue();
  }
}
