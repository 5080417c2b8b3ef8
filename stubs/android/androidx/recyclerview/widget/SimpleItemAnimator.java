// Stands in for androidx.recyclerview.widget.SimpleItemAnimator (AndroidX recyclerview AAR, not on Maven
// Central): items here change without animation; the flag is only kept.
package androidx.recyclerview.widget;

public abstract class SimpleItemAnimator extends RecyclerView.ItemAnimator {
  private boolean supportsChangeAnimations = true;

  public boolean getSupportsChangeAnimations() {
    return supportsChangeAnimations;
  }

  public void setSupportsChangeAnimations(boolean supportsChangeAnimations) {
    this.supportsChangeAnimations = supportsChangeAnimations;
  }
}
