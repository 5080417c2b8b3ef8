/*
 * Binds the layout_pdp_find_in_store layout, which mixes plain views with two included
 * sub-layouts. The included sub-layouts are exposed as their own binding objects. bind first
 * checks the link button. It then finds each included root by id and passes it to that sub-layout
 * binding's bind. After that it checks the remaining plain views. A missing id at any step stops
 * the process and raises a NullPointerException naming that id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class LayoutPdpFindInStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPdpFindInStoreLink;

  /**
   * Holds the binding of an included layout, not a view, so its child views are reached through
   * this object's own fields.
   */
  @NonNull
  public final LayoutPdpBopisCallOutBinding clBopisCallOut;

  @NonNull
  public final LayoutPdpBopisChoiceBinding clBopisChoiceCallOut;

  @NonNull
  public final ConstraintLayout clFindInStore;

  @NonNull
  public final ConstraintLayout clPdpInStoreAvailability;

  @NonNull
  public final MaterialCardView cvPdpInStoreAvailability;

  @NonNull
  public final AppCompatTextView tvPdpFindInStoreTitle;

  private LayoutPdpFindInStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPdpFindInStoreLink,
      @NonNull LayoutPdpBopisCallOutBinding clBopisCallOut,
      @NonNull LayoutPdpBopisChoiceBinding clBopisChoiceCallOut,
      @NonNull ConstraintLayout clFindInStore, @NonNull ConstraintLayout clPdpInStoreAvailability,
      @NonNull MaterialCardView cvPdpInStoreAvailability,
      @NonNull AppCompatTextView tvPdpFindInStoreTitle) {
    this.rootView = rootView;
    this.btnPdpFindInStoreLink = btnPdpFindInStoreLink;
    this.clBopisCallOut = clBopisCallOut;
    this.clBopisChoiceCallOut = clBopisChoiceCallOut;
    this.clFindInStore = clFindInStore;
    this.clPdpInStoreAvailability = clPdpInStoreAvailability;
    this.cvPdpInStoreAvailability = cvPdpInStoreAvailability;
    this.tvPdpFindInStoreTitle = tvPdpFindInStoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdpFindInStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdpFindInStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pdp_find_in_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdpFindInStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_pdp_find_in_store_link;
      AppCompatButton btnPdpFindInStoreLink = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPdpFindInStoreLink == null) {
        break missingId;
      }

      id = R.id.cl_bopis_call_out;
      // Looked up as a plain View because it is handed straight to the included layout's bind,
      // which decides how to read it.
      View clBopisCallOut = ViewBindings.findChildViewById(rootView, id);
      if (clBopisCallOut == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives a null root; how
      // it handles missing children is up to that class.
      LayoutPdpBopisCallOutBinding binding_clBopisCallOut = LayoutPdpBopisCallOutBinding.bind(clBopisCallOut);

      // The lookup of the second included layout follows the same pattern: find its root by id,
      // then delegate to its binding's bind.
      id = R.id.cl_bopis_choice__call_out;
      View clBopisChoiceCallOut = ViewBindings.findChildViewById(rootView, id);
      if (clBopisChoiceCallOut == null) {
        break missingId;
      }
      LayoutPdpBopisChoiceBinding binding_clBopisChoiceCallOut = LayoutPdpBopisChoiceBinding.bind(clBopisChoiceCallOut);

      // The root is cast only at this point, after the included layouts have been bound, so a root
      // of the wrong type fails here rather than before the earlier lookups.
      ConstraintLayout clFindInStore = (ConstraintLayout) rootView;

      id = R.id.cl_pdp_in_store_availability;
      ConstraintLayout clPdpInStoreAvailability = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPdpInStoreAvailability == null) {
        break missingId;
      }

      id = R.id.cv_pdp_in_store_availability;
      MaterialCardView cvPdpInStoreAvailability = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPdpInStoreAvailability == null) {
        break missingId;
      }

      id = R.id.tv_pdp_find_in_store_title;
      AppCompatTextView tvPdpFindInStoreTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPdpFindInStoreTitle == null) {
        break missingId;
      }

      // Stores the two nested binding objects, not the raw included views found above.
      return new LayoutPdpFindInStoreBinding((ConstraintLayout) rootView, btnPdpFindInStoreLink,
          binding_clBopisCallOut, binding_clBopisChoiceCallOut, clFindInStore,
          clPdpInStoreAvailability, cvPdpInStoreAvailability, tvPdpFindInStoreTitle);
    }
    // The id reported is the last one assigned before the break, which is the first required view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
