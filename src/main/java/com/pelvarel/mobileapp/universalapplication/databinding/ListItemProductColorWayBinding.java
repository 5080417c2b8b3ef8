/*
 * Binds the list_item_product_color_way layout: a ConstraintLayout root holding one required
 * image. inflate creates the tree and hands its root to bind. bind casts the root and looks up the
 * image by ID. If the image is absent, it throws a NullPointerException naming that ID; otherwise
 * both fields and getRoot are set.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemProductColorWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root into it.
   */
  @NonNull
  public final ConstraintLayout clProductColorWay;

  @NonNull
  public final AppCompatImageView ivProductColorWay;

  private ListItemProductColorWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProductColorWay,
      @NonNull AppCompatImageView ivProductColorWay) {
    this.rootView = rootView;
    this.clProductColorWay = clProductColorWay;
    this.ivProductColorWay = ivProductColorWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductColorWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductColorWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned for bind rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_product_color_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductColorWayBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    ConstraintLayout clProductColorWay = (ConstraintLayout) rootView;

    // There is only one lookup, so the error path can only ever name iv_product_color_way.
    int id;
    missingId: {
      id = R.id.iv_product_color_way;
      AppCompatImageView ivProductColorWay = ViewBindings.findChildViewById(rootView, id);
      if (ivProductColorWay == null) {
        break missingId;
      }

      return new ListItemProductColorWayBinding((ConstraintLayout) rootView, clProductColorWay,
          ivProductColorWay);
    }
    // Full resource name of the missing ID, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
