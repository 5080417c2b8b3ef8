// Stands in for androidx.appcompat.widget.AppCompatCheckBox (AndroidX appcompat AAR, not on Maven Central):
// the framework CheckBox, which the AppCompat view only tints and back-ports.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class AppCompatCheckBox extends CheckBox {
  public AppCompatCheckBox(Context context) {
    super(context);
  }

  public AppCompatCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppCompatCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
