/*
 * Binds the fragment_payment_exclusion layout, which holds three parallel sets, each of a
 * ConstraintLayout Group, an image and an exclusion text view. inflate and bind work together here
 * as in the other bindings. Children are searched by id in a fixed order, the first missing one
 * raises a NullPointerException naming it, and only a complete set reaches the private
 * constructor. The root ConstraintLayout is exposed twice, through getRoot() and as
 * clPaymentExclusion, and both refer to the same object.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentExclusionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view itself.
   */
  @NonNull
  public final ConstraintLayout clPaymentExclusion;

  /**
   * A Group is a View that applies its visibility and elevation to every view it references by id.
   * Which views each of these three references is set in the layout, not here.
   */
  @NonNull
  public final Group groupClearpay;

  @NonNull
  public final Group groupKlarna;

  @NonNull
  public final Group groupPaypal;

  @NonNull
  public final AppCompatImageView ivClearpay;

  @NonNull
  public final AppCompatImageView ivKlarna;

  @NonNull
  public final AppCompatImageView ivPaypal;

  @NonNull
  public final AppCompatTextView tvClearpayExclusion;

  @NonNull
  public final AppCompatTextView tvKlarnaExclusion;

  @NonNull
  public final AppCompatTextView tvPaypalExclusion;

  /**
   * Private; only bind calls it, after every child has been found.
   */
  private FragmentPaymentExclusionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentExclusion, @NonNull Group groupClearpay,
      @NonNull Group groupKlarna, @NonNull Group groupPaypal, @NonNull AppCompatImageView ivClearpay,
      @NonNull AppCompatImageView ivKlarna, @NonNull AppCompatImageView ivPaypal,
      @NonNull AppCompatTextView tvClearpayExclusion, @NonNull AppCompatTextView tvKlarnaExclusion,
      @NonNull AppCompatTextView tvPaypalExclusion) {
    this.rootView = rootView;
    this.clPaymentExclusion = clPaymentExclusion;
    this.groupClearpay = groupClearpay;
    this.groupKlarna = groupKlarna;
    this.groupPaypal = groupPaypal;
    this.ivClearpay = ivClearpay;
    this.ivKlarna = ivKlarna;
    this.ivPaypal = ivPaypal;
    this.tvClearpayExclusion = tvClearpayExclusion;
    this.tvKlarnaExclusion = tvKlarnaExclusion;
    this.tvPaypalExclusion = tvPaypalExclusion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentExclusionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentExclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own ConstraintLayout. A non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_payment_exclusion, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentExclusionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of this block carries the id of the view that
    // was not found.
    missingId: {
      // Taken by casting the root before any search, so it needs no id and no null check. A root
      // that is not a ConstraintLayout fails here before any child is searched.
      ConstraintLayout clPaymentExclusion = (ConstraintLayout) rootView;

      id = R.id.group_clearpay;
      // A Group is a View in the tree, so findChildViewById finds it like any other child.
      Group groupClearpay = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupClearpay == null) {
        break missingId;
      }

      id = R.id.group_klarna;
      Group groupKlarna = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupKlarna == null) {
        break missingId;
      }

      id = R.id.group_paypal;
      Group groupPaypal = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPaypal == null) {
        break missingId;
      }

      id = R.id.iv_clearpay;
      AppCompatImageView ivClearpay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearpay == null) {
        break missingId;
      }

      id = R.id.iv_klarna;
      AppCompatImageView ivKlarna = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKlarna == null) {
        break missingId;
      }

      id = R.id.iv_paypal;
      AppCompatImageView ivPaypal = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPaypal == null) {
        break missingId;
      }

      id = R.id.tv_clearpay_exclusion;
      AppCompatTextView tvClearpayExclusion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClearpayExclusion == null) {
        break missingId;
      }

      id = R.id.tv_klarna_exclusion;
      AppCompatTextView tvKlarnaExclusion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKlarnaExclusion == null) {
        break missingId;
      }

      id = R.id.tv_paypal_exclusion;
      AppCompatTextView tvPaypalExclusion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaypalExclusion == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so rootView and clPaymentExclusion
      // are identical.
      return new FragmentPaymentExclusionBinding((ConstraintLayout) rootView, clPaymentExclusion,
          groupClearpay, groupKlarna, groupPaypal, ivClearpay, ivKlarna, ivPaypal, tvClearpayExclusion,
          tvKlarnaExclusion, tvPaypalExclusion);
    }
    // For example, if the layout lacks iv_paypal, the three groups and two images pass, id equals
    // R.id.iv_paypal, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
