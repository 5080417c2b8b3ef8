/*
 * Binds the fragment_sort_layout root, exposed as clRoot, and its single list,
 * recyclerViewSortFragment. The inflate overloads build the tree and delegate to bind. bind casts
 * the root, confirms that the list exists, and otherwise throws an error naming the list's id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSortLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, the same object getRoot returns; bind does not look it up by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView recyclerViewSortFragment;

  private FragmentSortLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RecyclerView recyclerViewSortFragment) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.recyclerViewSortFragment = recyclerViewSortFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below handles that when requested, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before the labeled block, so a root of another type fails with
   * ClassCastException even if the list is present.
   */
  @NonNull
  public static FragmentSortLayoutBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first required view that is missing.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.recycler_view_sort_fragment;
      RecyclerView recyclerViewSortFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSortFragment == null) {
        break missingId;
      }

      return new FragmentSortLayoutBinding((ConstraintLayout) rootView, clRoot,
          recyclerViewSortFragment);
    }
    // With a single lookup, the only id that can reach here is recycler_view_sort_fragment, and it
    // is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
