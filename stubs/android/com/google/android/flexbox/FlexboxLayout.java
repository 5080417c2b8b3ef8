// Stands in for com.google.android.flexbox.FlexboxLayout (Google's flexbox-layout AAR, served from Google's
// repository, not Maven Central): places its children left to right and wraps to a new row when a row is
// full (flex-wrap: wrap, the way the project's layouts use it).
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlexboxLayout extends ViewGroup {
  public FlexboxLayout(Context context) {
    super(context);
  }

  public FlexboxLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Every row wraps once the next child would overflow it, unless that child starts the row;
    // FlexboxLayout defaults to nowrap and also applies order, grow, shrink, alignment and
    // justification, all ignored here.
    int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
        : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
    int x = 0;
    int rowHeight = 0;
    int height = 0;
    int widest = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
      int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      if (x > 0 && x + w > maxWidth) {
        height += rowHeight;
        x = 0;
        rowHeight = 0;
      }
      x += w;
      widest = Math.max(widest, x);
      rowHeight = Math.max(rowHeight, h);
    }
    height += rowHeight;
    setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
        resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int maxRight = r - l - getPaddingRight();
    int x = getPaddingLeft();
    int y = getPaddingTop();
    int rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      if (x > getPaddingLeft() && x + w > maxRight) {
        y += rowHeight;
        x = getPaddingLeft();
        rowHeight = 0;
      }
      child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(),
          y + lp.topMargin + child.getMeasuredHeight());
      x += w;
      rowHeight = Math.max(rowHeight, h);
    }
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof MarginLayoutParams;
  }

  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
    // Reads only size and margin attributes; FlexboxLayout also reads layout_flexGrow,
    // layout_order and the other flex attributes into these fields.
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    // Copies only width and height, dropping the source's margins and flex fields, which
    // FlexboxLayout keeps.
    return new LayoutParams(p);
  }

  /** A child's flex settings; the wrapping layout here uses only its size and margins. */
  public static class LayoutParams extends ViewGroup.MarginLayoutParams implements FlexItem {
    private int order = 1;
    private float flexGrow;
    private float flexShrink = 1f;
    private int alignSelf = AlignSelf.AUTO;
    private float flexBasisPercent = -1f;
    private int minWidth;
    private int minHeight;
    private int maxWidth = MAX_SIZE;
    private int maxHeight = MAX_SIZE;

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(Context c, AttributeSet attrs) {
      super(c, attrs);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
    }

    public int getOrder() { return order; }
    public void setOrder(int order) { this.order = order; }
    public float getFlexGrow() { return flexGrow; }
    public void setFlexGrow(float flexGrow) { this.flexGrow = flexGrow; }
    public float getFlexShrink() { return flexShrink; }
    public void setFlexShrink(float flexShrink) { this.flexShrink = flexShrink; }
    public int getAlignSelf() { return alignSelf; }
    public void setAlignSelf(int alignSelf) { this.alignSelf = alignSelf; }
    public float getFlexBasisPercent() { return flexBasisPercent; }
    public void setFlexBasisPercent(float percent) { this.flexBasisPercent = percent; }
    public int getMinWidth() { return minWidth; }
    public void setMinWidth(int minWidth) { this.minWidth = minWidth; }
    public int getMinHeight() { return minHeight; }
    public void setMinHeight(int minHeight) { this.minHeight = minHeight; }
    public int getMaxWidth() { return maxWidth; }
    public void setMaxWidth(int maxWidth) { this.maxWidth = maxWidth; }
    public int getMaxHeight() { return maxHeight; }
    public void setMaxHeight(int maxHeight) { this.maxHeight = maxHeight; }
  }
}
