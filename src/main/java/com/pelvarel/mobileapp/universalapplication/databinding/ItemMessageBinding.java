/*
 * Wraps the inflated item_message layout in an object holding typed references to its root and to
 * the views inside it, so callers avoid repeated id lookups. Both inflate overloads end in bind,
 * and bind can also be called directly on a view tree the caller already has. bind resolves each
 * required view by id in a fixed order. It then either returns a fully populated binding or throws
 * a NullPointerException naming the first id it could not find. All fields are final and set once
 * in the private constructor, so a binding never changes which views it points to.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ItemMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as clMessageItemMainContent,
   * because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMessageDelete;

  @NonNull
  public final AppCompatButton btnMessageDetails;

  @NonNull
  public final AppCompatCheckBox cbMessageSelector;

  @NonNull
  public final ConstraintLayout clMessageDescription;

  @NonNull
  public final ConstraintLayout clMessageItem;

  /**
   * Not a separate child view: bind fills it with the root itself, so anything done to it affects
   * the whole item.
   */
  @NonNull
  public final ConstraintLayout clMessageItemMainContent;

  @NonNull
  public final MaterialCardView cvMessageItem;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivUnreadIndicator;

  @NonNull
  public final AppCompatTextView tvMessageDate;

  @NonNull
  public final AppCompatTextView tvMessageDescription;

  @NonNull
  public final AppCompatTextView tvMessageTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * whenever a binding exists.
   */
  private ItemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMessageDelete, @NonNull AppCompatButton btnMessageDetails,
      @NonNull AppCompatCheckBox cbMessageSelector, @NonNull ConstraintLayout clMessageDescription,
      @NonNull ConstraintLayout clMessageItem, @NonNull ConstraintLayout clMessageItemMainContent,
      @NonNull MaterialCardView cvMessageItem, @NonNull AppCompatImageView ivMessage,
      @NonNull AppCompatImageView ivUnreadIndicator, @NonNull AppCompatTextView tvMessageDate,
      @NonNull AppCompatTextView tvMessageDescription, @NonNull AppCompatTextView tvMessageTitle) {
    this.rootView = rootView;
    this.btnMessageDelete = btnMessageDelete;
    this.btnMessageDetails = btnMessageDetails;
    this.cbMessageSelector = cbMessageSelector;
    this.clMessageDescription = clMessageDescription;
    this.clMessageItem = clMessageItem;
    this.clMessageItemMainContent = clMessageItemMainContent;
    this.cvMessageItem = cvMessageItem;
    this.ivMessage = ivMessage;
    this.ivUnreadIndicator = ivUnreadIndicator;
    this.tvMessageDate = tvMessageDate;
    this.tvMessageDescription = tvMessageDescription;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are created for the root and
    // it is returned detached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view; attaching happens separately below. If attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing views with these ids. A root
   * of another type fails with ClassCastException at the cast, and a found view of the wrong class
   * fails with ClassCastException at its assignment.
   */
  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in field-name order, which decides which id is reported when several are
      // missing; for example, if both iv_message and tv_message_title are absent, the exception
      // names iv_message.
      id = R.id.btn_message_delete;
      AppCompatButton btnMessageDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageDelete == null) {
        break missingId;
      }

      id = R.id.btn_message_details;
      AppCompatButton btnMessageDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageDetails == null) {
        break missingId;
      }

      id = R.id.cb_message_selector;
      AppCompatCheckBox cbMessageSelector = ViewBindings.findChildViewById(rootView, id);
      if (cbMessageSelector == null) {
        break missingId;
      }

      id = R.id.cl_message_description;
      ConstraintLayout clMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (clMessageDescription == null) {
        break missingId;
      }

      id = R.id.cl_message_item;
      ConstraintLayout clMessageItem = ViewBindings.findChildViewById(rootView, id);
      if (clMessageItem == null) {
        break missingId;
      }

      // The root doubles as this view, so it is cast rather than looked up. Because the cast comes
      // after five lookups, a missing earlier id is reported before a wrong root type would be.
      ConstraintLayout clMessageItemMainContent = (ConstraintLayout) rootView;

      id = R.id.cv_message_item;
      MaterialCardView cvMessageItem = ViewBindings.findChildViewById(rootView, id);
      if (cvMessageItem == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_unread_indicator;
      AppCompatImageView ivUnreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadIndicator == null) {
        break missingId;
      }

      id = R.id.tv_message_date;
      AppCompatTextView tvMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDate == null) {
        break missingId;
      }

      id = R.id.tv_message_description;
      AppCompatTextView tvMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDescription == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      AppCompatTextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts refer to the same object.
      return new ItemMessageBinding((ConstraintLayout) rootView, btnMessageDelete,
          btnMessageDetails, cbMessageSelector, clMessageDescription, clMessageItem,
          clMessageItemMainContent, cvMessageItem, ivMessage, ivUnreadIndicator, tvMessageDate,
          tvMessageDescription, tvMessageTitle);
    }
    // Reached only through a break. At that point id still holds the resource id of the lookup
    // that returned null, and getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
