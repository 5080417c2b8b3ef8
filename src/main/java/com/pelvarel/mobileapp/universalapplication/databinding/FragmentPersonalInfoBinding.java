/*
 * Gives typed access to every view in the personal-info layout, so callers avoid repeated ID
 * lookups. Both inflate overloads inflate the layout resource and pass its root to bind. bind
 * finds each required child by ID, wraps the included app bar in its own binding, and hands
 * everything to the private constructor. If any required view is absent, bind throws a
 * NullPointerException that names the missing resource. So an instance exists only when every
 * field refers to a real view.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per view in the layout. Fields are public and set once in the
 * constructor, so callers read them directly instead of calling findViewById, and they can never
 * be reassigned after bind returns.
 */
public final class FragmentPersonalInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that bind also passes as
   * mainContent, so both names reach one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmailPassword;

  @NonNull
  public final ConstraintLayout clMyAccount;

  @NonNull
  public final ConstraintLayout clUserAddress;

  @NonNull
  public final ConstraintLayout clUserAddressPayment;

  @NonNull
  public final ConstraintLayout clUserEmail;

  @NonNull
  public final ConstraintLayout clUserName;

  @NonNull
  public final ConstraintLayout clUserPassword;

  @NonNull
  public final ConstraintLayout clUserPayment;

  @NonNull
  public final ConstraintLayout clUserPhoneNumber;

  @NonNull
  public final ConstraintLayout clUserProfile;

  @NonNull
  public final ConstraintLayout clUserZipCode;

  /**
   * This and the other div fields are typed as plain View, so callers must cast them before using
   * any subtype-specific methods.
   */
  @NonNull
  public final View divLine;

  @NonNull
  public final View divLineAddress;

  @NonNull
  public final View divLineEmail;

  @NonNull
  public final View divLinePhone;

  @NonNull
  public final AppCompatImageView editIconAddress;

  @NonNull
  public final AppCompatImageView editIconEmail;

  @NonNull
  public final AppCompatImageView editIconName;

  @NonNull
  public final AppCompatImageView editIconPassword;

  @NonNull
  public final AppCompatImageView editIconPayment;

  @NonNull
  public final AppCompatImageView editIconPhone;

  @NonNull
  public final AppCompatImageView editIconZipCode;

  /**
   * Unlike the other fields, this one is a nested binding rather than a raw view. Views inside the
   * included app bar are reached through its own fields, and the included root view itself is not
   * stored here.
   */
  @NonNull
  public final AppBarBinding includeAppBar;

  @NonNull
  public final AppCompatImageView ivFavImage;

  @NonNull
  public final AppCompatImageView ivFavImagePassword;

  @NonNull
  public final AppCompatImageView ivFavImagePayment;

  @NonNull
  public final AppCompatImageView ivMenuImage;

  @NonNull
  public final AppCompatImageView ivMenuImage1;

  @NonNull
  public final AppCompatImageView ivMenuImageAddress;

  @NonNull
  public final AppCompatImageView ivMenuImageEmail;

  /**
   * Not looked up by ID: bind fills it with the root view cast to ConstraintLayout, so it always
   * equals the private rootView.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final NestedScrollView svMyAccount;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatTextView tvPayment;

  @NonNull
  public final AppCompatTextView tvPersonalInfoTitle;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvPhoneNumberTitle;

  @NonNull
  public final AppCompatTextView tvPostalCode;

  @NonNull
  public final AppCompatTextView tvUserDetailsAddress;

  @NonNull
  public final AppCompatTextView tvUserDetailsEmail;

  @NonNull
  public final AppCompatTextView tvUserEmailTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserPasswordTitle;

  @NonNull
  public final AppCompatTextView tvUserPaymentTitle;

  @NonNull
  public final AppCompatTextView tvZipCodeTitle;

  /**
   * Private, so instances come only from bind, after every lookup has produced a non-null view.
   * The constructor does no checking of its own and copies each argument into the field of the
   * same name.
   */
  private FragmentPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmailPassword, @NonNull ConstraintLayout clMyAccount,
      @NonNull ConstraintLayout clUserAddress, @NonNull ConstraintLayout clUserAddressPayment,
      @NonNull ConstraintLayout clUserEmail, @NonNull ConstraintLayout clUserName,
      @NonNull ConstraintLayout clUserPassword, @NonNull ConstraintLayout clUserPayment,
      @NonNull ConstraintLayout clUserPhoneNumber, @NonNull ConstraintLayout clUserProfile,
      @NonNull ConstraintLayout clUserZipCode, @NonNull View divLine,
      @NonNull View divLineAddress, @NonNull View divLineEmail, @NonNull View divLinePhone,
      @NonNull AppCompatImageView editIconAddress, @NonNull AppCompatImageView editIconEmail,
      @NonNull AppCompatImageView editIconName, @NonNull AppCompatImageView editIconPassword,
      @NonNull AppCompatImageView editIconPayment, @NonNull AppCompatImageView editIconPhone,
      @NonNull AppCompatImageView editIconZipCode, @NonNull AppBarBinding includeAppBar,
      @NonNull AppCompatImageView ivFavImage, @NonNull AppCompatImageView ivFavImagePassword,
      @NonNull AppCompatImageView ivFavImagePayment, @NonNull AppCompatImageView ivMenuImage,
      @NonNull AppCompatImageView ivMenuImage1, @NonNull AppCompatImageView ivMenuImageAddress,
      @NonNull AppCompatImageView ivMenuImageEmail, @NonNull ConstraintLayout mainContent,
      @NonNull NestedScrollView svMyAccount, @NonNull AppCompatTextView tvAddressTitle,
      @NonNull AppCompatTextView tvPassword, @NonNull AppCompatTextView tvPayment,
      @NonNull AppCompatTextView tvPersonalInfoTitle, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvPhoneNumberTitle, @NonNull AppCompatTextView tvPostalCode,
      @NonNull AppCompatTextView tvUserDetailsAddress,
      @NonNull AppCompatTextView tvUserDetailsEmail, @NonNull AppCompatTextView tvUserEmailTitle,
      @NonNull AppCompatTextView tvUserName, @NonNull AppCompatTextView tvUserPasswordTitle,
      @NonNull AppCompatTextView tvUserPaymentTitle, @NonNull AppCompatTextView tvZipCodeTitle) {
    // The caller passes the same object again as mainContent, so rootView and mainContent end up
    // identical.
    this.rootView = rootView;
    this.clEmailPassword = clEmailPassword;
    this.clMyAccount = clMyAccount;
    this.clUserAddress = clUserAddress;
    this.clUserAddressPayment = clUserAddressPayment;
    this.clUserEmail = clUserEmail;
    this.clUserName = clUserName;
    this.clUserPassword = clUserPassword;
    this.clUserPayment = clUserPayment;
    this.clUserPhoneNumber = clUserPhoneNumber;
    this.clUserProfile = clUserProfile;
    this.clUserZipCode = clUserZipCode;
    this.divLine = divLine;
    this.divLineAddress = divLineAddress;
    this.divLineEmail = divLineEmail;
    this.divLinePhone = divLinePhone;
    this.editIconAddress = editIconAddress;
    this.editIconEmail = editIconEmail;
    this.editIconName = editIconName;
    this.editIconPassword = editIconPassword;
    this.editIconPayment = editIconPayment;
    this.editIconPhone = editIconPhone;
    this.editIconZipCode = editIconZipCode;
    // Receives the AppBarBinding that bind built over the included view, not the view itself.
    this.includeAppBar = includeAppBar;
    this.ivFavImage = ivFavImage;
    this.ivFavImagePassword = ivFavImagePassword;
    this.ivFavImagePayment = ivFavImagePayment;
    this.ivMenuImage = ivMenuImage;
    this.ivMenuImage1 = ivMenuImage1;
    this.ivMenuImageAddress = ivMenuImageAddress;
    this.ivMenuImageEmail = ivMenuImageEmail;
    this.mainContent = mainContent;
    this.svMyAccount = svMyAccount;
    this.tvAddressTitle = tvAddressTitle;
    this.tvPassword = tvPassword;
    this.tvPayment = tvPayment;
    this.tvPersonalInfoTitle = tvPersonalInfoTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvPostalCode = tvPostalCode;
    this.tvUserDetailsAddress = tvUserDetailsAddress;
    this.tvUserDetailsEmail = tvUserDetailsEmail;
    this.tvUserEmailTitle = tvUserEmailTitle;
    this.tvUserName = tvUserName;
    this.tvUserPasswordTitle = tvUserPasswordTitle;
    this.tvUserPaymentTitle = tvUserPaymentTitle;
    this.tvZipCodeTitle = tvZipCodeTitle;
  }

  /**
   * Satisfies the ViewBinding contract by returning the root view the layout was bound to. A
   * fragment typically returns this from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false for attaching. With no parent, the inflater has no container
   * from which to build layout parameters for the root, so the root's own layout_ attributes are
   * not turned into parameters here.
   */
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when attachToParent is true. Inflating with
    // attach set to true would return the parent rather than the layout's root, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. Attaching happens only after inflation, and before bind checks for missing views.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw here, so a caller that asked to attach may
    // already have the inflated root added to parent when the exception arrives.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a ConstraintLayout containing every listed ID.
   * Otherwise the method throws rather than returning a partial binding.
   */
  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight past the return statement to the
    // error code below, with id still holding the ID that failed. For example, if
    // cl_email_password and cl_my_account are found but cl_user_address is not, id is
    // R.id.cl_user_address at the break, and that resource's name appears in the message.
    missingId: {
      // Each ID is stored in id before its lookup rather than inlined into the call, so that after
      // a break the error path knows which lookup failed.
      id = R.id.cl_email_password;
      // findChildViewById is generic in its return type, so the assignment to ConstraintLayout is
      // an unchecked cast. A view with this ID but a different class would fail only where the
      // value is used as the declared type.
      ConstraintLayout clEmailPassword = ViewBindings.findChildViewById(rootView, id);
      if (clEmailPassword == null) {
        break missingId;
      }

      id = R.id.cl_my_account;
      ConstraintLayout clMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (clMyAccount == null) {
        break missingId;
      }

      id = R.id.cl_user_address;
      ConstraintLayout clUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (clUserAddress == null) {
        break missingId;
      }

      id = R.id.cl_user_address_payment;
      ConstraintLayout clUserAddressPayment = ViewBindings.findChildViewById(rootView, id);
      if (clUserAddressPayment == null) {
        break missingId;
      }

      id = R.id.cl_user_email;
      ConstraintLayout clUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (clUserEmail == null) {
        break missingId;
      }

      id = R.id.cl_user_name;
      ConstraintLayout clUserName = ViewBindings.findChildViewById(rootView, id);
      if (clUserName == null) {
        break missingId;
      }

      id = R.id.cl_user_password;
      ConstraintLayout clUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (clUserPassword == null) {
        break missingId;
      }

      id = R.id.cl_user_payment;
      ConstraintLayout clUserPayment = ViewBindings.findChildViewById(rootView, id);
      if (clUserPayment == null) {
        break missingId;
      }

      id = R.id.cl_user_phone_number;
      ConstraintLayout clUserPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clUserPhoneNumber == null) {
        break missingId;
      }

      id = R.id.cl_user_profile;
      ConstraintLayout clUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (clUserProfile == null) {
        break missingId;
      }

      id = R.id.cl_user_zip_code;
      ConstraintLayout clUserZipCode = ViewBindings.findChildViewById(rootView, id);
      if (clUserZipCode == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields are declared. This order decides which ID is
      // reported when several views are missing, because only the first failure is reported.
      id = R.id.div_line;
      View divLine = ViewBindings.findChildViewById(rootView, id);
      if (divLine == null) {
        break missingId;
      }

      id = R.id.div_line_address;
      View divLineAddress = ViewBindings.findChildViewById(rootView, id);
      if (divLineAddress == null) {
        break missingId;
      }

      id = R.id.div_line_email;
      View divLineEmail = ViewBindings.findChildViewById(rootView, id);
      if (divLineEmail == null) {
        break missingId;
      }

      id = R.id.div_line_phone;
      View divLinePhone = ViewBindings.findChildViewById(rootView, id);
      if (divLinePhone == null) {
        break missingId;
      }

      id = R.id.edit_icon_address;
      AppCompatImageView editIconAddress = ViewBindings.findChildViewById(rootView, id);
      if (editIconAddress == null) {
        break missingId;
      }

      id = R.id.edit_icon_email;
      AppCompatImageView editIconEmail = ViewBindings.findChildViewById(rootView, id);
      if (editIconEmail == null) {
        break missingId;
      }

      id = R.id.edit_icon_name;
      AppCompatImageView editIconName = ViewBindings.findChildViewById(rootView, id);
      if (editIconName == null) {
        break missingId;
      }

      id = R.id.edit_icon_password;
      AppCompatImageView editIconPassword = ViewBindings.findChildViewById(rootView, id);
      if (editIconPassword == null) {
        break missingId;
      }

      id = R.id.edit_icon_payment;
      AppCompatImageView editIconPayment = ViewBindings.findChildViewById(rootView, id);
      if (editIconPayment == null) {
        break missingId;
      }

      id = R.id.edit_icon_phone;
      AppCompatImageView editIconPhone = ViewBindings.findChildViewById(rootView, id);
      if (editIconPhone == null) {
        break missingId;
      }

      id = R.id.edit_icon_zip_code;
      AppCompatImageView editIconZipCode = ViewBindings.findChildViewById(rootView, id);
      if (editIconZipCode == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      // The included layout is fetched as a plain View and checked for null before being wrapped.
      // That way a missing include produces the same missing-ID error as any other view.
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // Binding the include is done right after its null check, so AppBarBinding.bind always
      // receives a non-null view. Only this wrapper, not the raw view, is passed to the
      // constructor.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      id = R.id.iv_fav_image;
      AppCompatImageView ivFavImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFavImage == null) {
        break missingId;
      }

      id = R.id.iv_fav_image_password;
      AppCompatImageView ivFavImagePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivFavImagePassword == null) {
        break missingId;
      }

      id = R.id.iv_fav_image_payment;
      AppCompatImageView ivFavImagePayment = ViewBindings.findChildViewById(rootView, id);
      if (ivFavImagePayment == null) {
        break missingId;
      }

      id = R.id.iv_menu_image;
      AppCompatImageView ivMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuImage == null) {
        break missingId;
      }

      // The name follows the layout ID iv_menu_image1 directly, so any rename in the layout
      // changes both this lookup and the field name.
      id = R.id.iv_menu_image1;
      AppCompatImageView ivMenuImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuImage1 == null) {
        break missingId;
      }

      id = R.id.iv_menu_image_address;
      AppCompatImageView ivMenuImageAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuImageAddress == null) {
        break missingId;
      }

      id = R.id.iv_menu_image_email;
      AppCompatImageView ivMenuImageEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuImageEmail == null) {
        break missingId;
      }

      // Obtained by casting, not by searching, so there is no null check and id is left unchanged.
      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      // Lookups resume after the root cast. A failure from here on reports the scroll view or text
      // view IDs, never the root.
      id = R.id.sv_my_account;
      NestedScrollView svMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (svMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_password;
      AppCompatTextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      AppCompatTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_title;
      AppCompatTextView tvPersonalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_title;
      AppCompatTextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_postal_code;
      AppCompatTextView tvPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalCode == null) {
        break missingId;
      }

      id = R.id.tv_user_details_address;
      AppCompatTextView tvUserDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDetailsAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_details_email;
      AppCompatTextView tvUserDetailsEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDetailsEmail == null) {
        break missingId;
      }

      id = R.id.tv_user_email_title;
      AppCompatTextView tvUserEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmailTitle == null) {
        break missingId;
      }

      // The text view holding the user's name is required like every other view. Removing it from
      // the layout makes bind throw instead of leaving this field null.
      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_password_title;
      AppCompatTextView tvUserPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_payment_title;
      AppCompatTextView tvUserPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPaymentTitle == null) {
        break missingId;
      }

      // This is the final lookup. Reaching the return below means every required view was found,
      // which is what allows every field to be annotated @NonNull.
      id = R.id.tv_zip_code_title;
      AppCompatTextView tvZipCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZipCodeTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type, such
      // as ConstraintLayout or AppCompatTextView, so a swapped pair would still compile but would
      // bind the wrong views. The root is cast again here for the rootView parameter.
      return new FragmentPersonalInfoBinding((ConstraintLayout) rootView, clEmailPassword,
          clMyAccount, clUserAddress, clUserAddressPayment, clUserEmail, clUserName,
          clUserPassword, clUserPayment, clUserPhoneNumber, clUserProfile, clUserZipCode, divLine,
          divLineAddress, divLineEmail, divLinePhone, editIconAddress, editIconEmail, editIconName,
          editIconPassword, editIconPayment, editIconPhone, editIconZipCode, binding_includeAppBar,
          ivFavImage, ivFavImagePassword, ivFavImagePayment, ivMenuImage, ivMenuImage1,
          ivMenuImageAddress, ivMenuImageEmail, mainContent, svMyAccount, tvAddressTitle,
          tvPassword, tvPayment, tvPersonalInfoTitle, tvPhoneNumber, tvPhoneNumberTitle,
          tvPostalCode, tvUserDetailsAddress, tvUserDetailsEmail, tvUserEmailTitle, tvUserName,
          tvUserPasswordTitle, tvUserPaymentTitle, tvZipCodeTitle);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    // getResourceName turns that integer into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null. Callers of bind and inflate
    // therefore either get a complete binding or an exception naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
