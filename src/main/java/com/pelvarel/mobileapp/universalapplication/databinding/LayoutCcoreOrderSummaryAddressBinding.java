/*
 * Binds the order summary address layout, whose root is a ConstraintLayout holding a title text
 * view and an address line text view. inflate loads the layout and hands the root to bind. bind
 * treats the root itself as clCcoreCheckoutAddress and looks up only the two text views, throwing
 * a NullPointerException that names the first absent id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCcoreOrderSummaryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout clCcoreCheckoutAddress;

  @NonNull
  public final AppCompatTextView tvAddressLine;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  private LayoutCcoreOrderSummaryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCcoreCheckoutAddress, @NonNull AppCompatTextView tvAddressLine,
      @NonNull AppCompatTextView tvAddressTitle) {
    this.rootView = rootView;
    this.clCcoreCheckoutAddress = clCcoreCheckoutAddress;
    this.tvAddressLine = tvAddressLine;
    this.tvAddressTitle = tvAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCcoreOrderSummaryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCcoreOrderSummaryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ccore_order_summary_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCcoreOrderSummaryAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its id.
    int id;
    missingId: {
      // The cast comes before any lookup here, so a root of another type fails with a
      // ClassCastException before either text view is checked.
      ConstraintLayout clCcoreCheckoutAddress = (ConstraintLayout) rootView;

      id = R.id.tv_address_line;
      // The search covers only views below rootView, so a view with this id elsewhere in a larger
      // screen is not matched.
      AppCompatTextView tvAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLine == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      return new LayoutCcoreOrderSummaryAddressBinding((ConstraintLayout) rootView,
          clCcoreCheckoutAddress, tvAddressLine, tvAddressTitle);
    }
    // For example, if tv_address_title is absent, id still holds that id from the last assignment
    // and the message names it in package:id/tv_address_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
