/*
 * Binds the gift-card selection item layout to a remove button, an icon and two text views, with
 * the root ConstraintLayout also exposed as clManageGiftcard. inflate builds the layout and passes
 * its root to bind. bind looks up the four children in order and constructs the binding only when
 * all are found; otherwise it throws with the name of the first missing id.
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

public final class ItemSelectGiftcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRemoveGiftCards;

  /**
   * Holds the same object as the root view, because bind casts the root into this field instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout clManageGiftcard;

  @NonNull
  public final AppCompatImageView ivGiftCardIcon;

  @NonNull
  public final AppCompatTextView tvGiftCard;

  @NonNull
  public final AppCompatTextView tvGiftCardTotal;

  /**
   * Only bind calls this, after every lookup has returned a view, so each argument is non-null.
   */
  private ItemSelectGiftcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRemoveGiftCards,
      @NonNull ConstraintLayout clManageGiftcard, @NonNull AppCompatImageView ivGiftCardIcon,
      @NonNull AppCompatTextView tvGiftCard, @NonNull AppCompatTextView tvGiftCardTotal) {
    this.rootView = rootView;
    this.btnRemoveGiftCards = btnRemoveGiftCards;
    this.clManageGiftcard = clManageGiftcard;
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
  public static ItemSelectGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The addView below attaches only
    // on request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_giftcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGiftcardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      id = R.id.btn_remove_gift_cards;
      // The lookup gives null when no view under the root carries this id. A view of another class
      // throws ClassCastException at the cast.
      AppCompatButton btnRemoveGiftCards = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveGiftCards == null) {
        break missingId;
      }

      // The root is taken directly, so a root of another type fails with ClassCastException. That
      // check happens only after btn_remove_gift_cards has been found.
      ConstraintLayout clManageGiftcard = (ConstraintLayout) rootView;

      id = R.id.iv_gift_card_icon;
      AppCompatImageView ivGiftCardIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCardIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_card;
      AppCompatTextView tvGiftCard = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCard == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_total;
      AppCompatTextView tvGiftCardTotal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardTotal == null) {
        break missingId;
      }

      return new ItemSelectGiftcardBinding((ConstraintLayout) rootView, btnRemoveGiftCards,
          clManageGiftcard, ivGiftCardIcon, tvGiftCard, tvGiftCardTotal);
    }
    // If tv_gift_card_total alone is missing, the three earlier lookups pass and id holds its
    // value. The message then ends in id/tv_gift_card_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
