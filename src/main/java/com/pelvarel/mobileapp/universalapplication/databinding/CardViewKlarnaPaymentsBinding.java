/*
 * Binds the views of the card_view_klarna_payments layout to typed fields, so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up seventeen required children by id and only then calls the private
 * constructor. A caller that already holds an inflated view calls bind directly. The resulting
 * object holds the root plus four image views, four linear layouts and nine text views, each set
 * once and never reassigned, so one binding stays tied to one view tree.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances exist only through bind, and every public field refers
 * to a view that was actually found; callers need no null checks.
 */
public final class CardViewKlarnaPaymentsBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the inflated layout; it is private and read only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields are public final, so callers can change the state of these views but cannot
   * repoint a field at another view.
   */
  @NonNull
  public final AppCompatImageView ivKlarnaPaymentFourProgress;

  @NonNull
  public final AppCompatImageView ivKlarnaPaymentOneProgress;

  @NonNull
  public final AppCompatImageView ivKlarnaPaymentThreeProgress;

  @NonNull
  public final AppCompatImageView ivKlarnaPaymentTwoProgress;

  @NonNull
  public final LinearLayout llKlarnaPaymentFour;

  @NonNull
  public final LinearLayout llKlarnaPaymentOne;

  @NonNull
  public final LinearLayout llKlarnaPaymentThree;

  @NonNull
  public final LinearLayout llKlarnaPaymentTwo;

  @NonNull
  public final AppCompatTextView tvConnectToKlarna;

  @NonNull
  public final AppCompatTextView tvKlarnaFirstPaymentWeek;

  @NonNull
  public final AppCompatTextView tvKlarnaFourthPaymentWeek;

  @NonNull
  public final AppCompatTextView tvKlarnaPaymentFour;

  @NonNull
  public final AppCompatTextView tvKlarnaPaymentOne;

  @NonNull
  public final AppCompatTextView tvKlarnaPaymentThree;

  @NonNull
  public final AppCompatTextView tvKlarnaPaymentTwo;

  @NonNull
  public final AppCompatTextView tvKlarnaSecondPaymentWeek;

  @NonNull
  public final AppCompatTextView tvKlarnaThirdPaymentWeek;

  /**
   * Stores the views exactly as passed and checks nothing itself; bind is its only caller and has
   * already rejected every null.
   */
  private CardViewKlarnaPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivKlarnaPaymentFourProgress,
      @NonNull AppCompatImageView ivKlarnaPaymentOneProgress,
      @NonNull AppCompatImageView ivKlarnaPaymentThreeProgress,
      @NonNull AppCompatImageView ivKlarnaPaymentTwoProgress,
      @NonNull LinearLayout llKlarnaPaymentFour, @NonNull LinearLayout llKlarnaPaymentOne,
      @NonNull LinearLayout llKlarnaPaymentThree, @NonNull LinearLayout llKlarnaPaymentTwo,
      @NonNull AppCompatTextView tvConnectToKlarna,
      @NonNull AppCompatTextView tvKlarnaFirstPaymentWeek,
      @NonNull AppCompatTextView tvKlarnaFourthPaymentWeek,
      @NonNull AppCompatTextView tvKlarnaPaymentFour, @NonNull AppCompatTextView tvKlarnaPaymentOne,
      @NonNull AppCompatTextView tvKlarnaPaymentThree,
      @NonNull AppCompatTextView tvKlarnaPaymentTwo,
      @NonNull AppCompatTextView tvKlarnaSecondPaymentWeek,
      @NonNull AppCompatTextView tvKlarnaThirdPaymentWeek) {
    this.rootView = rootView;
    this.ivKlarnaPaymentFourProgress = ivKlarnaPaymentFourProgress;
    this.ivKlarnaPaymentOneProgress = ivKlarnaPaymentOneProgress;
    this.ivKlarnaPaymentThreeProgress = ivKlarnaPaymentThreeProgress;
    this.ivKlarnaPaymentTwoProgress = ivKlarnaPaymentTwoProgress;
    this.llKlarnaPaymentFour = llKlarnaPaymentFour;
    this.llKlarnaPaymentOne = llKlarnaPaymentOne;
    this.llKlarnaPaymentThree = llKlarnaPaymentThree;
    this.llKlarnaPaymentTwo = llKlarnaPaymentTwo;
    this.tvConnectToKlarna = tvConnectToKlarna;
    this.tvKlarnaFirstPaymentWeek = tvKlarnaFirstPaymentWeek;
    this.tvKlarnaFourthPaymentWeek = tvKlarnaFourthPaymentWeek;
    this.tvKlarnaPaymentFour = tvKlarnaPaymentFour;
    this.tvKlarnaPaymentOne = tvKlarnaPaymentOne;
    this.tvKlarnaPaymentThree = tvKlarnaPaymentThree;
    this.tvKlarnaPaymentTwo = tvKlarnaPaymentTwo;
    this.tvKlarnaSecondPaymentWeek = tvKlarnaSecondPaymentWeek;
    this.tvKlarnaThirdPaymentWeek = tvKlarnaThirdPaymentWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewKlarnaPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout_ attributes produce no
    // layout params until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewKlarnaPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is false, so inflate returns the layout's own root rather than the parent, which is what
    // bind must cast and search.
    View root = inflater.inflate(R.layout.card_view_klarna_payments, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewKlarnaPaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break, id still names the view that
    // was not found. The order of checks decides which id is reported when several are missing: if
    // tv_connect_to_klarna and tv_klarna_payment_two are both absent, the first eight lookups
    // succeed, the ninth breaks, and only tv_connect_to_klarna is reported.
    missingId: {
      id = R.id.iv_klarna_payment_four_progress;
      // The generic result of findChildViewById is cast to the declared field type, so a view with
      // this id but a different class fails with a ClassCastException rather than with the
      // missing-view error.
      AppCompatImageView ivKlarnaPaymentFourProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivKlarnaPaymentFourProgress == null) {
        break missingId;
      }

      id = R.id.iv_klarna_payment_one_progress;
      AppCompatImageView ivKlarnaPaymentOneProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivKlarnaPaymentOneProgress == null) {
        break missingId;
      }

      id = R.id.iv_klarna_payment_three_progress;
      AppCompatImageView ivKlarnaPaymentThreeProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivKlarnaPaymentThreeProgress == null) {
        break missingId;
      }

      id = R.id.iv_klarna_payment_two_progress;
      AppCompatImageView ivKlarnaPaymentTwoProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivKlarnaPaymentTwoProgress == null) {
        break missingId;
      }

      id = R.id.ll_klarna_payment_four;
      LinearLayout llKlarnaPaymentFour = ViewBindings.findChildViewById(rootView, id);
      if (llKlarnaPaymentFour == null) {
        break missingId;
      }

      id = R.id.ll_klarna_payment_one;
      LinearLayout llKlarnaPaymentOne = ViewBindings.findChildViewById(rootView, id);
      if (llKlarnaPaymentOne == null) {
        break missingId;
      }

      id = R.id.ll_klarna_payment_three;
      LinearLayout llKlarnaPaymentThree = ViewBindings.findChildViewById(rootView, id);
      if (llKlarnaPaymentThree == null) {
        break missingId;
      }

      id = R.id.ll_klarna_payment_two;
      LinearLayout llKlarnaPaymentTwo = ViewBindings.findChildViewById(rootView, id);
      if (llKlarnaPaymentTwo == null) {
        break missingId;
      }

      id = R.id.tv_connect_to_klarna;
      AppCompatTextView tvConnectToKlarna = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectToKlarna == null) {
        break missingId;
      }

      id = R.id.tv_klarna_first_payment_week;
      AppCompatTextView tvKlarnaFirstPaymentWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvKlarnaFirstPaymentWeek == null) {
        break missingId;
      }

      id = R.id.tv_klarna_fourth_payment_week;
      AppCompatTextView tvKlarnaFourthPaymentWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvKlarnaFourthPaymentWeek == null) {
        break missingId;
      }

      id = R.id.tv_klarna_payment_four;
      AppCompatTextView tvKlarnaPaymentFour = ViewBindings.findChildViewById(rootView, id);
      if (tvKlarnaPaymentFour == null) {
        break missingId;
      }

      id = R.id.tv_klarna_payment_one;
      AppCompatTextView tvKlarnaPaymentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvKlarnaPaymentOne == null) {
        break missingId;
      }

      id = R.id.tv_klarna_payment_three;
      AppCompatTextView tvKlarnaPaymentThree = ViewBindings.findChildViewById(rootView, id);
      if (tvKlarnaPaymentThree == null) {
        break missingId;
      }

      id = R.id.tv_klarna_payment_two;
      AppCompatTextView tvKlarnaPaymentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvKlarnaPaymentTwo == null) {
        break missingId;
      }

      id = R.id.tv_klarna_second_payment_week;
      AppCompatTextView tvKlarnaSecondPaymentWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvKlarnaSecondPaymentWeek == null) {
        break missingId;
      }

      id = R.id.tv_klarna_third_payment_week;
      AppCompatTextView tvKlarnaThirdPaymentWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvKlarnaThirdPaymentWeek == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the inflated root to
      // be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new CardViewKlarnaPaymentsBinding((ConstraintLayout) rootView,
          ivKlarnaPaymentFourProgress, ivKlarnaPaymentOneProgress, ivKlarnaPaymentThreeProgress,
          ivKlarnaPaymentTwoProgress, llKlarnaPaymentFour, llKlarnaPaymentOne, llKlarnaPaymentThree,
          llKlarnaPaymentTwo, tvConnectToKlarna, tvKlarnaFirstPaymentWeek,
          tvKlarnaFourthPaymentWeek, tvKlarnaPaymentFour, tvKlarnaPaymentOne, tvKlarnaPaymentThree,
          tvKlarnaPaymentTwo, tvKlarnaSecondPaymentWeek, tvKlarnaThirdPaymentWeek);
    }
    // getResourceName turns the numeric id into a readable package:id/name string, for example one
    // ending in id/tv_connect_to_klarna, so the error shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that no longer matches this binding fail
    // at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
