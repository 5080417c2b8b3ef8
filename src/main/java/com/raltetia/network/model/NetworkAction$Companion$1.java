/*
 * A Function0 that builds the NetworkPlacementLayoutCode enum serializer from that enum's
 * values(), under its full class name.
 */
package com.raltetia.network.model;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Maker of NetworkPlacementLayoutCode's serializer, handed to its lazy $cachedSerializer$delegate.
 */
public final class NetworkAction$Companion$1 implements Function0<Object> {
    /**
     * One stateless shared instance, so any caller can pass this same object as the serializer
     * factory.
     */
    public static final NetworkAction$Companion$1 INSTANCE$29 = new NetworkAction$Companion$1();

    @Override
    public Object invoke() {
        // Each call builds a new serializer and keeps no reference to it.
        return EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.NetworkPlacementLayoutCode",
                NetworkPlacementLayoutCode.values());
    }
}
