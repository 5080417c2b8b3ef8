// Stands in for androidx.appcompat.widget.AppCompatToggleButton (AndroidX appcompat AAR, not on Maven Central):
// the framework ToggleButton, which the AppCompat view only tints and back-ports.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class AppCompatToggleButton extends ToggleButton {
  public AppCompatToggleButton(Context context) {
    super(context);
  }

  public AppCompatToggleButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppCompatToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
