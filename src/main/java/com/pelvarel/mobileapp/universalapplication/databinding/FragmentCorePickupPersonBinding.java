/*
 * Wraps the pickup-person form layout. inflate builds the tree from
 * R.layout.fragment_core_pickup_person and passes its root to bind, which finds each required
 * child by ID and stores it in a final public field. The root must be a ConstraintLayout, because
 * it is cast and kept as both rootView and clPickupPerson, so those two name the same object. The
 * notice section is handed to LayoutPickupPersonNoticeBinding.bind, and the nested binding that
 * call returns is exposed as a field. The first required view that is absent stops binding with a
 * NullPointerException naming its resource.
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

public final class FragmentCorePickupPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveUpdatePickupPerson;

  @NonNull
  public final ConstraintLayout clPickupPerson;

  @NonNull
  public final TextFormFieldView ffvEmail;

  @NonNull
  public final TextFormFieldView ffvFirstName;

  @NonNull
  public final TextFormFieldView ffvLastName;

  @NonNull
  public final PhoneFormFieldView ffvPhoneNumber;

  @NonNull
  public final LayoutPickupPersonNoticeBinding layoutPickupPersonNotice;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so every
   * field of a built instance holds a view.
   */
  private FragmentCorePickupPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveUpdatePickupPerson,
      @NonNull ConstraintLayout clPickupPerson, @NonNull TextFormFieldView ffvEmail,
      @NonNull TextFormFieldView ffvFirstName, @NonNull TextFormFieldView ffvLastName,
      @NonNull PhoneFormFieldView ffvPhoneNumber,
      @NonNull LayoutPickupPersonNoticeBinding layoutPickupPersonNotice) {
    this.rootView = rootView;
    this.btnSaveUpdatePickupPerson = btnSaveUpdatePickupPerson;
    this.clPickupPerson = clPickupPerson;
    this.ffvEmail = ffvEmail;
    this.ffvFirstName = ffvFirstName;
    this.ffvLastName = ffvLastName;
    this.ffvPhoneNumber = ffvPhoneNumber;
    this.layoutPickupPersonNotice = layoutPickupPersonNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorePickupPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container from which to build layout params, and the
    // root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorePickupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. This way it returns the layout root rather than
    // the parent, and bind runs on that root; when attaching is wanted, it is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_core_pickup_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorePickupPersonBinding bind(@NonNull View rootView) {
    // On the first missing view, the loop is left and its resource name is reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a break happens it still holds the ID that
      // failed, and the message after the block can use it.
      id = R.id.btn_save_update_pickup_person;
      AppCompatButton btnSaveUpdatePickupPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUpdatePickupPerson == null) {
        break missingId;
      }

      // No lookup happens here because the layout root itself is this ConstraintLayout; a root of
      // any other type makes the cast throw ClassCastException.
      ConstraintLayout clPickupPerson = (ConstraintLayout) rootView;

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

      id = R.id.layout_pickup_person_notice;
      View layoutPickupPersonNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickupPersonNotice == null) {
        break missingId;
      }
      // The notice is bound from the child view just found, and the result is exposed as a typed
      // binding rather than a bare View.
      LayoutPickupPersonNoticeBinding binding_layoutPickupPersonNotice = LayoutPickupPersonNoticeBinding.bind(layoutPickupPersonNotice);

      return new FragmentCorePickupPersonBinding((ConstraintLayout) rootView,
          btnSaveUpdatePickupPerson, clPickupPerson, ffvEmail, ffvFirstName, ffvLastName,
          ffvPhoneNumber, binding_layoutPickupPersonNotice);
    }
    // Example: if ffv_last_name is absent, the break at its check leaves id equal to
    // R.id.ffv_last_name, and getResourceName turns that number into the readable resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
