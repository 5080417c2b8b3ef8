// Stands in for com.github.chrisbanes.photoview.PhotoViewAttacher (PhotoView, a JitPack-only library, not
// on Maven Central): pinch-zooms its image view by a matrix, up to mMaxScale, and reports each scale step.
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener {
  public float mMaxScale = 3.0f;
  public OnScaleChangedListener mScaleChangeListener;
  public final Matrix mSuppMatrix = new Matrix();
  private final ImageView imageView;
  private final float[] values = new float[9];
  private final ScaleGestureDetector detector;

  public PhotoViewAttacher(ImageView imageView) {
    this.imageView = imageView;
    imageView.setOnTouchListener(this);
    imageView.setScaleType(ImageView.ScaleType.MATRIX);
    detector = new ScaleGestureDetector(imageView.getContext(),
        new ScaleGestureDetector.SimpleOnScaleGestureListener() {
          @Override
          public boolean onScale(ScaleGestureDetector d) {
            float factor = d.getScaleFactor();
            if (getScale() < mMaxScale || factor < 1f) {
              if (mScaleChangeListener != null) {
                mScaleChangeListener.onScaleChange(factor, d.getFocusX(), d.getFocusY());
              }
              mSuppMatrix.postScale(factor, factor, d.getFocusX(), d.getFocusY());
              checkAndDisplayMatrix();
            }
            return true;
          }
        });
  }

  public float getScale() {
    mSuppMatrix.getValues(values);
    return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
        + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
  }

  public void setOnScaleChangeListener(OnScaleChangedListener listener) {
    mScaleChangeListener = listener;
  }

  /** Shows the image through the zoom matrix. */
  public void checkAndDisplayMatrix() {
    // PhotoView checks bounds and shows its fit-to-view base matrix combined with this one; the
    // stub shows the zoom matrix alone, unbounded.
    imageView.setImageMatrix(mSuppMatrix);
  }


  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Only pinches are handled; PhotoView also drags, flings and double-taps.
    return detector.onTouchEvent(event);
  }
}
