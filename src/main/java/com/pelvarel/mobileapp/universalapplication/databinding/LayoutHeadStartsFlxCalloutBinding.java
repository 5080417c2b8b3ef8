/*
 * Binds the layout_head_starts_flx_callout tree to typed, non-null fields: a button, an image
 * view, a text view, and the root ConstraintLayout, which is also exposed as
 * constraintLayoutFlxCallOut. The inflate overloads inflate the layout and call bind. bind looks
 * up the three children by id and constructs the binding only when all three are present;
 * otherwise it throws a NullPointerException with the missing id's name.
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
 * Built only by bind, so every field is non-null in any instance a caller receives.
 */
public final class LayoutHeadStartsFlxCalloutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonFlxJoinNow;

  /**
   * The root view itself, the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutFlxCallOut;

  @NonNull
  public final AppCompatImageView flxCallOutImageView;

  @NonNull
  public final AppCompatTextView tvFlxCalloutDescription;

  private LayoutHeadStartsFlxCalloutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonFlxJoinNow,
      @NonNull ConstraintLayout constraintLayoutFlxCallOut,
      @NonNull AppCompatImageView flxCallOutImageView,
      @NonNull AppCompatTextView tvFlxCalloutDescription) {
    this.rootView = rootView;
    this.buttonFlxJoinNow = buttonFlxJoinNow;
    this.constraintLayoutFlxCallOut = constraintLayoutFlxCallOut;
    this.flxCallOutImageView = flxCallOutImageView;
    this.tvFlxCalloutDescription = tvFlxCalloutDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadStartsFlxCalloutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters because attachToRoot is passed as false, so bind
   * receives the layout root. attachToParent true with a null parent throws NullPointerException
   * at addView.
   */
  @NonNull
  public static LayoutHeadStartsFlxCalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_head_starts_flx_callout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadStartsFlxCalloutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is updated before each lookup so that the failure path can report it. Lookups search
      // below rootView, and a view of the wrong class throws ClassCastException at the cast.
      id = R.id.button_flx_join_now;
      AppCompatButton buttonFlxJoinNow = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonFlxJoinNow == null) {
        break missingId;
      }

      // The root needs no id lookup. The cast throws ClassCastException if the layout's top
      // element is not a ConstraintLayout.
      ConstraintLayout constraintLayoutFlxCallOut = (ConstraintLayout) rootView;

      id = R.id.flx_call_out_image_view;
      AppCompatImageView flxCallOutImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (flxCallOutImageView == null) {
        break missingId;
      }

      // For example, if the button and image are found but tv_flx_callout_description is not, id
      // still equals R.id.tv_flx_callout_description, and that name is reported.
      id = R.id.tv_flx_callout_description;
      AppCompatTextView tvFlxCalloutDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxCalloutDescription == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as constraintLayoutFlxCallOut.
      return new LayoutHeadStartsFlxCalloutBinding((ConstraintLayout) rootView, buttonFlxJoinNow,
          constraintLayoutFlxCallOut, flxCallOutImageView, tvFlxCalloutDescription);
    }
    // Converts the last attempted id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
