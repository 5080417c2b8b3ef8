/*
 * Serializable pair of hidden modes whose serializer is created lazily in PUBLICATION mode and
 * read through the companion's serializer().
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum WhenHidden {
  Visually,
  Functionally;

  public static final WhenHidden$Companion Companion = new WhenHidden$Companion();

  public static final Object $cachedSerializer$delegate = LazyKt.lazy(
    LazyThreadSafetyMode.PUBLICATION,
    NetworkSignalType$Companion$1.INSTANCE$15
  );
}
