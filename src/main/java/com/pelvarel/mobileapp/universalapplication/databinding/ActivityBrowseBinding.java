/*
 * Binds the activity_browse layout to typed fields. inflate creates the tree and gives its root to
 * bind, which resolves fcvContent and the included app bar by id and wraps the app bar in an
 * AppBarBinding. The root is exposed both by getRoot and as clShopShoes, the same
 * ConstraintLayout. Any required view that cannot be found makes bind throw, so no half-filled
 * binding is returned.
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

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBrowseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShopShoes;

  @NonNull
  public final FragmentContainerView fcvContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShopShoes, @NonNull FragmentContainerView fcvContent,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.clShopShoes = clShopShoes;
    this.fcvContent = fcvContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call. When attachToParent is set, the root is added to
    // parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout clShopShoes = (ConstraintLayout) rootView;

      id = R.id.fcv_content;
      // A view carrying fcv_content that is not a FragmentContainerView makes this cast throw
      // ClassCastException.
      FragmentContainerView fcvContent =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fcvContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityBrowseBinding((ConstraintLayout) rootView, clShopShoes, fcvContent,
          binding_includeAppBar);
    }
    // id is whichever lookup came back null, since each check assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
