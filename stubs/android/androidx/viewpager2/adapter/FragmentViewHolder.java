// Stands in for androidx.viewpager2.adapter.FragmentViewHolder (AndroidX viewpager2 AAR, not on Maven
// Central): a page holder whose view is an empty frame that a fragment is placed in.
package androidx.viewpager2.adapter;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentViewHolder extends RecyclerView.ViewHolder {
  private FragmentViewHolder(FrameLayout container) {
    super(container);
  }

  static FragmentViewHolder create(android.view.ViewGroup parent) {
    FrameLayout container = new FrameLayout(parent.getContext());
    container.setId(View.generateViewId());
    container.setSaveEnabled(false);
    return new FragmentViewHolder(container);
  }

  FrameLayout getContainer() {
    return (FrameLayout) itemView;
  }
}
