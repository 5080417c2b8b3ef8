/*
 * Gives typed access to the children of the payment-options layout: a heading text view, a Flexbox
 * container and thirteen image views. inflate builds the view tree from the layout resource and
 * forwards its root to bind, which can also be used alone on an existing root. bind looks up each
 * child by id in a fixed order and builds the immutable instance only when all are present. The
 * first absent child is reported by its resource name in a NullPointerException.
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
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutPaymentOptionsBinding implements ViewBinding {
  /**
   * Shares its object with clPaymentOptions, since bind casts the root view into both fields;
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaymentOptions;

  @NonNull
  public final AppCompatImageView imgAmex;

  @NonNull
  public final AppCompatImageView imgClearpay;

  @NonNull
  public final AppCompatImageView imgDiners;

  @NonNull
  public final AppCompatImageView imgDiscover;

  @NonNull
  public final AppCompatImageView imgGpay;

  @NonNull
  public final AppCompatImageView imgIdealpay;

  @NonNull
  public final AppCompatImageView imgJcb;

  @NonNull
  public final AppCompatImageView imgKlarna;

  @NonNull
  public final AppCompatImageView imgMaestro;

  @NonNull
  public final AppCompatImageView imgMastercard;

  @NonNull
  public final AppCompatImageView imgPaypal;

  @NonNull
  public final AppCompatImageView imgSofort;

  @NonNull
  public final AppCompatImageView imgVisa;

  /**
   * A FlexboxLayout from the flexbox library; bind casts the view found under ll_payment_icons to
   * this type, so the layout must declare that class or a subclass for the id.
   */
  @NonNull
  public final FlexboxLayout llPaymentIcons;

  @NonNull
  public final AppCompatTextView tvPayWith;

  private LayoutPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentOptions, @NonNull AppCompatImageView imgAmex,
      @NonNull AppCompatImageView imgClearpay, @NonNull AppCompatImageView imgDiners,
      @NonNull AppCompatImageView imgDiscover, @NonNull AppCompatImageView imgGpay,
      @NonNull AppCompatImageView imgIdealpay, @NonNull AppCompatImageView imgJcb,
      @NonNull AppCompatImageView imgKlarna, @NonNull AppCompatImageView imgMaestro,
      @NonNull AppCompatImageView imgMastercard, @NonNull AppCompatImageView imgPaypal,
      @NonNull AppCompatImageView imgSofort, @NonNull AppCompatImageView imgVisa,
      @NonNull FlexboxLayout llPaymentIcons, @NonNull AppCompatTextView tvPayWith) {
    // Plain assignments with no checks; the private constructor is reached only through bind,
    // after all lookups have succeeded.
    this.rootView = rootView;
    this.clPaymentOptions = clPaymentOptions;
    this.imgAmex = imgAmex;
    this.imgClearpay = imgClearpay;
    this.imgDiners = imgDiners;
    this.imgDiscover = imgDiscover;
    this.imgGpay = imgGpay;
    this.imgIdealpay = imgIdealpay;
    this.imgJcb = imgJcb;
    this.imgKlarna = imgKlarna;
    this.imgMaestro = imgMaestro;
    this.imgMastercard = imgMastercard;
    this.imgPaypal = imgPaypal;
    this.imgSofort = imgSofort;
    this.imgVisa = imgVisa;
    this.llPaymentIcons = llPaymentIcons;
    this.tvPayWith = tvPayWith;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView below, so attachToParent
    // true requires a non-null parent. If bind then throws, the root stays added to parent.
    View root = inflater.inflate(R.layout.layout_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The root becomes clPaymentOptions by cast alone, so a root of another type throws
      // ClassCastException before any id is checked.
      ConstraintLayout clPaymentOptions = (ConstraintLayout) rootView;

      id = R.id.img_amex;
      // The thirteen image views are checked in field order, then the container, then the heading;
      // when several are missing, only the earliest in this order is reported.
      AppCompatImageView imgAmex = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAmex == null) {
        break missingId;
      }

      id = R.id.img_clearpay;
      AppCompatImageView imgClearpay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClearpay == null) {
        break missingId;
      }

      id = R.id.img_diners;
      AppCompatImageView imgDiners = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDiners == null) {
        break missingId;
      }

      id = R.id.img_discover;
      AppCompatImageView imgDiscover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDiscover == null) {
        break missingId;
      }

      id = R.id.img_gpay;
      AppCompatImageView imgGpay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGpay == null) {
        break missingId;
      }

      id = R.id.img_idealpay;
      AppCompatImageView imgIdealpay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIdealpay == null) {
        break missingId;
      }

      id = R.id.img_jcb;
      AppCompatImageView imgJcb = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgJcb == null) {
        break missingId;
      }

      id = R.id.img_klarna;
      AppCompatImageView imgKlarna = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgKlarna == null) {
        break missingId;
      }

      id = R.id.img_maestro;
      AppCompatImageView imgMaestro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMaestro == null) {
        break missingId;
      }

      id = R.id.img_mastercard;
      AppCompatImageView imgMastercard = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMastercard == null) {
        break missingId;
      }

      id = R.id.img_paypal;
      AppCompatImageView imgPaypal = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPaypal == null) {
        break missingId;
      }

      id = R.id.img_sofort;
      AppCompatImageView imgSofort = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSofort == null) {
        break missingId;
      }

      id = R.id.img_visa;
      AppCompatImageView imgVisa = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVisa == null) {
        break missingId;
      }

      id = R.id.ll_payment_icons;
      FlexboxLayout llPaymentIcons = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPaymentIcons == null) {
        break missingId;
      }

      id = R.id.tv_pay_with;
      AppCompatTextView tvPayWith = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayWith == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; rootView is cast again, so it is
      // the same object as clPaymentOptions.
      return new LayoutPaymentOptionsBinding((ConstraintLayout) rootView, clPaymentOptions, imgAmex,
          imgClearpay, imgDiners, imgDiscover, imgGpay, imgIdealpay, imgJcb, imgKlarna, imgMaestro,
          imgMastercard, imgPaypal, imgSofort, imgVisa, llPaymentIcons, tvPayWith);
    }
    // Example: if only tv_pay_with is absent, every image and container lookup passes, the last
    // check breaks with id at R.id.tv_pay_with, and the message ends with a name of the form
    // package:id/tv_pay_with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
