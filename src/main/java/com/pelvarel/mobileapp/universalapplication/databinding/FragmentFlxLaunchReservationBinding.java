/*
 * Gives typed access to the views of the fragment_flx_launch_reservation layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * ID in a fixed order, and it either returns a fully filled instance or throws an exception naming
 * the first ID it could not find. Every field is final and is set only in the private constructor,
 * so an instance stays tied to the one view tree it was bound from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete layout.
 */
public final class FragmentFlxLaunchReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final ConstraintLayout clFlxLaunchContent;

  @NonNull
  public final ConstraintLayout clFlxLaunchReservation;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivContentDesc1;

  @NonNull
  public final AppCompatImageView ivContentDesc2;

  @NonNull
  public final AppCompatImageView ivContentDesc3;

  @NonNull
  public final AppCompatImageView ivFlxBg;

  /**
   * The declared type is a text view, so the view under iv_flx_join_text in the layout must be of
   * that class for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView ivFlxJoinText;

  @NonNull
  public final AppCompatImageView ivFlxLogo;

  @NonNull
  public final AppCompatTextView tvContentDesc;

  @NonNull
  public final AppCompatTextView tvContentDesc1;

  @NonNull
  public final AppCompatTextView tvContentDesc2;

  @NonNull
  public final AppCompatTextView tvContentDesc3;

  /**
   * The declared type is an image view, so the view under tv_title in the layout must be an image
   * view.
   */
  @NonNull
  public final AppCompatImageView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which checks that every argument
   * is non-null before calling it.
   */
  private FragmentFlxLaunchReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnJoin, @NonNull AppCompatButton btnLater,
      @NonNull ConstraintLayout clFlxLaunchContent,
      @NonNull ConstraintLayout clFlxLaunchReservation, @NonNull AppCompatImageView ivBanner,
      @NonNull AppCompatImageView ivContentDesc1, @NonNull AppCompatImageView ivContentDesc2,
      @NonNull AppCompatImageView ivContentDesc3, @NonNull AppCompatImageView ivFlxBg,
      @NonNull AppCompatTextView ivFlxJoinText, @NonNull AppCompatImageView ivFlxLogo,
      @NonNull AppCompatTextView tvContentDesc, @NonNull AppCompatTextView tvContentDesc1,
      @NonNull AppCompatTextView tvContentDesc2, @NonNull AppCompatTextView tvContentDesc3,
      @NonNull AppCompatImageView tvTitle) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.btnLater = btnLater;
    this.clFlxLaunchContent = clFlxLaunchContent;
    this.clFlxLaunchReservation = clFlxLaunchReservation;
    this.ivBanner = ivBanner;
    this.ivContentDesc1 = ivContentDesc1;
    this.ivContentDesc2 = ivContentDesc2;
    this.ivContentDesc3 = ivContentDesc3;
    this.ivFlxBg = ivFlxBg;
    this.ivFlxJoinText = ivFlxJoinText;
    this.ivFlxLogo = ivFlxLogo;
    this.tvContentDesc = tvContentDesc;
    this.tvContentDesc1 = tvContentDesc1;
    this.tvContentDesc2 = tvContentDesc2;
    this.tvContentDesc3 = tvContentDesc3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, so repeated calls give the same object.
    return rootView;
  }

  @NonNull
  public static FragmentFlxLaunchReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlxLaunchReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from that parent. Because nothing is attached yet, inflate returns the layout root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_flx_launch_reservation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentFlxLaunchReservationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so that a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below, and id still
    // holds the ID that was not found. Reaching the return means every lookup succeeded. Example:
    // if iv_banner is absent, the checks for btn_join, btn_later and cl_flx_launch_content pass,
    // id becomes R.id.iv_banner, and no later ID is tried.
    missingId: {
      id = R.id.btn_join;
      // findChildViewById returns null when no child tree holds the ID. Its generic result is cast
      // to the declared type on assignment, so a view of another class throws ClassCastException
      // here, before the null check runs.
      AppCompatButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_later;
      AppCompatButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.cl_flx_launch_content;
      ConstraintLayout clFlxLaunchContent = ViewBindings.findChildViewById(rootView, id);
      if (clFlxLaunchContent == null) {
        break missingId;
      }

      // The child search does not return the root itself, so this field is filled by casting the
      // root. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout clFlxLaunchReservation = (ConstraintLayout) rootView;

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_content_desc1;
      AppCompatImageView ivContentDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (ivContentDesc1 == null) {
        break missingId;
      }

      id = R.id.iv_content_desc2;
      AppCompatImageView ivContentDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (ivContentDesc2 == null) {
        break missingId;
      }

      id = R.id.iv_content_desc3;
      AppCompatImageView ivContentDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (ivContentDesc3 == null) {
        break missingId;
      }

      id = R.id.iv_flx_bg;
      AppCompatImageView ivFlxBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFlxBg == null) {
        break missingId;
      }

      id = R.id.iv_flx_join_text;
      AppCompatTextView ivFlxJoinText = ViewBindings.findChildViewById(rootView, id);
      if (ivFlxJoinText == null) {
        break missingId;
      }

      id = R.id.iv_flx_logo;
      AppCompatImageView ivFlxLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlxLogo == null) {
        break missingId;
      }

      id = R.id.tv_content_desc;
      AppCompatTextView tvContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDesc == null) {
        break missingId;
      }

      id = R.id.tv_content_desc1;
      AppCompatTextView tvContentDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_content_desc2;
      AppCompatTextView tvContentDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_content_desc3;
      AppCompatTextView tvContentDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after all lookups have succeeded. The root is cast again for the
      // rootView parameter, so rootView and clFlxLaunchReservation are the same object.
      return new FragmentFlxLaunchReservationBinding((ConstraintLayout) rootView, btnJoin, btnLater,
          clFlxLaunchContent, clFlxLaunchReservation, ivBanner, ivContentDesc1, ivContentDesc2,
          ivContentDesc3, ivFlxBg, ivFlxJoinText, ivFlxLogo, tvContentDesc, tvContentDesc1,
          tvContentDesc2, tvContentDesc3, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and these fields fails at bind time, instead of a null field
    // reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
