/*
 * Wraps the view tree inflated from the fragment_complete_account layout and gives typed
 * references to its views, plus three nested bindings for included sub-layouts. Both inflate
 * methods end in bind, and callers can also call bind directly on a tree inflated elsewhere. bind
 * looks up every required view by id in a fixed order. If any lookup finds nothing, it stops at
 * that view and throws with the view's resource name, so a built instance holds a non-null
 * reference in every field. The root must be a ConstraintLayout, and it is exposed both by getRoot
 * and as clCompleteAccount.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.NewPasswordFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.PhoneFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.ZipCodeFormFieldView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, through the private constructor, so each field is set once from a
 * checked lookup and never reassigned.
 */
public final class FragmentCompleteAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same object for this field and for
   * clCompleteAccount.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCompleteAccount;

  @NonNull
  public final AppCompatButton btnVipLearnMore;

  @NonNull
  public final ConstraintLayout clBottomContent;

  /**
   * Not looked up by id: bind casts the root view itself to this type, so this is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clCompleteAccount;

  @NonNull
  public final ConstraintLayout clInitialState;

  @NonNull
  public final ZipCodeFormFieldView ffvAddressZip;

  @NonNull
  public final TextFormFieldView ffvDob;

  @NonNull
  public final TextFormFieldView ffvEmail;

  @NonNull
  public final TextFormFieldView ffvFirstName;

  @NonNull
  public final TextFormFieldView ffvLastName;

  @NonNull
  public final NewPasswordFormFieldView ffvPassword;

  @NonNull
  public final PhoneFormFieldView ffvPhoneNumber;

  /**
   * Nested binding made by passing the view found under the include id to that type's bind, not
   * the raw included view.
   */
  @NonNull
  public final CardViewConfirmAccountBannerLoyaltyBinding includeCardViewConfirmAccountBannerLoyalty;

  @NonNull
  public final LayoutCreateAccountBannerLoyaltyBinding includeCreateAccountBannerLoyalty;

  @NonNull
  public final LayoutBottomSectionLoyaltyBinding includeLayoutBottomSectionLoyalty;

  @NonNull
  public final LinearLayout llCompleteAccountFlxBottomSheet;

  @NonNull
  public final LinearLayout llCompleteAccountFlxCardView;

  @NonNull
  public final LinearLayout llCompleteAccountFlxCardViewAuthenticated;

  @NonNull
  public final LinearLayout llCompleteAccountFlxMiddle;

  @NonNull
  public final LinearLayout llCompleteAccountTop;

  @NonNull
  public final LinearLayout llFlxCardViews;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvFieldsRequired;

  @NonNull
  public final AppCompatTextView tvHeaderDetail;

  @NonNull
  public final AppCompatTextView tvHeaderText;

  @NonNull
  public final AppCompatTextView tvTermsOfUse;

  @NonNull
  public final AppCompatTextView tvVipStatusInfo;

  @NonNull
  public final AppCompatTextView tvVipStatusTitle;

  /**
   * Takes the root plus one argument per field, in field declaration order; bind is the only
   * caller and supplies references it has already null-checked.
   */
  private FragmentCompleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCompleteAccount, @NonNull AppCompatButton btnVipLearnMore,
      @NonNull ConstraintLayout clBottomContent, @NonNull ConstraintLayout clCompleteAccount,
      @NonNull ConstraintLayout clInitialState, @NonNull ZipCodeFormFieldView ffvAddressZip,
      @NonNull TextFormFieldView ffvDob, @NonNull TextFormFieldView ffvEmail,
      @NonNull TextFormFieldView ffvFirstName, @NonNull TextFormFieldView ffvLastName,
      @NonNull NewPasswordFormFieldView ffvPassword, @NonNull PhoneFormFieldView ffvPhoneNumber,
      @NonNull CardViewConfirmAccountBannerLoyaltyBinding includeCardViewConfirmAccountBannerLoyalty,
      @NonNull LayoutCreateAccountBannerLoyaltyBinding includeCreateAccountBannerLoyalty,
      @NonNull LayoutBottomSectionLoyaltyBinding includeLayoutBottomSectionLoyalty,
      @NonNull LinearLayout llCompleteAccountFlxBottomSheet,
      @NonNull LinearLayout llCompleteAccountFlxCardView,
      @NonNull LinearLayout llCompleteAccountFlxCardViewAuthenticated,
      @NonNull LinearLayout llCompleteAccountFlxMiddle,
      @NonNull LinearLayout llCompleteAccountTop, @NonNull LinearLayout llFlxCardViews,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvFieldsRequired,
      @NonNull AppCompatTextView tvHeaderDetail, @NonNull AppCompatTextView tvHeaderText,
      @NonNull AppCompatTextView tvTermsOfUse, @NonNull AppCompatTextView tvVipStatusInfo,
      @NonNull AppCompatTextView tvVipStatusTitle) {
    this.rootView = rootView;
    this.btnCompleteAccount = btnCompleteAccount;
    this.btnVipLearnMore = btnVipLearnMore;
    this.clBottomContent = clBottomContent;
    this.clCompleteAccount = clCompleteAccount;
    this.clInitialState = clInitialState;
    this.ffvAddressZip = ffvAddressZip;
    this.ffvDob = ffvDob;
    this.ffvEmail = ffvEmail;
    this.ffvFirstName = ffvFirstName;
    this.ffvLastName = ffvLastName;
    this.ffvPassword = ffvPassword;
    this.ffvPhoneNumber = ffvPhoneNumber;
    this.includeCardViewConfirmAccountBannerLoyalty = includeCardViewConfirmAccountBannerLoyalty;
    this.includeCreateAccountBannerLoyalty = includeCreateAccountBannerLoyalty;
    this.includeLayoutBottomSectionLoyalty = includeLayoutBottomSectionLoyalty;
    this.llCompleteAccountFlxBottomSheet = llCompleteAccountFlxBottomSheet;
    this.llCompleteAccountFlxCardView = llCompleteAccountFlxCardView;
    this.llCompleteAccountFlxCardViewAuthenticated = llCompleteAccountFlxCardViewAuthenticated;
    this.llCompleteAccountFlxMiddle = llCompleteAccountFlxMiddle;
    this.llCompleteAccountTop = llCompleteAccountTop;
    this.llFlxCardViews = llFlxCardViews;
    this.scrollView = scrollView;
    this.tvFieldsRequired = tvFieldsRequired;
    this.tvHeaderDetail = tvHeaderDetail;
    this.tvHeaderText = tvHeaderText;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvVipStatusInfo = tvVipStatusInfo;
    this.tvVipStatusTitle = tvVipStatusTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which the ViewBinding contract uses to
   * hand the whole tree to a host.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static FragmentCompleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it; getRoot() on the result is
   * the inflated root, never parent.
   */
  @NonNull
  public static FragmentCompleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build the root's layout params from
    // parent without attaching it, so the add happens at most once, in the step below.
    View root = inflater.inflate(R.layout.fragment_complete_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing-view exception from bind is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout inflated from this layout; otherwise the cast for
   * clCompleteAccount throws ClassCastException, unless an earlier lookup has already failed.
   */
  @NonNull
  public static FragmentCompleteAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The block is left in one of two ways: by the return at its end when every view is found, or
    // by a break that skips to the error path with id still naming the view that failed.
    missingId: {
      // Each id is assigned just before its lookup so that on a break id holds the one just
      // searched; for example, if ffv_dob is absent, id equals R.id.ffv_dob when the block exits.
      id = R.id.btn_complete_account;
      // A view found under this id but of another class fails the cast with ClassCastException
      // instead of reaching the missing-view message.
      AppCompatButton btnCompleteAccount = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteAccount == null) {
        break missingId;
      }

      id = R.id.btn_vip_learn_more;
      AppCompatButton btnVipLearnMore = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVipLearnMore == null) {
        break missingId;
      }

      id = R.id.cl_bottom_content;
      ConstraintLayout clBottomContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottomContent == null) {
        break missingId;
      }

      // The root itself fills this field, so id is not updated and no null check is needed; id
      // still holds cl_bottom_content's value, but nothing here can break before the next
      // assignment.
      ConstraintLayout clCompleteAccount = (ConstraintLayout) rootView;

      id = R.id.cl_initial_state;
      ConstraintLayout clInitialState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInitialState == null) {
        break missingId;
      }

      id = R.id.ffv_address_zip;
      ZipCodeFormFieldView ffvAddressZip = (ZipCodeFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvAddressZip == null) {
        break missingId;
      }

      id = R.id.ffv_dob;
      TextFormFieldView ffvDob = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvDob == null) {
        break missingId;
      }

      id = R.id.ffv_email;
      TextFormFieldView ffvEmail = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvEmail == null) {
        break missingId;
      }

      id = R.id.ffv_first_name;
      TextFormFieldView ffvFirstName = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvFirstName == null) {
        break missingId;
      }

      id = R.id.ffv_last_name;
      TextFormFieldView ffvLastName = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvLastName == null) {
        break missingId;
      }

      id = R.id.ffv_password;
      NewPasswordFormFieldView ffvPassword = (NewPasswordFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvPassword == null) {
        break missingId;
      }

      id = R.id.ffv_phone_number;
      PhoneFormFieldView ffvPhoneNumber = (PhoneFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvPhoneNumber == null) {
        break missingId;
      }

      // Include targets are fetched as plain View and null-checked first; only a found view is
      // handed to the nested binding's bind.
      id = R.id.include_card_view_confirm_account_banner_loyalty;
      View includeCardViewConfirmAccountBannerLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (includeCardViewConfirmAccountBannerLoyalty == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates straight out of this method, since nothing
      // here catches it.
      CardViewConfirmAccountBannerLoyaltyBinding binds_CardViewConfirmAccountBannerLoyalty = CardViewConfirmAccountBannerLoyaltyBinding.bind(includeCardViewConfirmAccountBannerLoyalty);

      id = R.id.include_create_account_banner_loyalty;
      View includeCreateAccountBannerLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (includeCreateAccountBannerLoyalty == null) {
        break missingId;
      }
      LayoutCreateAccountBannerLoyaltyBinding binds_CreateAccountBannerLoyalty = LayoutCreateAccountBannerLoyaltyBinding.bind(includeCreateAccountBannerLoyalty);

      id = R.id.include_layout_bottom_section_loyalty;
      View includeLayoutBottomSectionLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutBottomSectionLoyalty == null) {
        break missingId;
      }
      LayoutBottomSectionLoyaltyBinding binds_BottomSectionLoyalty = LayoutBottomSectionLoyaltyBinding.bind(includeLayoutBottomSectionLoyalty);

      id = R.id.ll_complete_account_flx_bottom_sheet;
      LinearLayout llCompleteAccountFlxBottomSheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCompleteAccountFlxBottomSheet == null) {
        break missingId;
      }

      id = R.id.ll_complete_account_flx_card_view;
      LinearLayout llCompleteAccountFlxCardView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCompleteAccountFlxCardView == null) {
        break missingId;
      }

      id = R.id.ll_complete_account_flx_card_view_authenticated;
      LinearLayout llCompleteAccountFlxCardViewAuthenticated = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCompleteAccountFlxCardViewAuthenticated == null) {
        break missingId;
      }

      id = R.id.ll_complete_account_flx_middle;
      LinearLayout llCompleteAccountFlxMiddle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCompleteAccountFlxMiddle == null) {
        break missingId;
      }

      id = R.id.ll_complete_account_top;
      LinearLayout llCompleteAccountTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCompleteAccountTop == null) {
        break missingId;
      }

      id = R.id.ll_flx_card_views;
      LinearLayout llFlxCardViews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFlxCardViews == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_fields_required;
      AppCompatTextView tvFieldsRequired = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFieldsRequired == null) {
        break missingId;
      }

      id = R.id.tv_header_detail;
      AppCompatTextView tvHeaderDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDetail == null) {
        break missingId;
      }

      id = R.id.tv_header_text;
      AppCompatTextView tvHeaderText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      AppCompatTextView tvTermsOfUse = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tv_vip_status_info;
      AppCompatTextView tvVipStatusInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatusInfo == null) {
        break missingId;
      }

      id = R.id.tv_vip_status_title;
      AppCompatTextView tvVipStatusTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatusTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameters, and rootView is passed twice, once as the root and once as clCompleteAccount.
      return new FragmentCompleteAccountBinding((ConstraintLayout) rootView, btnCompleteAccount,
          btnVipLearnMore, clBottomContent, clCompleteAccount, clInitialState, ffvAddressZip,
          ffvDob, ffvEmail, ffvFirstName, ffvLastName, ffvPassword, ffvPhoneNumber,
          binds_CardViewConfirmAccountBannerLoyalty, binds_CreateAccountBannerLoyalty,
          binds_BottomSectionLoyalty, llCompleteAccountFlxBottomSheet, llCompleteAccountFlxCardView,
          llCompleteAccountFlxCardViewAuthenticated, llCompleteAccountFlxMiddle,
          llCompleteAccountTop, llFlxCardViews, scrollView, tvFieldsRequired, tvHeaderDetail,
          tvHeaderText, tvTermsOfUse, tvVipStatusInfo, tvVipStatusTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so a missing
    // ffv_dob gives a message ending in id/ffv_dob.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that name; the caller of
    // bind or inflate receives it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
