/*
 * Binds the item_select_payment_type layout, a payment type card with two buttons, three image
 * views, four text views and a ConstraintLayout Group. The inflate overloads produce the view tree
 * and pass it to bind. bind checks the children one by one in a fixed order and builds the binding
 * only when all of them exist. The root MaterialCardView doubles as cvListPaymentMethod. A layout
 * that lacks any bound ID cannot be bound and raises an exception naming the first absent one.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ItemSelectPaymentTypeBinding implements ViewBinding {
  /**
   * Cast from the view given to bind. A root of any other class throws a ClassCastException before
   * any exception about missing IDs.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnChangeCreditCard;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final ConstraintLayout clListPaymentMethod;

  /**
   * A ConstraintLayout Group helper. It is looked up and required like a normal child, so removing
   * it from the layout breaks bind even if nothing reads it.
   */
  @NonNull
  public final Group clgCreditCardInfo;

  /**
   * The same object as rootView. bind assigns the cast root here rather than searching for a child
   * view.
   */
  @NonNull
  public final MaterialCardView cvListPaymentMethod;

  @NonNull
  public final AppCompatImageView ivCardTypeIcon;

  @NonNull
  public final AppCompatImageView ivGooglePay;

  @NonNull
  public final AppCompatImageView ivPaymentTypeIcon;

  @NonNull
  public final AppCompatTextView tvCardExpireDate;

  @NonNull
  public final AppCompatTextView tvCardLast4;

  @NonNull
  public final AppCompatTextView tvPaymentType;

  @NonNull
  public final AppCompatTextView tvSelected;

  private ItemSelectPaymentTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnChangeCreditCard, @NonNull AppCompatButton btnSelect,
      @NonNull ConstraintLayout clListPaymentMethod, @NonNull Group clgCreditCardInfo,
      @NonNull MaterialCardView cvListPaymentMethod, @NonNull AppCompatImageView ivCardTypeIcon,
      @NonNull AppCompatImageView ivGooglePay, @NonNull AppCompatImageView ivPaymentTypeIcon,
      @NonNull AppCompatTextView tvCardExpireDate, @NonNull AppCompatTextView tvCardLast4,
      @NonNull AppCompatTextView tvPaymentType, @NonNull AppCompatTextView tvSelected) {
    this.rootView = rootView;
    this.btnChangeCreditCard = btnChangeCreditCard;
    this.btnSelect = btnSelect;
    this.clListPaymentMethod = clListPaymentMethod;
    this.clgCreditCardInfo = clgCreditCardInfo;
    this.cvListPaymentMethod = cvListPaymentMethod;
    this.ivCardTypeIcon = ivCardTypeIcon;
    this.ivGooglePay = ivGooglePay;
    this.ivPaymentTypeIcon = ivPaymentTypeIcon;
    this.tvCardExpireDate = tvCardExpireDate;
    this.tvCardLast4 = tvCardLast4;
    this.tvPaymentType = tvPaymentType;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ItemSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added with
    // addView afterward, which requires a non-null parent or a NullPointerException follows. The
    // parent is still passed so the root's layout params match it.
    View root = inflater.inflate(R.layout.item_select_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPaymentTypeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each break leaves it at the child that failed, which
    // the code after the block reports.
    int id;
    missingId: {
      id = R.id.btn_change_credit_card;
      AppCompatButton btnChangeCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCreditCard == null) {
        break missingId;
      }

      id = R.id.btn_select;
      AppCompatButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.cl_list_payment_method;
      ConstraintLayout clListPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clListPaymentMethod == null) {
        break missingId;
      }

      id = R.id.clg_credit_card_info;
      Group clgCreditCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (clgCreditCardInfo == null) {
        break missingId;
      }

      // The root is used directly as this card, so this step never triggers the missing-ID path.
      MaterialCardView cvListPaymentMethod = (MaterialCardView) rootView;

      id = R.id.iv_card_type_icon;
      AppCompatImageView ivCardTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_google_pay;
      AppCompatImageView ivGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (ivGooglePay == null) {
        break missingId;
      }

      id = R.id.iv_payment_type_icon;
      AppCompatImageView ivPaymentTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_card_expire_date;
      AppCompatTextView tvCardExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_card_last4;
      AppCompatTextView tvCardLast4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLast4 == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      AppCompatTextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      AppCompatTextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast root is passed both as
      // rootView and, through cvListPaymentMethod, as the card field.
      return new ItemSelectPaymentTypeBinding((MaterialCardView) rootView, btnChangeCreditCard,
          btnSelect, clListPaymentMethod, clgCreditCardInfo, cvListPaymentMethod, ivCardTypeIcon,
          ivGooglePay, ivPaymentTypeIcon, tvCardExpireDate, tvCardLast4, tvPaymentType, tvSelected);
    }
    // For example, with every view present except iv_google_pay, the break leaves id at
    // R.id.iv_google_pay. The message becomes "Missing required view with ID: " followed by its
    // full resource name, such as package:id/iv_google_pay. Checks after that one are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
