/*
 * Binds the recycler_view_item_browse layout: a MaterialCardView root containing an inner
 * ConstraintLayout, an icon image and a name text. inflate creates the tree and passes its root to
 * bind. bind requires the three children by ID and throws a NullPointerException naming the first
 * missing one. The card root is exposed both by getRoot and as rvBrowseCardView.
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
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerViewItemBrowseBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Child ConstraintLayout inside the card, a different view from the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutOffer;

  /**
   * Same object as rootView; bind casts the root into it.
   */
  @NonNull
  public final MaterialCardView rvBrowseCardView;

  @NonNull
  public final AppCompatImageView rvBrowseIconImageView;

  @NonNull
  public final AppCompatTextView rvBrowseNameTextView;

  private RecyclerViewItemBrowseBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout constraintLayoutOffer, @NonNull MaterialCardView rvBrowseCardView,
      @NonNull AppCompatImageView rvBrowseIconImageView,
      @NonNull AppCompatTextView rvBrowseNameTextView) {
    this.rootView = rootView;
    this.constraintLayoutOffer = constraintLayoutOffer;
    this.rvBrowseCardView = rvBrowseCardView;
    this.rvBrowseIconImageView = rvBrowseIconImageView;
    this.rvBrowseNameTextView = rvBrowseNameTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card root is returned for bind rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_item_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemBrowseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so when several children are missing the error names
      // constraint_layout_offer.
      id = R.id.constraint_layout_offer;
      ConstraintLayout constraintLayoutOffer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOffer == null) {
        break missingId;
      }

      // The root is cast only after the first lookup succeeds. A root lacking
      // constraint_layout_offer therefore reports that missing ID even if it is not a
      // MaterialCardView; otherwise a root of the wrong type throws ClassCastException here.
      MaterialCardView rvBrowseCardView = (MaterialCardView) rootView;
      id = R.id.rv_browse_icon_image_view;
      AppCompatImageView rvBrowseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (rvBrowseIconImageView == null) {
        break missingId;
      }

      id = R.id.rv_browse_name_text_view;
      AppCompatTextView rvBrowseNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (rvBrowseNameTextView == null) {
        break missingId;
      }

      return new RecyclerViewItemBrowseBinding((MaterialCardView) rootView, constraintLayoutOffer,
          rvBrowseCardView, rvBrowseIconImageView, rvBrowseNameTextView);
    }
    // For example, with the icon present but rv_browse_name_text_view missing, id holds that last
    // ID, and getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
