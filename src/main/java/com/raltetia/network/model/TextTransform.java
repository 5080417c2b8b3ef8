/*
 * Serializable text transform options, one of them None, whose serializer the companion pulls from
 * a static lazy delegate on demand.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum TextTransform {
  Capitalize,
  Uppercase,
  Lowercase,
  None;

  public static final TextTransform$Companion Companion = new TextTransform$Companion();

  public static final Object $cachedSerializer$delegate = LazyKt.lazy(
    LazyThreadSafetyMode.PUBLICATION,
    NetworkSignalType$Companion$1.INSTANCE$13
  );
}
