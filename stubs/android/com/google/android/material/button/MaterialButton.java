// Stands in for com.google.android.material.button.MaterialButton (Material Components AAR, not on Maven
// Central): an AppCompatButton with an icon drawn at its start and rounded corners.
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

public class MaterialButton extends AppCompatButton {
  private Drawable icon;
  private int cornerRadius;

  public MaterialButton(Context context) {
    super(context);
  }

  public MaterialButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setIcon(Drawable icon) {
    this.icon = icon;
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
  }

  public Drawable getIcon() {
    return icon;
  }

  public void setIconResource(int iconResourceId) {
    setIcon(iconResourceId == 0 ? null : getContext().getDrawable(iconResourceId));
  }

  public void setCornerRadius(int cornerRadius) {
    this.cornerRadius = cornerRadius;
  }

  public int getCornerRadius() {
    return cornerRadius;
  }
}
