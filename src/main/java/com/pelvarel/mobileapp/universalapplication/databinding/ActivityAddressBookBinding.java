/*
 * Binds the activity_address_book layout's views to typed fields, with a FragmentContainerView as
 * the content area. Both inflate overloads end in bind after optional attachment to the parent.
 * bind casts the root to ConstraintLayout and requires fcv_content, then include_app_bar, beneath
 * it. The include becomes a nested AppBarBinding, and the first missing view ends binding with an
 * exception that names its id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class ActivityAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout clActivityAddressBook;

  /**
   * Host for fragments; found by the fcv_content id and required, so binding fails if the layout
   * lacks it.
   */
  @NonNull
  public final FragmentContainerView fcvContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActivityAddressBook, @NonNull FragmentContainerView fcvContent,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.clActivityAddressBook = clActivityAddressBook;
    this.fcvContent = fcvContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View rootView) {
    // id holds the view that was missing when the label is left
    int id;
    missingId: {
      // A root of any type other than ConstraintLayout throws ClassCastException here, before the
      // id checks.
      ConstraintLayout clActivityAddressBook = (ConstraintLayout) rootView;

      id = R.id.fcv_content;
      FragmentContainerView fcvContent = ViewBindings.findChildViewById(rootView, id);
      if (fcvContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityAddressBookBinding((ConstraintLayout) rootView, clActivityAddressBook,
          fcvContent, binding_includeAppBar);
    }
    // id still holds the failing lookup, so a layout without fcv_content produces a message naming
    // fcv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
