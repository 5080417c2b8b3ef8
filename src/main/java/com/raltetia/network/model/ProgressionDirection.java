/*
 * Serializable forward-or-backward direction enum; the companion is created during class
 * initialization, while the serializer waits in the lazy delegate until requested.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum ProgressionDirection {
  Forward,
  Backward;

  public static final ProgressionDirection$Companion Companion = new ProgressionDirection$Companion();

  public static final Object $cachedSerializer$delegate = LazyKt.lazy(
    LazyThreadSafetyMode.PUBLICATION,
    NetworkSignalType$Companion$1.INSTANCE$9
  );
}
