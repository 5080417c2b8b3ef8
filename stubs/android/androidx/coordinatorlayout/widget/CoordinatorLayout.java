// Stands in for androidx.coordinatorlayout.widget.CoordinatorLayout (AndroidX coordinatorlayout AAR, not on
// Maven Central): a frame whose children's layout params carry a Behavior. Behaviors are kept for the
// code that reads them; they do not move the children here.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
  public CoordinatorLayout(Context context) {
    super(context);
  }

  public CoordinatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof LayoutParams;
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return new LayoutParams(p);
  }

  public static class LayoutParams extends FrameLayout.LayoutParams {
    private Behavior behavior;

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    /**
     * AndroidX's LayoutParams read the layout_behavior attribute and build the Behavior it names,
     * but this constructor reads no such attribute, so a Behavior only comes from setBehavior.
     */
    public LayoutParams(Context c, AttributeSet attrs) {
      super(c, attrs);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
    }

    public Behavior getBehavior() {
      return behavior;
    }

    public void setBehavior(Behavior behavior) {
      this.behavior = behavior;
    }
  }

  public abstract static class Behavior<V extends View> {
    public Behavior() {}

    public Behavior(Context context, AttributeSet attrs) {}
  }
}
