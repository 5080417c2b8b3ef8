/*
 * Binds the item_shop_nav_section_item layout, a ConstraintLayout root containing a card, an
 * image, a nested RecyclerView and two title text views. The inflate overloads build the tree and
 * pass it to bind, which resolves the five children by ID in a fixed order. The binding is created
 * only when all five exist. Otherwise bind throws with the resource name of the first one it could
 * not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ItemShopNavSectionItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so another root class
   * throws a ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the card fields of other bindings in this package, which reuse their root, this card is
   * a child found by ID, so it can be missing and is checked first.
   */
  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final AppCompatImageView ivSectionItemImage;

  /**
   * A nested list inside this item. The binding only holds the reference, and setting up its
   * adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView rvShopNavSectionItemCategoryItems;

  @NonNull
  public final AppCompatTextView tvSectionItemTitle;

  @NonNull
  public final AppCompatTextView tvSectionItemTitleCard;

  private ItemShopNavSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvItem, @NonNull AppCompatImageView ivSectionItemImage,
      @NonNull RecyclerView rvShopNavSectionItemCategoryItems,
      @NonNull AppCompatTextView tvSectionItemTitle,
      @NonNull AppCompatTextView tvSectionItemTitleCard) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.ivSectionItemImage = ivSectionItemImage;
    this.rvShopNavSectionItemCategoryItems = rvShopNavSectionItemCategoryItems;
    this.tvSectionItemTitle = tvSectionItemTitle;
    this.tvSectionItemTitleCard = tvSectionItemTitleCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopNavSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopNavSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. addView below does it instead, and throws a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_shop_nav_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopNavSectionItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id first, so the first failing lookup's ID survives the break
    // out of the block.
    int id;
    missingId: {
      id = R.id.cv_item;
      MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.iv_section_item_image;
      AppCompatImageView ivSectionItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionItemImage == null) {
        break missingId;
      }

      // If this RecyclerView is absent, bind stops here, and the two title lookups after it are
      // skipped.
      id = R.id.rv_shop_nav_section_item_category_items;
      RecyclerView rvShopNavSectionItemCategoryItems = ViewBindings.findChildViewById(rootView, id);
      if (rvShopNavSectionItemCategoryItems == null) {
        break missingId;
      }

      id = R.id.tv_section_item_title;
      AppCompatTextView tvSectionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_section_item_title_card;
      AppCompatTextView tvSectionItemTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionItemTitleCard == null) {
        break missingId;
      }

      return new ItemShopNavSectionItemBinding((ConstraintLayout) rootView, cvItem,
          ivSectionItemImage, rvShopNavSectionItemCategoryItems, tvSectionItemTitle,
          tvSectionItemTitleCard);
    }
    // For example, a layout without tv_section_item_title_card passes the first four checks. It
    // then reaches this point with id equal to R.id.tv_section_item_title_card, and the message
    // ends with a name such as package:id/tv_section_item_title_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
