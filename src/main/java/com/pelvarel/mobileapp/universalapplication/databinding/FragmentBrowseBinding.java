/*
 * Binds the fragment_browse layout's root and three of its children, a FrameLayout, an InfoCard
 * and a RecyclerView, to typed final fields. inflate creates the tree and bind wraps it, throwing
 * if any of the three looked-up children is missing.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.InfoCard;

import androidx.viewbinding.ViewBindings;

public final class FragmentBrowseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets both this field and constraintLayoutBodyRoot from the same root
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutBodyRoot;

  @NonNull
  public final FrameLayout frameLayoutShimmer;

  @NonNull
  public final InfoCard infoCardError;

  @NonNull
  public final RecyclerView recyclerViewBrowse;

  private FragmentBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutBodyRoot, @NonNull FrameLayout frameLayoutShimmer,
      @NonNull InfoCard infoCardError, @NonNull RecyclerView recyclerViewBrowse) {
    this.rootView = rootView;
    this.constraintLayoutBodyRoot = constraintLayoutBodyRoot;
    this.frameLayoutShimmer = frameLayoutShimmer;
    this.infoCardError = infoCardError;
    this.recyclerViewBrowse = recyclerViewBrowse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If given, parent only supplies LayoutParams here; the view is added to it below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each break leaves this block for the throw below; the block ends in a return, so the throw
    // runs only after a null lookup.
    missingId: {
      // This is the root itself, so no id is checked for it; the cast fails with
      // ClassCastException if the root is another type, before any id has been set.
      ConstraintLayout constraintLayoutBodyRoot = (ConstraintLayout) rootView;

      id = R.id.frame_layout_shimmer;
      FrameLayout frameLayoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutShimmer == null) {
        break missingId;
      }

      id = R.id.info_card_error;
      // Resolved as the InfoCard type declared for the field; a view of another class under this
      // id throws ClassCastException here.
      InfoCard infoCardError = ViewBindings.findChildViewById(rootView, id);
      if (infoCardError == null) {
        break missingId;
      }

      id = R.id.recycler_view_browse;
      RecyclerView recyclerViewBrowse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBrowse == null) {
        break missingId;
      }

      return new FragmentBrowseBinding((ConstraintLayout) rootView, constraintLayoutBodyRoot,
          frameLayoutShimmer, infoCardError, recyclerViewBrowse);
    }
    // Names the first absent id in lookup order; with frame_layout_shimmer and
    // recycler_view_browse both absent, the message ends in id/frame_layout_shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
