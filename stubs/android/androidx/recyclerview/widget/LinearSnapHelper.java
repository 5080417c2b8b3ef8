// Stands in for androidx.recyclerview.widget.LinearSnapHelper (AndroidX recyclerview AAR, not on Maven
// Central): finds the item nearest the centre of the list and how far it is from it.
package androidx.recyclerview.widget;

import android.view.View;

public class LinearSnapHelper {
  private RecyclerView recyclerView;

  public void attachToRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  public View findSnapView(RecyclerView.LayoutManager layoutManager) {
    View best = null;
    int bestDistance = Integer.MAX_VALUE;
    for (int i = 0; i < layoutManager.getChildCount(); i++) {
      View child = layoutManager.getChildAt(i);
      int[] d = distance(layoutManager, child);
      int distance = Math.abs(d[0]) + Math.abs(d[1]);
      if (distance < bestDistance) {
        bestDistance = distance;
        best = child;
      }
    }
    return best;
  }

  public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
    return distance(layoutManager, targetView);
  }

  private int[] distance(RecyclerView.LayoutManager layoutManager, View view) {
    int[] out = new int[2];
    if (layoutManager.canScrollHorizontally()) {
      out[0] = (view.getLeft() + view.getWidth() / 2) - layoutManager.getWidth() / 2;
    }
    if (layoutManager.canScrollVertically()) {
      out[1] = (view.getTop() + view.getHeight() / 2) - layoutManager.getHeight() / 2;
    }
    return out;
  }

  /** Flings are not run here; the list stays where it is. */
  public boolean onFling(int velocityX, int velocityY) {
    return false;
  }
}
