/*
 * Binds the view_text_info_callout layout: inflate creates it and calls bind. bind exposes the
 * root ConstraintLayout as constraintParent, then finds the icon and two text views by id in
 * order. It returns a binding only when all three exist, otherwise it throws with the name of the
 * first one missing.
 */
package com.pelvarel.mobileapp.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.widgets.R;

public final class ViewTextInfoCalloutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, and the same object as rootView, because bind casts the root rather than
   * searching for an id.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final AppCompatImageView ivViewInfoIcon;

  @NonNull
  public final AppCompatTextView tvCalloutTitle;

  @NonNull
  public final AppCompatTextView tvCalloutTitle2;

  private ViewTextInfoCalloutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull AppCompatImageView ivViewInfoIcon,
      @NonNull AppCompatTextView tvCalloutTitle, @NonNull AppCompatTextView tvCalloutTitle2) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.ivViewInfoIcon = ivViewInfoIcon;
    this.tvCalloutTitle = tvCalloutTitle;
    this.tvCalloutTitle2 = tvCalloutTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextInfoCalloutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextInfoCalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it set the root's layout params while inflate still
    // returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.view_text_info_callout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextInfoCalloutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when all three children exist.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      // From here, id is updated before each lookup so a break leaves it naming the view that was
      // not found.
      id = R.id.iv_view_info_icon;
      AppCompatImageView ivViewInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivViewInfoIcon == null) {
        break missingId;
      }

      id = R.id.tv_callout_title;
      AppCompatTextView tvCalloutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalloutTitle == null) {
        break missingId;
      }

      id = R.id.tv_callout_title2;
      AppCompatTextView tvCalloutTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCalloutTitle2 == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every field of the new binding
      // is set.
      return new ViewTextInfoCalloutBinding((ConstraintLayout) rootView, constraintParent,
          ivViewInfoIcon, tvCalloutTitle, tvCalloutTitle2);
    }
    // Turns the numeric id into its resource name so the exception message states which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
