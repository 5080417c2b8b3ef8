// Stands in for androidx.constraintlayout.widget.ConstraintHelper (AndroidX constraintlayout AAR, not on
// Maven Central): an invisible view that refers to sibling views by the ids in constraint_referenced_ids.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

public class ConstraintHelper extends View {
  private String referenced;

  public ConstraintHelper(Context context) {
    super(context);
  }

  public ConstraintHelper(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (attrs != null) {
      for (int i = 0; i < attrs.getAttributeCount(); i++) {
        if ("constraint_referenced_ids".equals(attrs.getAttributeName(i))) {
          referenced = attrs.getAttributeValue(i);
        }
      }
    }
  }

  public ConstraintHelper(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs);
  }

  /** The referenced sibling views that exist in the parent. */
  protected java.util.List<View> referencedViews() {
    java.util.List<View> views = new java.util.ArrayList<>();
    ViewParent parent = getParent();
    if (referenced == null || !(parent instanceof View)) {
      return views;
    }
    for (String name : referenced.split(",")) {
      int id = getResources().getIdentifier(name.trim(), "id", getContext().getPackageName());
      View v = id == 0 ? null : ((View) parent).findViewById(id);
      if (v != null) {
        views.add(v);
      }
    }
    return views;
  }

  /** The ids of the referenced sibling views. */
  public int[] getReferencedIds() {
    java.util.List<View> views = referencedViews();
    int[] ids = new int[views.size()];
    for (int i = 0; i < ids.length; i++) {
      ids[i] = views.get(i).getId();
    }
    return ids;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(0, 0);
  }
}
