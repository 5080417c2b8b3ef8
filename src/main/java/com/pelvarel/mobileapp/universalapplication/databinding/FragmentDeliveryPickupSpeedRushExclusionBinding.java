/*
 * Gives typed access to the views of the fragment_delivery_pickup_speed_rush_exclusion layout. The
 * layout has a ConstraintLayout root, two buttons, several text views and an included
 * product-images layout. Either inflate overload creates the layout and delegates to bind. bind
 * resolves every child by id, wraps the include in LayoutFlexboxProductImagesBinding and passes
 * all of it to the private constructor. If any required view is absent, bind throws a
 * NullPointerException naming that view's id instead of returning a partial binding.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDeliveryPickupSpeedRushExclusionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as nsvRushExclusionRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnEditSpeed;

  @NonNull
  public final ConstraintLayout clImageSection;

  @NonNull
  public final ConstraintLayout clSelectedSpeed;

  /**
   * A nested binding rather than a view, so the product images are reached through its own fields.
   */
  @NonNull
  public final LayoutFlexboxProductImagesBinding includeProductImages;

  /**
   * Despite the scroll-view style name, this is the ConstraintLayout root itself, cast from the
   * view handed to bind.
   */
  @NonNull
  public final ConstraintLayout nsvRushExclusionRoot;

  @NonNull
  public final AppCompatTextView tvExcludedArrivalTime;

  @NonNull
  public final AppCompatTextView tvSelectedSpeed;

  @NonNull
  public final AppCompatTextView tvSelectedSpeedPrice;

  @NonNull
  public final AppCompatTextView tvShippingRestrictionTitle;

  private FragmentDeliveryPickupSpeedRushExclusionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnEditSpeed,
      @NonNull ConstraintLayout clImageSection, @NonNull ConstraintLayout clSelectedSpeed,
      @NonNull LayoutFlexboxProductImagesBinding includeProductImages,
      @NonNull ConstraintLayout nsvRushExclusionRoot,
      @NonNull AppCompatTextView tvExcludedArrivalTime, @NonNull AppCompatTextView tvSelectedSpeed,
      @NonNull AppCompatTextView tvSelectedSpeedPrice,
      @NonNull AppCompatTextView tvShippingRestrictionTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnEditSpeed = btnEditSpeed;
    this.clImageSection = clImageSection;
    this.clSelectedSpeed = clSelectedSpeed;
    this.includeProductImages = includeProductImages;
    this.nsvRushExclusionRoot = nsvRushExclusionRoot;
    this.tvExcludedArrivalTime = tvExcludedArrivalTime;
    this.tvSelectedSpeed = tvSelectedSpeed;
    this.tvSelectedSpeedPrice = tvSelectedSpeedPrice;
    this.tvShippingRestrictionTitle = tvShippingRestrictionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryPickupSpeedRushExclusionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryPickupSpeedRushExclusionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape layout params; attaching stays manual so bind always
    // receives the inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_pickup_speed_rush_exclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryPickupSpeedRushExclusionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_edit_speed;
      AppCompatButton btnEditSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnEditSpeed == null) {
        break missingId;
      }

      id = R.id.cl_image_section;
      ConstraintLayout clImageSection = ViewBindings.findChildViewById(rootView, id);
      if (clImageSection == null) {
        break missingId;
      }

      id = R.id.cl_selected_speed;
      ConstraintLayout clSelectedSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedSpeed == null) {
        break missingId;
      }

      id = R.id.include_product_images;
      View includeProductImages = ViewBindings.findChildViewById(rootView, id);
      if (includeProductImages == null) {
        break missingId;
      }
      // Only the include's root is found by id here; its children are resolved by
      // LayoutFlexboxProductImagesBinding.bind.
      LayoutFlexboxProductImagesBinding binding_includeProductImages = LayoutFlexboxProductImagesBinding.bind(includeProductImages);

      // Cast rather than looked up, because a search of the root's children cannot return the
      // root; a non-ConstraintLayout root throws ClassCastException at this point, after five
      // lookups have passed.
      ConstraintLayout nsvRushExclusionRoot = (ConstraintLayout) rootView;

      id = R.id.tv_excluded_arrival_time;
      AppCompatTextView tvExcludedArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExcludedArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_selected_speed;
      AppCompatTextView tvSelectedSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSpeed == null) {
        break missingId;
      }

      id = R.id.tv_selected_speed_price;
      AppCompatTextView tvSelectedSpeedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSpeedPrice == null) {
        break missingId;
      }

      id = R.id.tv_shipping_restriction_title;
      AppCompatTextView tvShippingRestrictionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingRestrictionTitle == null) {
        break missingId;
      }

      // The order of arguments must match the constructor, since many share AppCompatTextView or
      // ConstraintLayout types and a swap would still compile.
      return new FragmentDeliveryPickupSpeedRushExclusionBinding((ConstraintLayout) rootView,
          btnContinue, btnEditSpeed, clImageSection, clSelectedSpeed, binding_includeProductImages,
          nsvRushExclusionRoot, tvExcludedArrivalTime, tvSelectedSpeed, tvSelectedSpeedPrice,
          tvShippingRestrictionTitle);
    }
    // Reached only by breaking out of the block, with id naming the first lookup that failed; if
    // both tv_selected_speed and tv_shipping_restriction_title are missing, only tv_selected_speed
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
