/*
 * Serializable set of the four placement layout kinds, with a companion that serves one cached
 * serializer.
 */
package com.raltetia.network.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum NetworkPlacementLayoutCode {
  LightBoxLayout,
  EmbeddedLayout,
  OverlayLayout,
  BottomSheetLayout;

  public static final NetworkPlacementLayoutCode$Companion Companion = new NetworkPlacementLayoutCode$Companion();

  /**
   * The serializer is built on the first serializer() call. Under PUBLICATION mode, concurrent
   * first calls may each run the factory, but only one result is kept.
   */
  public static final Object $cachedSerializer$delegate = LazyKt.lazy(
    LazyThreadSafetyMode.PUBLICATION,
    NetworkAction$Companion$1.INSTANCE$29
  );
}
