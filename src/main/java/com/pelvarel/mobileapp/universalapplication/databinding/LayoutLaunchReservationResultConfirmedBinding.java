/*
 * Wraps the layout shown when a launch reservation is confirmed and gives typed access to its
 * root, one banner image and twelve text views. Both inflate methods inflate the layout and pass
 * it to bind, and callers holding an existing view can call bind directly. bind checks the
 * thirteen child ids one after another in the same order as the fields are declared. It stops at
 * the first id it cannot find and throws a NullPointerException naming that id, so a returned
 * binding always has every view present. Callers fill the text views and image through the public
 * fields after binding.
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

public final class LayoutLaunchReservationResultConfirmedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: bind casts the root into this field instead of searching
   * the tree for it.
   */
  @NonNull
  public final ConstraintLayout clLaunchReservationResultConfirmed;

  @NonNull
  public final AppCompatImageView ivBannerLogo;

  @NonNull
  public final AppCompatTextView tvPickUpPerson;

  @NonNull
  public final AppCompatTextView tvPickUpPersonLabel;

  @NonNull
  public final AppCompatTextView tvPickupAtTitle;

  @NonNull
  public final AppCompatTextView tvReservationConfirmedSelectedDetail;

  @NonNull
  public final AppCompatTextView tvReservationConfirmedTitle;

  @NonNull
  public final AppCompatTextView tvReservedHowToClaimInstruction;

  @NonNull
  public final AppCompatTextView tvReservedHowToClaimTitle;

  @NonNull
  public final AppCompatTextView tvReservedPickupByTitle;

  @NonNull
  public final AppCompatTextView tvReservedPickupEndTime;

  @NonNull
  public final AppCompatTextView tvReservedPickupStartTime;

  @NonNull
  public final AppCompatTextView tvReservedStoreAddress;

  @NonNull
  public final AppCompatTextView tvReservedStoreZipTown;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutLaunchReservationResultConfirmedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLaunchReservationResultConfirmed,
      @NonNull AppCompatImageView ivBannerLogo, @NonNull AppCompatTextView tvPickUpPerson,
      @NonNull AppCompatTextView tvPickUpPersonLabel, @NonNull AppCompatTextView tvPickupAtTitle,
      @NonNull AppCompatTextView tvReservationConfirmedSelectedDetail,
      @NonNull AppCompatTextView tvReservationConfirmedTitle,
      @NonNull AppCompatTextView tvReservedHowToClaimInstruction,
      @NonNull AppCompatTextView tvReservedHowToClaimTitle,
      @NonNull AppCompatTextView tvReservedPickupByTitle,
      @NonNull AppCompatTextView tvReservedPickupEndTime,
      @NonNull AppCompatTextView tvReservedPickupStartTime,
      @NonNull AppCompatTextView tvReservedStoreAddress,
      @NonNull AppCompatTextView tvReservedStoreZipTown) {
    this.rootView = rootView;
    this.clLaunchReservationResultConfirmed = clLaunchReservationResultConfirmed;
    this.ivBannerLogo = ivBannerLogo;
    this.tvPickUpPerson = tvPickUpPerson;
    this.tvPickUpPersonLabel = tvPickUpPersonLabel;
    this.tvPickupAtTitle = tvPickupAtTitle;
    this.tvReservationConfirmedSelectedDetail = tvReservationConfirmedSelectedDetail;
    this.tvReservationConfirmedTitle = tvReservationConfirmedTitle;
    this.tvReservedHowToClaimInstruction = tvReservedHowToClaimInstruction;
    this.tvReservedHowToClaimTitle = tvReservedHowToClaimTitle;
    this.tvReservedPickupByTitle = tvReservedPickupByTitle;
    this.tvReservedPickupEndTime = tvReservedPickupEndTime;
    this.tvReservedPickupStartTime = tvReservedPickupStartTime;
    this.tvReservedStoreAddress = tvReservedStoreAddress;
    this.tvReservedStoreZipTown = tvReservedStoreZipTown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static LayoutLaunchReservationResultConfirmedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLaunchReservationResultConfirmedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_launch_reservation_result_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLaunchReservationResultConfirmedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Each step sets id, searches for it, and breaks out on a miss, so id always names the failed
    // lookup when the code after this block runs.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any child is checked.
      ConstraintLayout clLaunchReservationResultConfirmed = (ConstraintLayout) rootView;

      // The banner image is checked first, so a layout missing it reports iv_banner_logo even if
      // text views are also missing.
      id = R.id.iv_banner_logo;
      AppCompatImageView ivBannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerLogo == null) {
        break missingId;
      }

      // The person value and its label are separate ids and each must be present on its own; a
      // layout with the label but no value still fails here.
      id = R.id.tv_pick_up_person;
      AppCompatTextView tvPickUpPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpPerson == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_person_label;
      AppCompatTextView tvPickUpPersonLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpPersonLabel == null) {
        break missingId;
      }

      id = R.id.tv_pickup_at_title;
      AppCompatTextView tvPickupAtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupAtTitle == null) {
        break missingId;
      }

      id = R.id.tv_reservation_confirmed_selected_detail;
      AppCompatTextView tvReservationConfirmedSelectedDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationConfirmedSelectedDetail == null) {
        break missingId;
      }

      id = R.id.tv_reservation_confirmed_title;
      AppCompatTextView tvReservationConfirmedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationConfirmedTitle == null) {
        break missingId;
      }

      id = R.id.tv_reserved_how_to_claim_instruction;
      AppCompatTextView tvReservedHowToClaimInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvReservedHowToClaimInstruction == null) {
        break missingId;
      }

      id = R.id.tv_reserved_how_to_claim_title;
      AppCompatTextView tvReservedHowToClaimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReservedHowToClaimTitle == null) {
        break missingId;
      }

      id = R.id.tv_reserved_pickup_by_title;
      AppCompatTextView tvReservedPickupByTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReservedPickupByTitle == null) {
        break missingId;
      }

      // The end time is checked before the start time because the lookups follow field order, not
      // screen order. A layout missing both reports tv_reserved_pickup_end_time.
      id = R.id.tv_reserved_pickup_end_time;
      AppCompatTextView tvReservedPickupEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReservedPickupEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reserved_pickup_start_time;
      AppCompatTextView tvReservedPickupStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReservedPickupStartTime == null) {
        break missingId;
      }

      // The store address and the zip-and-town line are separate ids, so each must be present in
      // the layout.
      id = R.id.tv_reserved_store_address;
      AppCompatTextView tvReservedStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReservedStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_reserved_store_zip_town;
      AppCompatTextView tvReservedStoreZipTown = ViewBindings.findChildViewById(rootView, id);
      if (tvReservedStoreZipTown == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The root is passed twice: as rootView
      // and as clLaunchReservationResultConfirmed.
      return new LayoutLaunchReservationResultConfirmedBinding((ConstraintLayout) rootView,
          clLaunchReservationResultConfirmed, ivBannerLogo, tvPickUpPerson, tvPickUpPersonLabel,
          tvPickupAtTitle, tvReservationConfirmedSelectedDetail, tvReservationConfirmedTitle,
          tvReservedHowToClaimInstruction, tvReservedHowToClaimTitle, tvReservedPickupByTitle,
          tvReservedPickupEndTime, tvReservedPickupStartTime, tvReservedStoreAddress,
          tvReservedStoreZipTown);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
