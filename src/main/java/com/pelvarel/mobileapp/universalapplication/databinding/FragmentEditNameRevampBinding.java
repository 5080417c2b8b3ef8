/*
 * Gives typed access to the views of the fragment_edit_name_revamp layout, including two custom
 * TextFormFieldView inputs and a ResizeScrollViewInAdjustPan. inflate creates the layout and
 * passes its root to bind. bind resolves each child by id, then calls the private constructor. If
 * any required view is absent, bind throws a NullPointerException naming the first missing id.
 * Once built, the binding's final fields refer to the views found at bind time.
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
import com.pelvarel.mobileapp.widgets.ResizeScrollViewInAdjustPan;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;

import androidx.viewbinding.ViewBindings;

public final class FragmentEditNameRevampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEditNameUpdate;

  /**
   * A child looked up by the cl_edit_profile id, unlike clEditProfileMain, which is the root view
   * itself.
   */
  @NonNull
  public final ConstraintLayout clEditProfile;

  /**
   * Same object as rootView, taken by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout clEditProfileMain;

  /**
   * The lookup result is assigned to the custom view type, so a layout that declares a different
   * view class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final TextFormFieldView ffvUserFirstName;

  @NonNull
  public final TextFormFieldView ffvUserLastName;

  @NonNull
  public final ResizeScrollViewInAdjustPan svEditProfile;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  private FragmentEditNameRevampBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEditNameUpdate, @NonNull ConstraintLayout clEditProfile,
      @NonNull ConstraintLayout clEditProfileMain, @NonNull TextFormFieldView ffvUserFirstName,
      @NonNull TextFormFieldView ffvUserLastName,
      @NonNull ResizeScrollViewInAdjustPan svEditProfile,
      @NonNull AppCompatTextView tvUserInfo) {
    this.rootView = rootView;
    this.btnEditNameUpdate = btnEditNameUpdate;
    this.clEditProfile = clEditProfile;
    this.clEditProfileMain = clEditProfileMain;
    this.ffvUserFirstName = ffvUserFirstName;
    this.ffvUserLastName = ffvUserLastName;
    this.svEditProfile = svEditProfile;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNameRevampBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNameRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately, and
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_edit_name_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNameRevampBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_edit_name_update;
      AppCompatButton btnEditNameUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnEditNameUpdate == null) {
        break missingId;
      }

      id = R.id.cl_edit_profile;
      ConstraintLayout clEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (clEditProfile == null) {
        break missingId;
      }

      // Cast rather than looked up, since a search of the root's children never returns the root;
      // it runs after the first two lookups, so a missing button is reported before a wrong root
      // type.
      ConstraintLayout clEditProfileMain = (ConstraintLayout) rootView;

      id = R.id.ffv_user_first_name;
      TextFormFieldView ffvUserFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ffvUserFirstName == null) {
        break missingId;
      }

      id = R.id.ffv_user_last_name;
      TextFormFieldView ffvUserLastName = ViewBindings.findChildViewById(rootView, id);
      if (ffvUserLastName == null) {
        break missingId;
      }

      id = R.id.sv_edit_profile;
      ResizeScrollViewInAdjustPan svEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (svEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      AppCompatTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      return new FragmentEditNameRevampBinding((ConstraintLayout) rootView, btnEditNameUpdate,
          clEditProfile, clEditProfileMain, ffvUserFirstName, ffvUserLastName, svEditProfile,
          tvUserInfo);
    }
    // Reached only through a break, so id is the first failed lookup; with both sv_edit_profile
    // and tv_user_info absent, sv_edit_profile is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
