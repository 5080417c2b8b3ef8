/*
 * Binds the fragment_core_contact_info layout's save button, three text form fields and a phone
 * form field to typed fields. The inflate methods create the layout and always finish in bind.
 * bind resolves each id beneath the root, and the first missing view stops it with a
 * NullPointerException naming that id. clContactInfo is not a separate view: it and getRoot both
 * return the layout's root ConstraintLayout.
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
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.PhoneFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;

public final class FragmentCoreContactInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveUpdateContactInfo;

  @NonNull
  public final ConstraintLayout clContactInfo;

  @NonNull
  public final TextFormFieldView ffvEmail;

  @NonNull
  public final TextFormFieldView ffvFirstName;

  @NonNull
  public final TextFormFieldView ffvLastName;

  @NonNull
  public final PhoneFormFieldView ffvPhoneNumber;

  /**
   * Only bind calls this, after it has checked each argument for null.
   */
  private FragmentCoreContactInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveUpdateContactInfo,
      @NonNull ConstraintLayout clContactInfo, @NonNull TextFormFieldView ffvEmail,
      @NonNull TextFormFieldView ffvFirstName, @NonNull TextFormFieldView ffvLastName,
      @NonNull PhoneFormFieldView ffvPhoneNumber) {
    this.rootView = rootView;
    this.btnSaveUpdateContactInfo = btnSaveUpdateContactInfo;
    this.clContactInfo = clContactInfo;
    this.ffvEmail = ffvEmail;
    this.ffvFirstName = ffvFirstName;
    this.ffvLastName = ffvLastName;
    this.ffvPhoneNumber = ffvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoreContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is always this layout's root, then
   * attaches it only on request; parent must be non-null in that case.
   */
  @NonNull
  public static FragmentCoreContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_core_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoreContactInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The block exits early on the first null lookup, and id then names the view that is missing.
    missingId: {
      id = R.id.btn_save_update_contact_info;
      AppCompatButton btnSaveUpdateContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUpdateContactInfo == null) {
        break missingId;
      }

      // The root is this view, so it skips the lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout clContactInfo = (ConstraintLayout) rootView;

      id = R.id.ffv_email;
      TextFormFieldView ffvEmail = ViewBindings.findChildViewById(rootView, id);
      if (ffvEmail == null) {
        break missingId;
      }

      id = R.id.ffv_first_name;
      TextFormFieldView ffvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ffvFirstName == null) {
        break missingId;
      }

      id = R.id.ffv_last_name;
      TextFormFieldView ffvLastName = ViewBindings.findChildViewById(rootView, id);
      if (ffvLastName == null) {
        break missingId;
      }

      id = R.id.ffv_phone_number;
      PhoneFormFieldView ffvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ffvPhoneNumber == null) {
        break missingId;
      }

      return new FragmentCoreContactInfoBinding((ConstraintLayout) rootView,
          btnSaveUpdateContactInfo, clContactInfo, ffvEmail, ffvFirstName, ffvLastName,
          ffvPhoneNumber);
    }
    // Example: with ffv_phone_number absent, the four earlier lookups succeed, id stays
    // R.id.ffv_phone_number, and its resource name of the form package:id/ffv_phone_number is
    // added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
