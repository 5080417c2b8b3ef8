// Stands in for androidx.constraintlayout.widget.ConstraintSet (AndroidX constraintlayout AAR, not on
// Maven Central): a copy of a layout's constraints that can be changed apart from the layout.
package androidx.constraintlayout.widget;

import android.view.View;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds per-id copies of layout params; connect edits them, and applyTo copies them back onto
 * children with the same id.
 */
public class ConstraintSet {
  public static final int PARENT_ID = ConstraintLayout.LayoutParams.PARENT_ID;
  public static final int LEFT = 1;
  public static final int RIGHT = 2;
  public static final int TOP = 3;
  public static final int BOTTOM = 4;
  public static final int START = 6;
  public static final int END = 7;

  private final Map<Integer, ConstraintLayout.LayoutParams> constraints = new HashMap<>();

  public void clone(ConstraintLayout layout) {
    constraints.clear();
    for (int i = 0; i < layout.getChildCount(); i++) {
      View child = layout.getChildAt(i);
      constraints.put(child.getId(), new ConstraintLayout.LayoutParams(child.getLayoutParams()));
    }
  }

  public void applyTo(ConstraintLayout layout) {
    for (int i = 0; i < layout.getChildCount(); i++) {
      View child = layout.getChildAt(i);
      ConstraintLayout.LayoutParams lp = constraints.get(child.getId());
      if (lp != null) child.setLayoutParams(new ConstraintLayout.LayoutParams(lp));
    }
  }

  public void connect(int startId, int startSide, int endId, int endSide) {
    ConstraintLayout.LayoutParams lp = constraints.get(startId);
    if (lp == null) {
      lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
          ConstraintLayout.LayoutParams.WRAP_CONTENT);
      constraints.put(startId, lp);
    }
    boolean near = endSide == startSide;
    switch (startSide) {
      case TOP:
        if (near) lp.topToTop = endId; else lp.topToBottom = endId;
        break;
      case BOTTOM:
        if (near) lp.bottomToBottom = endId; else lp.bottomToTop = endId;
        break;
      // LEFT and RIGHT are stored as start and end, unlike the library, which keeps them distinct.
      case LEFT:
      case START:
        if (endSide == LEFT || endSide == START) lp.startToStart = endId; else lp.startToEnd = endId;
        break;
      default:
        if (endSide == RIGHT || endSide == END) lp.endToEnd = endId; else lp.endToStart = endId;
        break;
    }
  }
}
