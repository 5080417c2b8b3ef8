/*
 * Wraps a selected-stores layout: a card and a text for changing the store, plus a RecyclerView,
 * all under a ConstraintLayout root that is also exposed as clSelectedStore. Either inflate
 * overload feeds the inflated root to bind. bind collects the three children by id and fails on
 * the first one not found.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class LayoutSelectedStoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectedStore;

  @NonNull
  public final MaterialCardView cvChangeStore;

  /**
   * Only the view is bound here; nothing in this class gives it a layout manager or adapter.
   */
  @NonNull
  public final RecyclerView rvSelectedStore;

  @NonNull
  public final AppCompatTextView tvChangeStore;

  /**
   * Private; bind is the only caller, so each field is non-null once construction succeeds.
   */
  private LayoutSelectedStoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectedStore, @NonNull MaterialCardView cvChangeStore,
      @NonNull RecyclerView rvSelectedStore, @NonNull AppCompatTextView tvChangeStore) {
    this.rootView = rootView;
    this.clSelectedStore = clSelectedStore;
    this.cvChangeStore = cvChangeStore;
    this.rvSelectedStore = rvSelectedStore;
    this.tvChangeStore = tvChangeStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_selected_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedStoresBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      ConstraintLayout clSelectedStore = (ConstraintLayout) rootView;

      id = R.id.cv_change_store;
      // Lookups run card, list, text; the first null breaks out with id still set to that view's
      // id.
      MaterialCardView cvChangeStore = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvChangeStore == null) {
        break missingId;
      }

      id = R.id.rv_selected_store;
      RecyclerView rvSelectedStore = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedStore == null) {
        break missingId;
      }

      id = R.id.tv_change_store;
      AppCompatTextView tvChangeStore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeStore == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new LayoutSelectedStoresBinding((ConstraintLayout) rootView, clSelectedStore,
          cvChangeStore, rvSelectedStore, tvChangeStore);
    }
    // For example, a layout lacking rv_selected_store leaves id at R.id.rv_selected_store, and its
    // resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
