// Stand-in for the New Relic Android agent (com.newrelic.agent.android), whose classes are woven in by its Gradle
// bytecode plugin and report to New Relic's servers; here each call does the plain Android/library work it wraps.
package com.newrelic.agent.android.instrumentation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapFactoryInstrumentation {
    private BitmapFactoryInstrumentation() {
    }

    public static Bitmap decodeByteArray(byte[] data, int offset, int length) {
        return BitmapFactory.decodeByteArray(data, offset, length);
    }
}
