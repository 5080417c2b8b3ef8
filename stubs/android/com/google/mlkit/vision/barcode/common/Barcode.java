// Stands in for ML Kit's Barcode (com.google.mlkit:barcode-scanning, an AAR outside Maven Central
// with a native detector); only the members the code calls.
package com.google.mlkit.vision.barcode.common;

import android.graphics.Rect;

/** A barcode read from a camera frame: its raw value and its box in frame pixels, if known. */
public class Barcode {
    private final String rawValue;
    private final Rect boundingBox;

    public Barcode(String rawValue, Rect boundingBox) {
        this.rawValue = rawValue;
        this.boundingBox = boundingBox;
    }

    public String getRawValue() {
        return rawValue;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
