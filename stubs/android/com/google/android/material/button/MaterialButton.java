// Stands in for com.google.android.material.button.MaterialButton (Material Components AAR, not on Maven
// Central): an AppCompatButton (the material styling is not drawn here).
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

public class MaterialButton extends AppCompatButton {
  public MaterialButton(Context context) {
    super(context);
  }

  public MaterialButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** The project only names this type (its own class brings the callback). */
  public interface OnPressedChangeListener {}
}
