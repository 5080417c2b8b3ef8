// Stands in for androidx.recyclerview.widget.GridLayoutManager (AndroidX recyclerview AAR, not on Maven
// Central): a LinearLayoutManager that places spanCount items in each row (or column).
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
  public GridLayoutManager(Context context, int spanCount) {
    this(context, spanCount, VERTICAL, false);
  }

  /** The project also builds grids without a context (ShopNavBrandFragment, SizeAndQuantityFragment). */
  public GridLayoutManager(int spanCount) {
    this(null, spanCount);
  }

  public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
    setSpanCount(spanCount);
  }

  public void setSpanCount(int spanCount) {
    if (spanCount < 1) {
      throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
    }
    this.spanCount = spanCount;
    if (recyclerView != null) {
      recyclerView.requestLayout();
    }
  }

  public int getSpanCount() {
    return spanCount;
  }
}
