/*
 * Holds typed references to the promotional card layout: a ConstraintLayout root holding a
 * TextFormFieldView, a button, a MaterialCardView, two inner ConstraintLayouts and three text
 * views. The inflate overloads turn the layout resource into a view tree and pass it to bind. Bind
 * checks the required children by id in a fixed order and throws a NullPointerException naming the
 * first missing one. Once built, the binding's fields never change, and getRoot and
 * linearLayoutPromoCode return the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;
import com.google.android.material.card.MaterialCardView;

public final class LayoutPromotionalCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPromoCodeApply;

  /**
   * Typed AppCompatTextView, so callers get text view methods here and not AppCompatButton ones.
   */
  @NonNull
  public final AppCompatTextView btnPromoCodeRemove;

  @NonNull
  public final MaterialCardView cardViewPromoCode;

  @NonNull
  public final ConstraintLayout clPromoCodeAppliedContainer;

  @NonNull
  public final ConstraintLayout clPromoCodeContainer;

  @NonNull
  public final TextFormFieldView ffPromoCardCode;

  /**
   * Refers to the root itself, not to a child; bind assigns it from rootView.
   */
  @NonNull
  public final ConstraintLayout linearLayoutPromoCode;

  @NonNull
  public final AppCompatTextView textViewPromoCard;

  @NonNull
  public final AppCompatTextView tvPromoCardCode;

  private LayoutPromotionalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPromoCodeApply, @NonNull AppCompatTextView btnPromoCodeRemove,
      @NonNull MaterialCardView cardViewPromoCode,
      @NonNull ConstraintLayout clPromoCodeAppliedContainer,
      @NonNull ConstraintLayout clPromoCodeContainer,
      @NonNull TextFormFieldView ffPromoCardCode, @NonNull ConstraintLayout linearLayoutPromoCode,
      @NonNull AppCompatTextView textViewPromoCard, @NonNull AppCompatTextView tvPromoCardCode) {
    this.rootView = rootView;
    this.btnPromoCodeApply = btnPromoCodeApply;
    this.btnPromoCodeRemove = btnPromoCodeRemove;
    this.cardViewPromoCode = cardViewPromoCode;
    this.clPromoCodeAppliedContainer = clPromoCodeAppliedContainer;
    this.clPromoCodeContainer = clPromoCodeContainer;
    this.ffPromoCardCode = ffPromoCardCode;
    this.linearLayoutPromoCode = linearLayoutPromoCode;
    this.textViewPromoCard = textViewPromoCard;
    this.tvPromoCardCode = tvPromoCardCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromotionalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout params are not built from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromotionalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the card layout itself. A given parent only
    // supplies layout params, and the manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_promotional_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromotionalCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the next id before looking it up, so a break carries the id of the view
    // that was not found, and views found before it are discarded.
    missingId: {
      id = R.id.btn_promo_code_apply;
      AppCompatButton btnPromoCodeApply = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoCodeApply == null) {
        break missingId;
      }

      id = R.id.btn_promo_code_remove;
      AppCompatTextView btnPromoCodeRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoCodeRemove == null) {
        break missingId;
      }

      id = R.id.card_view_promo_code;
      MaterialCardView cardViewPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPromoCode == null) {
        break missingId;
      }

      id = R.id.cl_promo_code_applied_container;
      ConstraintLayout clPromoCodeAppliedContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPromoCodeAppliedContainer == null) {
        break missingId;
      }

      id = R.id.cl_promo_code_container;
      ConstraintLayout clPromoCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPromoCodeContainer == null) {
        break missingId;
      }

      id = R.id.ff_promo_card_code;
      // The lookup is generic, so the found view is cast to TextFormFieldView at this assignment.
      // A view of another type under this id throws ClassCastException instead of being reported
      // as missing.
      TextFormFieldView ffPromoCardCode = ViewBindings.findChildViewById(rootView, id);
      if (ffPromoCardCode == null) {
        break missingId;
      }

      // Needs no lookup and cannot be missing, because it is the root cast to ConstraintLayout,
      // placed in field order between the other lookups.
      ConstraintLayout linearLayoutPromoCode = (ConstraintLayout) rootView;

      id = R.id.text_view_promo_card;
      AppCompatTextView textViewPromoCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromoCard == null) {
        break missingId;
      }

      id = R.id.tv_promo_card_code;
      AppCompatTextView tvPromoCardCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCardCode == null) {
        break missingId;
      }

      return new LayoutPromotionalCardBinding((ConstraintLayout) rootView, btnPromoCodeApply,
          btnPromoCodeRemove, cardViewPromoCode, clPromoCodeAppliedContainer, clPromoCodeContainer,
          ffPromoCardCode, linearLayoutPromoCode, textViewPromoCard, tvPromoCardCode);
    }
    // This line is reached only when a lookup failed, and id then names the first missing view.
    // For example, if the first five views were found but the form field is absent, the message
    // names ff_promo_card_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
