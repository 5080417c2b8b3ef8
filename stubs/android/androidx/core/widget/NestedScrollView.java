// Stands in for androidx.core.widget.NestedScrollView (AndroidX core AAR, not on Maven Central): a
// vertically scrolling frame with one child, here the framework ScrollView (itself a FrameLayout).
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
  private OnScrollChangeListener scrollChangeListener;

  public NestedScrollView(Context context) {
    super(context);
  }

  public NestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setOnScrollChangeListener(OnScrollChangeListener listener) {
    scrollChangeListener = listener;
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (scrollChangeListener != null) {
      scrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
    }
  }

  public interface OnScrollChangeListener {
    void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
  }
}
