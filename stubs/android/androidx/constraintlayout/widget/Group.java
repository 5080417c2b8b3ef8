// Stands in for androidx.constraintlayout.widget.Group (AndroidX constraintlayout AAR, not on Maven
// Central): its visibility is given to every view it refers to.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Group extends ConstraintHelper {
  public Group(Context context) {
    super(context);
  }

  public Group(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public Group(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    for (View v : referencedViews()) {
      v.setVisibility(visibility);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    setVisibility(getVisibility());
  }
}
