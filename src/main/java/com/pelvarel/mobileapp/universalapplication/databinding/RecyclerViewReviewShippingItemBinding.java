/*
 * Binds the review shipping row layout to typed view references. The row shows a shipping method
 * with its name, category, quantity/size, timing texts, restriction and speed info, sender and
 * recipient details, and an included store block. The inflate methods create the layout and pass
 * its root to bind, and bind can also be given a view that was inflated elsewhere. bind resolves
 * each required child in a fixed order and turns the included store layout into its own nested
 * binding. It returns an instance only if every lookup succeeded; otherwise it throws naming the
 * first missing id. Callers then read and write the row's views through the public final fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class RecyclerViewReviewShippingItemBinding implements ViewBinding {
  /**
   * The same object as clShippingMethod; bind uses the root itself for both, so there is no
   * separate lookup for the outer layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShippingMethod;

  /**
   * A ConstraintLayout Group applies its visibility to every view the layout lists in it, so those
   * views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group clgRecipient;

  /**
   * Works like clgRecipient, as one visibility switch for the views the layout lists under
   * clg_sender.
   */
  @NonNull
  public final Group clgSender;

  /**
   * Holds the nested binding for the included store layout, not the included view itself, so code
   * reaches the store views through this object rather than through lookups on this row.
   */
  @NonNull
  public final ItemBopisStoreBinding includeBopisStore;

  @NonNull
  public final AppCompatImageView ivShippingMethodImage;

  @NonNull
  public final AppCompatTextView tvAvailableTimeframe;

  @NonNull
  public final AppCompatTextView tvAvailableTodayTimeframe;

  @NonNull
  public final AppCompatTextView tvDeliveryPackages;

  @NonNull
  public final AppCompatTextView tvEmailDeliveryTimeFrame;

  @NonNull
  public final AppCompatTextView tvRecipient;

  @NonNull
  public final AppCompatTextView tvRecipientEmail;

  @NonNull
  public final AppCompatTextView tvRecipientLabel;

  @NonNull
  public final AppCompatTextView tvSender;

  @NonNull
  public final AppCompatTextView tvSenderLabel;

  @NonNull
  public final AppCompatTextView tvShippingMethodCategory;

  @NonNull
  public final AppCompatTextView tvShippingMethodName;

  @NonNull
  public final AppCompatTextView tvShippingMethodQtySize;

  @NonNull
  public final AppCompatTextView tvShippingMethodWidth;

  @NonNull
  public final AppCompatTextView tvShippingRestriction;

  @NonNull
  public final AppCompatTextView tvShippingSpeedInfo;

  /**
   * Private, so instances exist only through bind after all lookups passed; the argument order
   * here must match the call at the end of bind, since several arguments share a type and a swap
   * would still compile.
   */
  private RecyclerViewReviewShippingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShippingMethod, @NonNull Group clgRecipient, @NonNull Group clgSender,
      @NonNull ItemBopisStoreBinding includeBopisStore,
      @NonNull AppCompatImageView ivShippingMethodImage,
      @NonNull AppCompatTextView tvAvailableTimeframe,
      @NonNull AppCompatTextView tvAvailableTodayTimeframe,
      @NonNull AppCompatTextView tvDeliveryPackages,
      @NonNull AppCompatTextView tvEmailDeliveryTimeFrame, @NonNull AppCompatTextView tvRecipient,
      @NonNull AppCompatTextView tvRecipientEmail, @NonNull AppCompatTextView tvRecipientLabel,
      @NonNull AppCompatTextView tvSender, @NonNull AppCompatTextView tvSenderLabel,
      @NonNull AppCompatTextView tvShippingMethodCategory,
      @NonNull AppCompatTextView tvShippingMethodName,
      @NonNull AppCompatTextView tvShippingMethodQtySize,
      @NonNull AppCompatTextView tvShippingMethodWidth,
      @NonNull AppCompatTextView tvShippingRestriction,
      @NonNull AppCompatTextView tvShippingSpeedInfo) {
    this.rootView = rootView;
    this.clShippingMethod = clShippingMethod;
    this.clgRecipient = clgRecipient;
    this.clgSender = clgSender;
    this.includeBopisStore = includeBopisStore;
    this.ivShippingMethodImage = ivShippingMethodImage;
    this.tvAvailableTimeframe = tvAvailableTimeframe;
    this.tvAvailableTodayTimeframe = tvAvailableTodayTimeframe;
    this.tvDeliveryPackages = tvDeliveryPackages;
    this.tvEmailDeliveryTimeFrame = tvEmailDeliveryTimeFrame;
    this.tvRecipient = tvRecipient;
    this.tvRecipientEmail = tvRecipientEmail;
    this.tvRecipientLabel = tvRecipientLabel;
    this.tvSender = tvSender;
    this.tvSenderLabel = tvSenderLabel;
    this.tvShippingMethodCategory = tvShippingMethodCategory;
    this.tvShippingMethodName = tvShippingMethodName;
    this.tvShippingMethodQtySize = tvShippingMethodQtySize;
    this.tvShippingMethodWidth = tvShippingMethodWidth;
    this.tvShippingRestriction = tvShippingRestriction;
    this.tvShippingSpeedInfo = tvShippingSpeedInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params built for a
   * parent; inside a list, the three-argument form with the parent keeps the root's layout_
   * attributes.
   */
  @NonNull
  public static RecyclerViewReviewShippingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewReviewShippingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so that the root's layout_ attributes become layout params;
    // attaching is left to the explicit addView below, so the root is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_review_shipping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a ConstraintLayout, and throws with the id name
   * if any required descendant is absent; lookups stop at the first failure, so later ids are not
   * checked.
   */
  @NonNull
  public static RecyclerViewReviewShippingItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root itself serves as clShippingMethod, so no id lookup is made for it and it can
      // never be the reported missing id.
      ConstraintLayout clShippingMethod = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so a break leaves it at the failing id; for example,
      // if clg_recipient is found but clg_sender is not, the message names clg_sender.
      id = R.id.clg_recipient;
      Group clgRecipient = ViewBindings.findChildViewById(rootView, id);
      if (clgRecipient == null) {
        break missingId;
      }

      id = R.id.clg_sender;
      Group clgSender = ViewBindings.findChildViewById(rootView, id);
      if (clgSender == null) {
        break missingId;
      }

      // The include is found as a plain View, because only the included root is needed here; the
      // next step builds the typed binding over it.
      id = R.id.include_bopis_store;
      View includeBopisStore = ViewBindings.findChildViewById(rootView, id);
      if (includeBopisStore == null) {
        break missingId;
      }
      // Binding the included layout here, before the remaining lookups, means that any exception
      // thrown by this nested bind leaves this method before the later ids are checked, and that
      // exception carries its own message rather than one built below.
      ItemBopisStoreBinding binding_includeBopisStore = ItemBopisStoreBinding.bind(includeBopisStore);

      id = R.id.iv_shipping_method_image;
      AppCompatImageView ivShippingMethodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShippingMethodImage == null) {
        break missingId;
      }

      id = R.id.tv_available_timeframe;
      AppCompatTextView tvAvailableTimeframe = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTimeframe == null) {
        break missingId;
      }

      id = R.id.tv_available_today_timeframe;
      AppCompatTextView tvAvailableTodayTimeframe = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTodayTimeframe == null) {
        break missingId;
      }

      id = R.id.tv_delivery_packages;
      AppCompatTextView tvDeliveryPackages = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPackages == null) {
        break missingId;
      }

      id = R.id.tv_email_delivery_time_frame;
      AppCompatTextView tvEmailDeliveryTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDeliveryTimeFrame == null) {
        break missingId;
      }

      id = R.id.tv_recipient;
      AppCompatTextView tvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }

      id = R.id.tv_recipient_email;
      AppCompatTextView tvRecipientEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientEmail == null) {
        break missingId;
      }

      id = R.id.tv_recipient_label;
      AppCompatTextView tvRecipientLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientLabel == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      AppCompatTextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tv_sender_label;
      AppCompatTextView tvSenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderLabel == null) {
        break missingId;
      }

      id = R.id.tv_shipping_method_category;
      AppCompatTextView tvShippingMethodCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingMethodCategory == null) {
        break missingId;
      }

      id = R.id.tv_shipping_method_name;
      AppCompatTextView tvShippingMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingMethodName == null) {
        break missingId;
      }

      id = R.id.tv_shipping_method_qty_size;
      AppCompatTextView tvShippingMethodQtySize = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingMethodQtySize == null) {
        break missingId;
      }

      id = R.id.tv_shipping_method_width;
      AppCompatTextView tvShippingMethodWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingMethodWidth == null) {
        break missingId;
      }

      id = R.id.tv_shipping_restriction;
      AppCompatTextView tvShippingRestriction = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingRestriction == null) {
        break missingId;
      }

      id = R.id.tv_shipping_speed_info;
      AppCompatTextView tvShippingSpeedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingSpeedInfo == null) {
        break missingId;
      }

      // Reached only after all nineteen id lookups succeeded; it passes the nested store binding
      // in place of the included view, and the root a second time as clShippingMethod.
      return new RecyclerViewReviewShippingItemBinding((ConstraintLayout) rootView,
          clShippingMethod, clgRecipient, clgSender, binding_includeBopisStore,
          ivShippingMethodImage, tvAvailableTimeframe, tvAvailableTodayTimeframe,
          tvDeliveryPackages, tvEmailDeliveryTimeFrame, tvRecipient, tvRecipientEmail,
          tvRecipientLabel, tvSender, tvSenderLabel, tvShippingMethodCategory,
          tvShippingMethodName, tvShippingMethodQtySize, tvShippingMethodWidth,
          tvShippingRestriction, tvShippingSpeedInfo);
    }
    // Turns the stored numeric id into its resource name, so the exception message names the first
    // missing layout element instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
