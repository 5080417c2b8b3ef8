/*
 * Binds the layout_gift_card_payment layout, a ConstraintLayout root with an icon and two text
 * views. bind keeps the root under a named field and fetches the three children by id in order. It
 * throws a NullPointerException carrying the resource name of the first one not found.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutGiftCardPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns the cast root here, so no child with this id is searched
   * for.
   */
  @NonNull
  public final ConstraintLayout clGiftCardPayment;

  @NonNull
  public final AppCompatImageView ivGiftCardIcon;

  @NonNull
  public final AppCompatTextView tvGiftCard;

  @NonNull
  public final AppCompatTextView tvGiftCardTotal;

  private LayoutGiftCardPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGiftCardPayment, @NonNull AppCompatImageView ivGiftCardIcon,
      @NonNull AppCompatTextView tvGiftCard, @NonNull AppCompatTextView tvGiftCardTotal) {
    this.rootView = rootView;
    this.clGiftCardPayment = clGiftCardPayment;
    this.ivGiftCardIcon = ivGiftCardIcon;
    this.tvGiftCard = tvGiftCard;
    this.tvGiftCardTotal = tvGiftCardTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied as LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gift_card_payment, parent, false);
    if (attachToParent) {
      // parent is dereferenced here and must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftCardPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootView must be a ConstraintLayout; any other class throws ClassCastException before the
      // lookups.
      ConstraintLayout clGiftCardPayment = (ConstraintLayout) rootView;

      id = R.id.iv_gift_card_icon;
      AppCompatImageView ivGiftCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCardIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_card;
      AppCompatTextView tvGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCard == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_total;
      // Example: if both earlier views exist but this one does not, the block exits with id =
      // R.id.tv_gift_card_total.
      AppCompatTextView tvGiftCardTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardTotal == null) {
        break missingId;
      }

      return new LayoutGiftCardPaymentBinding((ConstraintLayout) rootView, clGiftCardPayment,
          ivGiftCardIcon, tvGiftCard, tvGiftCardTotal);
    }
    // id always holds the last lookup tried, which is the one that returned null, since only a
    // failed lookup leaves the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
