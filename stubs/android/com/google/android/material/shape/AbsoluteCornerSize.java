// Stands in for com.google.android.material.shape.AbsoluteCornerSize (Material Components AAR, not on Maven
// Central): a corner size in pixels.
package com.google.android.material.shape;

public final class AbsoluteCornerSize implements CornerSize {
  private final float size;

  public AbsoluteCornerSize(float size) {
    this.size = size;
  }

  public float getCornerSize() {
    return size;
  }
}
