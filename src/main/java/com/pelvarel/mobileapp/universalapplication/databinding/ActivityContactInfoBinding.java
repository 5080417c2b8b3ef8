/*
 * Binds the contact-info screen: a ConstraintLayout root, also exposed as clCartActivity, a
 * content FrameLayout and an included app bar. inflate builds R.layout.activity_contact_info and
 * passes it to bind. bind resolves the two children by ID and throws, naming the first ID not
 * found.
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

public final class ActivityContactInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout clCartActivity;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityContactInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCartActivity, @NonNull FrameLayout flContent,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.clCartActivity = clCartActivity;
    this.flContent = flContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching: the root is returned free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent can still supply layout
    // params.
    View root = inflater.inflate(R.layout.activity_contact_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any ID is set, so no break can report it; a root of another type fails here
      // with ClassCastException.
      ConstraintLayout clCartActivity = (ConstraintLayout) rootView;

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // Only checked once fl_content has been found.
      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // The include's own bind can throw for its missing children.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityContactInfoBinding((ConstraintLayout) rootView, clCartActivity, flContent,
          binding_includeAppBar);
    }
    // The resource name here is always fl_content or include_app_bar, the only IDs tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
