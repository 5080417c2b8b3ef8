/*
 * Wraps the layout shown to a reservation loser and gives typed access to its root, one button and
 * two text views. Both inflate methods inflate the layout and hand it to bind. bind finds each
 * child by id in field order, and on the first missing one it throws a NullPointerException naming
 * that id. Because of this, every field of a returned binding is non-null.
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

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutLaunchReservationResultLoserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLoserReturnToReleases;

  /**
   * Holds the same object as rootView, taken by casting the root rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout clConfirmed;

  @NonNull
  public final AppCompatTextView tvPurchasedDetail;

  @NonNull
  public final AppCompatTextView tvPurchasedTitle;

  private LayoutLaunchReservationResultLoserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLoserReturnToReleases, @NonNull ConstraintLayout clConfirmed,
      @NonNull AppCompatTextView tvPurchasedDetail, @NonNull AppCompatTextView tvPurchasedTitle) {
    this.rootView = rootView;
    this.btnLoserReturnToReleases = btnLoserReturnToReleases;
    this.clConfirmed = clConfirmed;
    this.tvPurchasedDetail = tvPurchasedDetail;
    this.tvPurchasedTitle = tvPurchasedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no container layout params and is attached nowhere.
   */
  @NonNull
  public static LayoutLaunchReservationResultLoserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLaunchReservationResultLoserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_launch_reservation_result_loser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLaunchReservationResultLoserBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // A break leaves id set to the child not found. For example, if only tv_purchased_title is
    // absent, the detail lookup still succeeds and the message names tv_purchased_title.
    missingId: {
      // The button is looked up before the root is cast, so a missing button is reported even if
      // the root is some other layout type.
      id = R.id.btn_loser_return_to_releases;
      AppCompatButton btnLoserReturnToReleases = ViewBindings.findChildViewById(rootView, id);
      if (btnLoserReturnToReleases == null) {
        break missingId;
      }

      // Runs only after the button was found; a root that is not a ConstraintLayout throws a
      // ClassCastException here.
      ConstraintLayout clConfirmed = (ConstraintLayout) rootView;

      id = R.id.tv_purchased_detail;
      AppCompatTextView tvPurchasedDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedDetail == null) {
        break missingId;
      }

      id = R.id.tv_purchased_title;
      AppCompatTextView tvPurchasedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed as both rootView and
      // clConfirmed.
      return new LayoutLaunchReservationResultLoserBinding((ConstraintLayout) rootView,
          btnLoserReturnToReleases, clConfirmed, tvPurchasedDetail, tvPurchasedTitle);
    }
    // Converts the failed id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
