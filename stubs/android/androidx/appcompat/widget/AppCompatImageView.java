// Stands in for androidx.appcompat.widget.AppCompatImageView (AndroidX appcompat AAR, not on Maven Central):
// the framework ImageView, which the AppCompat view only tints and back-ports.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AppCompatImageView extends ImageView {
  public AppCompatImageView(Context context) {
    super(context);
  }

  public AppCompatImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
