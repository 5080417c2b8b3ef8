/*
 * Returns the text transform enum's serializer, built once through the lazy delegate and reused.
 */
package com.raltetia.network.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class TextTransform$Companion {
  public final KSerializer<TextTransform> serializer() {
    return (KSerializer<TextTransform>) ((Lazy) TextTransform.$cachedSerializer$delegate).getValue();
  }
}
