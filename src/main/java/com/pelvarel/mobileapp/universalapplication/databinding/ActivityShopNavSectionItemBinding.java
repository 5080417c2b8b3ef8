/*
 * Binds the activity_shop_nav_section_item layout to typed fields. inflate builds the view tree
 * and passes it to bind. bind verifies the content FrameLayout and the included app bar, turns the
 * include into an AppBarBinding and returns one object holding them. The root view must be a
 * ConstraintLayout; it is returned by getRoot() and also stored as clShopNavSectionItemRoot. When
 * a required child is absent, bind throws a NullPointerException naming the first one it could not
 * find.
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

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityShopNavSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clShopNavSectionItemRoot;

  @NonNull
  public final FrameLayout frameLayoutContent;

  /**
   * Wraps the included app bar, so its children are reached through this binding and not through
   * the outer layout.
   */
  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityShopNavSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShopNavSectionItemRoot, @NonNull FrameLayout frameLayoutContent,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.clShopNavSectionItemRoot = clShopNavSectionItemRoot;
    this.frameLayoutContent = frameLayoutContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopNavSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopNavSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses parent for layout params; attaching is left to
    // addView below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_shop_nav_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopNavSectionItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Requires a ConstraintLayout root; any other type throws ClassCastException before a child
      // is looked up.
      ConstraintLayout clShopNavSectionItemRoot = (ConstraintLayout) rootView;

      // id is updated before every lookup so the throw after the block reports the one that
      // failed. Here frame_layout_content is checked first, so it is named if both children are
      // missing.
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
      // The nested bind runs only after the include view has been found, and it checks the
      // include's own required children.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityShopNavSectionItemBinding((ConstraintLayout) rootView,
          clShopNavSectionItemRoot, frameLayoutContent, binding_includeAppBar);
    }
    // For a missing include, the resource name ends in ":id/include_app_bar", giving a message
    // that points straight at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
