// Stands in for androidx.appcompat.widget.ContentFrameLayout (AndroidX appcompat AAR, not on Maven Central): the framework FrameLayout.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ContentFrameLayout extends FrameLayout {
  public ContentFrameLayout(Context context) {
    super(context);
  }

  public ContentFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ContentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
