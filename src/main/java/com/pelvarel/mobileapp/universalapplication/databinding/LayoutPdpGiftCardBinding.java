/*
 * Wraps an inflated gift-card layout so that its views can be reached as typed, non-null fields.
 * There are two ways in: the inflate overloads create the view tree and then hand its root to
 * bind, or a caller passes a root it already has to bind directly. bind looks up each required
 * child by id in a fixed order and throws on the first one it cannot find, so a binding is never
 * built with a missing view. The outer ConstraintLayout is stored twice, as rootView and as
 * clPdpGiftCard, and both refer to the same object.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.ZipCodeFormFieldView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; every field is final and is
 * set once.
 */
public final class LayoutPdpGiftCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so a layout whose top
   * element is of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: it is the cast root, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout clPdpGiftCard;

  @NonNull
  public final View dividerGiftCard;

  @NonNull
  public final TextFormFieldView ffvGfFrom;

  @NonNull
  public final TextFormFieldView ffvGfMessage;

  @NonNull
  public final TextFormFieldView ffvGfRecipientEmail;

  @NonNull
  public final ZipCodeFormFieldView ffvGfTo;

  @NonNull
  public final TextFormFieldView ffvPdpGiftCardValue;

  @NonNull
  public final RecyclerView rvGiftCardCost;

  @NonNull
  public final AppCompatTextView tvPdpGiftCardSubtitle;

  @NonNull
  public final AppCompatTextView tvPdpGiftCardTitle;

  /**
   * Called only from bind, and only after every lookup has succeeded, so each argument is
   * non-null.
   */
  private LayoutPdpGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPdpGiftCard, @NonNull View dividerGiftCard,
      @NonNull TextFormFieldView ffvGfFrom, @NonNull TextFormFieldView ffvGfMessage,
      @NonNull TextFormFieldView ffvGfRecipientEmail, @NonNull ZipCodeFormFieldView ffvGfTo,
      @NonNull TextFormFieldView ffvPdpGiftCardValue, @NonNull RecyclerView rvGiftCardCost,
      @NonNull AppCompatTextView tvPdpGiftCardSubtitle,
      @NonNull AppCompatTextView tvPdpGiftCardTitle) {
    this.rootView = rootView;
    this.clPdpGiftCard = clPdpGiftCard;
    this.dividerGiftCard = dividerGiftCard;
    this.ffvGfFrom = ffvGfFrom;
    this.ffvGfMessage = ffvGfMessage;
    this.ffvGfRecipientEmail = ffvGfRecipientEmail;
    this.ffvGfTo = ffvGfTo;
    this.ffvPdpGiftCardValue = ffvPdpGiftCardValue;
    this.rvGiftCardCost = rvGiftCardCost;
    this.tvPdpGiftCardSubtitle = tvPdpGiftCardSubtitle;
    this.tvPdpGiftCardTitle = tvPdpGiftCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdpGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdpGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is still used to build the root's
    // layout params, and bind receives the layout's own root rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_pdp_gift_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required id. Whether the root came from inflate or from
   * elsewhere, it must hold every id checked here.
   */
  @NonNull
  public static LayoutPdpGiftCardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // A break out of this block skips the return, so control reaches the throw with id still
    // holding the lookup that failed.
    missingId: {
      // The root is itself the outer ConstraintLayout, so no lookup is made for it.
      ConstraintLayout clPdpGiftCard = (ConstraintLayout) rootView;

      // Lookups run in this order. If both divider_gift_card and ffv_gf_from are absent, only
      // divider_gift_card is reported, because the first break stops the rest.
      id = R.id.divider_gift_card;
      View dividerGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (dividerGiftCard == null) {
        break missingId;
      }

      id = R.id.ffv_gf_from;
      TextFormFieldView ffvGfFrom = ViewBindings.findChildViewById(rootView, id);
      if (ffvGfFrom == null) {
        break missingId;
      }

      id = R.id.ffv_gf_message;
      TextFormFieldView ffvGfMessage = ViewBindings.findChildViewById(rootView, id);
      if (ffvGfMessage == null) {
        break missingId;
      }

      id = R.id.ffv_gf_recipient_email;
      TextFormFieldView ffvGfRecipientEmail = ViewBindings.findChildViewById(rootView, id);
      if (ffvGfRecipientEmail == null) {
        break missingId;
      }

      id = R.id.ffv_gf_to;
      // The assignment casts the found view, so a view with this id that is not a
      // ZipCodeFormFieldView throws a ClassCastException here instead of the missing-view
      // exception.
      ZipCodeFormFieldView ffvGfTo = ViewBindings.findChildViewById(rootView, id);
      if (ffvGfTo == null) {
        break missingId;
      }

      id = R.id.ffv_pdp_gift_card_value;
      TextFormFieldView ffvPdpGiftCardValue = ViewBindings.findChildViewById(rootView, id);
      if (ffvPdpGiftCardValue == null) {
        break missingId;
      }

      id = R.id.rv_gift_card_cost;
      RecyclerView rvGiftCardCost = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftCardCost == null) {
        break missingId;
      }

      id = R.id.tv_pdp_gift_card_subtitle;
      AppCompatTextView tvPdpGiftCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPdpGiftCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_pdp_gift_card_title;
      AppCompatTextView tvPdpGiftCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPdpGiftCardTitle == null) {
        break missingId;
      }

      return new LayoutPdpGiftCardBinding((ConstraintLayout) rootView, clPdpGiftCard, dividerGiftCard,
          ffvGfFrom, ffvGfMessage, ffvGfRecipientEmail, ffvGfTo, ffvPdpGiftCardValue, rvGiftCardCost,
          tvPdpGiftCardSubtitle, tvPdpGiftCardTitle);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the gap as a NullPointerException. For example, when the cost list is absent, the
    // message ends in id/rv_gift_card_cost.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
