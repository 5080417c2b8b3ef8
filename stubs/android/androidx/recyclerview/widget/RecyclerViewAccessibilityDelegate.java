// Stands in for androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate (AndroidX recyclerview AAR,
// not on Maven Central). The real one builds on AndroidX core's AccessibilityDelegateCompat; here it is
// the framework's delegate, which is what the RecyclerView installs.
package androidx.recyclerview.widget;

import android.view.View;

public class RecyclerViewAccessibilityDelegate extends View.AccessibilityDelegate {
  private final RecyclerView recyclerView;

  public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }
}
