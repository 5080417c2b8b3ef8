/*
 * Binds the item_my_order_layout tree, whose root is a MaterialCardView, to typed fields for that
 * card, a RelativeLayout body, two text views and a thumbnail image. inflate builds the tree and
 * hands it to bind. bind checks the required children in a fixed order and throws a
 * NullPointerException naming the first missing id; otherwise it returns a binding whose fields
 * never change.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ItemMyOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same MaterialCardView as rootView, because bind passes the root for both.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RelativeLayout relativeLayoutBodyRoot;

  @NonNull
  public final AppCompatTextView subTextView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatImageView thumbnail;

  private ItemMyOrderLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull RelativeLayout relativeLayoutBodyRoot,
      @NonNull AppCompatTextView subTextView, @NonNull AppCompatTextView textView,
      @NonNull AppCompatImageView thumbnail) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.relativeLayoutBodyRoot = relativeLayoutBodyRoot;
    this.subTextView = subTextView;
    this.textView = textView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is returned detached and without parent-derived layout
    // params; the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_my_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException before any id is checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.relative_layout_body_root;
      RelativeLayout relativeLayoutBodyRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBodyRoot == null) {
        break missingId;
      }

      id = R.id.sub_text_view;
      AppCompatTextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ItemMyOrderLayoutBinding((MaterialCardView) rootView, cardView,
          relativeLayoutBodyRoot, subTextView, textView, thumbnail);
    }
    // id holds the last id tried, which after a break is the missing one; for example, a missing
    // sub_text_view stops the checks before text_view and thumbnail are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
