/*
 * Binds the recycler_view_item_shop_landing_shoe_release_default layout: an image, a divider, a
 * product container and four text views for category, name, price and release date. The root
 * ConstraintLayout is stored twice, as rootView and as clRoot. Both inflate methods end in bind,
 * which looks up seven children in a fixed order and throws at the first one it does not find. As
 * a result, a built instance has every field set to a view of the declared type.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class RecyclerViewItemShopLandingShoeReleaseDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Kept as a plain View because bind reads it without a cast, so any widget type carrying that id
   * is accepted.
   */
  @NonNull
  public final View dividerReservationDetail;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Typed as LinearLayout; if the view with this id is another class, bind throws
   * ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final LinearLayout llProductContainer;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvReleaseDate;

  /**
   * Private; bind supplies every argument after the null checks.
   */
  private RecyclerViewItemShopLandingShoeReleaseDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull View dividerReservationDetail,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout llProductContainer,
      @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvReleaseDate) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.dividerReservationDetail = dividerReservationDetail;
    this.ivImage = ivImage;
    this.llProductContainer = llProductContainer;
    this.tvCategory = tvCategory;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReleaseDate = tvReleaseDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemShopLandingShoeReleaseDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemShopLandingShoeReleaseDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root and not the parent; the
    // root is then added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_item_shop_landing_shoe_release_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemShopLandingShoeReleaseDefaultBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share this labeled block, and each null result jumps straight to the
    // exception code below it, skipping the constructor.
    missingId: {
      // The root is cast, not searched for, because the child search starts below rootView.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.divider_reservation_detail;
      // Unlike the lookups after it, this result is not cast, so only a missing view can fail this
      // step.
      View dividerReservationDetail = ViewBindings.findChildViewById(rootView, id);
      if (dividerReservationDetail == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_product_container;
      LinearLayout llProductContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProductContainer == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Example: if both tv_name and tv_price are missing, the check here breaks first, so the
      // message names only tv_name.
      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      AppCompatTextView tvReleaseDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      return new RecyclerViewItemShopLandingShoeReleaseDefaultBinding((ConstraintLayout) rootView,
          clRoot, dividerReservationDetail, ivImage, llProductContainer, tvCategory, tvName,
          tvPrice, tvReleaseDate);
    }
    // getResourceName gives the id in package:type/entry form, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
