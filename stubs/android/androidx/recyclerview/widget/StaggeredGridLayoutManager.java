// Stands in for androidx.recyclerview.widget.StaggeredGridLayoutManager (AndroidX recyclerview AAR, not on
// Maven Central): the project only casts an item's layout params to its LayoutParams and sets full span.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public class StaggeredGridLayoutManager {
  public static class LayoutParams extends RecyclerView.LayoutParams {
    private boolean fullSpan;

    public LayoutParams(int width, int height) {
      super(width, height);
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
