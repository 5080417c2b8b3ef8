/*
 * Binds the views of the layout_pdp_agreement layout, whose root is a CoordinatorLayout, to
 * non-null fields. The layout holds a button, a title area, an arrow image and two sets of bullet
 * text views, along with a ConstraintLayout Barrier and Group. Either inflate overload builds the
 * tree and passes the root to bind. bind requires all fifteen children and throws with the id of
 * the first one missing. Unlike the other bindings in this package, the root is exposed only
 * through getRoot, not as a second field, and it is cast only after every child lookup has
 * succeeded.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class LayoutPdpAgreementBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Barrier barrierReservationAgreement;

  @NonNull
  public final AppCompatButton btnReservationAgree;

  @NonNull
  public final ConstraintLayout clPdpAgreementSheet;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final Group groupReservationAgreementOld;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvAgreementSheetTitle;

  @NonNull
  public final AppCompatTextView tvBullet1;

  @NonNull
  public final AppCompatTextView tvBullet2;

  @NonNull
  public final AppCompatTextView tvBullet3;

  @NonNull
  public final AppCompatTextView tvReservationAgreementBullet1;

  @NonNull
  public final AppCompatTextView tvReservationAgreementBullet2;

  @NonNull
  public final AppCompatTextView tvReservationAgreementBullet3;

  @NonNull
  public final AppCompatTextView tvReservationAgreementIntro;

  @NonNull
  public final AppCompatTextView tvReservationAgreementText;

  /**
   * Fifteen child parameters follow the root. Eleven of them are AppCompatTextView, so the order
   * must match the call in bind exactly, because a transposition still compiles.
   */
  private LayoutPdpAgreementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierReservationAgreement,
      @NonNull AppCompatButton btnReservationAgree,
      @NonNull ConstraintLayout clPdpAgreementSheet, @NonNull ConstraintLayout clTitle,
      @NonNull Group groupReservationAgreementOld, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatTextView tvAgreementSheetTitle, @NonNull AppCompatTextView tvBullet1,
      @NonNull AppCompatTextView tvBullet2, @NonNull AppCompatTextView tvBullet3,
      @NonNull AppCompatTextView tvReservationAgreementBullet1,
      @NonNull AppCompatTextView tvReservationAgreementBullet2,
      @NonNull AppCompatTextView tvReservationAgreementBullet3,
      @NonNull AppCompatTextView tvReservationAgreementIntro,
      @NonNull AppCompatTextView tvReservationAgreementText) {
    this.rootView = rootView;
    this.barrierReservationAgreement = barrierReservationAgreement;
    this.btnReservationAgree = btnReservationAgree;
    this.clPdpAgreementSheet = clPdpAgreementSheet;
    this.clTitle = clTitle;
    this.groupReservationAgreementOld = groupReservationAgreementOld;
    this.ivArrow = ivArrow;
    this.tvAgreementSheetTitle = tvAgreementSheetTitle;
    this.tvBullet1 = tvBullet1;
    this.tvBullet2 = tvBullet2;
    this.tvBullet3 = tvBullet3;
    this.tvReservationAgreementBullet1 = tvReservationAgreementBullet1;
    this.tvReservationAgreementBullet2 = tvReservationAgreementBullet2;
    this.tvReservationAgreementBullet3 = tvReservationAgreementBullet3;
    this.tvReservationAgreementIntro = tvReservationAgreementIntro;
    this.tvReservationAgreementText = tvReservationAgreementText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root as CoordinatorLayout, narrowing the View type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static LayoutPdpAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdpAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is hard-coded to false, so the inflater uses parent only for layout parameters, and
    // the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_pdp_agreement, parent, false);
    if (attachToParent) {
      // Executes only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdpAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Unlike the other bindings here, this block does not cast the root first. The first lookup is
    // a child, and the root's type is checked only at the constructor call.
    missingId: {
      // id is assigned before each lookup, so a break leaves it set to the first absent child. If
      // tv_bullet_2 and tv_reservation_agreement_intro are both missing, tv_bullet_2 is reported.
      id = R.id.barrier_reservation_agreement;
      Barrier barrierReservationAgreement = ViewBindings.findChildViewById(rootView, id);
      if (barrierReservationAgreement == null) {
        break missingId;
      }

      id = R.id.btn_reservation_agree;
      AppCompatButton btnReservationAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnReservationAgree == null) {
        break missingId;
      }

      id = R.id.cl_pdp_agreement_sheet;
      ConstraintLayout clPdpAgreementSheet = ViewBindings.findChildViewById(rootView, id);
      if (clPdpAgreementSheet == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.group_reservation_agreement_old;
      Group groupReservationAgreementOld = ViewBindings.findChildViewById(rootView, id);
      if (groupReservationAgreementOld == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_agreement_sheet_title;
      AppCompatTextView tvAgreementSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementSheetTitle == null) {
        break missingId;
      }

      id = R.id.tv_bullet_1;
      AppCompatTextView tvBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet1 == null) {
        break missingId;
      }

      id = R.id.tv_bullet_2;
      AppCompatTextView tvBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet2 == null) {
        break missingId;
      }

      id = R.id.tv_bullet_3;
      AppCompatTextView tvBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet3 == null) {
        break missingId;
      }

      id = R.id.tv_reservation_agreement_bullet1;
      // The generic lookup infers AppCompatTextView, so a view with this id but a different class
      // throws ClassCastException here instead of being reported as missing.
      AppCompatTextView tvReservationAgreementBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationAgreementBullet1 == null) {
        break missingId;
      }

      id = R.id.tv_reservation_agreement_bullet2;
      AppCompatTextView tvReservationAgreementBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationAgreementBullet2 == null) {
        break missingId;
      }

      id = R.id.tv_reservation_agreement_bullet3;
      AppCompatTextView tvReservationAgreementBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationAgreementBullet3 == null) {
        break missingId;
      }

      id = R.id.tv_reservation_agreement_intro;
      AppCompatTextView tvReservationAgreementIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationAgreementIntro == null) {
        break missingId;
      }

      id = R.id.tv_reservation_agreement_text;
      AppCompatTextView tvReservationAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationAgreementText == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a CoordinatorLayout fails with
      // ClassCastException only after all fifteen children were found.
      return new LayoutPdpAgreementBinding((CoordinatorLayout) rootView,
          barrierReservationAgreement, btnReservationAgree, clPdpAgreementSheet, clTitle,
          groupReservationAgreementOld, ivArrow, tvAgreementSheetTitle, tvBullet1, tvBullet2,
          tvBullet3, tvReservationAgreementBullet1, tvReservationAgreementBullet2,
          tvReservationAgreementBullet3, tvReservationAgreementIntro, tvReservationAgreementText);
    }
    // Converts the numeric id to a name such as "<package>:id/tv_bullet_2". This line can only run
    // after a break, so id always holds a looked-up resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
