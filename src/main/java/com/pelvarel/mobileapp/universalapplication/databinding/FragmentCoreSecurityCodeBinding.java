/*
 * Binds the security-code checkout layout. inflate creates R.layout.fragment_core_security_code,
 * and bind looks up two buttons, one form field, one image and two text views under the root, in a
 * fixed order. The root ConstraintLayout is stored both as rootView and as clSecurityCode. Each
 * lookup that returns null ends the labeled block at once, so only the first absent view is
 * reported, through a NullPointerException carrying its resource name.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;

public final class FragmentCoreSecurityCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChangeCreditCard;

  @NonNull
  public final AppCompatButton btnPlaceOrder;

  @NonNull
  public final ConstraintLayout clSecurityCode;

  @NonNull
  public final TextFormFieldView ffvSecurityCode;

  @NonNull
  public final AppCompatImageView ivSelectedPayment;

  @NonNull
  public final AppCompatTextView tvPaymentMethodDescription;

  @NonNull
  public final AppCompatTextView tvSelectedCard;

  /**
   * Private, so instances come only from bind, and only after all six child lookups have returned
   * non-null.
   */
  private FragmentCoreSecurityCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChangeCreditCard, @NonNull AppCompatButton btnPlaceOrder,
      @NonNull ConstraintLayout clSecurityCode, @NonNull TextFormFieldView ffvSecurityCode,
      @NonNull AppCompatImageView ivSelectedPayment,
      @NonNull AppCompatTextView tvPaymentMethodDescription,
      @NonNull AppCompatTextView tvSelectedCard) {
    this.rootView = rootView;
    this.btnChangeCreditCard = btnChangeCreditCard;
    this.btnPlaceOrder = btnPlaceOrder;
    this.clSecurityCode = clSecurityCode;
    this.ffvSecurityCode = ffvSecurityCode;
    this.ivSelectedPayment = ivSelectedPayment;
    this.tvPaymentMethodDescription = tvPaymentMethodDescription;
    this.tvSelectedCard = tvSelectedCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoreSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoreSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. This keeps the returned value as the layout
    // root that bind expects, and the optional addView does the attaching afterward.
    View root = inflater.inflate(R.layout.fragment_core_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoreSecurityCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, the block is left and its resource name is reported.
    int id;
    missingId: {
      // Assigning id before every search is what lets the code after the block report exactly the
      // lookup that failed.
      id = R.id.btn_change_credit_card;
      AppCompatButton btnChangeCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCreditCard == null) {
        break missingId;
      }

      id = R.id.btn_place_order;
      AppCompatButton btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      // The root serves as this field without a lookup. A root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      ConstraintLayout clSecurityCode = (ConstraintLayout) rootView;

      id = R.id.ffv_security_code;
      TextFormFieldView ffvSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (ffvSecurityCode == null) {
        break missingId;
      }

      id = R.id.iv_selected_payment;
      AppCompatImageView ivSelectedPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_description;
      AppCompatTextView tvPaymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.tv_selected_card;
      AppCompatTextView tvSelectedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCard == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clSecurityCode, so both fields refer to one
      // view.
      return new FragmentCoreSecurityCodeBinding((ConstraintLayout) rootView, btnChangeCreditCard,
          btnPlaceOrder, clSecurityCode, ffvSecurityCode, ivSelectedPayment,
          tvPaymentMethodDescription, tvSelectedCard);
    }
    // Example: if both text views are absent, the tv_payment_method_description check runs first
    // and breaks, so only that name appears and tv_selected_card is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
