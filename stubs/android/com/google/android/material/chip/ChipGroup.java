// Stands in for com.google.android.material.chip.ChipGroup (Material Components AAR, not on Maven Central):
// lays its chips out in rows, starting a new row when one is full.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.flexbox.FlexboxLayout;

public class ChipGroup extends FlexboxLayout {
  public ChipGroup(Context context) {
    super(context);
  }

  public ChipGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ChipGroup(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
