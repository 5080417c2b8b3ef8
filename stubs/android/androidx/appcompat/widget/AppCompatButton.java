// Stands in for androidx.appcompat.widget.AppCompatButton (AndroidX appcompat AAR, not on Maven Central):
// the framework Button, which the AppCompat view only tints and back-ports.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppCompatButton extends Button {
  public AppCompatButton(Context context) {
    super(context);
  }

  public AppCompatButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppCompatButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
