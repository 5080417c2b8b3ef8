package com.google.mlkit.md.camera;

/**
 * Size and rotation of a camera frame.
 */
public class FrameMetadata {
    public int width;
    public int height;
    public int rotation;
}
