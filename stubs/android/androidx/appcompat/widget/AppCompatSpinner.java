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
}
