// Stands in for androidx.recyclerview.widget.RecyclerView (AndroidX recyclerview AAR, not on Maven
// Central). It creates and binds a holder for every item of its adapter, lets its layout manager place
// them (a list or a grid), scrolls by offset and draws its item decorations. Holders are reused by view
// type when the data changes; there is no off-screen recycling or animation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds a holder for every adapter item whenever the data changes and lets the layout manager
 * measure and place them all, unlike the library, which binds only what is on screen and applies
 * updates by range.
 */
public class RecyclerView extends ViewGroup {
  public static final int HORIZONTAL = 0;
  public static final int VERTICAL = 1;
  public static final int NO_POSITION = -1;
  public static final long NO_ID = -1;
  public static final int SCROLL_STATE_IDLE = 0;
  public static final int SCROLL_STATE_DRAGGING = 1;
  public static final int SCROLL_STATE_SETTLING = 2;

  private Adapter adapter;
  private LayoutManager layoutManager;
  private ItemAnimator itemAnimator = new DefaultItemAnimator();
  private final List<ItemDecoration> decorations = new ArrayList<>();
  private final List<OnScrollListener> scrollListeners = new ArrayList<>();
  private final Recycler recycler = new Recycler();
  private final State state = new State();
  final List<ViewHolder> attached = new ArrayList<>();
  private final AdapterDataObserver observer = new AdapterDataObserver() {
    // Each notification, whatever its range, becomes a full rebind of every item on the next
    // layout, with no item animations, unlike the library.
    @Override
    public void onChanged() {
      markDirty();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
      markDirty();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      markDirty();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      markDirty();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
      markDirty();
    }
  };
  private boolean dirty;
  private boolean hasFixedSize;
  private boolean nestedScrollingEnabled = true;
  private int scrollOffset;
  private int contentExtent;

  public RecyclerView(Context context) {
    this(context, null);
  }

