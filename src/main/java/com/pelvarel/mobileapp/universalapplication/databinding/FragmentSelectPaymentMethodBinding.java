/*
 * Binds the fragment_select_payment_method layout. The inflate overloads build the tree and hand
 * the root to bind. bind resolves each required child by id and passes them, with the root, to a
 * private constructor that stores them in public final fields. The shape matches the other
 * select-screen bindings: a close button, a container, an add card, a divider, a list and text
 * views under a NestedScrollView root. Any missing id ends in an exception rather than in a
 * binding with null fields.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSelectPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final ConstraintLayout clSubmitReservationPaymentMethod;

  @NonNull
  public final MaterialCardView cvAddNewPayment;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView nsvPaymentListRoot;

  @NonNull
  public final RecyclerView rvPaymentMethodList;

  @NonNull
  public final AppCompatTextView tvAddNewPaymentMethod;

  @NonNull
  public final AppCompatTextView tvChangeCreditCardTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private FragmentSelectPaymentMethodBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton btnClose,
      @NonNull ConstraintLayout clSubmitReservationPaymentMethod,
      @NonNull MaterialCardView cvAddNewPayment, @NonNull View divider,
      @NonNull NestedScrollView nsvPaymentListRoot, @NonNull RecyclerView rvPaymentMethodList,
      @NonNull AppCompatTextView tvAddNewPaymentMethod,
      @NonNull AppCompatTextView tvChangeCreditCardTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clSubmitReservationPaymentMethod = clSubmitReservationPaymentMethod;
    this.cvAddNewPayment = cvAddNewPayment;
    this.divider = divider;
    this.nsvPaymentListRoot = nsvPaymentListRoot;
    this.rvPaymentMethodList = rvPaymentMethodList;
    this.tvAddNewPaymentMethod = tvAddNewPaymentMethod;
    this.tvChangeCreditCardTitle = tvChangeCreditCardTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that uses no parent and no attaching, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the layout root, never parent.
    // attachToParent is then honoured by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_select_payment_method, parent, false);
    // If this is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPaymentMethodBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: the first absent view in this sequence is the
      // one named, even if later views are missing too.
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_submit_reservation_payment_method;
      ConstraintLayout clSubmitReservationPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clSubmitReservationPaymentMethod == null) {
        break missingId;
      }

      id = R.id.cv_add_new_payment;
      MaterialCardView cvAddNewPayment = ViewBindings.findChildViewById(rootView, id);
      if (cvAddNewPayment == null) {
        break missingId;
      }

      // The id name divider is shared with the other select-screen layouts. Each lookup searches
      // only this rootView.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Taken by casting the root, not by searching its children, because the scroll view is the
      // root. A root that is not a NestedScrollView throws ClassCastException rather than the
      // missing-view error.
      NestedScrollView nsvPaymentListRoot = (NestedScrollView) rootView;

      id = R.id.rv_payment_method_list;
      RecyclerView rvPaymentMethodList = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethodList == null) {
        break missingId;
      }

      id = R.id.tv_add_new_payment_method;
      AppCompatTextView tvAddNewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_change_credit_card_title;
      AppCompatTextView tvChangeCreditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCreditCardTitle == null) {
        break missingId;
      }

      return new FragmentSelectPaymentMethodBinding((NestedScrollView) rootView, btnClose,
          clSubmitReservationPaymentMethod, cvAddNewPayment, divider, nsvPaymentListRoot,
          rvPaymentMethodList, tvAddNewPaymentMethod, tvChangeCreditCardTitle);
    }
    // The id still holds the value of the failed lookup. For example, a missing
    // tv_change_credit_card_title gives a message ending in id/tv_change_credit_card_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
