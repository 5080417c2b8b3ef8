/*
 * Binds the fragment_select_payment_type layout, the largest of these bindings, with sixteen
 * required views under a NestedScrollView root. inflate builds the tree and calls bind. bind
 * checks each child id in a fixed order and builds the object through a private constructor only
 * once all of them are found. The fields are final and non-null for the binding's lifetime, so
 * callers can use them without null checks. A layout change that drops or renames any of these ids
 * makes bind throw at runtime with the first missing id's resource name.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSelectPaymentTypeBinding implements ViewBinding {
  /**
   * The root, returned by getRoot and also published as nsvPaymentListRoot. bind requires it to be
   * a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This layout has both a button and a card for gift cards, plus separate text views for the
   * notification and the total. Each is found by its own id, so renaming one in the layout breaks
   * only that lookup.
   */
  @NonNull
  public final AppCompatButton btnAddNewGiftCard;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnManageGiftCards;

  @NonNull
  public final ConstraintLayout clGiftcardNotification;

  @NonNull
  public final ConstraintLayout clManageGiftcard;

  @NonNull
  public final ConstraintLayout clPaymentType;

  @NonNull
  public final MaterialCardView cvAddGiftcard;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivGiftCardIcon;

  @NonNull
  public final AppCompatImageView ivInfoIcon;

  /**
   * The same instance as rootView, assigned from the cast in bind.
   */
  @NonNull
  public final NestedScrollView nsvPaymentListRoot;

  @NonNull
  public final RecyclerView rvPaymentMethodList;

  @NonNull
  public final AppCompatTextView tvGiftCard;

  @NonNull
  public final AppCompatTextView tvGiftCardNotification;

  @NonNull
  public final AppCompatTextView tvGiftCardTotal;

  @NonNull
  public final AppCompatTextView tvPaymentMethodTitle;

  /**
   * The argument order follows the field order, which is alphabetical by field name. A caller of
   * this constructor must keep the same order, because several parameters share a type and a swap
   * would still compile.
   */
  private FragmentSelectPaymentTypeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnAddNewGiftCard, @NonNull AppCompatImageButton btnClose,
      @NonNull AppCompatButton btnManageGiftCards,
      @NonNull ConstraintLayout clGiftcardNotification, @NonNull ConstraintLayout clManageGiftcard,
      @NonNull ConstraintLayout clPaymentType, @NonNull MaterialCardView cvAddGiftcard,
      @NonNull View divider, @NonNull AppCompatImageView ivGiftCardIcon,
      @NonNull AppCompatImageView ivInfoIcon, @NonNull NestedScrollView nsvPaymentListRoot,
      @NonNull RecyclerView rvPaymentMethodList, @NonNull AppCompatTextView tvGiftCard,
      @NonNull AppCompatTextView tvGiftCardNotification,
      @NonNull AppCompatTextView tvGiftCardTotal, @NonNull AppCompatTextView tvPaymentMethodTitle) {
    this.rootView = rootView;
    this.btnAddNewGiftCard = btnAddNewGiftCard;
    this.btnClose = btnClose;
    this.btnManageGiftCards = btnManageGiftCards;
    this.clGiftcardNotification = clGiftcardNotification;
    this.clManageGiftcard = clManageGiftcard;
    this.clPaymentType = clPaymentType;
    this.cvAddGiftcard = cvAddGiftcard;
    this.divider = divider;
    this.ivGiftCardIcon = ivGiftCardIcon;
    this.ivInfoIcon = ivInfoIcon;
    this.nsvPaymentListRoot = nsvPaymentListRoot;
    this.rvPaymentMethodList = rvPaymentMethodList;
    this.tvGiftCard = tvGiftCard;
    this.tvGiftCardNotification = tvGiftCardNotification;
    this.tvGiftCardTotal = tvGiftCardTotal;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent. The view gets no layout params from a container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the new root. The optional attach is done
    // separately so that root, not parent, goes to bind.
    View root = inflater.inflate(R.layout.fragment_select_payment_type, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    // Called after attaching, so a failed bind leaves the view inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPaymentTypeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Sixteen views, fifteen of them looked up. Each id is stored before its lookup, so at a
      // break id names the first missing one. For example, if cl_manage_giftcard is absent, bind
      // stops there and never tries the later lookups.
      id = R.id.btn_add_new_gift_card;
      AppCompatButton btnAddNewGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewGiftCard == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_manage_gift_cards;
      AppCompatButton btnManageGiftCards = ViewBindings.findChildViewById(rootView, id);
      if (btnManageGiftCards == null) {
        break missingId;
      }

      id = R.id.cl_giftcard_notification;
      ConstraintLayout clGiftcardNotification = ViewBindings.findChildViewById(rootView, id);
      if (clGiftcardNotification == null) {
        break missingId;
      }

      id = R.id.cl_manage_giftcard;
      ConstraintLayout clManageGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (clManageGiftcard == null) {
        break missingId;
      }

      id = R.id.cl_payment_type;
      ConstraintLayout clPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentType == null) {
        break missingId;
      }

      id = R.id.cv_add_giftcard;
      MaterialCardView cvAddGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (cvAddGiftcard == null) {
        break missingId;
      }

      // The divider id name is the same in the other select-screen layouts. The search is limited
      // to this rootView's subtree.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_gift_card_icon;
      AppCompatImageView ivGiftCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_info_icon;
      AppCompatImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root is the scroll view. This runs after ten
      // successful lookups, so a root of the wrong type throws ClassCastException only when those
      // views are all present.
      NestedScrollView nsvPaymentListRoot = (NestedScrollView) rootView;

      id = R.id.rv_payment_method_list;
      RecyclerView rvPaymentMethodList = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethodList == null) {
        break missingId;
      }

      id = R.id.tv_gift_card;
      AppCompatTextView tvGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCard == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_notification;
      AppCompatTextView tvGiftCardNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardNotification == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_total;
      AppCompatTextView tvGiftCardTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardTotal == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_title;
      AppCompatTextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what makes the @NonNull fields hold.
      return new FragmentSelectPaymentTypeBinding((NestedScrollView) rootView, btnAddNewGiftCard,
          btnClose, btnManageGiftCards, clGiftcardNotification, clManageGiftcard, clPaymentType,
          cvAddGiftcard, divider, ivGiftCardIcon, ivInfoIcon, nsvPaymentListRoot,
          rvPaymentMethodList, tvGiftCard, tvGiftCardNotification, tvGiftCardTotal,
          tvPaymentMethodTitle);
    }
    // Resolves the failed id to a name such as package:id/tv_gift_card_total for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
