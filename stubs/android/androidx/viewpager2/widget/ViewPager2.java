// Stands in for androidx.viewpager2.widget.ViewPager2 (AndroidX viewpager2 AAR, not on Maven Central): shows
// the current page of a RecyclerView.Adapter, full size, and keeps the pages within the offscreen page limit
// on each side attached beside it, out of sight. Each page's holder is created and bound once, at the next
// layout, and kept; changing the current item swaps the page shown and tells the page-change callbacks (no
// swiping here).
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps every page holder it creates, by position, for its whole life. Holders are never recycled,
 * and onViewDetachedFromWindow is never called, unlike the library ViewPager2, which runs its
 * pages in a RecyclerView. Pages are only added during the next measure.
 */
public final class ViewPager2 extends ViewGroup {
  public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;
  public static final int SCROLL_STATE_IDLE = 0;

  private RecyclerView.Adapter adapter;
  private final SparseArray<RecyclerView.ViewHolder> holders = new SparseArray<>();
  private final Set<RecyclerView.ViewHolder> attachedHolders = new HashSet<>();
  private final List<Integer> shownPositions = new ArrayList<>();
  private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
  private int currentItem;
  private int offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
  private boolean userInputEnabled = true;
  private boolean selectionPending;
  private boolean pagePending;
  private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
    @Override
    public void onChanged() {
      dataChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
      dataChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      dataChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      dataChanged();
    }
  };

  public ViewPager2(Context context) {
    super(context);
  }

  public ViewPager2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @SuppressWarnings("unchecked")
  public void setAdapter(RecyclerView.Adapter adapter) {
    if (this.adapter != null) {
      this.adapter.unregisterAdapterDataObserver(observer);
    }
    removeAllViews();
    holders.clear();
    attachedHolders.clear();
    this.adapter = adapter;
    currentItem = 0;
    if (adapter != null) {
      adapter.registerAdapterDataObserver(observer);
      selectionPending = adapter.getItemCount() > 0;
      pageChanged();
    }
  }

  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  public void setCurrentItem(int item) {
    setCurrentItem(item, true);
  }

  /**
   * smoothScroll is ignored: the page swaps at once, and onPageScrollStateChanged is never sent.
   * The library animates when it is true and reports its scroll states.
   */
  public void setCurrentItem(int item, boolean smoothScroll) {
    if (adapter == null || adapter.getItemCount() == 0) {
      return;
    }
    item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
    if (item == currentItem) {
      return;
    }
    currentItem = item;
    pageChanged();
    for (OnPageChangeCallback c : new ArrayList<>(callbacks)) {
      c.onPageScrolled(item, 0f, 0);
      c.onPageSelected(item);
    }
  }

  public int getCurrentItem() {
    return currentItem;
  }

  /**
   * Any value is stored. The library throws IllegalArgumentException for anything other than
   * OFFSCREEN_PAGE_LIMIT_DEFAULT or a value above zero; here, negative values act like zero in
   * showCurrent.
   */
  public void setOffscreenPageLimit(int limit) {
    offscreenPageLimit = limit;
  }

  public int getOffscreenPageLimit() {
    return offscreenPageLimit;
  }

  public void setUserInputEnabled(boolean enabled) {
    userInputEnabled = enabled;
  }

  public boolean isUserInputEnabled() {
    return userInputEnabled;
  }

  public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
    callbacks.add(callback);
  }

  public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
    callbacks.remove(callback);
  }

  /**
   * Only the current page's kept holder is rebound. Other kept holders stay under their old
   * positions after inserts or removals, whereas the library rebinds changed items and shifts the
   * rest.
   */
  private void dataChanged() {
    int count = adapter.getItemCount();
    if (currentItem >= count) {
      currentItem = Math.max(0, count - 1);
    }
    RecyclerView.ViewHolder holder = holders.get(currentItem);
    if (holder != null && currentItem < count) {
      bind(holder, currentItem);
    }
    pageChanged();
  }

  private void pageChanged() {
    pagePending = true;
    requestLayout();
  }

  @SuppressWarnings("unchecked")
  private void bind(RecyclerView.ViewHolder holder, int position) {
    adapter.onBindViewHolder(holder, position, new ArrayList<>());
  }

  @SuppressWarnings("unchecked")
  private void showCurrent() {
    pagePending = false;
    removeAllViewsInLayout();
    if (adapter == null || currentItem >= adapter.getItemCount()) {
      return;
    }
    // the current page first, so that it is the one found by id, then its kept neighbours
    int limit = Math.max(0, offscreenPageLimit);
    shownPositions.clear();
    shownPositions.add(currentItem);
    for (int p = Math.max(0, currentItem - limit); p <= Math.min(adapter.getItemCount() - 1, currentItem + limit); p++) {
      if (p != currentItem) shownPositions.add(p);
    }
    for (int position : shownPositions) {
      RecyclerView.ViewHolder holder = holders.get(position);
      if (holder == null) {
        holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
        holders.put(position, holder);
        bind(holder, position);
      }
      View page = holder.itemView;
      if (page.getParent() instanceof ViewGroup) {
        ((ViewGroup) page.getParent()).removeView(page);
      }
      addViewInLayout(page, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true);
      if (isAttachedToWindow()) {
        pageAttached(holder);
      }
    }
  }

  @SuppressWarnings("unchecked")
  private void pageAttached(RecyclerView.ViewHolder holder) {
    if (attachedHolders.add(holder)) {
      adapter.onViewAttachedToWindow(holder);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    for (int i = 0; i < getChildCount(); i++) {
      RecyclerView.ViewHolder holder = holders.get(shownPositions.get(i));
      if (holder != null) {
        pageAttached(holder);
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (pagePending) {
      showCurrent();
    }
    int width = 0;
    int height = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View page = getChildAt(i);
      int w = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
      int h = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
      int wSpec = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
          ? widthMeasureSpec : MeasureSpec.makeMeasureSpec(Math.max(0, w), MeasureSpec.EXACTLY);
      int hSpec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
          ? MeasureSpec.makeMeasureSpec(Math.max(0, h), MeasureSpec.EXACTLY)
          : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
      page.measure(wSpec, hSpec);
      if (i == 0) {
        width = page.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        height = page.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
      }
    }
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // a neighbour lies as many page widths to the side as it is pages away
    for (int i = 0; i < getChildCount(); i++) {
      int offset = (shownPositions.get(i) - currentItem) * (r - l);
      getChildAt(i).layout(getPaddingLeft() + offset, getPaddingTop(), r - l - getPaddingRight() + offset, b - t - getPaddingBottom());
    }
    if (selectionPending) {
      selectionPending = false;
      for (OnPageChangeCallback c : new ArrayList<>(callbacks)) {
        c.onPageSelected(currentItem);
      }
    }
  }

  public abstract static class OnPageChangeCallback {
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    public void onPageSelected(int position) {}

    public void onPageScrollStateChanged(int state) {}
  }
}
