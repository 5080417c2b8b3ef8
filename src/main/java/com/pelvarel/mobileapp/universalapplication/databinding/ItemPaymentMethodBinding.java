/*
 * Holds typed references into the item_payment_method layout, all under a ConstraintLayout root:
 * delete and set-default buttons, a card-type icon, card number, expiry and default-payment text
 * views, and a container view. inflate produces the tree and finishes in bind, which can also be
 * called on an existing tree. bind looks up each required view by id in a fixed order. It returns
 * a complete binding or throws a NullPointerException naming the first id it did not find. Fields
 * are final, so a binding stays tied to one view tree.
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

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDeletePayment;

  @NonNull
  public final AppCompatButton btnSetDefaultPayment;

  /**
   * Another reference to the root view, set by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout clParentListItem;

  @NonNull
  public final AppCompatImageView ivCardTypeIcon;

  @NonNull
  public final AppCompatTextView tvCardExpireDate;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvDefaultPayment;

  /**
   * Typed only as View, so bind accepts a view of any class with this id.
   */
  @NonNull
  public final View viewPaymentContainer;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDeletePayment, @NonNull AppCompatButton btnSetDefaultPayment,
      @NonNull ConstraintLayout clParentListItem, @NonNull AppCompatImageView ivCardTypeIcon,
      @NonNull AppCompatTextView tvCardExpireDate, @NonNull AppCompatTextView tvCardNumber,
      @NonNull AppCompatTextView tvDefaultPayment, @NonNull View viewPaymentContainer) {
    this.rootView = rootView;
    this.btnDeletePayment = btnDeletePayment;
    this.btnSetDefaultPayment = btnSetDefaultPayment;
    this.clParentListItem = clParentListItem;
    this.ivCardTypeIcon = ivCardTypeIcon;
    this.tvCardExpireDate = tvCardExpireDate;
    this.tvCardNumber = tvCardNumber;
    this.tvDefaultPayment = tvDefaultPayment;
    this.viewPaymentContainer = viewPaymentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException;
    // otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_delete_payment;
      AppCompatButton btnDeletePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePayment == null) {
        break missingId;
      }

      id = R.id.btn_set_default_payment;
      AppCompatButton btnSetDefaultPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDefaultPayment == null) {
        break missingId;
      }

      // Cast after both button lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here only if both buttons were found.
      ConstraintLayout clParentListItem = (ConstraintLayout) rootView;

      id = R.id.iv_card_type_icon;
      AppCompatImageView ivCardTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_card_expire_date;
      AppCompatTextView tvCardExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      AppCompatTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_default_payment;
      AppCompatTextView tvDefaultPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultPayment == null) {
        break missingId;
      }

      id = R.id.view_payment_container;
      // No cast narrower than View happens here, so only absence of the id can make this step
      // fail.
      View viewPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentContainer == null) {
        break missingId;
      }

      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, btnDeletePayment,
          btnSetDefaultPayment, clParentListItem, ivCardTypeIcon, tvCardExpireDate, tvCardNumber,
          tvDefaultPayment, viewPaymentContainer);
    }
    // After a break, id holds the id of the failed lookup. For example, if tv_card_number and
    // tv_default_payment are both missing, tv_card_number is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