  public RecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setWillNotDraw(false);
    String layoutManagerName = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "layoutManager");
    if (layoutManagerName != null) {
      setLayoutManager(createLayoutManager(context, layoutManagerName, attrs, defStyleAttr));
    }
  }

  /** The layout manager the layout names (app:layoutManager): a class name, relative ones in this package. */
  private static LayoutManager createLayoutManager(Context context, String name, AttributeSet attrs, int defStyleAttr) {
    String className = name.startsWith(".") ? RecyclerView.class.getPackage().getName() + name
        : name.contains(".") ? name : RecyclerView.class.getPackage().getName() + "." + name;
    try {
      Class<? extends LayoutManager> type = Class.forName(className, false, context.getClassLoader()).asSubclass(LayoutManager.class);
      try {
        return type.getConstructor(Context.class, AttributeSet.class, int.class, int.class).newInstance(context, attrs, defStyleAttr, 0);
      } catch (NoSuchMethodException e) {
        // The library falls back to a no-argument constructor here; this stub tries a Context
        // constructor instead.
        return type.getConstructor(Context.class).newInstance(context);
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Could not create the layout manager " + className, e);
    }
  }

  @SuppressWarnings("unchecked")
  public void setAdapter(Adapter adapter) {
    if (this.adapter != null) {
      this.adapter.unregisterAdapterDataObserver(observer);
      this.adapter.onDetachedFromRecyclerView(this);
    }
    clearHolders();
    this.adapter = adapter;
    if (adapter != null) {
      adapter.registerAdapterDataObserver(observer);
      adapter.onAttachedToRecyclerView(this);
    }
    scrollOffset = 0;
    markDirty();
  }

  public Adapter getAdapter() {
    return adapter;
  }

  public void setLayoutManager(LayoutManager layoutManager) {
    if (this.layoutManager != null) {
      this.layoutManager.recyclerView = null;
    }
    this.layoutManager = layoutManager;
    if (layoutManager != null) {
      layoutManager.recyclerView = this;
    }
    markDirty();
  }

  public LayoutManager getLayoutManager() {
    return layoutManager;
  }

  public void setItemAnimator(ItemAnimator animator) {
    itemAnimator = animator;
  }

  public ItemAnimator getItemAnimator() {
    return itemAnimator;
  }

  public void setHasFixedSize(boolean hasFixedSize) {
    // Stored only; data changes here always rebind and request layout regardless of it.
    this.hasFixedSize = hasFixedSize;
  }

  public boolean hasFixedSize() {
    return hasFixedSize;
  }

  @Override
  public void setNestedScrollingEnabled(boolean enabled) {
    nestedScrollingEnabled = enabled;
  }

  @Override
  public boolean isNestedScrollingEnabled() {
    return nestedScrollingEnabled;
  }

  public void addItemDecoration(ItemDecoration decoration) {
    decorations.add(decoration);
    markDirty();
  }

  public void removeItemDecoration(ItemDecoration decoration) {
    decorations.remove(decoration);
    markDirty();
  }

  public int getItemDecorationCount() {
    return decorations.size();
  }

  public void addOnScrollListener(OnScrollListener listener) {
    scrollListeners.add(listener);
  }

  public void removeOnScrollListener(OnScrollListener listener) {
    scrollListeners.remove(listener);
  }

  private RecyclerViewAccessibilityDelegate accessibilityDelegateCompat;

  public RecyclerViewAccessibilityDelegate getAccessibilityDelegateCompat() {
    return accessibilityDelegateCompat;
  }

  public void setAccessibilityDelegateCompat(RecyclerViewAccessibilityDelegate delegate) {
    accessibilityDelegateCompat = delegate;
    setAccessibilityDelegate(delegate);
  }

  public int getChildAdapterPosition(View child) {
    ViewHolder holder = getChildViewHolder(child);
    return holder == null ? NO_POSITION : holder.position;
  }

  public int getChildLayoutPosition(View child) {
    return getChildAdapterPosition(child);
  }

  public ViewHolder getChildViewHolder(View child) {
    for (ViewHolder holder : attached) {
      if (holder.itemView == child) {
        return holder;
      }
    }
    return null;
  }

  public ViewHolder findViewHolderForAdapterPosition(int position) {
    for (ViewHolder holder : attached) {
      if (holder.position == position) {
        return holder;
      }
    }
    return null;
  }

  public void scrollToPosition(int position) {
    if (layoutManager != null) {
      layoutManager.scrollToPosition(position);
    }
  }

  /**
   * Jumps at once with no animation, unlike the library.
   */
  public void smoothScrollToPosition(int position) {
    scrollToPosition(position);
  }

  @Override
  public void scrollBy(int x, int y) {
    if (layoutManager == null) {
      return;
    }
    scrollToOffset(scrollOffset + (layoutManager.canScrollVertically() ? y : x));
  }

  /**
   * Never flings and returns false, where the library starts a fling and returns true if one
   * began.
   */
  public boolean fling(int velocityX, int velocityY) {
    return false;
  }

  void scrollToOffset(int offset) {
    boolean vertical = layoutManager != null && layoutManager.canScrollVertically();
    int viewport = vertical ? getHeight() - getPaddingTop() - getPaddingBottom()
        : getWidth() - getPaddingLeft() - getPaddingRight();
    int max = Math.max(0, contentExtent - Math.max(0, viewport));
    int target = Math.max(0, Math.min(offset, max));
    int delta = target - scrollOffset;
    if (delta == 0) {
      return;
    }
    scrollOffset = target;
    if (layoutManager != null) {
      layoutManager.placeChildren();
    }
    invalidate();
    // Only onScrolled is called; onScrollStateChanged is never called here, unlike the library.
    for (OnScrollListener l : new ArrayList<>(scrollListeners)) {
      l.onScrolled(this, vertical ? 0 : delta, vertical ? delta : 0);
    }
  }

  int scrollOffset() {
    return scrollOffset;
  }

  void contentExtent(int extent) {
    contentExtent = extent;
  }

  @Override
  public boolean canScrollVertically(int direction) {
    if (layoutManager == null || !layoutManager.canScrollVertically()) {
      return false;
    }
    return direction < 0 ? scrollOffset > 0
        : scrollOffset + getHeight() - getPaddingTop() - getPaddingBottom() < contentExtent;
  }

  @Override
  public boolean canScrollHorizontally(int direction) {
    if (layoutManager == null || !layoutManager.canScrollHorizontally()) {
      return false;
    }
    return direction < 0 ? scrollOffset > 0
        : scrollOffset + getWidth() - getPaddingLeft() - getPaddingRight() < contentExtent;
  }

  private void markDirty() {
    dirty = true;
    requestLayout();
    invalidate();
  }

  private void clearHolders() {
    for (ViewHolder holder : attached) {
      removeViewInLayout(holder.itemView);
    }
    attached.clear();
    recycler.pool.clear();
  }

  /** Binds a holder for every item, reusing the current holders by view type. */
  void bindAll() {
    recycler.pool.clear();
    for (ViewHolder holder : attached) {
      // Every holder goes back to the pool, even one marked not recyclable, and
      // Adapter.onViewRecycled is never called here, unlike the library.
      recycler.recycle(holder);
      removeViewInLayout(holder.itemView);
    }
    attached.clear();
    int count = adapter == null ? 0 : adapter.getItemCount();
    state.itemCount = count;
    for (int i = 0; i < count; i++) {
      View view = recycler.getViewForPosition(i);
      ViewHolder holder = recycler.last;
      attached.add(holder);
      ViewGroup.LayoutParams lp = view.getLayoutParams();
      if (lp == null) {
        lp = layoutManager.generateDefaultLayoutParams();
      } else if (!(lp instanceof LayoutParams)) {
        lp = new LayoutParams(lp);
      }
      addViewInLayout(view, -1, lp, true);
      if (isAttachedToWindow()) {
        onChildAttachedToWindow(view);
      }
    }
  }

  @SuppressWarnings("unchecked")
  ViewHolder holderFor(int position) {
    int type = adapter.getItemViewType(position);
    ViewHolder holder = recycler.take(type);
    if (holder == null) {
      holder = adapter.onCreateViewHolder(this, type);
      holder.itemViewType = type;
    }
    holder.position = position;
    holder.owner = this;
    // Payloads are never passed on: the list is always empty, whereas the library hands over the
    // payloads given to notifyItemChanged.
    adapter.onBindViewHolder(holder, position, new ArrayList<>());
    return holder;
  }

  public void onChildAttachedToWindow(View child) {}

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    for (ViewHolder holder : new ArrayList<>(attached)) {
      onChildAttachedToWindow(holder.itemView);
    }
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    if (adapter == null || layoutManager == null) {
      setMeasuredDimension(defaultSize(widthSpec), defaultSize(heightSpec));
      return;
    }
    if (dirty) {
      dirty = false;
      layoutManager.onLayoutChildren(recycler, state);
    }
    int[] size = layoutManager.measureChildren(widthSpec, heightSpec);
    setMeasuredDimension(size[0], size[1]);
  }

  private static int defaultSize(int spec) {
    return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    if (adapter == null || layoutManager == null) {
      return;
    }
    if (dirty) {
      dirty = false;
      layoutManager.onLayoutChildren(recycler, state);
      layoutManager.measureChildren(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
    }
    layoutManager.placeChildren();
  }

  void decorationOffsets(View child, Rect out) {
    out.setEmpty();
    Rect one = new Rect();
    for (ItemDecoration d : decorations) {
      one.setEmpty();
      d.getItemOffsets(one, child, this, state);
      out.left += one.left;
      out.top += one.top;
      out.right += one.right;
      out.bottom += one.bottom;
    }
  }

  @Override
  public void onDraw(Canvas c) {
    super.onDraw(c);
    for (ItemDecoration d : decorations) {
      d.onDraw(c, this, state);
    }
  }

  @Override
  public void draw(Canvas c) {
    super.draw(c);
    for (ItemDecoration d : decorations) {
      d.onDrawOver(c, this, state);
    }
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof LayoutParams;
  }

  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return layoutManager == null ? new LayoutParams(getContext(), attrs) : layoutManager.generateLayoutParams(getContext(), attrs);
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return new LayoutParams(p);
  }

  public static class LayoutParams extends ViewGroup.MarginLayoutParams {
    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(Context c, AttributeSet attrs) {
      super(c, attrs);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
      if (source instanceof ViewGroup.MarginLayoutParams) {
        ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) source;
        setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
      }
    }
  }

  public abstract static class Adapter<VH extends ViewHolder> {
    private final List<AdapterDataObserver> observers = new ArrayList<>();
    private boolean hasStableIds;

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
      onBindViewHolder(holder, position);
    }

    public abstract int getItemCount();

    public int getItemViewType(int position) {
      return 0;
    }

    public long getItemId(int position) {
      return NO_ID;
    }

    public void setHasStableIds(boolean hasStableIds) {
      this.hasStableIds = hasStableIds;
    }

    public final boolean hasStableIds() {
      return hasStableIds;
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {}

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {}

    /**
     * Never called by this stub, nor is onViewDetachedFromWindow; the library calls them when an
     * item's view is attached to or detached from the window.
     */
    public void onViewAttachedToWindow(VH holder) {}

    public void onViewDetachedFromWindow(VH holder) {}

    public void onViewRecycled(VH holder) {}

    public void registerAdapterDataObserver(AdapterDataObserver observer) {
      observers.add(observer);
    }

    public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
      observers.remove(observer);
    }

    public final void notifyDataSetChanged() {
      for (AdapterDataObserver o : new ArrayList<>(observers)) {
        o.onChanged();
      }
    }

    public final void notifyItemChanged(int position) {
      notifyItemRangeChanged(position, 1);
    }

    /**
     * The payload is dropped here.
     */
    public final void notifyItemChanged(int position, Object payload) {
      notifyItemRangeChanged(position, 1);
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
      for (AdapterDataObserver o : new ArrayList<>(observers)) {
        o.onItemRangeChanged(positionStart, itemCount);
      }
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
      notifyItemRangeChanged(positionStart, itemCount);
    }

    public final void notifyItemInserted(int position) {
      notifyItemRangeInserted(position, 1);
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
      for (AdapterDataObserver o : new ArrayList<>(observers)) {
        o.onItemRangeInserted(positionStart, itemCount);
      }
    }

    public final void notifyItemRemoved(int position) {
      notifyItemRangeRemoved(position, 1);
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
      for (AdapterDataObserver o : new ArrayList<>(observers)) {
        o.onItemRangeRemoved(positionStart, itemCount);
      }
    }

    public final void notifyItemMoved(int fromPosition, int toPosition) {
      for (AdapterDataObserver o : new ArrayList<>(observers)) {
        o.onItemRangeMoved(fromPosition, toPosition, 1);
      }
    }
  }

  public abstract static class AdapterDataObserver {
    public void onChanged() {}

    public void onItemRangeChanged(int positionStart, int itemCount) {}

    public void onItemRangeInserted(int positionStart, int itemCount) {}

    public void onItemRangeRemoved(int positionStart, int itemCount) {}

    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {}
  }

  public abstract static class ViewHolder {
    public final View itemView;
    int position = NO_POSITION;
    int itemViewType;
    RecyclerView owner;
    private boolean recyclable = true;

    public ViewHolder(View itemView) {
      if (itemView == null) {
        throw new IllegalArgumentException("itemView may not be null");
      }
      this.itemView = itemView;
    }

    /**
     * Every position getter returns the last bound position; the library can give NO_POSITION or a
     * different layout position while updates are pending.
     */
    public final int getAdapterPosition() {
      return position;
    }

    public final int getBindingAdapterPosition() {
      return position;
    }

    public final int getAbsoluteAdapterPosition() {
      return position;
    }

    public final int getLayoutPosition() {
      return position;
    }

    public final int getItemViewType() {
      return itemViewType;
    }

    public final long getItemId() {
      return owner == null || owner.adapter == null ? NO_ID : owner.adapter.getItemId(position);
    }

    public final void setIsRecyclable(boolean recyclable) {
      this.recyclable = recyclable;
    }

    public final boolean isRecyclable() {
      return recyclable;
    }
  }

  /** Hands out the views of items: a reused holder of the same type, else a new one. */
  public final class Recycler {
    final SparseArray<List<ViewHolder>> pool = new SparseArray<>();
    ViewHolder last;

    public View getViewForPosition(int position) {
      last = holderFor(position);
      return last.itemView;
    }

    void recycle(ViewHolder holder) {
      List<ViewHolder> list = pool.get(holder.itemViewType);
      if (list == null) {
        list = new ArrayList<>();
        pool.put(holder.itemViewType, list);
      }
      list.add(holder);
    }

    ViewHolder take(int type) {
      List<ViewHolder> list = pool.get(type);
      return list == null || list.isEmpty() ? null : list.remove(0);
    }
  }

  public static class State {
    int itemCount;

    public int getItemCount() {
      return itemCount;
    }
  }

  public abstract static class LayoutManager {
    RecyclerView recyclerView;
    private boolean itemPrefetchEnabled = true;

    public abstract RecyclerView.LayoutParams generateDefaultLayoutParams();

    /** The params of an item inflated into the list: the layout manager's own kind. */
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
      return new RecyclerView.LayoutParams(c, attrs);
    }

    /** Binds every item of the adapter as a child; subclasses place them in measureChildren/placeChildren. */
    public void onLayoutChildren(Recycler recycler, State state) {
      if (recyclerView != null) {
        recyclerView.bindAll();
      }
    }

    abstract int[] measureChildren(int widthSpec, int heightSpec);

    abstract void placeChildren();

    public boolean canScrollHorizontally() {
      return false;
    }

    public boolean canScrollVertically() {
      return false;
    }

    public void scrollToPosition(int position) {}

    public int getChildCount() {
      return recyclerView == null ? 0 : recyclerView.getChildCount();
    }

    public View getChildAt(int index) {
      return recyclerView == null ? null : recyclerView.getChildAt(index);
    }

    public int getItemCount() {
      return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
    }

    public int getPosition(View view) {
      return recyclerView == null ? NO_POSITION : recyclerView.getChildLayoutPosition(view);
    }

    public View findViewByPosition(int position) {
      ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(position);
      return holder == null ? null : holder.itemView;
    }

    /** Here every item stays laid out, so a view leaving the list needs no keeping. */
    public void addDisappearingView(View child) {}

    public final void setItemPrefetchEnabled(boolean enabled) {
      itemPrefetchEnabled = enabled;
    }

    public final boolean isItemPrefetchEnabled() {
      return itemPrefetchEnabled;
    }

    public int getWidth() {
      return recyclerView == null ? 0 : recyclerView.getWidth();
    }

    public int getHeight() {
      return recyclerView == null ? 0 : recyclerView.getHeight();
    }
  }

  public abstract static class ItemDecoration {
    public void onDraw(Canvas c, RecyclerView parent, State state) {}

    public void onDrawOver(Canvas c, RecyclerView parent, State state) {}

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
      outRect.set(0, 0, 0, 0);
    }
  }

  public abstract static class OnScrollListener {
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
  }

  public abstract static class ItemAnimator {}
}
