/*
 * Binds the profile-completion layout, exposing its success button, its text view and the root
 * layout under a second name. Callers use inflate, which hands the new root to bind, or call bind
 * on an already inflated view. bind returns the holder only when both children are found.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentEditProfileAlmostDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEditProfileSuccess;

  /**
   * Same object as rootView. It is assigned from the cast root in bind and is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout constLayoutContainer;

  @NonNull
  public final AppCompatTextView tvAlmostDone;

  /**
   * Private, so an instance exists only after bind has found both children.
   */
  private FragmentEditProfileAlmostDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEditProfileSuccess,
      @NonNull ConstraintLayout constLayoutContainer, @NonNull AppCompatTextView tvAlmostDone) {
    this.rootView = rootView;
    this.btnEditProfileSuccess = btnEditProfileSuccess;
    this.constLayoutContainer = constLayoutContainer;
    this.tvAlmostDone = tvAlmostDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileAlmostDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileAlmostDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root, and the
    // optional attach happens through addView below.
    View root = inflater.inflate(R.layout.fragment_edit_profile_almost_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileAlmostDoneBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message below.
    int id;
    missingId: {
      // If btn_edit_profile_success is absent, the block exits at once, and tv_almost_done is
      // never searched for or reported, even if it is also missing.
      id = R.id.btn_edit_profile_success;
      AppCompatButton btnEditProfileSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfileSuccess == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it has no null check. A non-ConstraintLayout
      // root throws ClassCastException here.
      ConstraintLayout constLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.tv_almost_done;
      AppCompatTextView tvAlmostDone = ViewBindings.findChildViewById(rootView, id);
      if (tvAlmostDone == null) {
        break missingId;
      }

      return new FragmentEditProfileAlmostDoneBinding((ConstraintLayout) rootView,
          btnEditProfileSuccess, constLayoutContainer, tvAlmostDone);
    }
    // Reached only through a break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
