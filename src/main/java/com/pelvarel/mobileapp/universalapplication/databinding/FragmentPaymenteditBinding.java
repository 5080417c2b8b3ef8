/*
 * Binds the views of fragment_paymentedit to typed final fields. Besides the shared shimmer frame,
 * error card, list and floating add button, the layout holds a continue button inside its own
 * container, a progress bar and two included sub-layouts. Each of those sub-layouts is wrapped in
 * its own nested binding. A caller inflates the layout, which builds the tree and calls bind, or
 * calls bind on a tree it already holds. bind resolves each child in a fixed order and gives all
 * results to the private constructor at once, and the fields never change afterwards.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.InfoCard;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentPaymenteditBinding implements ViewBinding {
  /**
   * Holds the view given to bind; getRoot returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinuePaymentMethod;

  @NonNull
  public final ConstraintLayout clBtnContinuePaymentMethod;

  /**
   * Holds the root view itself, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutPaymentRoot;

  @NonNull
  public final FloatingActionButton floatingActionButtonAddPayment;

  @NonNull
  public final FrameLayout frameLayoutShimmer;

  /**
   * A nested binding for the include_card_view_loading_shimmer_item child, giving typed access to
   * that sub-layout's views.
   */
  @NonNull
  public final CardViewLoadingShimmerItemBinding includeCardViewLoadingShimmerItem;

  /**
   * A nested binding for the include_view_empty_payment child.
   */
  @NonNull
  public final ViewEmptyPaymentBinding includeViewEmptyPayment;

  @NonNull
  public final InfoCard infoCardError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvListPayment;

  private FragmentPaymenteditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinuePaymentMethod,
      @NonNull ConstraintLayout clBtnContinuePaymentMethod,
      @NonNull ConstraintLayout constraintLayoutPaymentRoot,
      @NonNull FloatingActionButton floatingActionButtonAddPayment,
      @NonNull FrameLayout frameLayoutShimmer,
      @NonNull CardViewLoadingShimmerItemBinding includeCardViewLoadingShimmerItem,
      @NonNull ViewEmptyPaymentBinding includeViewEmptyPayment, @NonNull InfoCard infoCardError,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvListPayment) {
    this.rootView = rootView;
    this.btnContinuePaymentMethod = btnContinuePaymentMethod;
    this.clBtnContinuePaymentMethod = clBtnContinuePaymentMethod;
    this.constraintLayoutPaymentRoot = constraintLayoutPaymentRoot;
    this.floatingActionButtonAddPayment = floatingActionButtonAddPayment;
    this.frameLayoutShimmer = frameLayoutShimmer;
    this.includeCardViewLoadingShimmerItem = includeCardViewLoadingShimmerItem;
    this.includeViewEmptyPayment = includeViewEmptyPayment;
    this.infoCardError = infoCardError;
    this.progressBar = progressBar;
    this.rvListPayment = rvListPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymenteditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, root-level layout attributes that depend on a parent's LayoutParams are
    // ignored during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymenteditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to that parent but
    // leaves attaching to the check below.
    View root = inflater.inflate(R.layout.fragment_paymentedit, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymenteditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_continue_payment_method;
      AppCompatButton btnContinuePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePaymentMethod == null) {
        break missingId;
      }

      id = R.id.cl_btn_continue_payment_method;
      ConstraintLayout clBtnContinuePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clBtnContinuePaymentMethod == null) {
        break missingId;
      }

      // Runs after two lookups, so a non-ConstraintLayout root that also lacks one of those two
      // children fails with the missing-id NullPointerException first.
      ConstraintLayout constraintLayoutPaymentRoot = (ConstraintLayout) rootView;

      id = R.id.floating_action_button_add_payment;
      FloatingActionButton floatingActionButtonAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonAddPayment == null) {
        break missingId;
      }

      id = R.id.frame_layout_shimmer;
      FrameLayout frameLayoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutShimmer == null) {
        break missingId;
      }

      id = R.id.include_card_view_loading_shimmer_item;
      View includeCardViewLoadingShimmerItem = ViewBindings.findChildViewById(rootView, id);
      if (includeCardViewLoadingShimmerItem == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining lookups run. If a later child
      // is absent, this object is discarded when the throw below happens, and any exception from
      // its own bind propagates out unchanged.
      CardViewLoadingShimmerItemBinding binding_includeCardViewLoadingShimmerItem = CardViewLoadingShimmerItemBinding.bind(includeCardViewLoadingShimmerItem);

      id = R.id.include_view_empty_payment;
      View includeViewEmptyPayment = ViewBindings.findChildViewById(rootView, id);
      if (includeViewEmptyPayment == null) {
        break missingId;
      }
      // Built in the same way as the shimmer binding above, and equally discarded if a later
      // lookup fails.
      ViewEmptyPaymentBinding binding_includeViewEmptyPayment = ViewEmptyPaymentBinding.bind(includeViewEmptyPayment);

      id = R.id.info_card_error;
      InfoCard infoCardError = ViewBindings.findChildViewById(rootView, id);
      if (infoCardError == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_list_payment;
      RecyclerView rvListPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvListPayment == null) {
        break missingId;
      }

      // The constructor receives the two nested bindings rather than the raw included views.
      return new FragmentPaymenteditBinding((ConstraintLayout) rootView, btnContinuePaymentMethod,
          clBtnContinuePaymentMethod, constraintLayoutPaymentRoot, floatingActionButtonAddPayment,
          frameLayoutShimmer, binding_includeCardViewLoadingShimmerItem,
          binding_includeViewEmptyPayment, infoCardError, progressBar, rvListPayment);
    }
    // id holds the id of the lookup that failed. A tree lacking progress_bar gives a message
    // ending in "id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
