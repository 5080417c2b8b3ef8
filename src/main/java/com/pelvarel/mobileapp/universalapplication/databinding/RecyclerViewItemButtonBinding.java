/*
 * Gives typed access to the views of the recycler_view_item_button layout: the root
 * ConstraintLayout, plus the image view and text view inside it. inflate creates the layout and
 * passes its root to bind; a caller that already has a root can call bind directly. bind resolves
 * each child by id and throws before constructing anything if one is absent, so every instance
 * holds non-null views.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class RecyclerViewItemButtonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field rather than
   * looking it up by id.
   */
  public final ConstraintLayout clBrandFilter;

  public final AppCompatImageView ivBrandLogo;

  public final AppCompatTextView tvBrandName;

  private RecyclerViewItemButtonBinding(ConstraintLayout rootView,
      ConstraintLayout clBrandFilter, AppCompatImageView ivBrandLogo,
      AppCompatTextView tvBrandName) {
    this.rootView = rootView;
    this.clBrandFilter = clBrandFilter;
    this.ivBrandLogo = ivBrandLogo;
    this.tvBrandName = tvBrandName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerViewItemButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerViewItemButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_item_button, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    // Inflating with attach false first keeps the returned view the item root rather than the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerViewItemButtonBinding bind(View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view exception below.
      ConstraintLayout clBrandFilter = (ConstraintLayout) rootView;

      id = R.id.iv_brand_logo;
      AppCompatImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      AppCompatTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      return new RecyclerViewItemButtonBinding((ConstraintLayout) rootView, clBrandFilter,
          ivBrandLogo, tvBrandName);
    }
    // Reached only through a break, so id holds the first lookup that returned null. If
    // tv_brand_name is absent, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
