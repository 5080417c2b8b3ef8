/*
 * Binds the store map layout to typed fields. The layout has a FrameLayout root that holds a map
 * container and a ScalingRecyclerView. bind casts the root first, so a root of the wrong type
 * fails with a ClassCastException before any search runs. It then resolves map_parent and
 * scaling_recycler_view_map_results, in that order. If either is missing, it throws a
 * NullPointerException naming the first one absent.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.ScalingRecyclerView;

/**
 * Class containing the View Binder implementation for the store map screen UI
 */
public final class FragmentStoreMapBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * The same object as rootView and getRoot, filled by a cast in bind.
   */
  public final FrameLayout frameLayoutStoreMapRoot;

  public final FrameLayout mapParent;

  public final ScalingRecyclerView scalingRecyclerViewMapResults;

  private FragmentStoreMapBinding(FrameLayout rootView, FrameLayout frameLayoutStoreMapRoot,
      FrameLayout mapParent, ScalingRecyclerView scalingRecyclerViewMapResults) {
    this.rootView = rootView;
    this.frameLayoutStoreMapRoot = frameLayoutStoreMapRoot;
    this.mapParent = mapParent;
    this.scalingRecyclerViewMapResults = scalingRecyclerViewMapResults;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentStoreMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStoreMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than the parent because attach is false. Attaching is done by
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentStoreMapBinding bind(View rootView) {
    int id;
    missingId: {
      // No id is set before this cast because it cannot break out of the block. A wrong root type
      // throws a ClassCastException here instead.
      FrameLayout frameLayoutStoreMapRoot = (FrameLayout) rootView;

      id = R.id.map_parent;
      FrameLayout mapParent = ViewBindings.findChildViewById(rootView, id);
      if (mapParent == null) {
        break missingId;
      }

      id = R.id.scaling_recycler_view_map_results;
      ScalingRecyclerView scalingRecyclerViewMapResults = ViewBindings.findChildViewById(rootView, id);
      if (scalingRecyclerViewMapResults == null) {
        break missingId;
      }

      return new FragmentStoreMapBinding((FrameLayout) rootView, frameLayoutStoreMapRoot, mapParent,
          scalingRecyclerViewMapResults);
    }
    // id is always assigned by the time this line runs, because each break follows an assignment
    // to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
