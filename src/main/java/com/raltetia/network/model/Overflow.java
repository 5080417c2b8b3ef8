/*
 * Serializable two-value overflow setting whose serializer sits in a static lazy delegate, not
 * built until the companion first asks for it.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum Overflow {
  Hidden,
  Visible;

  public static final Overflow$Companion Companion = new Overflow$Companion();

  public static final Object $cachedSerializer$delegate = LazyKt.lazy(
    LazyThreadSafetyMode.PUBLICATION,
    NetworkSignalType$Companion$1.INSTANCE$7
  );
}
