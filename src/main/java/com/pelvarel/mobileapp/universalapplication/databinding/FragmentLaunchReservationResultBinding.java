/*
 * Holds typed references to the views of the launch reservation result layout: QR code buttons and
 * image, product card texts and image, loading shimmer, error card, pickup person texts, and the
 * layout's barriers and groups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id in a fixed order, then either builds the binding through
 * the private constructor or throws, naming the first id it could not find. After construction
 * every field is final and non-null, and getRoot returns the same ConstraintLayout that
 * clLaunchReservationResultRoot refers to.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.InfoCard;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets callers handle it generically through getRoot; instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentLaunchReservationResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached through getRoot; it is the same object as
   * clLaunchReservationResultRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helpers rather than drawn content: a barrier sits at
   * the edge of the views it references, and setting a group's visibility applies it to all views
   * the group references.
   */
  @NonNull
  public final Barrier btnBarrier;

  @NonNull
  public final Button btnCloseQrCode;

  @NonNull
  public final AppCompatButton btnViewQrCode;

  @NonNull
  public final ConstraintLayout clLaunchReservationResult;

  @NonNull
  public final ConstraintLayout clLaunchReservationResultProductDetail;

  /**
   * Refers to the root view itself, which bind obtains by casting rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clLaunchReservationResultRoot;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final MaterialCardView cvContent;

  /**
   * Held as a nested binding rather than a raw view, so the shimmer card's children are reached as
   * fields of cvShimmer.
   */
  @NonNull
  public final CardViewLoadingShimmerItemBinding cvShimmer;

  @NonNull
  public final Group groupReservationCloseQrCode;

  @NonNull
  public final Group groupReservationConfirmationDetails;

  @NonNull
  public final Group groupReservationViewQrCode;

  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final InfoCard infoCardError;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivShoeImage;

  @NonNull
  public final Barrier productDetailsBarrier;

  @NonNull
  public final NestedScrollView svLaunchReservationResult;

  @NonNull
  public final AppCompatTextView tvConfirmedPickupPersonDetail;

  @NonNull
  public final AppCompatTextView tvConfirmedPickupPersonTitle;

  @NonNull
  public final AppCompatTextView tvShoeDetail;

  @NonNull
  public final AppCompatTextView tvShoeSubDetailPrice;

  @NonNull
  public final AppCompatTextView tvShoeSubDetailSelectedSizeTitle;

  @NonNull
  public final AppCompatTextView tvShoeSubDetailSelectedSizeValue;

  @NonNull
  public final AppCompatTextView tvShoeTitle;

  /**
   * Only assigns; bind is its sole caller and passes views it has already checked for null.
   */
  private FragmentLaunchReservationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier btnBarrier, @NonNull Button btnCloseQrCode,
      @NonNull AppCompatButton btnViewQrCode, @NonNull ConstraintLayout clLaunchReservationResult,
      @NonNull ConstraintLayout clLaunchReservationResultProductDetail,
      @NonNull ConstraintLayout clLaunchReservationResultRoot, @NonNull ConstraintLayout clLoading,
      @NonNull MaterialCardView cvContent, @NonNull CardViewLoadingShimmerItemBinding cvShimmer,
      @NonNull Group groupReservationCloseQrCode, @NonNull Group groupReservationConfirmationDetails,
      @NonNull Group groupReservationViewQrCode, @NonNull Barrier imageBarrier,
      @NonNull InfoCard infoCardError, @NonNull AppCompatImageView ivQrCode,
      @NonNull AppCompatImageView ivShoeImage, @NonNull Barrier productDetailsBarrier,
      @NonNull NestedScrollView svLaunchReservationResult,
      @NonNull AppCompatTextView tvConfirmedPickupPersonDetail,
      @NonNull AppCompatTextView tvConfirmedPickupPersonTitle,
      @NonNull AppCompatTextView tvShoeDetail, @NonNull AppCompatTextView tvShoeSubDetailPrice,
      @NonNull AppCompatTextView tvShoeSubDetailSelectedSizeTitle,
      @NonNull AppCompatTextView tvShoeSubDetailSelectedSizeValue,
      @NonNull AppCompatTextView tvShoeTitle) {
    this.rootView = rootView;
    this.btnBarrier = btnBarrier;
    this.btnCloseQrCode = btnCloseQrCode;
    this.btnViewQrCode = btnViewQrCode;
    this.clLaunchReservationResult = clLaunchReservationResult;
    this.clLaunchReservationResultProductDetail = clLaunchReservationResultProductDetail;
    this.clLaunchReservationResultRoot = clLaunchReservationResultRoot;
    this.clLoading = clLoading;
    this.cvContent = cvContent;
    this.cvShimmer = cvShimmer;
    this.groupReservationCloseQrCode = groupReservationCloseQrCode;
    this.groupReservationConfirmationDetails = groupReservationConfirmationDetails;
    this.groupReservationViewQrCode = groupReservationViewQrCode;
    this.imageBarrier = imageBarrier;
    this.infoCardError = infoCardError;
    this.ivQrCode = ivQrCode;
    this.ivShoeImage = ivShoeImage;
    this.productDetailsBarrier = productDetailsBarrier;
    this.svLaunchReservationResult = svLaunchReservationResult;
    this.tvConfirmedPickupPersonDetail = tvConfirmedPickupPersonDetail;
    this.tvConfirmedPickupPersonTitle = tvConfirmedPickupPersonTitle;
    this.tvShoeDetail = tvShoeDetail;
    this.tvShoeSubDetailPrice = tvShoeSubDetailPrice;
    this.tvShoeSubDetailSelectedSizeTitle = tvShoeSubDetailSelectedSizeTitle;
    this.tvShoeSubDetailSelectedSizeValue = tvShoeSubDetailSelectedSizeValue;
    this.tvShoeTitle = tvShoeTitle;
  }

  /**
   * The narrower ConstraintLayout return type overrides ViewBinding's View, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaunchReservationResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaunchReservationResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so inflate returns the layout root rather than parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_launch_reservation_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view throws even though root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLaunchReservationResultBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves exactly the failing id in id.
    // Lookups run in this order, so when several views are missing only the first in this sequence
    // is reported.
    missingId: {
      id = R.id.btn_barrier;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches. The generic result is cast to the declared type, so
      // a view of another class under this id fails with ClassCastException instead.
      Barrier btnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (btnBarrier == null) {
        break missingId;
      }

      id = R.id.btn_close_qr_code;
      Button btnCloseQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseQrCode == null) {
        break missingId;
      }

      id = R.id.btn_view_qr_code;
      AppCompatButton btnViewQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnViewQrCode == null) {
        break missingId;
      }

      id = R.id.cl_launch_reservation_result;
      ConstraintLayout clLaunchReservationResult = ViewBindings.findChildViewById(rootView, id);
      if (clLaunchReservationResult == null) {
        break missingId;
      }

      id = R.id.cl_launch_reservation_result_product_detail;
      ConstraintLayout clLaunchReservationResultProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (clLaunchReservationResultProductDetail == null) {
        break missingId;
      }

      // The root is never searched by findChildViewById, so it is taken by casting; a root that is
      // not a ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout clLaunchReservationResultRoot = (ConstraintLayout) rootView;

      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.cv_content;
      MaterialCardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.cv_shimmer;
      // Kept as a plain View because it is handed to the nested binding below rather than stored
      // directly.
      View cvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cvShimmer == null) {
        break missingId;
      }
      // Wraps the shimmer card in its own binding; this runs before the later lookups, so anything
      // it throws stops bind before they are tried.
      CardViewLoadingShimmerItemBinding binding_cvShimmer = CardViewLoadingShimmerItemBinding.bind(cvShimmer);

      id = R.id.group_reservation_close_qr_code;
      Group groupReservationCloseQrCode = ViewBindings.findChildViewById(rootView, id);
      if (groupReservationCloseQrCode == null) {
        break missingId;
      }

      id = R.id.group_reservation_confirmation_details;
      Group groupReservationConfirmationDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupReservationConfirmationDetails == null) {
        break missingId;
      }

      id = R.id.group_reservation_view_qr_code;
      Group groupReservationViewQrCode = ViewBindings.findChildViewById(rootView, id);
      if (groupReservationViewQrCode == null) {
        break missingId;
      }

      id = R.id.image_barrier;
      Barrier imageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      // The implied cast only requires the view under this id to be an InfoCard or a subclass of
      // it.
      id = R.id.info_card_error;
      InfoCard infoCardError = ViewBindings.findChildViewById(rootView, id);
      if (infoCardError == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_shoe_image;
      AppCompatImageView ivShoeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShoeImage == null) {
        break missingId;
      }

      id = R.id.product_details_barrier;
      Barrier productDetailsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsBarrier == null) {
        break missingId;
      }

      id = R.id.sv_launch_reservation_result;
      NestedScrollView svLaunchReservationResult = ViewBindings.findChildViewById(rootView, id);
      if (svLaunchReservationResult == null) {
        break missingId;
      }

      id = R.id.tv_confirmed_pickup_person_detail;
      AppCompatTextView tvConfirmedPickupPersonDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedPickupPersonDetail == null) {
        break missingId;
      }

      id = R.id.tv_confirmed_pickup_person_title;
      AppCompatTextView tvConfirmedPickupPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedPickupPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_shoe_detail;
      AppCompatTextView tvShoeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShoeDetail == null) {
        break missingId;
      }

      id = R.id.tv_shoe_sub_detail_price;
      AppCompatTextView tvShoeSubDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShoeSubDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_shoe_sub_detail_selected_size_title;
      AppCompatTextView tvShoeSubDetailSelectedSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShoeSubDetailSelectedSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_shoe_sub_detail_selected_size_value;
      AppCompatTextView tvShoeSubDetailSelectedSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShoeSubDetailSelectedSizeValue == null) {
        break missingId;
      }

      id = R.id.tv_shoe_title;
      AppCompatTextView tvShoeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShoeTitle == null) {
        break missingId;
      }

      // Reached only when all 24 id lookups succeed; rootView is passed twice, as the private root
      // and as clLaunchReservationResultRoot.
      return new FragmentLaunchReservationResultBinding((ConstraintLayout) rootView, btnBarrier,
          btnCloseQrCode, btnViewQrCode, clLaunchReservationResult,
          clLaunchReservationResultProductDetail, clLaunchReservationResultRoot, clLoading,
          cvContent, binding_cvShimmer, groupReservationCloseQrCode,
          groupReservationConfirmationDetails, groupReservationViewQrCode, imageBarrier,
          infoCardError, ivQrCode, ivShoeImage, productDetailsBarrier, svLaunchReservationResult,
          tvConfirmedPickupPersonDetail, tvConfirmedPickupPersonTitle, tvShoeDetail,
          tvShoeSubDetailPrice, tvShoeSubDetailSelectedSizeTitle, tvShoeSubDetailSelectedSizeValue,
          tvShoeTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so their callers see this exception too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
