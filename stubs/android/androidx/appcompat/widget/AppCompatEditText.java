// Stands in for androidx.appcompat.widget.AppCompatEditText (AndroidX appcompat AAR, not on Maven Central):
// the framework EditText, which the AppCompat view only tints and back-ports.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class AppCompatEditText extends EditText {
  public AppCompatEditText(Context context) {
    super(context);
  }

  public AppCompatEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
