// Stands in for androidx.appcompat.widget.AppCompatCheckedTextView (AndroidX appcompat AAR, not on Maven Central):
// the framework CheckedTextView, which the AppCompat view only tints and back-ports.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

public class AppCompatCheckedTextView extends CheckedTextView {
  public AppCompatCheckedTextView(Context context) {
    super(context);
  }

  public AppCompatCheckedTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppCompatCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
