/*
 * Returns the serializer for the placement layout enum, built through the enum's lazy delegate on
 * first request and reused after that.
 */
package com.raltetia.network.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class NetworkPlacementLayoutCode$Companion {
  public final KSerializer<NetworkPlacementLayoutCode> serializer() {
    return (KSerializer<NetworkPlacementLayoutCode>) ((Lazy) NetworkPlacementLayoutCode.$cachedSerializer$delegate).getValue();
  }
}
