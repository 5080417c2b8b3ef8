/*
 * Binds the views of the fragment_payment_methods layout to typed final fields, so callers do not
 * have to look each one up. A caller either inflates the layout, which builds the view tree and
 * hands its root to bind, or calls bind on a tree it already holds. bind resolves every required
 * child and wraps the nested empty-payment view in its own binding. It then passes all the results
 * to the private constructor in one call, so an instance is only ever created with every field
 * filled. Fields never change after that, and getRoot returns the same view that bind received.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentMethodsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; getRoot hands back this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it with the cast root instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutPaymentRoot;

  @NonNull
  public final FloatingActionButton floatingActionButtonAddPayment;

  @NonNull
  public final FrameLayout frameLayoutShimmer;

  @NonNull
  public final InfoCard infoCardError;

  @NonNull
  public final RecyclerView rvListPayment;

  /**
   * A nested binding built from the child with id view_empty_payment, which gives typed access to
   * that sub-layout's own views.
   */
  @NonNull
  public final ViewEmptyPaymentBinding viewEmptyPayment;

  private FragmentPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutPaymentRoot,
      @NonNull FloatingActionButton floatingActionButtonAddPayment,
      @NonNull FrameLayout frameLayoutShimmer, @NonNull InfoCard infoCardError,
      @NonNull RecyclerView rvListPayment, @NonNull ViewEmptyPaymentBinding viewEmptyPayment) {
    this.rootView = rootView;
    this.constraintLayoutPaymentRoot = constraintLayoutPaymentRoot;
    this.floatingActionButtonAddPayment = floatingActionButtonAddPayment;
    this.frameLayoutShimmer = frameLayoutShimmer;
    this.infoCardError = infoCardError;
    this.rvListPayment = rvListPayment;
    this.viewEmptyPayment = viewEmptyPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no LayoutParams to apply to the root, so root-level layout
    // attributes that need a parent are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // that parent without adding the root to it yet. The add happens below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, so a null parent here throws
      // NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // lookup runs.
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

      id = R.id.info_card_error;
      InfoCard infoCardError = ViewBindings.findChildViewById(rootView, id);
      if (infoCardError == null) {
        break missingId;
      }

      id = R.id.rv_list_payment;
      RecyclerView rvListPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvListPayment == null) {
        break missingId;
      }

      id = R.id.view_empty_payment;
      // Kept as a plain View because the nested binding, not this class, decides the types of its
      // own root and children.
      View viewEmptyPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyPayment == null) {
        break missingId;
      }
      ViewEmptyPaymentBinding binding_viewEmptyPayment = ViewEmptyPaymentBinding.bind(viewEmptyPayment);

      return new FragmentPaymentMethodsBinding((ConstraintLayout) rootView,
          constraintLayoutPaymentRoot, floatingActionButtonAddPayment, frameLayoutShimmer,
          infoCardError, rvListPayment, binding_viewEmptyPayment);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // a tree without rv_list_payment gives a message ending in "id/rv_list_payment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
