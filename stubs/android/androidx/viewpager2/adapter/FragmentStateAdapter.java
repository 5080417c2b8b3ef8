// Stands in for androidx.viewpager2.adapter.FragmentStateAdapter (AndroidX viewpager2 AAR, not on Maven
// Central): a pager adapter whose pages are fragments. Each position's fragment is made once by
// createFragment and added to the page's frame when the page is attached.
package androidx.viewpager2.adapter;

import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each fragment it makes, by item id, and never removes it or saves its state. The library
 * adapter removes fragments whose items are gone and saves their state across recreation.
 */
public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
  private final FragmentActivity activity;
  private final Fragment parentFragment;
  private final Map<Long, Fragment> fragments = new HashMap<>();

  public FragmentStateAdapter(FragmentActivity fragmentActivity) {
    this.activity = fragmentActivity;
    this.parentFragment = null;
  }

  public FragmentStateAdapter(Fragment fragment) {
    this.activity = null;
    this.parentFragment = fragment;
  }

  public abstract Fragment createFragment(int position);

  private FragmentManager fragmentManager() {
    return activity != null ? activity.getSupportFragmentManager() : parentFragment.getChildFragmentManager();
  }

  @Override
  public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return FragmentViewHolder.create(parent);
  }

  @Override
  public final void onBindViewHolder(FragmentViewHolder holder, int position) {
    holder.getContainer().setTag(position);
  }

  @Override
  public final void onViewAttachedToWindow(FragmentViewHolder holder) {
    int position = (Integer) holder.getContainer().getTag();
    long id = getItemId(position);
    if (fragments.containsKey(id)) {
      return;
    }
    Fragment fragment = createFragment(position);
    fragments.put(id, fragment);
    fragmentManager().beginTransaction()
        .add(holder.getContainer().getId(), fragment, "f" + id)
        .commitNow();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  public boolean containsItem(long itemId) {
    return itemId >= 0 && itemId < getItemCount();
  }
}
