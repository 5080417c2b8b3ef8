/*
 * Serializable text decoration choices, including an explicit None constant; the serializer is
 * held in a static lazy delegate that the companion reads.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum TextDecoration {
  Underline,
  StrikeThrough,
  None;

  public static final TextDecoration$Companion Companion = new TextDecoration$Companion();

  public static final Object $cachedSerializer$delegate = LazyKt.lazy(
    LazyThreadSafetyMode.PUBLICATION,
    NetworkSignalType$Companion$1.INSTANCE$12
  );
}
