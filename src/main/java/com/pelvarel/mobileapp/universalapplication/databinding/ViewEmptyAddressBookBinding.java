/*
 * Binds the view_empty_address_book layout: a ConstraintLayout root holding an icon, a title and a
 * message text. inflate passes the inflated root to bind, which finds each required child by id
 * and builds the binding only when all three are found. Otherwise bind throws a
 * NullPointerException naming the missing id. The root is exposed both through getRoot and as
 * clEmptyAddressBook.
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

public final class ViewEmptyAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyAddressBook;

  @NonNull
  public final AppCompatImageView ivAddressIcon;

  @NonNull
  public final AppCompatTextView tvEmptyAddressBookTitle;

  @NonNull
  public final AppCompatTextView tvEmptyCartMsg;

  private ViewEmptyAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyAddressBook, @NonNull AppCompatImageView ivAddressIcon,
      @NonNull AppCompatTextView tvEmptyAddressBookTitle, @NonNull AppCompatTextView tvEmptyCartMsg) {
    this.rootView = rootView;
    this.clEmptyAddressBook = clEmptyAddressBook;
    this.ivAddressIcon = ivAddressIcon;
    this.tvEmptyAddressBookTitle = tvEmptyAddressBookTitle;
    this.tvEmptyCartMsg = tvEmptyCartMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_empty_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyAddressBookBinding bind(@NonNull View rootView) {
    // Holds the id being searched for. After a break it still names the child that was not found.
    int id;
    // A break from this block skips the return and falls through to the error below. Adding a
    // child therefore means adding both a lookup and a constructor argument inside this block.
    missingId: {
      ConstraintLayout clEmptyAddressBook = (ConstraintLayout) rootView;

      // The checks run in this order, so if both the title and the message are missing, the error
      // reports only the title.
      id = R.id.iv_address_icon;
      AppCompatImageView ivAddressIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.tv_empty_address_book_title;
      AppCompatTextView tvEmptyAddressBookTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAddressBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_cart_msg;
      AppCompatTextView tvEmptyCartMsg =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCartMsg == null) {
        break missingId;
      }

      return new ViewEmptyAddressBookBinding((ConstraintLayout) rootView, clEmptyAddressBook,
          ivAddressIcon, tvEmptyAddressBookTitle, tvEmptyCartMsg);
    }
    // Example: if the icon is found but tv_empty_address_book_title is absent, id still holds that
    // title id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
