// Stands in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX recyclerview AAR, not on Maven
// Central): places the items of a RecyclerView one after another, down or across, in rows of spanCount
// (1 here; GridLayoutManager sets more).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Measures and places every bound child in rows of spanCount along the scroll axis, shifted by the
 * list's scroll offset; unlike the library, it lays out all items, not only those on screen.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
  public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
  public static final int VERTICAL = RecyclerView.VERTICAL;

  private int orientation;
  private boolean reverseLayout;
  private boolean stackFromEnd;
  private int initialPrefetchItemCount = 2;
  int spanCount = 1;
  private final Rect offsets = new Rect();

  public LinearLayoutManager(Context context) {
    this(context, VERTICAL, false);
  }

  public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    this.orientation = orientation;
    this.reverseLayout = reverseLayout;
  }

  /**
   * XML attributes are ignored here, so orientation, reverseLayout and stackFromEnd keep their
   * defaults, unlike the library, which reads them from attrs.
   */
  public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    this(context);
  }

  public int getOrientation() {
    return orientation;
  }

  public void setOrientation(int orientation) {
    this.orientation = orientation;
    if (recyclerView != null) {
      recyclerView.requestLayout();
    }
  }

  public boolean getReverseLayout() {
    return reverseLayout;
  }

  /**
   * Unlike the library, setting this requests no new layout, so the order changes only when the
   * list next lays out.
   */
  public void setReverseLayout(boolean reverseLayout) {
    this.reverseLayout = reverseLayout;
  }

  public boolean getStackFromEnd() {
    return stackFromEnd;
  }

  /**
   * Stored only; placement here never reads it, whereas the library starts the layout from the
   * end.
   */
  public void setStackFromEnd(boolean stackFromEnd) {
    this.stackFromEnd = stackFromEnd;
  }

  public void setInitialPrefetchItemCount(int count) {
    initialPrefetchItemCount = count;
  }

  public int getInitialPrefetchItemCount() {
    return initialPrefetchItemCount;
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return orientation == VERTICAL
        ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  @Override
  public boolean canScrollHorizontally() {
    return orientation == HORIZONTAL;
  }

  @Override
  public boolean canScrollVertically() {
    return orientation == VERTICAL;
  }

  private boolean vertical() {
    return orientation == VERTICAL;
  }

  @Override
  int[] measureChildren(int widthSpec, int heightSpec) {
    RecyclerView rv = recyclerView;
    int padMain = vertical() ? rv.getPaddingTop() + rv.getPaddingBottom() : rv.getPaddingLeft() + rv.getPaddingRight();
    int padCross = vertical() ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
    int crossSpec = vertical() ? widthSpec : heightSpec;
    int crossMode = View.MeasureSpec.getMode(crossSpec);
    int crossAvail = View.MeasureSpec.getSize(crossSpec) - padCross;
    int cell = crossMode == View.MeasureSpec.UNSPECIFIED ? -1 : Math.max(0, crossAvail / spanCount);
    int main = 0;
    int cross = 0;
    int rowMain = 0;
    int rowCross = 0;
    int n = rv.getChildCount();
    for (int i = 0; i < n; i++) {
      View child = rv.getChildAt(i);
      ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
      rv.decorationOffsets(child, offsets);
      int hExtra = lp.leftMargin + lp.rightMargin + offsets.left + offsets.right;
      int vExtra = lp.topMargin + lp.bottomMargin + offsets.top + offsets.bottom;
      int crossExtra = vertical() ? hExtra : vExtra;
      int crossSize = vertical() ? lp.width : lp.height;
      int mainSize = vertical() ? lp.height : lp.width;
      int cSpec;
      if (crossSize >= 0) {
        cSpec = View.MeasureSpec.makeMeasureSpec(crossSize, View.MeasureSpec.EXACTLY);
      } else if (cell < 0) {
        cSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      } else {
        cSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, cell - crossExtra),
            crossSize == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
      }
      int mSpec = mainSize >= 0 ? View.MeasureSpec.makeMeasureSpec(mainSize, View.MeasureSpec.EXACTLY)
          : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      if (vertical()) {
        child.measure(cSpec, mSpec);
      } else {
        child.measure(mSpec, cSpec);
      }
      int childMain = (vertical() ? child.getMeasuredHeight() + vExtra : child.getMeasuredWidth() + hExtra);
      int childCross = (vertical() ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossExtra;
      rowMain = Math.max(rowMain, childMain);
      rowCross += childCross;
      if ((i + 1) % spanCount == 0 || i == n - 1) {
        main += rowMain;
        cross = Math.max(cross, rowCross);
        rowMain = 0;
        rowCross = 0;
      }
    }
    rv.contentExtent(main);
    int mainResult = resolve(vertical() ? heightSpec : widthSpec, main + padMain);
    int crossResult = resolve(crossSpec, cross + padCross);
    return vertical() ? new int[] {crossResult, mainResult} : new int[] {mainResult, crossResult};
  }

  private static int resolve(int spec, int content) {
    int size = View.MeasureSpec.getSize(spec);
    switch (View.MeasureSpec.getMode(spec)) {
      case View.MeasureSpec.EXACTLY:
        return size;
      case View.MeasureSpec.AT_MOST:
        return Math.min(size, content);
      default:
        return content;
    }
  }

  @Override
  void placeChildren() {
    RecyclerView rv = recyclerView;
    int crossStart = vertical() ? rv.getPaddingLeft() : rv.getPaddingTop();
    int crossAvail = vertical() ? rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()
        : rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom();
    int cell = crossAvail / spanCount;
    int main = (vertical() ? rv.getPaddingTop() : rv.getPaddingLeft()) - rv.scrollOffset();
    int rowMain = 0;
    int n = rv.getChildCount();
    for (int i = 0; i < n; i++) {
      View child = rv.getChildAt(reverseLayout ? n - 1 - i : i);
      ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
      rv.decorationOffsets(child, offsets);
      int column = i % spanCount;
      int left;
      int top;
      if (vertical()) {
        left = crossStart + column * cell + lp.leftMargin + offsets.left;
        top = main + lp.topMargin + offsets.top;
        rowMain = Math.max(rowMain, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + offsets.top + offsets.bottom);
      } else {
        left = main + lp.leftMargin + offsets.left;
        top = crossStart + column * cell + lp.topMargin + offsets.top;
        rowMain = Math.max(rowMain, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + offsets.left + offsets.right);
      }
      child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
      if (column == spanCount - 1 || i == n - 1) {
        main += rowMain;
        rowMain = 0;
      }
    }
  }

  @Override
  public void scrollToPosition(int position) {
    View view = findViewByPosition(position);
    if (view == null || recyclerView == null) {
      return;
    }
    int start = vertical() ? view.getTop() - recyclerView.getPaddingTop() : view.getLeft() - recyclerView.getPaddingLeft();
    recyclerView.scrollToOffset(recyclerView.scrollOffset() + start);
  }

  public void scrollToPositionWithOffset(int position, int offset) {
    scrollToPosition(position);
    if (recyclerView != null) {
      recyclerView.scrollToOffset(recyclerView.scrollOffset() - offset);
    }
  }

  /**
   * Bounds run from 0 to the list's full height or width, ignoring padding, whereas the library
   * checks against the area inside the padding.
   */
  private boolean visible(View child, boolean completely) {
    RecyclerView rv = recyclerView;
    int start = vertical() ? child.getTop() : child.getLeft();
    int end = vertical() ? child.getBottom() : child.getRight();
    int limit = vertical() ? rv.getHeight() : rv.getWidth();
    return completely ? start >= 0 && end <= limit : end > 0 && start < limit;
  }

  private int findVisible(boolean first, boolean completely) {
    if (recyclerView == null) {
      return RecyclerView.NO_POSITION;
    }
    int n = recyclerView.getChildCount();
    for (int k = 0; k < n; k++) {
      View child = recyclerView.getChildAt(first ? k : n - 1 - k);
      if (visible(child, completely)) {
        return getPosition(child);
      }
    }
    return RecyclerView.NO_POSITION;
  }

  public int findFirstVisibleItemPosition() {
    return findVisible(true, false);
  }

  public int findLastVisibleItemPosition() {
    return findVisible(false, false);
  }

  public int findFirstCompletelyVisibleItemPosition() {
    return findVisible(true, true);
  }

  public int findLastCompletelyVisibleItemPosition() {
    return findVisible(false, true);
  }
}
