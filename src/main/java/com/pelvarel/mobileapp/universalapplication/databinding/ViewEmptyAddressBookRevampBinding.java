/*
 * Binds view_empty_address_book_revamp: a ConstraintLayout root with an add-address button, an
 * icon, a title and a message. Either inflate overload ends in bind, which finds each child by id
 * in a fixed order and returns a binding only if all four exist. The first absent child stops the
 * search, and its resource name goes into a NullPointerException. The root also serves as
 * clEmptyAddressBook.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ViewEmptyAddressBookRevampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddNewAddress;

  @NonNull
  public final ConstraintLayout clEmptyAddressBook;

  @NonNull
  public final AppCompatImageView ivAddressIcon;

  @NonNull
  public final AppCompatTextView tvEmptyAddressBookTitle;

  @NonNull
  public final AppCompatTextView tvEmptyCartMsg;

  private ViewEmptyAddressBookRevampBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddNewAddress, @NonNull ConstraintLayout clEmptyAddressBook,
      @NonNull AppCompatImageView ivAddressIcon,
      @NonNull AppCompatTextView tvEmptyAddressBookTitle,
      @NonNull AppCompatTextView tvEmptyCartMsg) {
    this.rootView = rootView;
    this.btnAddNewAddress = btnAddNewAddress;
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
  public static ViewEmptyAddressBookRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyAddressBookRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only lends layout params. The addView below runs only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_empty_address_book_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyAddressBookRevampBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, which is exactly the id reported if the block is left early.
    int id;
    missingId: {
      // The button is checked first. If it is missing, no other lookup runs and the error names
      // btn_add_new_address even when other children are also absent.
      id = R.id.btn_add_new_address;
      AppCompatButton btnAddNewAddress =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewAddress == null) {
        break missingId;
      }

      // The root itself, not a looked-up child, fills this field. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the button lookup has already
      // succeeded.
      ConstraintLayout clEmptyAddressBook = (ConstraintLayout) rootView;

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

      // Reached only when every lookup above returned non-null, which is what makes the NonNull
      // annotations on the fields hold.
      return new ViewEmptyAddressBookRevampBinding((ConstraintLayout) rootView, btnAddNewAddress,
          clEmptyAddressBook, ivAddressIcon, tvEmptyAddressBookTitle, tvEmptyCartMsg);
    }
    // Example: if only tv_empty_cart_msg is missing, id still holds R.id.tv_empty_cart_msg and the
    // message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
