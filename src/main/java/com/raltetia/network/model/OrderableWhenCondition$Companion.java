/*
 * Returns the serializer for the condition enum, creating it through the enum's lazy delegate on
 * first use and reusing it afterwards.
 */
package com.raltetia.network.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class OrderableWhenCondition$Companion {
  public final KSerializer<OrderableWhenCondition> serializer() {
    return (KSerializer<OrderableWhenCondition>) ((Lazy) OrderableWhenCondition.$cachedSerializer$delegate).getValue();
  }
}
