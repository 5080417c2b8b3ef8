// Stands in for androidx.constraintlayout.widget.ConstraintLayout (AndroidX constraintlayout AAR, not on
// Maven Central). It places each child from its top/bottom/start/end constraints (to the parent or to a
// sibling, with margins and bias; a 0dp height spans its two vertical anchors), which is what the project's
// layouts use; there is no solver for chains.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.HashMap;
import java.util.Map;

/**
 * Each child's frame comes from a lazy, recursive lookup rather than from the library's constraint
 * solver. An edge that would close a dependency cycle counts as unset, because frameOf finds the
 * child already being resolved. That edge then falls back to the other anchor, or to the padding
 * corner plus margin.
 */
public class ConstraintLayout extends ViewGroup {
  private final Map<View, int[]> frames = new HashMap<>();
  private final Map<View, Integer> widthSpecs = new HashMap<>();
  private final Map<View, Boolean> resolvingX = new HashMap<>();
  private final Map<View, Boolean> resolvingY = new HashMap<>();
  private int layoutWidth;
  private int layoutHeight;
  private boolean heightKnown;

  public ConstraintLayout(Context context) {
    super(context);
  }

  public ConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    int innerWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 4
        : widthSize - getPaddingLeft() - getPaddingRight();
    int innerHeight = heightSize - getPaddingTop() - getPaddingBottom();
    int widest = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      LayoutParams lp = (LayoutParams) child.getLayoutParams();
      int hMargins = lp.leftMargin + lp.rightMargin;
      int vMargins = lp.topMargin + lp.bottomMargin;
      int childWidthSpec;
      // A 0dp width is measured like match_parent, across the whole inner width. The library
      // instead measures it between its horizontal anchors.
      if (lp.width == LayoutParams.MATCH_PARENT || lp.width == LayoutParams.MATCH_CONSTRAINT) {
        childWidthSpec = widthMode == MeasureSpec.UNSPECIFIED
            ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            : MeasureSpec.makeMeasureSpec(Math.max(0, innerWidth - hMargins), MeasureSpec.EXACTLY);
      } else if (lp.width == LayoutParams.WRAP_CONTENT) {
        childWidthSpec = widthMode == MeasureSpec.UNSPECIFIED
            ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            : MeasureSpec.makeMeasureSpec(Math.max(0, innerWidth - hMargins), MeasureSpec.AT_MOST);
      } else {
        childWidthSpec = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
      }
      int childHeightSpec;
      if (lp.height >= 0 && lp.height != LayoutParams.MATCH_CONSTRAINT) {
        childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
      } else if ((lp.height == LayoutParams.MATCH_PARENT || lp.height == LayoutParams.MATCH_CONSTRAINT)
          && heightMode == MeasureSpec.EXACTLY) {
        childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, innerHeight - vMargins), MeasureSpec.EXACTLY);
      } else {
        // When the layout's height is not exact, a 0dp height is measured unconstrained and is
        // never fitted to its anchors, unlike the library.
        childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
      }
      child.measure(childWidthSpec, childHeightSpec);
      widthSpecs.put(child, childWidthSpec);
      widest = Math.max(widest, child.getMeasuredWidth() + hMargins);
    }
    layoutWidth = widthMode == MeasureSpec.EXACTLY ? widthSize
        : widest + getPaddingLeft() + getPaddingRight();
    if (widthMode == MeasureSpec.AT_MOST) {
      layoutWidth = Math.min(layoutWidth, widthSize);
    }
    if (heightMode == MeasureSpec.EXACTLY) {
      layoutHeight = heightSize;
      heightKnown = true;
      fitMatchConstraintHeights();
    } else {
      // first pass: place from top anchors only, to learn how tall the content is
      heightKnown = false;
      resolveAll();
      int bottom = getPaddingTop();
      for (Map.Entry<View, int[]> e : frames.entrySet()) {
        LayoutParams lp = (LayoutParams) e.getKey().getLayoutParams();
        bottom = Math.max(bottom, e.getValue()[3] + lp.bottomMargin);
      }
      layoutHeight = bottom + getPaddingBottom();
      if (heightMode == MeasureSpec.AT_MOST) {
        layoutHeight = Math.min(layoutHeight, heightSize);
      }
      heightKnown = true;
    }
    setMeasuredDimension(Math.max(layoutWidth, getSuggestedMinimumWidth()),
        Math.max(layoutHeight, getSuggestedMinimumHeight()));
  }

  /** A 0dp-high child tied at top and bottom takes the height between its two anchors. */
  private void fitMatchConstraintHeights() {
    resolveAll();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      LayoutParams lp = (LayoutParams) child.getLayoutParams();
      if (child.getVisibility() == GONE || lp.height != LayoutParams.MATCH_CONSTRAINT) {
        continue;
      }
      Integer top = edge(lp.topToTop, lp.topToBottom, getPaddingTop(), layoutHeight - getPaddingBottom(), 1, 3);
      Integer bottom = edge(lp.bottomToTop, lp.bottomToBottom, getPaddingTop(), layoutHeight - getPaddingBottom(), 1, 3);
      if (top != null && bottom != null) {
        int h = Math.max(0, bottom - lp.bottomMargin - top - lp.topMargin);
        child.measure(widthSpecs.get(child), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
      }
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    layoutWidth = r - l;
    layoutHeight = b - t;
    heightKnown = true;
    resolveAll();
    for (Map.Entry<View, int[]> e : frames.entrySet()) {
      int[] f = e.getValue();
      e.getKey().layout(f[0], f[1], f[2], f[3]);
    }
  }

  private void resolveAll() {
    frames.clear();
    resolvingX.clear();
    resolvingY.clear();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != GONE) {
        frameOf(child);
      }
    }
  }

  private int[] frameOf(View child) {
    int[] f = frames.get(child);
    if (f == null) {
      f = new int[] {Integer.MIN_VALUE, Integer.MIN_VALUE, 0, 0};
      frames.put(child, f);
    }
    if (f[0] == Integer.MIN_VALUE && !resolvingX.containsKey(child)) {
      resolvingX.put(child, true);
      f[0] = resolveX(child);
      f[2] = f[0] + child.getMeasuredWidth();
    }
    if (f[1] == Integer.MIN_VALUE && !resolvingY.containsKey(child)) {
      resolvingY.put(child, true);
      f[1] = resolveY(child);
      f[3] = f[1] + child.getMeasuredHeight();
    }
    return f;
  }

  private int[] sibling(int id) {
    View v = null;
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i).getId() == id) {
        v = getChildAt(i);
        break;
      }
    }
    if (v == null) {
      return null;
    }
    // Gone margins (layout_goneMargin attributes) are never applied to views tied to this point,
    // unlike the library.
    if (v.getVisibility() == GONE) {
      // a gone view collapses to a point at its position
      int[] g = frameOf(v);
      return new int[] {g[0], g[1], g[0], g[1]};
    }
    int[] g = frameOf(v);
    return g[0] == Integer.MIN_VALUE || g[1] == Integer.MIN_VALUE ? null : g;
  }

  private int resolveX(View child) {
    LayoutParams lp = (LayoutParams) child.getLayoutParams();
    int w = child.getMeasuredWidth();
    // Start and end use the left and right margins and are always measured from the left side, so
    // RTL layouts are not mirrored as they are in the library.
    Integer start = edge(lp.startToStart, lp.startToEnd, getPaddingLeft(), layoutWidth - getPaddingRight(), 0, 2);
    Integer end = edge(lp.endToStart, lp.endToEnd, getPaddingLeft(), layoutWidth - getPaddingRight(), 0, 2);
    if (start != null && end != null) {
      int from = start + lp.leftMargin;
      int to = end - lp.rightMargin;
      return from + Math.round((to - from - w) * lp.horizontalBias);
    } else if (end != null) {
      return end - lp.rightMargin - w;
    } else if (start != null) {
      return start + lp.leftMargin;
    }
    return getPaddingLeft() + lp.leftMargin;
  }

  private int resolveY(View child) {
    LayoutParams lp = (LayoutParams) child.getLayoutParams();
    int h = child.getMeasuredHeight();
    Integer top = edge(lp.topToTop, lp.topToBottom, getPaddingTop(), heightKnown ? layoutHeight - getPaddingBottom() : null, 1, 3);
    Integer bottom = edge(lp.bottomToTop, lp.bottomToBottom, getPaddingTop(), heightKnown ? layoutHeight - getPaddingBottom() : null, 1, 3);
    if (top != null && bottom != null) {
      int from = top + lp.topMargin;
      int to = bottom - lp.bottomMargin;
      return from + Math.max(0, Math.round((to - from - h) * lp.verticalBias));
    } else if (bottom != null) {
      return bottom - lp.bottomMargin - h;
    } else if (top != null) {
      return top + lp.topMargin;
    }
    return getPaddingTop() + lp.topMargin;
  }

  /** The coordinate an edge is tied to: to the near side (toLow) or far side (toHigh) of its target. */
  private Integer edge(int toLow, int toHigh, int parentLow, Integer parentHigh, int low, int high) {
    if (toLow != LayoutParams.UNSET) {
      if (toLow == LayoutParams.PARENT_ID) {
        return parentLow;
      }
      int[] f = sibling(toLow);
      return f == null ? null : f[low];
    }
    if (toHigh != LayoutParams.UNSET) {
      if (toHigh == LayoutParams.PARENT_ID) {
        return parentHigh;
      }
      int[] f = sibling(toHigh);
      return f == null ? null : f[high];
    }
    return null;
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof LayoutParams;
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return new LayoutParams(p);
  }

  public static class LayoutParams extends ViewGroup.MarginLayoutParams {
    public static final int UNSET = -1;
    public static final int PARENT_ID = 0;
    public static final int MATCH_CONSTRAINT = 0;

    public int topToTop = UNSET;
    public int topToBottom = UNSET;
    public int bottomToTop = UNSET;
    public int bottomToBottom = UNSET;
    public int startToStart = UNSET;
    public int startToEnd = UNSET;
    public int endToStart = UNSET;
    public int endToEnd = UNSET;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
      if (source instanceof ViewGroup.MarginLayoutParams) {
        ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) source;
        setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
      }
      if (source instanceof LayoutParams) {
        LayoutParams c = (LayoutParams) source;
        topToTop = c.topToTop;
        topToBottom = c.topToBottom;
        bottomToTop = c.bottomToTop;
        bottomToBottom = c.bottomToBottom;
        startToStart = c.startToStart;
        startToEnd = c.startToEnd;
        endToStart = c.endToStart;
        endToEnd = c.endToEnd;
        horizontalBias = c.horizontalBias;
        verticalBias = c.verticalBias;
      }
    }

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
      for (int i = 0; i < attrs.getAttributeCount(); i++) {
        String name = attrs.getAttributeName(i);
        if (name == null || !name.startsWith("layout_constraint")) {
          continue;
        }
        if (name.endsWith("_bias")) {
          float bias = attrs.getAttributeFloatValue(i, 0.5f);
          if (name.equals("layout_constraintHorizontal_bias")) {
            horizontalBias = bias;
          } else if (name.equals("layout_constraintVertical_bias")) {
            verticalBias = bias;
          }
          continue;
        }
        int target = attrs.getAttributeResourceValue(i, UNSET);
        if (target == UNSET) {
          target = attrs.getAttributeIntValue(i, UNSET); // "parent"
        }
        // Left and right attributes such as layout_constraintLeft_toLeftOf, as well as baseline,
        // ratio and chain attributes, fall through unread here, though the library honours them.
        switch (name) {
          case "layout_constraintTop_toTopOf": topToTop = target; break;
          case "layout_constraintTop_toBottomOf": topToBottom = target; break;
          case "layout_constraintBottom_toTopOf": bottomToTop = target; break;
          case "layout_constraintBottom_toBottomOf": bottomToBottom = target; break;
          case "layout_constraintStart_toStartOf": startToStart = target; break;
          case "layout_constraintStart_toEndOf": startToEnd = target; break;
          case "layout_constraintEnd_toStartOf": endToStart = target; break;
          case "layout_constraintEnd_toEndOf": endToEnd = target; break;
          default: break;
        }
      }
    }
  }
}
