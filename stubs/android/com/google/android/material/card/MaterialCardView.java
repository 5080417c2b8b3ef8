// Stands in for com.google.android.material.card.MaterialCardView (Material Components AAR, not on Maven
// Central): a CardView with a stroke and a checked state.
package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.Checkable;
import androidx.cardview.widget.CardView;

public class MaterialCardView extends CardView implements Checkable {
  private ColorStateList strokeColor = ColorStateList.valueOf(0);
  private int strokeWidth;
  private boolean checkable;
  private boolean checked;

  public MaterialCardView(Context context) {
    super(context);
  }

  public MaterialCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MaterialCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setStrokeColor(int color) {
    setStrokeColor(ColorStateList.valueOf(color));
  }

  public void setStrokeColor(ColorStateList color) {
    strokeColor = color;
    cardDrawable().setStroke(strokeWidth, color);
    invalidate();
  }

  public int getStrokeColor() {
    return strokeColor.getDefaultColor();
  }

  public void setStrokeWidth(int width) {
    strokeWidth = width;
    cardDrawable().setStroke(width, strokeColor);
    invalidate();
  }

  public int getStrokeWidth() {
    return strokeWidth;
  }

  public void setCheckable(boolean checkable) {
    this.checkable = checkable;
  }

  public boolean isCheckable() {
    return checkable;
  }

  @Override
  public void setChecked(boolean checked) {
    // Unlike the Material card, the state changes whether or not the card is checkable or enabled,
    // and no checked-change listener is told.
    if (this.checked != checked) {
      this.checked = checked;
      refreshDrawableState();
    }
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void toggle() {
    setChecked(!checked);
  }
}
