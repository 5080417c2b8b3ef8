// Stands in for androidx.constraintlayout.widget.Barrier (AndroidX constraintlayout AAR, not on Maven
// Central): an invisible helper that other views may be constrained to.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Barrier extends ConstraintHelper {
  public Barrier(Context context) {
    super(context);
  }

  public Barrier(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public Barrier(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
