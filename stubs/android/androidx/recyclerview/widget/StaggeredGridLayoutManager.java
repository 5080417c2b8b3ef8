// Stands in for androidx.recyclerview.widget.StaggeredGridLayoutManager (AndroidX recyclerview AAR, not on
// Maven Central): a LinearLayoutManager that places spanCount items in each row (or column); its items carry
// its LayoutParams, which the project casts to set full span.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class StaggeredGridLayoutManager extends LinearLayoutManager {
  public StaggeredGridLayoutManager(int spanCount, int orientation) {
    super(null, orientation, false);
    this.spanCount = spanCount;
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(super.generateDefaultLayoutParams());
  }

  @Override
  public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
    return new LayoutParams(c, attrs);
  }

  public static class LayoutParams extends RecyclerView.LayoutParams {
    private boolean fullSpan;

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(Context c, AttributeSet attrs) {
      super(c, attrs);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
    }

    public void setFullSpan(boolean fullSpan) {
      this.fullSpan = fullSpan;
    }

    public boolean isFullSpan() {
      return fullSpan;
    }
  }
}
