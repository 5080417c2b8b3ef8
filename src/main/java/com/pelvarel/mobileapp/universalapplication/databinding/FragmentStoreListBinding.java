/*
 * Binds the store list layout, which has a NestedScrollView root, to typed fields for its
 * container, RecyclerView and title. inflate builds the tree and passes it to bind. bind checks
 * three IDs in order, casts the root itself into nsvStoreListRoot, and builds the instance only if
 * all three views are found. Otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Class containing the View Binder implementation for the store list screen UI
 */
public final class FragmentStoreListBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final ConstraintLayout clStoreList;

  /**
   * The same object as rootView and getRoot. bind fills it with a cast rather than a search.
   */
  public final NestedScrollView nsvStoreListRoot;

  public final RecyclerView rvStoreList;

  public final AppCompatTextView tvListStoreTitle;

  private FragmentStoreListBinding(NestedScrollView rootView, ConstraintLayout clStoreList,
      NestedScrollView nsvStoreListRoot, RecyclerView rvStoreList,
      AppCompatTextView tvListStoreTitle) {
    this.rootView = rootView;
    this.clStoreList = clStoreList;
    this.nsvStoreListRoot = nsvStoreListRoot;
    this.rvStoreList = rvStoreList;
    this.tvListStoreTitle = tvListStoreTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout_ attributes get no container to
   * resolve against.
   */
  public static FragmentStoreListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStoreListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root, which bind expects. Attaching happens
    // on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentStoreListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cl_store_list;
      ConstraintLayout clStoreList = ViewBindings.findChildViewById(rootView, id);
      if (clStoreList == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws a ClassCastException here, after clStoreList
      // has already been found.
      NestedScrollView nsvStoreListRoot = (NestedScrollView) rootView;

      id = R.id.rv_store_list;
      RecyclerView rvStoreList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreList == null) {
        break missingId;
      }

      id = R.id.tv_list_store_title;
      AppCompatTextView tvListStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListStoreTitle == null) {
        break missingId;
      }

      return new FragmentStoreListBinding((NestedScrollView) rootView, clStoreList, nsvStoreListRoot,
          rvStoreList, tvListStoreTitle);
    }
    // Reached only by a break, so id holds the ID of the lookup that returned null. The message
    // reports that ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
