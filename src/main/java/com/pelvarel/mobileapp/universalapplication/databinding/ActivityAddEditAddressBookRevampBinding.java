/*
 * Gives typed access to the views in the activity_add_edit_address_book_revamp layout. A caller
 * either inflates through one of the two inflate methods or hands an existing root to bind; all
 * paths meet in bind. There the root is cast to ConstraintLayout, the content frame and app bar
 * are looked up by id, and the app bar is wrapped in its own AppBarBinding. Any absent view aborts
 * with an exception naming it.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class ActivityAddEditAddressBookRevampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root layout itself, so it always equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clAddEditAddressBook;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityAddEditAddressBookRevampBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddEditAddressBook, @NonNull FrameLayout frameLayoutContent,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.clAddEditAddressBook = clAddEditAddressBook;
    this.frameLayoutContent = frameLayoutContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditAddressBookRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditAddressBookRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, which keeps inflate and bind working on
    // the same detached root. A true flag with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.activity_add_edit_address_book_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditAddressBookRevampBinding bind(@NonNull View rootView) {
    // id holds the view that was missing when the label is left
    int id;
    missingId: {
      // Taken from the cast root rather than a child lookup; a non-ConstraintLayout root fails
      // here with ClassCastException.
      ConstraintLayout clAddEditAddressBook = (ConstraintLayout) rootView;

      id = R.id.frame_layout_content;
      FrameLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // The nested binding validates the app bar's own children, so a problem inside the app bar
      // surfaces here rather than later.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityAddEditAddressBookRevampBinding((ConstraintLayout) rootView,
          clAddEditAddressBook, frameLayoutContent, binding_includeAppBar);
    }
    // id names whichever lookup broke out of the block, so the message points at the first missing
    // view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
