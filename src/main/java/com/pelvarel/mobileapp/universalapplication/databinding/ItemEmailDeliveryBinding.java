/*
 * Binds the item_email_delivery layout to typed fields: an item image and three text views inside
 * a ConstraintLayout root. inflate builds the views from that resource and hands the root to bind.
 * bind checks each required child by id in a fixed order and returns an immutable holder. If a
 * child is absent, it throws and names the first missing id.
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

public final class ItemEmailDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clItemEmailDelivery;

  @NonNull
  public final AppCompatImageView ivItemImage;

  @NonNull
  public final AppCompatTextView tvEmailDeliveryTimeFrame;

  @NonNull
  public final AppCompatTextView tvGiftCardName;

  @NonNull
  public final AppCompatTextView tvRecipientEmail;

  private ItemEmailDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemEmailDelivery, @NonNull AppCompatImageView ivItemImage,
      @NonNull AppCompatTextView tvEmailDeliveryTimeFrame,
      @NonNull AppCompatTextView tvGiftCardName, @NonNull AppCompatTextView tvRecipientEmail) {
    this.rootView = rootView;
    this.clItemEmailDelivery = clItemEmailDelivery;
    this.ivItemImage = ivItemImage;
    this.tvEmailDeliveryTimeFrame = tvEmailDeliveryTimeFrame;
    this.tvGiftCardName = tvGiftCardName;
    this.tvRecipientEmail = tvRecipientEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned and not the parent. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_email_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailDeliveryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout makes this cast throw before any child id is
      // checked.
      ConstraintLayout clItemEmailDelivery = (ConstraintLayout) rootView;

      id = R.id.iv_item_image;
      AppCompatImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      // Each text view is required; an absent one ends binding here, and the image lookup above is
      // discarded.
      id = R.id.tv_email_delivery_time_frame;
      AppCompatTextView tvEmailDeliveryTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDeliveryTimeFrame == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_name;
      AppCompatTextView tvGiftCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardName == null) {
        break missingId;
      }

      id = R.id.tv_recipient_email;
      AppCompatTextView tvRecipientEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientEmail == null) {
        break missingId;
      }

      return new ItemEmailDeliveryBinding((ConstraintLayout) rootView, clItemEmailDelivery,
          ivItemImage, tvEmailDeliveryTimeFrame, tvGiftCardName, tvRecipientEmail);
    }
    // Example: with tv_gift_card_name and tv_recipient_email both absent, only tv_gift_card_name
    // is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
