/*
 * Binds the views of the payment-edit list item layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up each required child by id, casts it to its widget type, and hands all of them to
 * the private constructor. If a child is missing, bind throws instead of returning, so every
 * binding it returns has all of its fields set.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPaymenteditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPaymentEditCardTypeIcon;

  /**
   * Holds the same object as the root view, because bind casts the root itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout linearLayoutParentListItem;

  @NonNull
  public final AppCompatRadioButton selectDefaultCard;

  @NonNull
  public final AppCompatTextView tvDefaultPayment;

  @NonNull
  public final AppCompatTextView tvPaymentEditCardExpireDate;

  @NonNull
  public final AppCompatTextView tvPaymentEditCardNumber;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * non-null.
   */
  private ItemPaymenteditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPaymentEditCardTypeIcon,
      @NonNull ConstraintLayout linearLayoutParentListItem,
      @NonNull AppCompatRadioButton selectDefaultCard, @NonNull AppCompatTextView tvDefaultPayment,
      @NonNull AppCompatTextView tvPaymentEditCardExpireDate,
      @NonNull AppCompatTextView tvPaymentEditCardNumber) {
    this.rootView = rootView;
    this.ivPaymentEditCardTypeIcon = ivPaymentEditCardTypeIcon;
    this.linearLayoutParentListItem = linearLayoutParentListItem;
    this.selectDefaultCard = selectDefaultCard;
    this.tvDefaultPayment = tvDefaultPayment;
    this.tvPaymentEditCardExpireDate = tvPaymentEditCardExpireDate;
    this.tvPaymentEditCardNumber = tvPaymentEditCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymenteditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymenteditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater build layout params from it, and
    // the explicit addView below attaches only when asked. Because of that addView, a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_paymentedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymenteditBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      id = R.id.iv_payment_edit_card_type_icon;
      // The lookup gives null when no view under the root has this id. If the view found has a
      // different class, the cast throws ClassCastException.
      AppCompatImageView ivPaymentEditCardTypeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentEditCardTypeIcon == null) {
        break missingId;
      }

      // The root is used directly, with no missing-view check, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view message.
      ConstraintLayout linearLayoutParentListItem = (ConstraintLayout) rootView;

      id = R.id.select_default_card;
      AppCompatRadioButton selectDefaultCard = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (selectDefaultCard == null) {
        break missingId;
      }

      id = R.id.tv_default_payment;
      AppCompatTextView tvDefaultPayment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_edit_card_expire_date;
      AppCompatTextView tvPaymentEditCardExpireDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentEditCardExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_edit_card_number;
      AppCompatTextView tvPaymentEditCardNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentEditCardNumber == null) {
        break missingId;
      }

      return new ItemPaymenteditBinding((ConstraintLayout) rootView, ivPaymentEditCardTypeIcon,
          linearLayoutParentListItem, selectDefaultCard, tvDefaultPayment,
          tvPaymentEditCardExpireDate, tvPaymentEditCardNumber);
    }
    // id still holds the last id tried. If tv_default_payment is absent, for example, the message
    // is "Missing required view with ID: " followed by its full resource name, which ends in
    // id/tv_default_payment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
