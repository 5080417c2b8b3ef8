// Stand-in for FrameMetadata of Google's ML Kit showcase camera code (com.google.mlkit.md), which
// the project uses but does not carry: the size and rotation of a camera frame.
package com.google.mlkit.md.camera;

public class FrameMetadata {
    public int width;
    public int height;
    public int rotation;
}
