/*
 * Gives typed access to the views of the recipient email layout: a root ConstraintLayout that
 * holds a divider, a RecyclerView of gift card items and two text views. inflate builds the tree
 * from R.layout.layout_order_summary_email_gift_card and delegates to bind. bind checks each child
 * by ID, throws a NullPointerException naming the first one that is absent, and otherwise returns
 * an instance whose fields are all non-null.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class LayoutOrderSummaryEmailGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned the cast root in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clOrderSummaryEmailGiftcardRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvGiftcardItems;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvRecipientEmailTitle;

  private LayoutOrderSummaryEmailGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderSummaryEmailGiftcardRoot, @NonNull View divider,
      @NonNull RecyclerView rvGiftcardItems, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvRecipientEmailTitle) {
    this.rootView = rootView;
    this.clOrderSummaryEmailGiftcardRoot = clOrderSummaryEmailGiftcardRoot;
    this.divider = divider;
    this.rvGiftcardItems = rvGiftcardItems;
    this.tvEmail = tvEmail;
    this.tvRecipientEmailTitle = tvRecipientEmailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSummaryEmailGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSummaryEmailGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root. Any parent only shapes
    // the LayoutParams, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.layout_order_summary_email_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSummaryEmailGiftCardBinding bind(@NonNull View rootView) {
    // The last ID tried. When a lookup breaks out of the block, it names the absent view for the
    // exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all the children are present.
      ConstraintLayout clOrderSummaryEmailGiftcardRoot = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_giftcard_items;
      // The RecyclerView is only located here; bind sets no adapter or layout manager on it.
      RecyclerView rvGiftcardItems = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftcardItems == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_recipient_email_title;
      AppCompatTextView tvRecipientEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientEmailTitle == null) {
        break missingId;
      }

      return new LayoutOrderSummaryEmailGiftCardBinding((ConstraintLayout) rootView,
          clOrderSummaryEmailGiftcardRoot, divider, rvGiftcardItems, tvEmail, tvRecipientEmailTitle);
    }
    // Looks up the resource name of the ID recorded at the break. For example, a missing
    // R.id.tv_email produces a message whose name ends in id/tv_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
