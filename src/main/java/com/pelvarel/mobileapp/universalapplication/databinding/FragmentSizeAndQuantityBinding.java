/*
 * Wraps the fragment_size_and_quantity layout: an update button, minus and plus image buttons, the
 * sizes list, three text views, and the root itself as clSizeAndQuantity. The inflate overloads
 * create the tree and delegate to bind. bind checks each required id in turn and either returns a
 * fully populated binding or throws naming the first id it could not find.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSizeAndQuantityBinding implements ViewBinding {
  /**
   * Holds the same object as clSizeAndQuantity; bind sets both from the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ConstraintLayout clSizeAndQuantity;

  @NonNull
  public final AppCompatImageButton ivQuantityMinus;

  @NonNull
  public final AppCompatImageButton ivQuantityPlus;

  @NonNull
  public final RecyclerView rvSizes;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvQuantityValue;

  @NonNull
  public final AppCompatTextView tvSizeBucket;

  /**
   * Argument order must match the call in bind. ivQuantityMinus and ivQuantityPlus share a type,
   * as do the three text views, so swapping any of them would still compile but would wire the
   * wrong views.
   */
  private FragmentSizeAndQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull ConstraintLayout clSizeAndQuantity,
      @NonNull AppCompatImageButton ivQuantityMinus, @NonNull AppCompatImageButton ivQuantityPlus,
      @NonNull RecyclerView rvSizes, @NonNull AppCompatTextView tvQuantity,
      @NonNull AppCompatTextView tvQuantityValue, @NonNull AppCompatTextView tvSizeBucket) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.clSizeAndQuantity = clSizeAndQuantity;
    this.ivQuantityMinus = ivQuantityMinus;
    this.ivQuantityPlus = ivQuantityPlus;
    this.rvSizes = rvSizes;
    this.tvQuantity = tvQuantity;
    this.tvQuantityValue = tvQuantityValue;
    this.tvSizeBucket = tvSizeBucket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSizeAndQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSizeAndQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does so only on request, and with
    // attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_size_and_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for which error surfaces: btn_update is checked first, then the root is cast,
   * then the remaining ids. If btn_update is missing, the missing-view error is thrown even when
   * the root has the wrong type.
   */
  @NonNull
  public static FragmentSizeAndQuantityBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_update;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // Comes after the first lookup, so a root that is not a ConstraintLayout but does contain
      // btn_update throws ClassCastException here.
      ConstraintLayout clSizeAndQuantity = (ConstraintLayout) rootView;

      id = R.id.iv_quantity_minus;
      AppCompatImageButton ivQuantityMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivQuantityMinus == null) {
        break missingId;
      }

      id = R.id.iv_quantity_plus;
      AppCompatImageButton ivQuantityPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivQuantityPlus == null) {
        break missingId;
      }

      id = R.id.rv_sizes;
      RecyclerView rvSizes = ViewBindings.findChildViewById(rootView, id);
      if (rvSizes == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantity_value;
      AppCompatTextView tvQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityValue == null) {
        break missingId;
      }

      id = R.id.tv_size_bucket;
      AppCompatTextView tvSizeBucket = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeBucket == null) {
        break missingId;
      }

      return new FragmentSizeAndQuantityBinding((ConstraintLayout) rootView, btnUpdate,
          clSizeAndQuantity, ivQuantityMinus, ivQuantityPlus, rvSizes, tvQuantity, tvQuantityValue,
          tvSizeBucket);
    }
    // Turns the failed id into its full resource name, so a missing minus button yields a message
    // ending in id/iv_quantity_minus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
