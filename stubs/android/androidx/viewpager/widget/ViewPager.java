// Stands in for androidx.viewpager.widget.ViewPager (AndroidX viewpager AAR, not on Maven Central): shows
// the current page of its PagerAdapter, full size (no swiping here).
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds only one page. Any adapter change or setCurrentItem destroys the shown page and
 * instantiates the current one. The library ViewPager instead keeps neighbouring pages, asks
 * getItemPosition on a data change, and scrolls between pages.
 */
public class ViewPager extends ViewGroup {
  private PagerAdapter adapter;
  private int currentItem;
  private Object currentPage;
  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      showCurrent();
    }
  };

  public ViewPager(Context context) {
    super(context);
  }

  public ViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdapter(PagerAdapter adapter) {
    if (this.adapter != null) {
      this.adapter.unregisterDataSetObserver(observer);
      dropCurrent();
    }
    this.adapter = adapter;
    currentItem = 0;
    if (adapter != null) {
      adapter.registerDataSetObserver(observer);
      showCurrent();
    }
  }

  public PagerAdapter getAdapter() {
    return adapter;
  }

  public void setCurrentItem(int item) {
    if (adapter == null || adapter.getCount() == 0) {
      return;
    }
    currentItem = Math.max(0, Math.min(item, adapter.getCount() - 1));
    showCurrent();
  }

  public int getCurrentItem() {
    return currentItem;
  }

  private void dropCurrent() {
    if (currentPage != null) {
      adapter.destroyItem(this, currentItem, currentPage);
      currentPage = null;
    }
  }

  private void showCurrent() {
    dropCurrent();
    removeAllViews();
    if (adapter != null && currentItem < adapter.getCount()) {
      currentPage = adapter.instantiateItem(this, currentItem);
    }
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = 0;
    int height = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      child.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
          MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? heightMeasureSpec
              : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      width = Math.max(width, child.getMeasuredWidth());
      height = Math.max(height, child.getMeasuredHeight());
    }
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).layout(0, 0, r - l, b - t);
    }
  }
}
