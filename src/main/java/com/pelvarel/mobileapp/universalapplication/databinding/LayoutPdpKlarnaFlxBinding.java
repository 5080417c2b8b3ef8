/*
 * Binds the views of a small layout holding an icon, a learn-more icon and a text inside an inner
 * ConstraintLayout, all under an outer ConstraintLayout root. The inflate overloads create the
 * tree and call bind, and bind resolves each required child by id in order, throwing with the
 * resource name of the first one missing. clFlxKlarna is the root itself, while clPdpKlarna is a
 * separate nested container found by id.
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

/**
 * Created only through bind, since the constructor is private.
 */
public final class LayoutPdpKlarnaFlxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The outer root, the same object that getRoot returns, taken by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout clFlxKlarna;

  @NonNull
  public final ConstraintLayout clPdpKlarna;

  @NonNull
  public final AppCompatImageView ivKlarna;

  @NonNull
  public final AppCompatImageView ivKlarnaLearnMore;

  @NonNull
  public final AppCompatTextView tvKlarna;

  /**
   * Receives only non-null views, because bind calls it after every check has passed.
   */
  private LayoutPdpKlarnaFlxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFlxKlarna, @NonNull ConstraintLayout clPdpKlarna,
      @NonNull AppCompatImageView ivKlarna, @NonNull AppCompatImageView ivKlarnaLearnMore,
      @NonNull AppCompatTextView tvKlarna) {
    this.rootView = rootView;
    this.clFlxKlarna = clFlxKlarna;
    this.clPdpKlarna = clPdpKlarna;
    this.ivKlarna = ivKlarna;
    this.ivKlarnaLearnMore = ivKlarnaLearnMore;
    this.tvKlarna = tvKlarna;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdpKlarnaFlxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdpKlarnaFlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the call returns the layout root that bind needs, even
    // when attaching is requested.
    View root = inflater.inflate(R.layout.layout_pdp_klarna_flx, parent, false);
    // parent has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves four child ids below the root, in order, and throws on the first one missing.
   */
  @NonNull
  public static LayoutPdpKlarnaFlxBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw below, with id naming the failed lookup.
    missingId: {
      // A root of any other view type throws a ClassCastException here, before any lookup runs.
      ConstraintLayout clFlxKlarna = (ConstraintLayout) rootView;

      // The nested container is also a ConstraintLayout but must be found by id, because it is a
      // descendant and not the root.
      id = R.id.cl_pdp_klarna;
      ConstraintLayout clPdpKlarna = ViewBindings.findChildViewById(rootView, id);
      if (clPdpKlarna == null) {
        break missingId;
      }

      id = R.id.iv_klarna;
      AppCompatImageView ivKlarna = ViewBindings.findChildViewById(rootView, id);
      if (ivKlarna == null) {
        break missingId;
      }

      id = R.id.iv_klarna_learn_more;
      AppCompatImageView ivKlarnaLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (ivKlarnaLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_klarna;
      AppCompatTextView tvKlarna = ViewBindings.findChildViewById(rootView, id);
      if (tvKlarna == null) {
        break missingId;
      }

      // Only reached once all four children exist.
      return new LayoutPdpKlarnaFlxBinding((ConstraintLayout) rootView, clFlxKlarna, clPdpKlarna,
          ivKlarna, ivKlarnaLearnMore, tvKlarna);
    }
    // Builds a readable name, such as package:id/tv_klarna, from the numeric id of the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
