/*
 * Binds the main profile edit layout, exposing its form fields for name, email, password, phone
 * and zip code, along with a scroll view, a text view and two ConstraintLayouts. The inflate
 * overloads inflate the layout and pass its root to bind, which searches below that root for eight
 * required children in a fixed order. bind stops at the first child it cannot find and throws with
 * that child's resource name. The root is used as a ConstraintLayout both by getRoot and by the
 * clEditProfileMain field.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.ResizeScrollViewInAdjustPan;
import com.pelvarel.mobileapp.widgets.validation.PhoneFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.ZipCodeFormFieldView;

import androidx.viewbinding.ViewBindings;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a separate view from rootView, unlike clEditProfileMain.
   */
  @NonNull
  public final ConstraintLayout clEditProfile;

  /**
   * Same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clEditProfileMain;

  @NonNull
  public final ZipCodeFormFieldView ffvAddressZip;

  @NonNull
  public final PhoneFormFieldView ffvPhoneNumber;

  @NonNull
  public final TextFormFieldView ffvUserEmail;

  @NonNull
  public final TextFormFieldView ffvUserFullName;

  @NonNull
  public final TextFormFieldView ffvUserPassword;

  @NonNull
  public final ResizeScrollViewInAdjustPan svEditProfile;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  /**
   * Private, so instances come only from bind once all eight lookups have returned non-null views.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEditProfile, @NonNull ConstraintLayout clEditProfileMain,
      @NonNull ZipCodeFormFieldView ffvAddressZip, @NonNull PhoneFormFieldView ffvPhoneNumber,
      @NonNull TextFormFieldView ffvUserEmail, @NonNull TextFormFieldView ffvUserFullName,
      @NonNull TextFormFieldView ffvUserPassword,
      @NonNull ResizeScrollViewInAdjustPan svEditProfile, @NonNull AppCompatTextView tvUserInfo) {
    this.rootView = rootView;
    this.clEditProfile = clEditProfile;
    this.clEditProfileMain = clEditProfileMain;
    this.ffvAddressZip = ffvAddressZip;
    this.ffvPhoneNumber = ffvPhoneNumber;
    this.ffvUserEmail = ffvUserEmail;
    this.ffvUserFullName = ffvUserFullName;
    this.ffvUserPassword = ffvUserPassword;
    this.svEditProfile = svEditProfile;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root's layout_ attributes then have no container
    // to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams, and attachToRoot stays false. The addView
    // below attaches the root when requested, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message below.
    int id;
    missingId: {
      // Each lookup sets id first, so a break always leaves id naming the view that failed. For
      // example, if ffv_user_password is missing, the five earlier lookups succeed,
      // sv_edit_profile and tv_user_info are never searched for, and the message names
      // ffv_user_password.
      id = R.id.cl_edit_profile;
      ConstraintLayout clEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (clEditProfile == null) {
        break missingId;
      }

      // The root itself is used, with no search or null check. A root of another type makes this
      // cast throw ClassCastException instead of the NullPointerException below.
      ConstraintLayout clEditProfileMain = (ConstraintLayout) rootView;

      id = R.id.ffv_address_zip;
      ZipCodeFormFieldView ffvAddressZip = ViewBindings.findChildViewById(rootView, id);
      if (ffvAddressZip == null) {
        break missingId;
      }

      id = R.id.ffv_phone_number;
      PhoneFormFieldView ffvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ffvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ffv_user_email;
      TextFormFieldView ffvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (ffvUserEmail == null) {
        break missingId;
      }

      id = R.id.ffv_user_full_name;
      TextFormFieldView ffvUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (ffvUserFullName == null) {
        break missingId;
      }

      id = R.id.ffv_user_password;
      TextFormFieldView ffvUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (ffvUserPassword == null) {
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

      // The root is cast a second time here for the private rootView field, so rootView and
      // clEditProfileMain end up as the same object.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, clEditProfile,
          clEditProfileMain, ffvAddressZip, ffvPhoneNumber, ffvUserEmail, ffvUserFullName,
          ffvUserPassword, svEditProfile, tvUserInfo);
    }
    // Converts the failing int id into its package:id/entry name so the exception message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
