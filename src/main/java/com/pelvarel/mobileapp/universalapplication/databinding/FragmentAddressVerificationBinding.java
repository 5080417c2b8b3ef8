/*
 * Binds the fragment_address_verification layout to typed fields for its buttons, radio controls,
 * scroll view, titles and divider. `inflate` builds the view tree and hands the root to `bind`.
 * `bind` resolves each child by id in a fixed order, treats the root itself as one of the named
 * views, and builds the object through the private constructor. The instance only stores these
 * references. A missing required id ends binding at once with a `NullPointerException` that names
 * it.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class FragmentAddressVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEditAddress;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * The root view itself, obtained by casting in `bind`, so it and `rootView` refer to one object.
   */
  @NonNull
  public final ConstraintLayout clActivityAddressVerification;

  /**
   * Typed as plain `View` because `bind` only requires that something with this id exists,
   * whatever its class.
   */
  @NonNull
  public final View divider;

  /**
   * Found independently of `rgSuggestedAddresses`, so it may sit inside or outside that group in
   * the layout.
   */
  @NonNull
  public final AppCompatRadioButton rbAddressEntered;

  @NonNull
  public final RadioGroup rgSuggestedAddresses;

  @NonNull
  public final ScrollView svAddressVerification;

  @NonNull
  public final AppCompatTextView tvCurrentAddressTitle;

  @NonNull
  public final AppCompatTextView tvSuggestedAddressTitle;

  @NonNull
  public final AppCompatTextView tvVerificationInstruction;

  /**
   * Private so that the only way to get an instance is through `bind`, after every child is
   * confirmed present.
   */
  private FragmentAddressVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEditAddress, @NonNull AppCompatButton btnSave,
      @NonNull ConstraintLayout clActivityAddressVerification, @NonNull View divider,
      @NonNull AppCompatRadioButton rbAddressEntered,
      @NonNull RadioGroup rgSuggestedAddresses, @NonNull ScrollView svAddressVerification,
      @NonNull AppCompatTextView tvCurrentAddressTitle,
      @NonNull AppCompatTextView tvSuggestedAddressTitle,
      @NonNull AppCompatTextView tvVerificationInstruction) {
    this.rootView = rootView;
    this.btnEditAddress = btnEditAddress;
    this.btnSave = btnSave;
    this.clActivityAddressVerification = clActivityAddressVerification;
    this.divider = divider;
    this.rbAddressEntered = rbAddressEntered;
    this.rgSuggestedAddresses = rgSuggestedAddresses;
    this.svAddressVerification = svAddressVerification;
    this.tvCurrentAddressTitle = tvCurrentAddressTitle;
    this.tvSuggestedAddressTitle = tvSuggestedAddressTitle;
    this.tvVerificationInstruction = tvVerificationInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container builds the root's layout params, so the caller must supply
    // them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` shapes the root's layout params, but attaching is left to `addView` below. That
    // call requires a non-null parent when `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_address_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressVerificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run top to bottom, so if btn_edit_address and divider are both absent, only
      // btn_edit_address is reported.
      id = R.id.btn_edit_address;
      AppCompatButton btnEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAddress == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The cast comes after two lookups. So with a non-`ConstraintLayout` root, a missing edit or
      // save button is reported as a `NullPointerException` before any `ClassCastException` can
      // occur.
      ConstraintLayout clActivityAddressVerification = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rb_address_entered;
      AppCompatRadioButton rbAddressEntered = ViewBindings.findChildViewById(rootView, id);
      if (rbAddressEntered == null) {
        break missingId;
      }

      id = R.id.rg_suggested_addresses;
      RadioGroup rgSuggestedAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rgSuggestedAddresses == null) {
        break missingId;
      }

      id = R.id.sv_address_verification;
      ScrollView svAddressVerification = ViewBindings.findChildViewById(rootView, id);
      if (svAddressVerification == null) {
        break missingId;
      }

      id = R.id.tv_current_address_title;
      AppCompatTextView tvCurrentAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_suggested_address_title;
      AppCompatTextView tvSuggestedAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_verification_instruction;
      AppCompatTextView tvVerificationInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationInstruction == null) {
        break missingId;
      }

      // The root is cast again here and passed both as `rootView` and as
      // `clActivityAddressVerification`.
      return new FragmentAddressVerificationBinding((ConstraintLayout) rootView, btnEditAddress,
          btnSave, clActivityAddressVerification, divider, rbAddressEntered, rgSuggestedAddresses,
          svAddressVerification, tvCurrentAddressTitle, tvSuggestedAddressTitle,
          tvVerificationInstruction);
    }
    // Reached only by a break, with `id` set to the failed lookup. `getResourceName` formats it as
    // "package:type/name" so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
