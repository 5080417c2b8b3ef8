/*
 * Binds the fragment_filter_layout layout to typed fields in the same way as the other binding
 * classes here: the inflate overloads inflate the layout and hand its root to bind. bind resolves
 * four children by ID, wraps the two included layouts in their own bindings, and treats the root
 * as rootFilterView. Any child that is absent ends the process with a NullPointerException naming
 * its resource.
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
import com.pelvarel.mobileapp.widgets.InfoCard;

import androidx.viewbinding.ViewBindings;

public final class FragmentFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding produced by CardViewLoadingShimmerItemBinding.bind on the included layout's
   * root.
   */
  @NonNull
  public final CardViewLoadingShimmerItemBinding cardViewLoadingShimmer;

  @NonNull
  public final FilterPillsBinding filterPills;

  @NonNull
  public final InfoCard infoCardError;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same view as rootView, taken from the root by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootFilterView;

  private FragmentFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardViewLoadingShimmerItemBinding cardViewLoadingShimmer,
      @NonNull FilterPillsBinding filterPills, @NonNull InfoCard infoCardError,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootFilterView) {
    this.rootView = rootView;
    this.cardViewLoadingShimmer = cardViewLoadingShimmer;
    this.filterPills = filterPills;
    this.infoCardError = infoCardError;
    this.recyclerView = recyclerView;
    this.rootFilterView = rootFilterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.fragment_filter_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.card_view_loading_shimmer;
      View cardViewLoadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLoadingShimmer == null) {
        break missingId;
      }
      // A missing view inside the included layout makes that binding throw before filter_pills is
      // checked.
      CardViewLoadingShimmerItemBinding binding_cardViewLoadingShimmer = CardViewLoadingShimmerItemBinding.bind(cardViewLoadingShimmer);

      id = R.id.filter_pills;
      View filterPills = ViewBindings.findChildViewById(rootView, id);
      if (filterPills == null) {
        break missingId;
      }
      FilterPillsBinding binding_filterPills = FilterPillsBinding.bind(filterPills);

      id = R.id.info_card_error;
      InfoCard infoCardError = ViewBindings.findChildViewById(rootView, id);
      if (infoCardError == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast from the root, since a child search never matches the root; a non-ConstraintLayout
      // root fails here with a ClassCastException.
      ConstraintLayout rootFilterView = (ConstraintLayout) rootView;

      return new FragmentFilterLayoutBinding((ConstraintLayout) rootView,
          binding_cardViewLoadingShimmer, binding_filterPills, infoCardError, recyclerView,
          rootFilterView);
    }
    // id still holds the failing ID from the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
