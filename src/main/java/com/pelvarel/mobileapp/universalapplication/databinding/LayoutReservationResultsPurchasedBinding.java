/*
 * Holds typed references to the title and message texts of a purchased-results layout, with the
 * root serving as clPurchased. inflate produces the view tree from the layout resource and
 * delegates to bind, which resolves the two children by id in order and builds the instance only
 * when both are present.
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

public final class LayoutReservationResultsPurchasedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPurchased;

  @NonNull
  public final AppCompatTextView tvPurchasedMessage;

  @NonNull
  public final AppCompatTextView tvPurchasedTitle;

  /**
   * Reached only from bind, after both text views were found, so the non-null fields never hold
   * null.
   */
  private LayoutReservationResultsPurchasedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPurchased, @NonNull AppCompatTextView tvPurchasedMessage,
      @NonNull AppCompatTextView tvPurchasedTitle) {
    this.rootView = rootView;
    this.clPurchased = clPurchased;
    this.tvPurchasedMessage = tvPurchasedMessage;
    this.tvPurchasedTitle = tvPurchasedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReservationResultsPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReservationResultsPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the boolean argument instead decides whether addView is
    // called below, and a true value with a null parent fails on that call.
    View root = inflater.inflate(R.layout.layout_reservation_results_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReservationResultsPurchasedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Casting the root rather than searching for it means this field and getRoot return the same
      // view.
      ConstraintLayout clPurchased = (ConstraintLayout) rootView;

      id = R.id.tv_purchased_message;
      AppCompatTextView tvPurchasedMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedMessage == null) {
        break missingId;
      }

      id = R.id.tv_purchased_title;
      AppCompatTextView tvPurchasedTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedTitle == null) {
        break missingId;
      }

      return new LayoutReservationResultsPurchasedBinding((ConstraintLayout) rootView, clPurchased,
          tvPurchasedMessage, tvPurchasedTitle);
    }
    // Reached only through a break; if the message view is missing, the title lookup never runs,
    // so at most one missing id is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
