/*
 * Wraps one inflated card layout and exposes its seventeen required child views as final fields,
 * so callers reach them without their own id lookups: four image views, four LinearLayout rows and
 * nine text views. Both inflate overloads lead into bind, which checks every child by id before it
 * calls the private constructor. As a result, any instance that exists holds a non-null view in
 * every field. The root is a ConstraintLayout returned by getRoot, and the caller either attaches
 * it or asks inflate to add it to a parent.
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
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Nothing rebinds an instance later, so each binding stays tied to the one view tree it was built
 * from.
 */
public final class CardViewClearPayPaymentsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and reached only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All the public view fields from here on are filled from the same root by bind, and none can be
   * null once construction succeeds.
   */
  @NonNull
  public final AppCompatImageView ivClearPayPaymentFourProgress;

  @NonNull
  public final AppCompatImageView ivClearPayPaymentOneProgress;

  @NonNull
  public final AppCompatImageView ivClearPayPaymentThreeProgress;

  @NonNull
  public final AppCompatImageView ivClearPayPaymentTwoProgress;

  @NonNull
  public final LinearLayout llClearPayPaymentFour;

  @NonNull
  public final LinearLayout llClearPayPaymentOne;

  @NonNull
  public final LinearLayout llClearPayPaymentThree;

  @NonNull
  public final LinearLayout llClearPayPaymentTwo;

  @NonNull
  public final AppCompatTextView tvClearPayFirstPaymentWeek;

  @NonNull
  public final AppCompatTextView tvClearPayFourthPaymentWeek;

  @NonNull
  public final AppCompatTextView tvClearPayPaymentFour;

  @NonNull
  public final AppCompatTextView tvClearPayPaymentOne;

  @NonNull
  public final AppCompatTextView tvClearPayPaymentThree;

  @NonNull
  public final AppCompatTextView tvClearPayPaymentTwo;

  @NonNull
  public final AppCompatTextView tvClearPaySecondPaymentWeek;

  @NonNull
  public final AppCompatTextView tvClearPayThirdPaymentWeek;

  @NonNull
  public final AppCompatTextView tvConnectToClearPay;

  /**
   * Takes views that are already resolved and does no lookup or checking of its own. It relies on
   * bind having rejected any missing child first.
   */
  private CardViewClearPayPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClearPayPaymentFourProgress,
      @NonNull AppCompatImageView ivClearPayPaymentOneProgress,
      @NonNull AppCompatImageView ivClearPayPaymentThreeProgress,
      @NonNull AppCompatImageView ivClearPayPaymentTwoProgress,
      @NonNull LinearLayout llClearPayPaymentFour, @NonNull LinearLayout llClearPayPaymentOne,
      @NonNull LinearLayout llClearPayPaymentThree, @NonNull LinearLayout llClearPayPaymentTwo,
      @NonNull AppCompatTextView tvClearPayFirstPaymentWeek,
      @NonNull AppCompatTextView tvClearPayFourthPaymentWeek,
      @NonNull AppCompatTextView tvClearPayPaymentFour,
      @NonNull AppCompatTextView tvClearPayPaymentOne,
      @NonNull AppCompatTextView tvClearPayPaymentThree,
      @NonNull AppCompatTextView tvClearPayPaymentTwo,
      @NonNull AppCompatTextView tvClearPaySecondPaymentWeek,
      @NonNull AppCompatTextView tvClearPayThirdPaymentWeek,
      @NonNull AppCompatTextView tvConnectToClearPay) {
    this.rootView = rootView;
    this.ivClearPayPaymentFourProgress = ivClearPayPaymentFourProgress;
    this.ivClearPayPaymentOneProgress = ivClearPayPaymentOneProgress;
    this.ivClearPayPaymentThreeProgress = ivClearPayPaymentThreeProgress;
    this.ivClearPayPaymentTwoProgress = ivClearPayPaymentTwoProgress;
    this.llClearPayPaymentFour = llClearPayPaymentFour;
    this.llClearPayPaymentOne = llClearPayPaymentOne;
    this.llClearPayPaymentThree = llClearPayPaymentThree;
    this.llClearPayPaymentTwo = llClearPayPaymentTwo;
    this.tvClearPayFirstPaymentWeek = tvClearPayFirstPaymentWeek;
    this.tvClearPayFourthPaymentWeek = tvClearPayFourthPaymentWeek;
    this.tvClearPayPaymentFour = tvClearPayPaymentFour;
    this.tvClearPayPaymentOne = tvClearPayPaymentOne;
    this.tvClearPayPaymentThree = tvClearPayPaymentThree;
    this.tvClearPayPaymentTwo = tvClearPayPaymentTwo;
    this.tvClearPaySecondPaymentWeek = tvClearPaySecondPaymentWeek;
    this.tvClearPayThirdPaymentWeek = tvClearPayThirdPaymentWeek;
    this.tvConnectToClearPay = tvConnectToClearPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind was given, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static CardViewClearPayPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced for addView.
   * When it is false, parent may be null and only supplies layout params during inflation.
   */
  @NonNull
  public static CardViewClearPayPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that attaching happens in this method after inflation. With false the
    // inflater returns the layout's own root rather than the parent, and that root is what bind
    // must receive.
    View root = inflater.inflate(R.layout.card_view_clear_pay_payments, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so bind runs against the same layout root whether
      // or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root whose tree already holds the layout, whether it came from inflate or was
   * inflated elsewhere. The root must be a ConstraintLayout, or the cast before construction
   * throws ClassCastException.
   */
  @NonNull
  public static CardViewClearPayPaymentsBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the id of the first missing child view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a lookup fails, id still holds the
      // value of the view that was absent.
      id = R.id.iv_clear_pay_payment_four_progress;
      // The lookup searches the root's descendants and returns null when no view carries the id.
      AppCompatImageView ivClearPayPaymentFourProgress = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first absent view, and later ones are never checked, so a layout missing
      // several views reports only the earliest in this order. For example, if the first two
      // lookups succeed and the third id is absent, id keeps that third value and it alone is
      // reported.
      if (ivClearPayPaymentFourProgress == null) {
        break missingId;
      }

      id = R.id.iv_clear_pay_payment_one_progress;
      AppCompatImageView ivClearPayPaymentOneProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPayPaymentOneProgress == null) {
        break missingId;
      }

      id = R.id.iv_clear_pay_payment_three_progress;
      AppCompatImageView ivClearPayPaymentThreeProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPayPaymentThreeProgress == null) {
        break missingId;
      }

      id = R.id.iv_clear_pay_payment_two_progress;
      AppCompatImageView ivClearPayPaymentTwoProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPayPaymentTwoProgress == null) {
        break missingId;
      }

      // A view found under the right id but of another class is not caught by these null checks.
      // The assignment from the generic lookup fails with ClassCastException instead.
      id = R.id.ll_clear_pay_payment_four;
      LinearLayout llClearPayPaymentFour = ViewBindings.findChildViewById(rootView, id);
      if (llClearPayPaymentFour == null) {
        break missingId;
      }

      id = R.id.ll_clear_pay_payment_one;
      LinearLayout llClearPayPaymentOne = ViewBindings.findChildViewById(rootView, id);
      if (llClearPayPaymentOne == null) {
        break missingId;
      }

      id = R.id.ll_clear_pay_payment_three;
      LinearLayout llClearPayPaymentThree = ViewBindings.findChildViewById(rootView, id);
      if (llClearPayPaymentThree == null) {
        break missingId;
      }

      id = R.id.ll_clear_pay_payment_two;
      LinearLayout llClearPayPaymentTwo = ViewBindings.findChildViewById(rootView, id);
      if (llClearPayPaymentTwo == null) {
        break missingId;
      }

      id = R.id.tv_clear_pay_first_payment_week;
      AppCompatTextView tvClearPayFirstPaymentWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvClearPayFirstPaymentWeek == null) {
        break missingId;
      }

      id = R.id.tv_clear_pay_fourth_payment_week;
      AppCompatTextView tvClearPayFourthPaymentWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvClearPayFourthPaymentWeek == null) {
        break missingId;
      }

      id = R.id.tv_clear_pay_payment_four;
      AppCompatTextView tvClearPayPaymentFour = ViewBindings.findChildViewById(rootView, id);
      if (tvClearPayPaymentFour == null) {
        break missingId;
      }

      id = R.id.tv_clear_pay_payment_one;
      AppCompatTextView tvClearPayPaymentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvClearPayPaymentOne == null) {
        break missingId;
      }

      id = R.id.tv_clear_pay_payment_three;
      AppCompatTextView tvClearPayPaymentThree = ViewBindings.findChildViewById(rootView, id);
      if (tvClearPayPaymentThree == null) {
        break missingId;
      }

      id = R.id.tv_clear_pay_payment_two;
      AppCompatTextView tvClearPayPaymentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvClearPayPaymentTwo == null) {
        break missingId;
      }

      id = R.id.tv_clear_pay_second_payment_week;
      AppCompatTextView tvClearPaySecondPaymentWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvClearPaySecondPaymentWeek == null) {
        break missingId;
      }

      id = R.id.tv_clear_pay_third_payment_week;
      AppCompatTextView tvClearPayThirdPaymentWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvClearPayThirdPaymentWeek == null) {
        break missingId;
      }

      // Last required child. Only when it is found does control fall through to the constructor.
      id = R.id.tv_connect_to_clear_pay;
      AppCompatTextView tvConnectToClearPay = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectToClearPay == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root is cast to the type
      // getRoot promises.
      return new CardViewClearPayPaymentsBinding((ConstraintLayout) rootView,
          ivClearPayPaymentFourProgress, ivClearPayPaymentOneProgress,
          ivClearPayPaymentThreeProgress, ivClearPayPaymentTwoProgress, llClearPayPaymentFour,
          llClearPayPaymentOne, llClearPayPaymentThree, llClearPayPaymentTwo,
          tvClearPayFirstPaymentWeek, tvClearPayFourthPaymentWeek, tvClearPayPaymentFour,
          tvClearPayPaymentOne, tvClearPayPaymentThree, tvClearPayPaymentTwo,
          tvClearPaySecondPaymentWeek, tvClearPayThirdPaymentWeek, tvConnectToClearPay);
    }
    // Reached only through a break. Turns the stored numeric id into its package:type/name
    // resource name, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException that carries the resource name, and
    // nothing is constructed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
