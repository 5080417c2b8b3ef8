/*
 * Gives typed, non-null access to the views of the delete-account screen layout, so callers need
 * no repeated id lookups or casts. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind finds every required descendant by id, wraps the
 * included app bar in its own binding, and only then calls the private constructor. If a required
 * view is absent, bind stops at the first one in its fixed checking order and throws a
 * NullPointerException naming that id, so a partly filled binding is never returned. All fields
 * are final and set exactly once.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.ExistingPasswordFormFieldView;
import com.google.android.material.button.MaterialButton;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; it is the same object
   * that clRootSignIn holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView abilityToEarnAndRedeemXpoints;

  @NonNull
  public final AppCompatButton btnForgotPassword;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ConstraintLayout clInitialState;

  @NonNull
  public final ConstraintLayout clOurBrandsContainer;

  /**
   * Not found by id: bind fills it by casting the root view, so it always refers to the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRootSignIn;

  @NonNull
  public final MaterialButton deleteAccountButton;

  @NonNull
  public final MaterialButton deleteAccountButtonOnEnterPwd;

  @NonNull
  public final ConstraintLayout enterPassword;

  @NonNull
  public final AppCompatTextView exclusiveOffersAndMembershipRewards;

  @NonNull
  public final AppCompatTextView fastCheckoutForEveryPurchase;

  /**
   * bind only checks that a view with this id exists and casts it to this type. The layout must
   * declare this class or a subclass under ffv_password, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ExistingPasswordFormFieldView ffvPassword;

  @NonNull
  public final LinearLayout flxRewardsContainer;

  @NonNull
  public final AppCompatTextView flxRewardsTitle;

  @NonNull
  public final AppCompatTextView followingDataWillBeDeleted;

  @NonNull
  public final AppCompatTextView pelvarelAccountTitle;

  @NonNull
  public final AppCompatTextView freeStandardShipping;

  @NonNull
  public final AppCompatTextView headStartsOnSneakerReleases;

  /**
   * Holds a binding object rather than a raw view. bind builds it by passing the view found under
   * include_app_bar to AppBarBinding.bind, so that call runs as part of every bind of this class.
   */
  @NonNull
  public final AppBarBinding includeAppBar;

  @NonNull
  public final AppCompatTextView passwordConfirmationDesc;

  @NonNull
  public final AppCompatTextView passwordConfirmationTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView sad;

  @NonNull
  public final AppCompatTextView sorry;

  @NonNull
  public final AppCompatTextView sorryToSeeYouGo;

  @NonNull
  public final LinearLayout success;

  @NonNull
  public final AppCompatTextView tvOurBrands;

  @NonNull
  public final AppCompatTextView upToDateOrderHistory;

  @NonNull
  public final AppCompatTextView whatYouShouldKnow;

  @NonNull
  public final AppCompatTextView whatYouShouldKnowDesc;

  @NonNull
  public final AppCompatTextView yourAccountIsDeleted;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, after every
   * argument has been found. Arguments are stored in field order without further checks.
   */
  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView abilityToEarnAndRedeemXpoints,
      @NonNull AppCompatButton btnForgotPassword, @NonNull MaterialButton cancelButton,
      @NonNull ConstraintLayout clInitialState, @NonNull ConstraintLayout clOurBrandsContainer,
      @NonNull ConstraintLayout clRootSignIn, @NonNull MaterialButton deleteAccountButton,
      @NonNull MaterialButton deleteAccountButtonOnEnterPwd,
      @NonNull ConstraintLayout enterPassword,
      @NonNull AppCompatTextView exclusiveOffersAndMembershipRewards,
      @NonNull AppCompatTextView fastCheckoutForEveryPurchase,
      @NonNull ExistingPasswordFormFieldView ffvPassword,
      @NonNull LinearLayout flxRewardsContainer, @NonNull AppCompatTextView flxRewardsTitle,
      @NonNull AppCompatTextView followingDataWillBeDeleted,
      @NonNull AppCompatTextView pelvarelAccountTitle,
      @NonNull AppCompatTextView freeStandardShipping,
      @NonNull AppCompatTextView headStartsOnSneakerReleases, @NonNull AppBarBinding includeAppBar,
      @NonNull AppCompatTextView passwordConfirmationDesc,
      @NonNull AppCompatTextView passwordConfirmationTitle, @NonNull ProgressBar progressBar,
      @NonNull ImageView sad, @NonNull AppCompatTextView sorry,
      @NonNull AppCompatTextView sorryToSeeYouGo, @NonNull LinearLayout success,
      @NonNull AppCompatTextView tvOurBrands, @NonNull AppCompatTextView upToDateOrderHistory,
      @NonNull AppCompatTextView whatYouShouldKnow, @NonNull AppCompatTextView whatYouShouldKnowDesc,
      @NonNull AppCompatTextView yourAccountIsDeleted) {
    this.rootView = rootView;
    this.abilityToEarnAndRedeemXpoints = abilityToEarnAndRedeemXpoints;
    this.btnForgotPassword = btnForgotPassword;
    this.cancelButton = cancelButton;
    this.clInitialState = clInitialState;
    this.clOurBrandsContainer = clOurBrandsContainer;
    this.clRootSignIn = clRootSignIn;
    this.deleteAccountButton = deleteAccountButton;
    this.deleteAccountButtonOnEnterPwd = deleteAccountButtonOnEnterPwd;
    this.enterPassword = enterPassword;
    this.exclusiveOffersAndMembershipRewards = exclusiveOffersAndMembershipRewards;
    this.fastCheckoutForEveryPurchase = fastCheckoutForEveryPurchase;
    this.ffvPassword = ffvPassword;
    this.flxRewardsContainer = flxRewardsContainer;
    this.flxRewardsTitle = flxRewardsTitle;
    this.followingDataWillBeDeleted = followingDataWillBeDeleted;
    this.pelvarelAccountTitle = pelvarelAccountTitle;
    this.freeStandardShipping = freeStandardShipping;
    this.headStartsOnSneakerReleases = headStartsOnSneakerReleases;
    this.includeAppBar = includeAppBar;
    this.passwordConfirmationDesc = passwordConfirmationDesc;
    this.passwordConfirmationTitle = passwordConfirmationTitle;
    this.progressBar = progressBar;
    this.sad = sad;
    this.sorry = sorry;
    this.sorryToSeeYouGo = sorryToSeeYouGo;
    this.success = success;
    this.tvOurBrands = tvOurBrands;
    this.upToDateOrderHistory = upToDateOrderHistory;
    this.whatYouShouldKnow = whatYouShouldKnow;
    this.whatYouShouldKnowDesc = whatYouShouldKnowDesc;
    this.yourAccountIsDeleted = yourAccountIsDeleted;
  }

  /**
   * Returns the root ConstraintLayout of the inflated layout, which is the view a caller attaches
   * or shows; it is the same instance as clRootSignIn.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_* attributes are not turned into layout
   * params. This is the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws.
   */
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the inflated root itself, not
    // the parent, for bind to use. parent is still passed so the inflater can build layout params
    // that suit it, and any attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view turns out missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Resolves every required view among rootView's descendants. rootView must be a
   * ConstraintLayout, or the cast to that type throws ClassCastException. Lookups run in a fixed
   * order, and the first one that returns null ends the search.
   */
  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // This labeled block is the single exit for all failures: each break jumps past it, where id
    // still holds the id that failed. For example, if both ffv_password and progress_bar are
    // missing, id is R.id.ffv_password at the break, so only that name appears in the message.
    missingId: {
      // id is assigned before each lookup so the failure path can report it; assigning it after
      // the lookup would report the previous view's id.
      id = R.id.ability_to_earn_and_redeem_xpoints;
      AppCompatTextView abilityToEarnAndRedeemXpoints = ViewBindings.findChildViewById(rootView, id);
      if (abilityToEarnAndRedeemXpoints == null) {
        break missingId;
      }

      id = R.id.btn_forgot_password;
      AppCompatButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cl_initial_state;
      ConstraintLayout clInitialState = ViewBindings.findChildViewById(rootView, id);
      if (clInitialState == null) {
        break missingId;
      }

      id = R.id.cl_our_brands_container;
      ConstraintLayout clOurBrandsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOurBrandsContainer == null) {
        break missingId;
      }

      // The root itself fills this field, so no id is set and no null check is made. A root of the
      // wrong type surfaces as a ClassCastException rather than as a missing-id message.
      ConstraintLayout clRootSignIn = (ConstraintLayout) rootView;

      id = R.id.delete_account_button;
      MaterialButton deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.delete_account_button_on_enter_pwd;
      MaterialButton deleteAccountButtonOnEnterPwd = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButtonOnEnterPwd == null) {
        break missingId;
      }

      id = R.id.enter_password;
      ConstraintLayout enterPassword = ViewBindings.findChildViewById(rootView, id);
      if (enterPassword == null) {
        break missingId;
      }

      id = R.id.exclusive_offers_and_membership_rewards;
      AppCompatTextView exclusiveOffersAndMembershipRewards = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveOffersAndMembershipRewards == null) {
        break missingId;
      }

      id = R.id.fast_checkout_for_every_purchase;
      AppCompatTextView fastCheckoutForEveryPurchase = ViewBindings.findChildViewById(rootView, id);
      if (fastCheckoutForEveryPurchase == null) {
        break missingId;
      }

      id = R.id.ffv_password;
      ExistingPasswordFormFieldView ffvPassword = ViewBindings.findChildViewById(rootView, id);
      if (ffvPassword == null) {
        break missingId;
      }

      id = R.id.flx_rewards_container;
      LinearLayout flxRewardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flxRewardsContainer == null) {
        break missingId;
      }

      id = R.id.flx_rewards_title;
      AppCompatTextView flxRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (flxRewardsTitle == null) {
        break missingId;
      }

      id = R.id.following_data_will_be_deleted;
      AppCompatTextView followingDataWillBeDeleted = ViewBindings.findChildViewById(rootView, id);
      if (followingDataWillBeDeleted == null) {
        break missingId;
      }

      id = R.id.pelvarel_account_title;
      AppCompatTextView pelvarelAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (pelvarelAccountTitle == null) {
        break missingId;
      }

      id = R.id.free_standard_shipping;
      AppCompatTextView freeStandardShipping = ViewBindings.findChildViewById(rootView, id);
      if (freeStandardShipping == null) {
        break missingId;
      }

      id = R.id.head_starts_on_sneaker_releases;
      AppCompatTextView headStartsOnSneakerReleases = ViewBindings.findChildViewById(rootView, id);
      if (headStartsOnSneakerReleases == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      // Fetched as a plain View and only wrapped afterwards, because the field holds a binding
      // object rather than the view.
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // Wrapped here, before the remaining lookups, so the app bar binding is built even when a
      // later view turns out missing and this bind then throws.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      id = R.id.password_confirmation_desc;
      AppCompatTextView passwordConfirmationDesc = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmationDesc == null) {
        break missingId;
      }

      id = R.id.password_confirmation_title;
      AppCompatTextView passwordConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sad;
      ImageView sad = ViewBindings.findChildViewById(rootView, id);
      if (sad == null) {
        break missingId;
      }

      id = R.id.sorry;
      AppCompatTextView sorry = ViewBindings.findChildViewById(rootView, id);
      if (sorry == null) {
        break missingId;
      }

      id = R.id.sorry_to_see_you_go;
      AppCompatTextView sorryToSeeYouGo = ViewBindings.findChildViewById(rootView, id);
      if (sorryToSeeYouGo == null) {
        break missingId;
      }

      id = R.id.success;
      LinearLayout success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.tv_our_brands;
      AppCompatTextView tvOurBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvOurBrands == null) {
        break missingId;
      }

      id = R.id.up_to_date_order_history;
      AppCompatTextView upToDateOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (upToDateOrderHistory == null) {
        break missingId;
      }

      id = R.id.what_you_should_know;
      AppCompatTextView whatYouShouldKnow = ViewBindings.findChildViewById(rootView, id);
      if (whatYouShouldKnow == null) {
        break missingId;
      }

      id = R.id.what_you_should_know_desc;
      AppCompatTextView whatYouShouldKnowDesc = ViewBindings.findChildViewById(rootView, id);
      if (whatYouShouldKnowDesc == null) {
        break missingId;
      }

      id = R.id.your_account_is_deleted;
      AppCompatTextView yourAccountIsDeleted = ViewBindings.findChildViewById(rootView, id);
      if (yourAccountIsDeleted == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // and binding_includeAppBar is passed in the includeAppBar position.
      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView,
          abilityToEarnAndRedeemXpoints, btnForgotPassword, cancelButton, clInitialState,
          clOurBrandsContainer, clRootSignIn, deleteAccountButton, deleteAccountButtonOnEnterPwd,
          enterPassword, exclusiveOffersAndMembershipRewards, fastCheckoutForEveryPurchase,
          ffvPassword, flxRewardsContainer, flxRewardsTitle, followingDataWillBeDeleted,
          pelvarelAccountTitle, freeStandardShipping, headStartsOnSneakerReleases,
          binding_includeAppBar, passwordConfirmationDesc, passwordConfirmationTitle, progressBar,
          sad, sorry, sorryToSeeYouGo, success, tvOurBrands, upToDateOrderHistory,
          whatYouShouldKnow, whatYouShouldKnowDesc, yourAccountIsDeleted);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, keeping the @NonNull return contract, so
    // callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
