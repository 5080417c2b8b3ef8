/*
 * Wraps the item_select_payment_method layout so callers reach a payment card row's button, icon
 * and text views as typed final fields instead of repeated lookups. Either inflate overload builds
 * the view tree and passes it to bind. bind finds each required child by ID and creates the
 * instance through the private constructor. The root view is a MaterialCardView, returned by
 * getRoot and also exposed as cvListPaymentMethod. A missing child stops binding with an exception
 * that names its ID.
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
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ItemSelectPaymentMethodBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the given root to MaterialCardView, so a
   * layout whose top element is another class fails with a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final ConstraintLayout clListPaymentMethod;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * looking up a child.
   */
  @NonNull
  public final MaterialCardView cvListPaymentMethod;

  @NonNull
  public final AppCompatImageView ivCardTypeIcon;

  @NonNull
  public final AppCompatTextView tvCardExpireDate;

  @NonNull
  public final AppCompatTextView tvCardLast4;

  @NonNull
  public final AppCompatTextView tvIsDefault;

  @NonNull
  public final AppCompatTextView tvIsSelected;

  private ItemSelectPaymentMethodBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnSelect, @NonNull ConstraintLayout clListPaymentMethod,
      @NonNull MaterialCardView cvListPaymentMethod, @NonNull AppCompatImageView ivCardTypeIcon,
      @NonNull AppCompatTextView tvCardExpireDate, @NonNull AppCompatTextView tvCardLast4,
      @NonNull AppCompatTextView tvIsDefault, @NonNull AppCompatTextView tvIsSelected) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.clListPaymentMethod = clListPaymentMethod;
    this.cvListPaymentMethod = cvListPaymentMethod;
    this.ivCardTypeIcon = ivCardTypeIcon;
    this.tvCardExpireDate = tvCardExpireDate;
    this.tvCardLast4 = tvCardLast4;
    this.tvIsDefault = tvIsDefault;
    this.tvIsSelected = tvIsSelected;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached anywhere and gets no layout params
   * from a container.
   */
  @NonNull
  public static ItemSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment happens by hand below. Passing the
    // parent still lets the inflater build the root's layout params for it. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_select_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPaymentMethodBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still holds the
    // ID of the first child that was not found.
    int id;
    missingId: {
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

      // No lookup is needed here because the root itself is this card, so this step can never be
      // the missing one.
      MaterialCardView cvListPaymentMethod = (MaterialCardView) rootView;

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

      id = R.id.tv_card_last4;
      AppCompatTextView tvCardLast4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLast4 == null) {
        break missingId;
      }

      id = R.id.tv_is_default;
      AppCompatTextView tvIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvIsDefault == null) {
        break missingId;
      }

      id = R.id.tv_is_selected;
      AppCompatTextView tvIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSelected == null) {
        break missingId;
      }

      return new ItemSelectPaymentMethodBinding((MaterialCardView) rootView, btnSelect,
          clListPaymentMethod, cvListPaymentMethod, ivCardTypeIcon, tvCardExpireDate, tvCardLast4,
          tvIsDefault, tvIsSelected);
    }
    // For example, if btn_select is found but cl_list_payment_method is not, id still holds
    // R.id.cl_list_payment_method. getResourceName turns it into a name such as
    // package:id/cl_list_payment_method, which ends the exception message. Only the first missing
    // view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
