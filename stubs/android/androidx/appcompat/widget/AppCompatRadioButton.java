// Stands in for androidx.appcompat.widget.AppCompatRadioButton (AndroidX appcompat AAR, not on Maven Central):
// the framework RadioButton, which the AppCompat view only tints and back-ports.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class AppCompatRadioButton extends RadioButton {
  public AppCompatRadioButton(Context context) {
    super(context);
  }

  public AppCompatRadioButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppCompatRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
