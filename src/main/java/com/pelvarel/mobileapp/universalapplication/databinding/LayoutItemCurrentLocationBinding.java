/*
 * Binds the layout_item_current_location tree to typed, non-null fields: the root
 * ConstraintLayout, which is also exposed as clCurrentLocation, an image view, and a text view.
 * inflate creates the tree and calls bind, which finds the two children by id and throws a
 * NullPointerException naming the first one that is missing.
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

public final class LayoutItemCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clCurrentLocation;

  @NonNull
  public final AppCompatImageView ivMyLocation;

  @NonNull
  public final AppCompatTextView tvMyLocation;

  private LayoutItemCurrentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCurrentLocation, @NonNull AppCompatImageView ivMyLocation,
      @NonNull AppCompatTextView tvMyLocation) {
    this.rootView = rootView;
    this.clCurrentLocation = clCurrentLocation;
    this.ivMyLocation = ivMyLocation;
    this.tvMyLocation = tvMyLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so the returned view is the layout root rather than the
   * parent. Passing true for attachToParent with a null parent throws NullPointerException.
   */
  @NonNull
  public static LayoutItemCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCurrentLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Taken from the root without a lookup. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout clCurrentLocation = (ConstraintLayout) rootView;

      id = R.id.iv_my_location;
      AppCompatImageView ivMyLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      // If iv_my_location was found but this view is absent, id now equals R.id.tv_my_location,
      // and that name is what the exception reports.
      id = R.id.tv_my_location;
      AppCompatTextView tvMyLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyLocation == null) {
        break missingId;
      }

      return new LayoutItemCurrentLocationBinding((ConstraintLayout) rootView, clCurrentLocation,
          ivMyLocation, tvMyLocation);
    }
    // Turns the failed id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
