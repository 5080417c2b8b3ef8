/*
 * Binds the payment-card edit layout to typed fields, so callers can reach its two buttons, the
 * default-payment checkbox, the card icon and the card text views without repeated lookups.
 * Callers either inflate the layout with one of the two inflate overloads, which pass the new root
 * to bind, or call bind on a view they already inflated. bind looks up each required child by id
 * and returns a holder whose fields never change, or it throws when any child is absent. The
 * layout's root must be a ConstraintLayout, because bind casts it to that type for both getRoot
 * and one public field.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentEditPaymentCardsRevampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDeletePaymentCard;

  @NonNull
  public final AppCompatButton btnUpdatePaymentCard;

  @NonNull
  public final AppCompatCheckBox checkboxDefaultPayment;

  @NonNull
  public final ConstraintLayout clParentEditCardItem;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutParentFragment;

  @NonNull
  public final AppCompatImageView ivCardTypeIcon;

  @NonNull
  public final AppCompatTextView tvCardExpireDate;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private FragmentEditPaymentCardsRevampBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDeletePaymentCard, @NonNull AppCompatButton btnUpdatePaymentCard,
      @NonNull AppCompatCheckBox checkboxDefaultPayment,
      @NonNull ConstraintLayout clParentEditCardItem,
      @NonNull ConstraintLayout constraintLayoutParentFragment,
      @NonNull AppCompatImageView ivCardTypeIcon, @NonNull AppCompatTextView tvCardExpireDate,
      @NonNull AppCompatTextView tvCardNumber) {
    this.rootView = rootView;
    this.btnDeletePaymentCard = btnDeletePaymentCard;
    this.btnUpdatePaymentCard = btnUpdatePaymentCard;
    this.checkboxDefaultPayment = checkboxDefaultPayment;
    this.clParentEditCardItem = clParentEditCardItem;
    this.constraintLayoutParentFragment = constraintLayoutParentFragment;
    this.ivCardTypeIcon = ivCardTypeIcon;
    this.tvCardExpireDate = tvCardExpireDate;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPaymentCardsRevampBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes from the XML go unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPaymentCardsRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams, and attachToRoot
    // is always false. When attaching is wanted, the addView below does it, so bind gets the
    // layout's own root in both cases.
    View root = inflater.inflate(R.layout.fragment_edit_payment_cards_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPaymentCardsRevampBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view. For example, if only
      // tv_card_expire_date is missing, the six earlier steps succeed, id keeps that view's id,
      // and the message ends with its full resource name in package:id/entry form.
      id = R.id.btn_delete_payment_card;
      AppCompatButton btnDeletePaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePaymentCard == null) {
        break missingId;
      }

      id = R.id.btn_update_payment_card;
      AppCompatButton btnUpdatePaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePaymentCard == null) {
        break missingId;
      }

      id = R.id.checkbox_default_payment;
      AppCompatCheckBox checkboxDefaultPayment = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDefaultPayment == null) {
        break missingId;
      }

      id = R.id.cl_parent_edit_card_item;
      ConstraintLayout clParentEditCardItem = ViewBindings.findChildViewById(rootView, id);
      if (clParentEditCardItem == null) {
        break missingId;
      }

      // This is the root itself, so it needs no lookup or null check. If the layout's root is
      // another type, the cast throws ClassCastException instead of the NullPointerException
      // below.
      ConstraintLayout constraintLayoutParentFragment = (ConstraintLayout) rootView;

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

      return new FragmentEditPaymentCardsRevampBinding((ConstraintLayout) rootView,
          btnDeletePaymentCard, btnUpdatePaymentCard, checkboxDefaultPayment,
          clParentEditCardItem, constraintLayoutParentFragment, ivCardTypeIcon, tvCardExpireDate,
          tvCardNumber);
    }
    // getResourceName turns the int id back into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
