/*
 * Binds the phone edit layout, exposing its update button, its phone number field and the root
 * layout under a second name. The inflate overloads inflate the layout and hand the root to bind,
 * which looks up the required children and throws if any is absent.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.PhoneFormFieldView;

import androidx.viewbinding.ViewBindings;

public final class FragmentEditPhoneRevampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEditPhoneUpdate;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout clEditProfile;

  @NonNull
  public final PhoneFormFieldView ffvUserPhoneNumber;

  private FragmentEditPhoneRevampBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEditPhoneUpdate, @NonNull ConstraintLayout clEditProfile,
      @NonNull PhoneFormFieldView ffvUserPhoneNumber) {
    this.rootView = rootView;
    this.btnEditPhoneUpdate = btnEditPhoneUpdate;
    this.clEditProfile = clEditProfile;
    this.ffvUserPhoneNumber = ffvUserPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPhoneRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhoneRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching is left to the addView below, so
    // bind always receives the layout's root.
    View root = inflater.inflate(R.layout.fragment_edit_phone_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhoneRevampBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message below.
    int id;
    missingId: {
      // The button is checked first, so if both it and the phone field are missing, the message
      // names btn_edit_phone_update and the field is never searched for.
      id = R.id.btn_edit_phone_update;
      AppCompatButton btnEditPhoneUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPhoneUpdate == null) {
        break missingId;
      }

      // The cast root cannot be missing, so there is no null check, but a root of another type
      // makes this cast throw ClassCastException.
      ConstraintLayout clEditProfile = (ConstraintLayout) rootView;

      id = R.id.ffv_user_phone_number;
      PhoneFormFieldView ffvUserPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ffvUserPhoneNumber == null) {
        break missingId;
      }

      return new FragmentEditPhoneRevampBinding((ConstraintLayout) rootView, btnEditPhoneUpdate,
          clEditProfile, ffvUserPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
