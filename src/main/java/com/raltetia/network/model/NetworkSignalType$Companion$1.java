/*
 * A Function0 that builds kotlinx enum serializers for six model enums, one per static instance.
 * The id held by an instance is the only thing invoke looks at, and it never changes, so each
 * instance can be shared by any number of callers.
 */
package com.raltetia.network.model;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Makers of the Java enums' serializers, handed to their lazy $cachedSerializer$delegate; the
 * number of each INSTANCE picks the enum.
 */
public final class NetworkSignalType$Companion$1 implements Function0<Object> {
    /**
     * Ids 1, 7, 9, 12 and 13 match cases in invoke. INSTANCE$15 has no case of its own and falls
     * to the default branch.
     */
    public static final NetworkSignalType$Companion$1 INSTANCE$1 = new NetworkSignalType$Companion$1(1);
    public static final NetworkSignalType$Companion$1 INSTANCE$7 = new NetworkSignalType$Companion$1(7);
    public static final NetworkSignalType$Companion$1 INSTANCE$9 = new NetworkSignalType$Companion$1(9);
    public static final NetworkSignalType$Companion$1 INSTANCE$12 = new NetworkSignalType$Companion$1(12);
    public static final NetworkSignalType$Companion$1 INSTANCE$13 = new NetworkSignalType$Companion$1(13);
    public static final NetworkSignalType$Companion$1 INSTANCE$15 = new NetworkSignalType$Companion$1(15);

    /**
     * Set once in the constructor. Because the constructor is private, the instances are limited
     * to the six fields above.
     */
    private final int id;

    private NetworkSignalType$Companion$1(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        // Picks the enum by id and builds a new serializer from its values(), under its full class
        // name, on every call. For example, INSTANCE$9 yields the ProgressionDirection serializer.
        switch (id) {
            case 1:
                return EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.OrderableWhenCondition",
                        OrderableWhenCondition.values());
            case 7:
                return EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.Overflow", Overflow.values());
            case 9:
                return EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.ProgressionDirection",
                        ProgressionDirection.values());
            case 12:
                return EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.TextDecoration",
                        TextDecoration.values());
            case 13:
                return EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.TextTransform",
                        TextTransform.values());
            // Any id not matched above ends here. INSTANCE$15, or any other unmatched id, yields
            // the WhenHidden serializer.
            default:
                return EnumsKt.createSimpleEnumSerializer("com.raltetia.network.model.WhenHidden", WhenHidden.values());
        }
    }
}
