// Stands in for androidx.cardview.widget.CardView (AndroidX cardview AAR, not on Maven Central): a frame
// drawn on a rounded background of the card colour.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Paints a GradientDrawable background whose colour and corner radius the setters change.
 */
public class CardView extends FrameLayout {
  private final GradientDrawable card = new GradientDrawable();
  private ColorStateList cardBackgroundColor = ColorStateList.valueOf(Color.WHITE);
  private float cardElevation;

  public CardView(Context context) {
    this(context, null);
  }

  public CardView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Card attributes given in XML, such as cardCornerRadius or cardBackgroundColor, are not read
   * here, unlike the library.
   */
  public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    card.setColor(cardBackgroundColor);
    if (getBackground() == null) {
      setBackground(card);
    }
  }

  public void setCardBackgroundColor(int color) {
    setCardBackgroundColor(ColorStateList.valueOf(color));
  }

  public void setCardBackgroundColor(ColorStateList color) {
    cardBackgroundColor = color;
    card.setColor(color);
    setBackground(card);
  }

  public ColorStateList getCardBackgroundColor() {
    return cardBackgroundColor;
  }

  public void setRadius(float radius) {
    card.setCornerRadius(radius);
    invalidate();
  }

  public float getRadius() {
    return card.getCornerRadius();
  }

  public void setCardElevation(float elevation) {
    cardElevation = elevation;
    setElevation(elevation);
  }

  public float getCardElevation() {
    return cardElevation;
  }

  protected GradientDrawable cardDrawable() {
    return card;
  }
}
