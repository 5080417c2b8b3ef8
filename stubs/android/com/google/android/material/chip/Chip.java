// Stands in for com.google.android.material.chip.Chip (Material Components AAR, not on Maven Central): a
// compact checkable text with a rounded background, an optional stroke and a close icon at its end; a tap
// on the close icon goes to the close-icon listener.
package com.google.android.material.chip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import com.google.android.material.shape.ShapeAppearanceModel;

public class Chip extends AppCompatCheckBox {
  private final GradientDrawable background = new GradientDrawable();
  private Drawable closeIcon;
  private boolean closeIconVisible;
  private CharSequence closeIconContentDescription;
  private View.OnClickListener closeIconListener;
  private ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel();
  private int strokeWidth;
  private ColorStateList strokeColor = ColorStateList.valueOf(0);

  public Chip(Context context) {
    this(context, null);
  }

  public Chip(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Chip(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setButtonDrawable(null);
    background.setCornerRadius(16 * context.getResources().getDisplayMetrics().density);
    setBackground(background);
  }

  public void setChipBackgroundColorResource(int id) {
    background.setColor(getContext().getColorStateList(id));
  }

  public void setChipStrokeWidthResource(int id) {
    strokeWidth = (int) getResources().getDimension(id);
    background.setStroke(strokeWidth, strokeColor);
  }

  public void setChipStrokeColorResource(int id) {
    strokeColor = getContext().getColorStateList(id);
    background.setStroke(strokeWidth, strokeColor);
  }

  public void setCloseIconVisible(boolean visible) {
    closeIconVisible = visible;
    updateCloseIcon();
  }

  public boolean isCloseIconVisible() {
    return closeIconVisible;
  }

  public void setCloseIcon(Drawable icon) {
    closeIcon = icon;
    updateCloseIcon();
  }

  public Drawable getCloseIcon() {
    return closeIcon;
  }

  public void setCloseIconTintResource(int id) {
    // Only the current icon is tinted; the Material chip also tints any close icon set later.
    if (closeIcon != null) {
      closeIcon.setTintList(getContext().getColorStateList(id));
    }
  }

  public void setCloseIconContentDescription(CharSequence description) {
    closeIconContentDescription = description;
  }

  public CharSequence getCloseIconContentDescription() {
    return closeIconContentDescription;
  }

  public void setOnCloseIconClickListener(View.OnClickListener listener) {
    closeIconListener = listener;
  }

  public void setShapeAppearanceModel(ShapeAppearanceModel model) {
    // The model is only stored; unlike the Material chip, which draws with it, the corners stay at
    // 16dp.
    shapeAppearanceModel = model;
  }

  public ShapeAppearanceModel getShapeAppearanceModel() {
    return shapeAppearanceModel;
  }

  public boolean performCloseIconClick() {
    if (closeIconListener == null) {
      return false;
    }
    closeIconListener.onClick(this);
    return true;
  }

  private void updateCloseIcon() {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, closeIconVisible ? closeIcon : null, null);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Only ACTION_UP over the right padding plus icon width counts, in any layout direction; the
    // Material chip begins its press on ACTION_DOWN.
    if (closeIconVisible && closeIcon != null && event.getAction() == MotionEvent.ACTION_UP
        && event.getX() >= getWidth() - getPaddingRight() - closeIcon.getIntrinsicWidth()) {
      return performCloseIconClick();
    }
    return super.onTouchEvent(event);
  }
}
