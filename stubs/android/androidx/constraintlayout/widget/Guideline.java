// Stands in for androidx.constraintlayout.widget.Guideline (AndroidX constraintlayout AAR, not on Maven
// Central): an invisible, zero-sized line that views may be constrained to.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
  public Guideline(Context context) {
    super(context);
  }

  public Guideline(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public Guideline(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(0, 0);
  }
}
