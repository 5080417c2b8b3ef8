/*
 * Wraps the fragment_select_giftcards layout in one object that holds its required child views.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by id and gives them, with the root, to the private constructor. Callers can only
 * obtain an instance through inflate or bind. A layout that lacks any expected id makes bind throw
 * instead of returning a partly filled object.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSelectGiftcardsBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to NestedScrollView, so the layout's top element must be of
   * that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final ConstraintLayout clSubmitReservationGiftCard;

  @NonNull
  public final MaterialCardView cvAddNewGiftCard;

  @NonNull
  public final View divider;

  /**
   * The same object as rootView. It comes from the cast in bind rather than from an id lookup,
   * which makes the root public under this name.
   */
  @NonNull
  public final NestedScrollView nsvGiftCardListRoot;

  @NonNull
  public final RecyclerView rvGiftCardList;

  @NonNull
  public final AppCompatTextView tvAddNewGiftCard;

  @NonNull
  public final AppCompatTextView tvGiftCardMaxMessage;

  @NonNull
  public final AppCompatTextView tvSubmitReservationGiftCardTitle;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private FragmentSelectGiftcardsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull ConstraintLayout clSubmitReservationGiftCard,
      @NonNull MaterialCardView cvAddNewGiftCard, @NonNull View divider,
      @NonNull NestedScrollView nsvGiftCardListRoot, @NonNull RecyclerView rvGiftCardList,
      @NonNull AppCompatTextView tvAddNewGiftCard, @NonNull AppCompatTextView tvGiftCardMaxMessage,
      @NonNull AppCompatTextView tvSubmitReservationGiftCardTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clSubmitReservationGiftCard = clSubmitReservationGiftCard;
    this.cvAddNewGiftCard = cvAddNewGiftCard;
    this.divider = divider;
    this.nsvGiftCardListRoot = nsvGiftCardListRoot;
    this.rvGiftCardList = rvGiftCardList;
    this.tvAddNewGiftCard = tvAddNewGiftCard;
    this.tvGiftCardMaxMessage = tvGiftCardMaxMessage;
    this.tvSubmitReservationGiftCardTitle = tvSubmitReservationGiftCardTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGiftcardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build the root's layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGiftcardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only for layout params and returns root
    // itself; with true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_select_giftcards, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the view is attached, so if bind throws, root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGiftcardsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The checks stop at the first miss. For example, if tv_add_new_gift_card and
      // tv_gift_card_max_message are both absent, id holds R.id.tv_add_new_gift_card at the break,
      // so only that view is named.
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_submit_reservation_gift_card;
      ConstraintLayout clSubmitReservationGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (clSubmitReservationGiftCard == null) {
        break missingId;
      }

      id = R.id.cv_add_new_gift_card;
      MaterialCardView cvAddNewGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAddNewGiftCard == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is itself the scroll view, so it is cast instead of looked up. A root of another
      // type throws ClassCastException here, but only after the four lookups above have succeeded.
      NestedScrollView nsvGiftCardListRoot = (NestedScrollView) rootView;

      id = R.id.rv_gift_card_list;
      RecyclerView rvGiftCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftCardList == null) {
        break missingId;
      }

      id = R.id.tv_add_new_gift_card;
      AppCompatTextView tvAddNewGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewGiftCard == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_max_message;
      AppCompatTextView tvGiftCardMaxMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardMaxMessage == null) {
        break missingId;
      }

      id = R.id.tv_submit_reservation_gift_card_title;
      AppCompatTextView tvSubmitReservationGiftCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitReservationGiftCardTitle == null) {
        break missingId;
      }

      return new FragmentSelectGiftcardsBinding((NestedScrollView) rootView, btnClose,
          clSubmitReservationGiftCard, cvAddNewGiftCard, divider, nsvGiftCardListRoot,
          rvGiftCardList, tvAddNewGiftCard, tvGiftCardMaxMessage, tvSubmitReservationGiftCardTitle);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
