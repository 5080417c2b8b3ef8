/*
 * Binds the layout_gift_card layout, a ConstraintLayout root holding an apply button, a card view,
 * a container, two GiftCardFormFieldView fields, a RecyclerView and a text view. bind fetches
 * seven children by id in field order and stores the root itself as constraintLayoutGiftCardItem.
 * It only finds views; nothing here sets listeners, adapters or layout managers. The first missing
 * child ends binding with a NullPointerException naming that id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.GiftCardFormFieldView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class LayoutGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGiftCodeApply;

  @NonNull
  public final MaterialCardView cardViewGiftCard;

  /**
   * The root view under another name. bind casts rootView into this field rather than finding it
   * by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutGiftCardItem;

  @NonNull
  public final ConstraintLayout constraintLayoutGiftContainer;

  /**
   * Typed as GiftCardFormFieldView, so the view at ff_gift_card_code must be that class or one
   * derived from it, or bind throws ClassCastException.
   */
  @NonNull
  public final GiftCardFormFieldView ffGiftCardCode;

  @NonNull
  public final GiftCardFormFieldView ffvGiftCardPin;

  /**
   * Found by id only; bind attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvGiftcard;

  @NonNull
  public final AppCompatTextView textViewGiftCard;

  private LayoutGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGiftCodeApply, @NonNull MaterialCardView cardViewGiftCard,
      @NonNull ConstraintLayout constraintLayoutGiftCardItem,
      @NonNull ConstraintLayout constraintLayoutGiftContainer,
      @NonNull GiftCardFormFieldView ffGiftCardCode, @NonNull GiftCardFormFieldView ffvGiftCardPin,
      @NonNull RecyclerView rvGiftcard, @NonNull AppCompatTextView textViewGiftCard) {
    this.rootView = rootView;
    this.btnGiftCodeApply = btnGiftCodeApply;
    this.cardViewGiftCard = cardViewGiftCard;
    this.constraintLayoutGiftCardItem = constraintLayoutGiftCardItem;
    this.constraintLayoutGiftContainer = constraintLayoutGiftContainer;
    this.ffGiftCardCode = ffGiftCardCode;
    this.ffvGiftCardPin = ffvGiftCardPin;
    this.rvGiftcard = rvGiftcard;
    this.textViewGiftCard = textViewGiftCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so this call returns the layout root. Any attaching to
    // parent happens in the next step.
    View root = inflater.inflate(R.layout.layout_gift_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftCardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. A break from any lookup skips the return and falls through to the throw below
    // with id set to the missing view's id.
    missingId: {
      id = R.id.btn_gift_code_apply;
      AppCompatButton btnGiftCodeApply = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftCodeApply == null) {
        break missingId;
      }

      id = R.id.card_view_gift_card;
      MaterialCardView cardViewGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGiftCard == null) {
        break missingId;
      }

      // The cast to ConstraintLayout needs the layout's root to be one; it sets no id, but every
      // break follows an id assignment.
      ConstraintLayout constraintLayoutGiftCardItem = (ConstraintLayout) rootView;

      id = R.id.constraint_layout_gift_container;
      ConstraintLayout constraintLayoutGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGiftContainer == null) {
        break missingId;
      }

      id = R.id.ff_gift_card_code;
      GiftCardFormFieldView ffGiftCardCode = ViewBindings.findChildViewById(rootView, id);
      if (ffGiftCardCode == null) {
        break missingId;
      }

      id = R.id.ffv_gift_card_pin;
      // Example: if the code field is found but the pin field is not, the block exits here with id
      // = R.id.ffv_gift_card_pin. rv_giftcard and text_view_gift_card are then never searched.
      GiftCardFormFieldView ffvGiftCardPin = ViewBindings.findChildViewById(rootView, id);
      if (ffvGiftCardPin == null) {
        break missingId;
      }

      id = R.id.rv_giftcard;
      RecyclerView rvGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftcard == null) {
        break missingId;
      }

      id = R.id.text_view_gift_card;
      AppCompatTextView textViewGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewGiftCard == null) {
        break missingId;
      }

      return new LayoutGiftCardBinding((ConstraintLayout) rootView, btnGiftCodeApply,
          cardViewGiftCard, constraintLayoutGiftCardItem, constraintLayoutGiftContainer,
          ffGiftCardCode, ffvGiftCardPin, rvGiftcard, textViewGiftCard);
    }
    // getResourceName gives the full package:id/entry form of the failing id, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
