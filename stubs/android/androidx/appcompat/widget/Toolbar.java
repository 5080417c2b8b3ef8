// Stands in for androidx.appcompat.widget.Toolbar (AndroidX appcompat AAR, not on Maven Central): a
// horizontal bar, at least the theme's action bar height. Its navigation button and title view are added
// as children when first set (in the order they are set, as the real one does); the navigation button is
// placed at the start, then the title, then the layout's own children, each centred vertically.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/**
 * Children have no gravity and layout is never mirrored for right-to-left. This stub also has no
 * subtitle, logo, action menu or content insets, all of which AppCompat's Toolbar has.
 */
public class Toolbar extends ViewGroup {
  private TextView titleView;
  private ImageButton navButton;
  private CharSequence title;

  public Toolbar(Context context) {
    this(context, null);
  }

  public Toolbar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedValue barSize = new TypedValue();
    if (getMinimumHeight() == 0 && context.getTheme().resolveAttribute(android.R.attr.actionBarSize, barSize, true)) {
      setMinimumHeight(TypedValue.complexToDimensionPixelSize(barSize.data, getResources().getDisplayMetrics()));
    }
  }

  public void setTitle(CharSequence title) {
    if (!TextUtils.isEmpty(title) && titleView == null) {
      titleView = new TextView(getContext());
      titleView.setSingleLine();
      titleView.setEllipsize(TextUtils.TruncateAt.END);
      if (titleTextColor != null) titleView.setTextColor(titleTextColor);
      addView(titleView);
    }
    // An empty title keeps the title view as a child with empty text here. AppCompat removes the
    // title view from the toolbar in that case.
    if (titleView != null) {
      titleView.setText(title);
    }
    this.title = title;
  }

  public void setTitle(int resId) {
    setTitle(getContext().getText(resId));
  }

  public CharSequence getTitle() {
    return title;
  }

  private void ensureNavButton() {
    if (navButton == null) {
      navButton = new ImageButton(getContext());
      navButton.setBackground(null);
    }
  }

  public void setNavigationIcon(Drawable icon) {
    if (icon != null) {
      ensureNavButton();
      if (navButton.getParent() == null) {
        addView(navButton);
      }
    } else if (navButton != null && navButton.getParent() != null) {
      removeView(navButton);
    }
    if (navButton != null) {
      navButton.setImageDrawable(icon);
    }
  }

  public void setNavigationIcon(int resId) {
    setNavigationIcon(resId == 0 ? null : getContext().getDrawable(resId));
  }

  public Drawable getNavigationIcon() {
    return navButton == null ? null : navButton.getDrawable();
  }

  public CharSequence getNavigationContentDescription() {
    return navButton == null ? null : navButton.getContentDescription();
  }

  public void setNavigationContentDescription(CharSequence description) {
    ensureNavButton();
    navButton.setContentDescription(description);
  }

  public void setNavigationOnClickListener(View.OnClickListener listener) {
    ensureNavButton();
    navButton.setOnClickListener(listener);
  }

  /** Children in the order they are placed: navigation button, title, then the others. */
  private List<View> placementOrder() {
    List<View> order = new ArrayList<>();
    if (navButton != null && navButton.getParent() == this) {
      order.add(navButton);
    }
    if (titleView != null && titleView.getParent() == this) {
      order.add(titleView);
    }
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child != navButton && child != titleView) {
        order.add(child);
      }
    }
    return order;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int used = getPaddingLeft() + getPaddingRight();
    int height = 0;
    for (View child : placementOrder()) {
      if (child.getVisibility() == GONE) {
        continue;
      }
      measureChildWithMargins(child, widthMeasureSpec, used, heightMeasureSpec, 0);
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      used += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
    }
    setMeasuredDimension(resolveSize(used, widthMeasureSpec), resolveSize(
        Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // Placement always runs from the left padding rightward, whereas AppCompat starts from the
    // layout direction's start edge.
    int x = getPaddingLeft();
    int innerTop = getPaddingTop();
    int innerHeight = b - t - getPaddingTop() - getPaddingBottom();
    for (View child : placementOrder()) {
      if (child.getVisibility() == GONE) {
        continue;
      }
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      x += lp.leftMargin;
      int top = innerTop + (innerHeight - child.getMeasuredHeight()) / 2;
      child.layout(x, top, x + child.getMeasuredWidth(), top + child.getMeasuredHeight());
      x += child.getMeasuredWidth() + lp.rightMargin;
    }
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof MarginLayoutParams;
  }

  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(getContext(), attrs);
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
  }

  private Integer titleTextColor;

  /** The title's text colour, for the title shown now and any set later. */
  public void setTitleTextColor(int color) {
    titleTextColor = color;
    if (titleView != null) titleView.setTextColor(color);
  }
}
