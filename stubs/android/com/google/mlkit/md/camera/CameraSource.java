// Stands in for the device's camera and the barcode detector reading its frames (the camera is
// hardware and ML Kit's detector is a native model; neither is here). A started camera shows what
// a test puts in front of it: showBarcode hands the next frame's barcode to the frame listener on
// the main thread.
package com.google.mlkit.md.camera;

import android.os.Handler;
import android.os.Looper;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraSource {
    private static CameraSource live;

    private Function1<? super List<Barcode>, Unit> frameListener;

    /** Starts the preview; the barcodes of each frame go to frameListener. */
    public void start(Function1<? super List<Barcode>, Unit> frameListener) {
        this.frameListener = frameListener;
        live = this;
    }

    public void stop() {
        frameListener = null;
        if (live == this) live = null;
    }

    /** Puts a barcode with this value in front of the live camera; false when no camera is live. */
    public static boolean showBarcode(String rawValue) {
        CameraSource camera = live;
        if (camera == null) return false;
        Barcode barcode = new Barcode(rawValue, null);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (camera.frameListener != null) camera.frameListener.invoke(Collections.singletonList(barcode));
        });
        return true;
    }
}
