/*
 * Binds the views of fragment_payment_methods_revamp to typed final fields. These cover a
 * card-list section and a no-cards section, along with the shimmer frame, error card, list, add
 * buttons and floating add button. A caller inflates the layout, which builds the tree and calls
 * bind, or calls bind directly on an existing tree. bind makes eleven child lookups, reuses the
 * root itself for one field and wraps the empty-payment child in its own binding. Everything then
 * goes to the private constructor in one call, so a half-filled instance is never returned.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.InfoCard;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentMethodsRevampBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; getRoot returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonAddCardPaymentMethod;

  @NonNull
  public final AppCompatButton buttonAddCardPaymentMethodList;

  @NonNull
  public final ConstraintLayout clPaymentCardList;

  @NonNull
  public final ConstraintLayout consNoPaymentCards;

  /**
   * Holds the root view itself rather than a separate child, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutPaymentRoot;

  @NonNull
  public final FloatingActionButton floatingActionButtonAddPayment;

  @NonNull
  public final FrameLayout frameLayoutShimmer;

  @NonNull
  public final AppCompatImageView imgNoPaymentMethods;

  @NonNull
  public final InfoCard infoCardError;

  @NonNull
  public final RecyclerView rvListPayment;

  @NonNull
  public final AppCompatTextView tvNoPaymentTxt;

  /**
   * A nested binding for the view_empty_payment child, built by that layout's own binding class.
   */
  @NonNull
  public final ViewEmptyPaymentBinding viewEmptyPayment;

  private FragmentPaymentMethodsRevampBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonAddCardPaymentMethod,
      @NonNull AppCompatButton buttonAddCardPaymentMethodList,
      @NonNull ConstraintLayout clPaymentCardList, @NonNull ConstraintLayout consNoPaymentCards,
      @NonNull ConstraintLayout constraintLayoutPaymentRoot,
      @NonNull FloatingActionButton floatingActionButtonAddPayment,
      @NonNull FrameLayout frameLayoutShimmer, @NonNull AppCompatImageView imgNoPaymentMethods,
      @NonNull InfoCard infoCardError, @NonNull RecyclerView rvListPayment,
      @NonNull AppCompatTextView tvNoPaymentTxt, @NonNull ViewEmptyPaymentBinding viewEmptyPayment) {
    this.rootView = rootView;
    this.buttonAddCardPaymentMethod = buttonAddCardPaymentMethod;
    this.buttonAddCardPaymentMethodList = buttonAddCardPaymentMethodList;
    this.clPaymentCardList = clPaymentCardList;
    this.consNoPaymentCards = consNoPaymentCards;
    this.constraintLayoutPaymentRoot = constraintLayoutPaymentRoot;
    this.floatingActionButtonAddPayment = floatingActionButtonAddPayment;
    this.frameLayoutShimmer = frameLayoutShimmer;
    this.imgNoPaymentMethods = imgNoPaymentMethods;
    this.infoCardError = infoCardError;
    this.rvListPayment = rvListPayment;
    this.tvNoPaymentTxt = tvNoPaymentTxt;
    this.viewEmptyPayment = viewEmptyPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsRevampBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root-level layout attributes that need a parent's LayoutParams are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. attachToRoot
    // stays false so that attaching is decided below.
    View root = inflater.inflate(R.layout.fragment_payment_methods_revamp, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsRevampBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. A tree
      // lacking both button_add_card_payment_method and tv_no_payment_txt reports only the button.
      id = R.id.button_add_card_payment_method;
      AppCompatButton buttonAddCardPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCardPaymentMethod == null) {
        break missingId;
      }

      id = R.id.button_add_card_payment_method_list;
      AppCompatButton buttonAddCardPaymentMethodList = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCardPaymentMethodList == null) {
        break missingId;
      }

      id = R.id.cl_payment_card_list;
      ConstraintLayout clPaymentCardList = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentCardList == null) {
        break missingId;
      }

      id = R.id.cons_no_payment_cards;
      ConstraintLayout consNoPaymentCards = ViewBindings.findChildViewById(rootView, id);
      if (consNoPaymentCards == null) {
        break missingId;
      }

      // The cast comes after four lookups. If the root is not a ConstraintLayout and one of those
      // four children is also absent, bind throws the NullPointerException naming that child, not
      // a ClassCastException.
      ConstraintLayout constraintLayoutPaymentRoot = (ConstraintLayout) rootView;

      id = R.id.floating_action_button_add_payment;
      FloatingActionButton floatingActionButtonAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonAddPayment == null) {
        break missingId;
      }

      id = R.id.frame_layout_shimmer;
      FrameLayout frameLayoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutShimmer == null) {
        break missingId;
      }

      id = R.id.img_no_payment_methods;
      AppCompatImageView imgNoPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (imgNoPaymentMethods == null) {
        break missingId;
      }

      id = R.id.info_card_error;
      InfoCard infoCardError = ViewBindings.findChildViewById(rootView, id);
      if (infoCardError == null) {
        break missingId;
      }

      id = R.id.rv_list_payment;
      RecyclerView rvListPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvListPayment == null) {
        break missingId;
      }

      id = R.id.tv_no_payment_txt;
      AppCompatTextView tvNoPaymentTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPaymentTxt == null) {
        break missingId;
      }

      id = R.id.view_empty_payment;
      // Kept as a plain View so the nested binding can check the types of its own views.
      View viewEmptyPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyPayment == null) {
        break missingId;
      }
      // Any exception thrown while binding the nested layout leaves this method unchanged and
      // skips the missing-id message below.
      ViewEmptyPaymentBinding binding_viewEmptyPayment = ViewEmptyPaymentBinding.bind(viewEmptyPayment);

      // The root is cast a second time here, so rootView and constraintLayoutPaymentRoot end up
      // referring to one object.
      return new FragmentPaymentMethodsRevampBinding((ConstraintLayout) rootView,
          buttonAddCardPaymentMethod, buttonAddCardPaymentMethodList, clPaymentCardList,
          consNoPaymentCards, constraintLayoutPaymentRoot, floatingActionButtonAddPayment,
          frameLayoutShimmer, imgNoPaymentMethods, infoCardError, rvListPayment, tvNoPaymentTxt,
          binding_viewEmptyPayment);
    }
    // id holds the last id assigned, which belongs to the failed lookup. A tree without
    // img_no_payment_methods yields a message ending in "id/img_no_payment_methods".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
