/*
 * Wraps a single raw HashMap; both constructor branches create an empty map, while the no-argument
 * constructor leaves map null.
 */
package com.ralrelix.sdk.tracking;

import java.util.HashMap;

public final class TransmitterMap {
    public HashMap map;

    public TransmitterMap(int variant) {
        switch (variant) {
            case 2:
                map = new HashMap<>();
                return;
            default:
                map = new HashMap<>();
                return;
        }
    }

    public TransmitterMap() {}
}
