// Stands in for com.github.chrisbanes.photoview.PhotoView (PhotoView, a JitPack-only library, not on Maven
// Central): an image view that can be pinch-zoomed through its PhotoViewAttacher.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
  private final PhotoViewAttacher attacher;

  public PhotoView(Context context) {
    this(context, null);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    attacher = new PhotoViewAttacher(this);
  }

  public float getScale() {
    return attacher.getScale();
  }

  public void setOnScaleChangeListener(OnScaleChangedListener listener) {
    attacher.setOnScaleChangeListener(listener);
  }
}
