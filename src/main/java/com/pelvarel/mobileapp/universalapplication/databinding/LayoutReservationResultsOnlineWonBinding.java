/*
 * Wraps one inflated online-won results layout and exposes eight of its views as typed, non-null
 * fields, so callers reach them without their own id lookups. Either inflate overload turns the
 * layout resource into a view tree and hands its root to bind. bind looks up each child by id,
 * casts it and passes them all to the private constructor. bind can also be called directly on a
 * tree inflated elsewhere, and each instance holds only the references it was built with.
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

import androidx.viewbinding.ViewBindings;

public final class LayoutReservationResultsOnlineWonBinding implements ViewBinding {
  /**
   * The view that bind received; getRoot returns it, and clOnlineWon refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOnlineWon;

  @NonNull
  public final AppCompatImageView ivCheckmarkIcon;

  @NonNull
  public final AppCompatTextView tvOnlineInstructionsCharge;

  @NonNull
  public final AppCompatTextView tvOnlineInstructionsEmail;

  @NonNull
  public final AppCompatTextView tvOnlineInstructionsLabel;

  @NonNull
  public final AppCompatTextView tvOnlineInstructionsShip;

  @NonNull
  public final AppCompatTextView tvOnlineWonDesc;

  @NonNull
  public final AppCompatTextView tvOnlineWonTitle;

  /**
   * Private, so bind is the only way to build an instance, and every field is set once from views
   * it has already checked for null.
   */
  private LayoutReservationResultsOnlineWonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOnlineWon, @NonNull AppCompatImageView ivCheckmarkIcon,
      @NonNull AppCompatTextView tvOnlineInstructionsCharge,
      @NonNull AppCompatTextView tvOnlineInstructionsEmail,
      @NonNull AppCompatTextView tvOnlineInstructionsLabel,
      @NonNull AppCompatTextView tvOnlineInstructionsShip,
      @NonNull AppCompatTextView tvOnlineWonDesc,
      @NonNull AppCompatTextView tvOnlineWonTitle) {
    this.rootView = rootView;
    this.clOnlineWon = clOnlineWon;
    this.ivCheckmarkIcon = ivCheckmarkIcon;
    this.tvOnlineInstructionsCharge = tvOnlineInstructionsCharge;
    this.tvOnlineInstructionsEmail = tvOnlineInstructionsEmail;
    this.tvOnlineInstructionsLabel = tvOnlineInstructionsLabel;
    this.tvOnlineInstructionsShip = tvOnlineInstructionsShip;
    this.tvOnlineWonDesc = tvOnlineWonDesc;
    this.tvOnlineWonTitle = tvOnlineWonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReservationResultsOnlineWonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReservationResultsOnlineWonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it without adding the root; attaching is done just below, and only on request.
    View root = inflater.inflate(R.layout.layout_reservation_results_online_won, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReservationResultsOnlineWonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root itself serves as this field, so it is cast rather than looked up; a root that is
      // not a ConstraintLayout fails here with a ClassCastException before any child lookup.
      ConstraintLayout clOnlineWon = (ConstraintLayout) rootView;

      id = R.id.iv_checkmark_icon;
      // A view found under this id but of another class throws ClassCastException at the cast;
      // only a missing view yields null and takes the break.
      AppCompatImageView ivCheckmarkIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmarkIcon == null) {
        break missingId;
      }

      id = R.id.tv_online_instructions_charge;
      AppCompatTextView tvOnlineInstructionsCharge = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineInstructionsCharge == null) {
        break missingId;
      }

      id = R.id.tv_online_instructions_email;
      AppCompatTextView tvOnlineInstructionsEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineInstructionsEmail == null) {
        break missingId;
      }

      id = R.id.tv_online_instructions_label;
      AppCompatTextView tvOnlineInstructionsLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineInstructionsLabel == null) {
        break missingId;
      }

      id = R.id.tv_online_instructions_ship;
      AppCompatTextView tvOnlineInstructionsShip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineInstructionsShip == null) {
        break missingId;
      }

      id = R.id.tv_online_won_desc;
      AppCompatTextView tvOnlineWonDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineWonDesc == null) {
        break missingId;
      }

      id = R.id.tv_online_won_title;
      AppCompatTextView tvOnlineWonTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineWonTitle == null) {
        break missingId;
      }

      return new LayoutReservationResultsOnlineWonBinding((ConstraintLayout) rootView, clOnlineWon,
          ivCheckmarkIcon, tvOnlineInstructionsCharge, tvOnlineInstructionsEmail,
          tvOnlineInstructionsLabel, tvOnlineInstructionsShip, tvOnlineWonDesc, tvOnlineWonTitle);
    }
    // id still holds the last id tried. For example, if the checkmark icon is found but the charge
    // text is not, the message names the resource for tv_online_instructions_charge and the
    // remaining lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
