// Stands in for androidx.appcompat.widget.AppCompatSpinner (AndroidX appcompat AAR, not on Maven Central):
// the framework Spinner, which the AppCompat view only tints and back-ports.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class AppCompatSpinner extends Spinner {
  public AppCompatSpinner(Context context) {
    super(context);
  }

  public AppCompatSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppCompatSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private boolean selecting;

  /**
   * A device tells the selection listener of a choice once, after layout; a listener that sets the
   * entry again from inside its own call is not told again (the host's spinner would call it back
   * at once and without end).
   */
  @Override
  public void setSelection(int position) {
    if (selecting) {
      return;
    }
    selecting = true;
    try {
      super.setSelection(position);
    } finally {
      selecting = false;
    }
  }
}
