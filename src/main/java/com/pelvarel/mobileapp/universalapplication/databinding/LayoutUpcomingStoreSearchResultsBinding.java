/*
 * Holds typed references to the views of the layout_upcoming_store_search_results layout so
 * callers avoid repeated lookups. Either inflate method builds the view tree from that layout and
 * hands its root to bind. bind looks up each required child by ID, wraps the included shimmer view
 * in its own binding, and passes everything to the private constructor. A missing child aborts
 * with a NullPointerException naming that ID, so a returned instance always has every field set.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutUpcomingStoreSearchResultsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the same object into
   * clSearchStoreResults, so both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchStoreResults;

  @NonNull
  public final Group clgFcfs;

  @NonNull
  public final Group clgReservations;

  @NonNull
  public final Group clgSweepstakes;

  @NonNull
  public final FrameLayout flShimmerLoading;

  @NonNull
  public final AppCompatImageButton ibSweepstakesInfo;

  /**
   * Binding for the included shimmer layout, built in bind from the view with ID include_shimmer;
   * that layout's own children are reached through it rather than as fields here.
   */
  @NonNull
  public final CardViewLoadingShimmerItemBinding includeShimmer;

  @NonNull
  public final RecyclerView rvFcfsStoresList;

  @NonNull
  public final RecyclerView rvReservationsStoresList;

  @NonNull
  public final RecyclerView rvSweepstakesStoresList;

  @NonNull
  public final AppCompatTextView tvFcfsResults;

  @NonNull
  public final AppCompatTextView tvReservationsResults;

  @NonNull
  public final AppCompatTextView tvSweepstakesResults;

  /**
   * Private, so inside this class instances come only from bind, after every lookup has succeeded.
   */
  private LayoutUpcomingStoreSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchStoreResults, @NonNull Group clgFcfs,
      @NonNull Group clgReservations, @NonNull Group clgSweepstakes,
      @NonNull FrameLayout flShimmerLoading, @NonNull AppCompatImageButton ibSweepstakesInfo,
      @NonNull CardViewLoadingShimmerItemBinding includeShimmer,
      @NonNull RecyclerView rvFcfsStoresList, @NonNull RecyclerView rvReservationsStoresList,
      @NonNull RecyclerView rvSweepstakesStoresList, @NonNull AppCompatTextView tvFcfsResults,
      @NonNull AppCompatTextView tvReservationsResults,
      @NonNull AppCompatTextView tvSweepstakesResults) {
    this.rootView = rootView;
    this.clSearchStoreResults = clSearchStoreResults;
    this.clgFcfs = clgFcfs;
    this.clgReservations = clgReservations;
    this.clgSweepstakes = clgSweepstakes;
    this.flShimmerLoading = flShimmerLoading;
    this.ibSweepstakesInfo = ibSweepstakesInfo;
    this.includeShimmer = includeShimmer;
    this.rvFcfsStoresList = rvFcfsStoresList;
    this.rvReservationsStoresList = rvReservationsStoresList;
    this.rvSweepstakesStoresList = rvSweepstakesStoresList;
    this.tvFcfsResults = tvFcfsResults;
    this.tvReservationsResults = tvReservationsResults;
    this.tvSweepstakesResults = tvSweepstakesResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingStoreSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingStoreSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent rather
    // than the layout's root, and bind needs the root; the parent still supplies layout params.
    // Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_upcoming_store_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingStoreSearchResultsBinding bind(@NonNull View rootView) {
    // The root itself is the clSearchStoreResults view; the cast throws ClassCastException if the
    // layout's root is not a ConstraintLayout.
    ConstraintLayout clSearchStoreResults = (ConstraintLayout) rootView;

    // Each lookup first stores its ID here, so on a break it holds the ID that was not found; the
    // order of these assignments decides which ID the error names when several are missing.
    int id;
    // Any missing view breaks out of this labeled block to the error path below; only the path
    // where every lookup succeeds returns from inside it.
    missingId: {
      id = R.id.clg_fcfs;
      Group clgFcfs = ViewBindings.findChildViewById(rootView, id);
      if (clgFcfs == null) {
        break missingId;
      }

      id = R.id.clg_reservations;
      Group clgReservations = ViewBindings.findChildViewById(rootView, id);
      if (clgReservations == null) {
        break missingId;
      }

      id = R.id.clg_sweepstakes;
      Group clgSweepstakes = ViewBindings.findChildViewById(rootView, id);
      if (clgSweepstakes == null) {
        break missingId;
      }

      id = R.id.fl_shimmer_loading;
      FrameLayout flShimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (flShimmerLoading == null) {
        break missingId;
      }

      id = R.id.ib_sweepstakes_info;
      AppCompatImageButton ibSweepstakesInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibSweepstakesInfo == null) {
        break missingId;
      }

      id = R.id.include_shimmer;
      // Looked up as a plain View because it is the root of an included layout, and then handed to
      // that layout's binding.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      CardViewLoadingShimmerItemBinding binding_includeShimmer = CardViewLoadingShimmerItemBinding.bind(includeShimmer);

      id = R.id.rv_fcfs_stores_list;
      RecyclerView rvFcfsStoresList = ViewBindings.findChildViewById(rootView, id);
      if (rvFcfsStoresList == null) {
        break missingId;
      }

      id = R.id.rv_reservations_stores_list;
      RecyclerView rvReservationsStoresList = ViewBindings.findChildViewById(rootView, id);
      if (rvReservationsStoresList == null) {
        break missingId;
      }

      id = R.id.rv_sweepstakes_stores_list;
      RecyclerView rvSweepstakesStoresList = ViewBindings.findChildViewById(rootView, id);
      if (rvSweepstakesStoresList == null) {
        break missingId;
      }

      id = R.id.tv_fcfs_results;
      AppCompatTextView tvFcfsResults = ViewBindings.findChildViewById(rootView, id);
      if (tvFcfsResults == null) {
        break missingId;
      }

      id = R.id.tv_reservations_results;
      AppCompatTextView tvReservationsResults = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationsResults == null) {
        break missingId;
      }

      id = R.id.tv_sweepstakes_results;
      AppCompatTextView tvSweepstakesResults = ViewBindings.findChildViewById(rootView, id);
      if (tvSweepstakesResults == null) {
        break missingId;
      }

      return new LayoutUpcomingStoreSearchResultsBinding((ConstraintLayout) rootView,
          clSearchStoreResults, clgFcfs, clgReservations, clgSweepstakes, flShimmerLoading,
          ibSweepstakesInfo, binding_includeShimmer, rvFcfsStoresList, rvReservationsStoresList,
          rvSweepstakesStoresList, tvFcfsResults, tvReservationsResults, tvSweepstakesResults);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, if
    // rv_fcfs_stores_list is absent, id still holds R.id.rv_fcfs_stores_list, the message names
    // it, and the views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
