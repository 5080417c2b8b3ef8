/*
 * Serializable set of four comparison conditions; the static lazy delegate holds the serializer
 * that the companion's serializer() unwraps and casts.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum OrderableWhenCondition {
  Is,
  IsNot,
  IsBelow,
  IsAbove;

  public static final OrderableWhenCondition$Companion Companion = new OrderableWhenCondition$Companion();

  public static final Object $cachedSerializer$delegate = LazyKt.lazy(
    LazyThreadSafetyMode.PUBLICATION,
    NetworkSignalType$Companion$1.INSTANCE$1
  );
}
