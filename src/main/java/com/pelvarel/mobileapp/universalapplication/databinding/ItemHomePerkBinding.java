/*
 * Binds the item_home_perk layout, a ConstraintLayout root with one image and a title and subtitle
 * text, to typed fields. inflate builds the tree and forwards it to bind, which looks up the three
 * children by id in a fixed order. The first missing child ends the lookup with a
 * NullPointerException naming it, and a full set is stored by the private constructor. The root is
 * kept privately and returned by getRoot.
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

public final class ItemHomePerkBinding implements ViewBinding {
  /**
   * No public field refers to the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPerkItemImage;

  @NonNull
  public final AppCompatTextView tvPerkItemSubtitle;

  @NonNull
  public final AppCompatTextView tvPerkItemTitle;

  private ItemHomePerkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPerkItemImage,
      @NonNull AppCompatTextView tvPerkItemSubtitle, @NonNull AppCompatTextView tvPerkItemTitle) {
    this.rootView = rootView;
    this.ivPerkItemImage = ivPerkItemImage;
    this.tvPerkItemSubtitle = tvPerkItemSubtitle;
    this.tvPerkItemTitle = tvPerkItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePerkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view returned is the layout root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_home_perk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePerkBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the child whose lookup gave
    // null.
    missingId: {
      id = R.id.iv_perk_item_image;
      AppCompatImageView ivPerkItemImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPerkItemImage == null) {
        break missingId;
      }

      id = R.id.tv_perk_item_subtitle;
      AppCompatTextView tvPerkItemSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPerkItemSubtitle == null) {
        break missingId;
      }

      // Example: if the image and subtitle exist but the title does not, id stays
      // R.id.tv_perk_item_title and the message ends with its resource name.
      id = R.id.tv_perk_item_title;
      AppCompatTextView tvPerkItemTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPerkItemTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast throws ClassCastException if
      // the layout root is another view type.
      return new ItemHomePerkBinding((ConstraintLayout) rootView, ivPerkItemImage,
          tvPerkItemSubtitle, tvPerkItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
