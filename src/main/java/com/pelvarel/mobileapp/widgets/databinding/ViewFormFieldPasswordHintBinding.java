/*
 * Holds typed references to the views of the view_form_field_password_hint layout, so callers read
 * them as fields instead of looking each one up by id. Either inflate overload creates the layout
 * and passes its root to bind. bind resolves fifteen child views by id, reuses the root itself as
 * llNewPassword, and hands everything to the private constructor. A binding exists only when every
 * lookup succeeded, so all public fields are non-null and fixed for the binding's life. If any
 * view is absent, bind throws instead of returning a partial binding.
 */
package com.pelvarel.mobileapp.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.widgets.R;

public final class ViewFormFieldPasswordHintBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same LinearLayout object that llNewPassword refers to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPasswordAlphabetsIcon;

  @NonNull
  public final AppCompatImageView ivPasswordDigitsIcon;

  @NonNull
  public final AppCompatImageView ivPasswordLengthIcon;

  @NonNull
  public final AppCompatImageView ivPasswordSpecialCharacterIcon;

  /**
   * Not found by id: bind fills it by casting the root, so it and rootView are one view, and
   * changing either changes both.
   */
  @NonNull
  public final LinearLayout llNewPassword;

  @NonNull
  public final LinearLayout llNewPasswordHints;

  @NonNull
  public final LinearLayout llPasswordHint1;

  @NonNull
  public final LinearLayout llPasswordHint2;

  @NonNull
  public final LinearLayout llPasswordHint3;

  @NonNull
  public final LinearLayout llPasswordHint4;

  @NonNull
  public final LinearLayout newPasswordHintDescription;

  @NonNull
  public final AppCompatTextView newPasswordHintTitle;

  @NonNull
  public final AppCompatTextView tvAlphabets;

  @NonNull
  public final AppCompatTextView tvPasswordDigits;

  @NonNull
  public final AppCompatTextView tvPasswordLength;

  @NonNull
  public final AppCompatTextView tvSpecialCharacter;

  /**
   * Private, so only bind creates instances, which keeps the guarantee that every field was
   * resolved before construction.
   */
  private ViewFormFieldPasswordHintBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPasswordAlphabetsIcon,
      @NonNull AppCompatImageView ivPasswordDigitsIcon,
      @NonNull AppCompatImageView ivPasswordLengthIcon,
      @NonNull AppCompatImageView ivPasswordSpecialCharacterIcon,
      @NonNull LinearLayout llNewPassword, @NonNull LinearLayout llNewPasswordHints,
      @NonNull LinearLayout llPasswordHint1, @NonNull LinearLayout llPasswordHint2,
      @NonNull LinearLayout llPasswordHint3, @NonNull LinearLayout llPasswordHint4,
      @NonNull LinearLayout newPasswordHintDescription,
      @NonNull AppCompatTextView newPasswordHintTitle, @NonNull AppCompatTextView tvAlphabets,
      @NonNull AppCompatTextView tvPasswordDigits, @NonNull AppCompatTextView tvPasswordLength,
      @NonNull AppCompatTextView tvSpecialCharacter) {
    this.rootView = rootView;
    this.ivPasswordAlphabetsIcon = ivPasswordAlphabetsIcon;
    this.ivPasswordDigitsIcon = ivPasswordDigitsIcon;
    this.ivPasswordLengthIcon = ivPasswordLengthIcon;
    this.ivPasswordSpecialCharacterIcon = ivPasswordSpecialCharacterIcon;
    this.llNewPassword = llNewPassword;
    this.llNewPasswordHints = llNewPasswordHints;
    this.llPasswordHint1 = llPasswordHint1;
    this.llPasswordHint2 = llPasswordHint2;
    this.llPasswordHint3 = llPasswordHint3;
    this.llPasswordHint4 = llPasswordHint4;
    this.newPasswordHintDescription = newPasswordHintDescription;
    this.newPasswordHintTitle = newPasswordHintTitle;
    this.tvAlphabets = tvAlphabets;
    this.tvPasswordDigits = tvPasswordDigits;
    this.tvPasswordLength = tvPasswordLength;
    this.tvSpecialCharacter = tvSpecialCharacter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view a caller adds to a hierarchy or sets as content; all public fields are
    // descendants of it or the root itself.
    return rootView;
  }

  @NonNull
  public static ViewFormFieldPasswordHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached; the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormFieldPasswordHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutInflater uses it only to build the
    // root's layout params from its layout_ attributes. The addView below does the attaching.
    // Passing true here would make inflate return parent instead of the layout root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.view_form_field_password_hint, parent, false);
    // A true flag needs a non-null parent; the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormFieldPasswordHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and id is overwritten before each one, so after a break it
    // names exactly the view whose lookup returned null. For example, if only tv_alphabets is
    // absent, the first eleven lookups pass and the exception names tv_alphabets.
    missingId: {
      id = R.id.iv_password_alphabets_icon;
      // findChildViewById searches the views under rootView, and its result is cast to the local's
      // type on assignment. A view with this id but another class fails here with
      // ClassCastException rather than reaching the missing-view path.
      AppCompatImageView ivPasswordAlphabetsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordAlphabetsIcon == null) {
        break missingId;
      }

      id = R.id.iv_password_digits_icon;
      AppCompatImageView ivPasswordDigitsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordDigitsIcon == null) {
        break missingId;
      }

      id = R.id.iv_password_length_icon;
      AppCompatImageView ivPasswordLengthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordLengthIcon == null) {
        break missingId;
      }

      id = R.id.iv_password_special_character_icon;
      AppCompatImageView ivPasswordSpecialCharacterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordSpecialCharacterIcon == null) {
        break missingId;
      }

      // The root itself serves as llNewPassword, so no lookup or null check is needed; rootView
      // must be a LinearLayout or this cast throws ClassCastException.
      LinearLayout llNewPassword = (LinearLayout) rootView;

      id = R.id.ll_new_password_hints;
      LinearLayout llNewPasswordHints = ViewBindings.findChildViewById(rootView, id);
      if (llNewPasswordHints == null) {
        break missingId;
      }

      id = R.id.ll_password_hint1;
      LinearLayout llPasswordHint1 = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordHint1 == null) {
        break missingId;
      }

      id = R.id.ll_password_hint2;
      LinearLayout llPasswordHint2 = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordHint2 == null) {
        break missingId;
      }

      id = R.id.ll_password_hint3;
      LinearLayout llPasswordHint3 = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordHint3 == null) {
        break missingId;
      }

      id = R.id.ll_password_hint4;
      LinearLayout llPasswordHint4 = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordHint4 == null) {
        break missingId;
      }

      id = R.id.new_password_hint_description;
      LinearLayout newPasswordHintDescription = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordHintDescription == null) {
        break missingId;
      }

      id = R.id.new_password_hint_title;
      AppCompatTextView newPasswordHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_alphabets;
      AppCompatTextView tvAlphabets = ViewBindings.findChildViewById(rootView, id);
      if (tvAlphabets == null) {
        break missingId;
      }

      id = R.id.tv_password_digits;
      AppCompatTextView tvPasswordDigits = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordDigits == null) {
        break missingId;
      }

      id = R.id.tv_password_length;
      AppCompatTextView tvPasswordLength = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLength == null) {
        break missingId;
      }

      id = R.id.tv_special_character;
      AppCompatTextView tvSpecialCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialCharacter == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, which leaves rootView and
      // llNewPassword holding the same object.
      return new ViewFormFieldPasswordHintBinding((LinearLayout) rootView, ivPasswordAlphabetsIcon,
          ivPasswordDigitsIcon, ivPasswordLengthIcon, ivPasswordSpecialCharacterIcon, llNewPassword,
          llNewPasswordHints, llPasswordHint1, llPasswordHint2, llPasswordHint3, llPasswordHint4,
          newPasswordHintDescription, newPasswordHintTitle, tvAlphabets, tvPasswordDigits,
          tvPasswordLength, tvSpecialCharacter);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so the message always carries the id of the first required view
    // that was not found under rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
