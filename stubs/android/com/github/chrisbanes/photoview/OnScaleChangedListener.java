// Stands in for com.github.chrisbanes.photoview.OnScaleChangedListener (PhotoView, a JitPack-only library,
// not on Maven Central).
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
  void onScaleChange(float scaleFactor, float focusX, float focusY);
}
