/*
 * Serves the text decoration enum's serializer from the lazy delegate, built on the first call.
 */
package com.raltetia.network.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class TextDecoration$Companion {
  public final KSerializer<TextDecoration> serializer() {
    return (KSerializer<TextDecoration>) ((Lazy) TextDecoration.$cachedSerializer$delegate).getValue();
  }
}
