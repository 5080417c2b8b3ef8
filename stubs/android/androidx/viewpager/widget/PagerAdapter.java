// Stands in for androidx.viewpager.widget.PagerAdapter (AndroidX viewpager AAR, not on Maven Central):
// makes and removes the pages of a ViewPager.
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Observers are kept in a DataSetObservable. Unlike the library class, there are no startUpdate,
 * finishUpdate, setPrimaryItem or getItemPosition hooks to override.
 */
public abstract class PagerAdapter {
  private final DataSetObservable observable = new DataSetObservable();

  public abstract int getCount();

  public abstract boolean isViewFromObject(View view, Object object);

  public Object instantiateItem(ViewGroup container, int position) {
    throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
  }

  public void destroyItem(ViewGroup container, int position, Object object) {
    throw new UnsupportedOperationException("Required method destroyItem was not overridden");
  }

  public CharSequence getPageTitle(int position) {
    return null;
  }

  public void notifyDataSetChanged() {
    observable.notifyChanged();
  }

  void registerDataSetObserver(DataSetObserver observer) {
    observable.registerObserver(observer);
  }

  void unregisterDataSetObserver(DataSetObserver observer) {
    observable.unregisterObserver(observer);
  }
}
