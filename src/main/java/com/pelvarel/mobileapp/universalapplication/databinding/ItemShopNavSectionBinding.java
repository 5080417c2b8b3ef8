/*
 * Binds the item_shop_nav_section layout, a ConstraintLayout root holding a section image, a Space
 * filler and a title text view. The inflate overloads create the tree and delegate to bind. bind
 * looks up the three children in order and builds the binding only if all are present. Otherwise
 * it throws with the name of the first missing ID.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ItemShopNavSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSectionImage;

  /**
   * A platform Space view. Even though it shows nothing, it is required, so a layout without
   * sp_filler cannot be bound.
   */
  @NonNull
  public final Space spFiller;

  @NonNull
  public final AppCompatTextView tvSectionTitle;

  private ItemShopNavSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSectionImage, @NonNull Space spFiller,
      @NonNull AppCompatTextView tvSectionTitle) {
    this.rootView = rootView;
    this.ivSectionImage = ivSectionImage;
    this.spFiller = spFiller;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopNavSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopNavSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attachment happens only through the manual addView below. A
    // true attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_shop_nav_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopNavSectionBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it at the failing child for the error
    // path.
    int id;
    missingId: {
      id = R.id.iv_section_image;
      AppCompatImageView ivSectionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionImage == null) {
        break missingId;
      }

      id = R.id.sp_filler;
      Space spFiller = ViewBindings.findChildViewById(rootView, id);
      if (spFiller == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      AppCompatTextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      return new ItemShopNavSectionBinding((ConstraintLayout) rootView, ivSectionImage, spFiller,
          tvSectionTitle);
    }
    // For example, if iv_section_image and sp_filler are found but tv_section_title is not, id is
    // R.id.tv_section_title. The message then ends with a name such as
    // package:id/tv_section_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
