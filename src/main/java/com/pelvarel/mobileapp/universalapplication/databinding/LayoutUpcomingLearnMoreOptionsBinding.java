/*
 * Ties the views of the upcoming learn-more-options layout to typed fields: three tip containers,
 * two Group views, two images, and text views for titles, bullets, tips and suggestions. Either
 * inflate overload builds the tree from R.layout.layout_upcoming_learn_more_options and passes it
 * to bind. bind looks up each child by ID under the root in a fixed order and only then calls the
 * private constructor. Every looked-up child is required, and the first one not found makes bind
 * throw a NullPointerException carrying its resource name. The root is a ScrollView that is
 * reached only through getRoot.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutUpcomingLearnMoreOptionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clLearnMoreOptionsTipCheckDefault;

  @NonNull
  public final ConstraintLayout clLearnMoreOptionsTipNoMatter;

  @NonNull
  public final ConstraintLayout clLearnMoreOptionsTipShowPhoto;

  @NonNull
  public final Group groupShipToMe;

  @NonNull
  public final Group groupStorePickup;

  @NonNull
  public final AppCompatImageView ivShipToMe;

  @NonNull
  public final AppCompatImageView ivStorePickup;

  @NonNull
  public final AppCompatTextView tvChargeDefaultCard;

  @NonNull
  public final AppCompatTextView tvChargeDefaultCardBullet;

  @NonNull
  public final AppCompatTextView tvChoose3Stores;

  @NonNull
  public final AppCompatTextView tvGetYourRelease;

  @NonNull
  public final AppCompatTextView tvGetYourReleaseBullet;

  @NonNull
  public final AppCompatTextView tvIfYouWin;

  @NonNull
  public final AppCompatTextView tvIfYouWinWellUse;

  @NonNull
  public final AppCompatTextView tvLearnMoreOptionsSuggestion1;

  @NonNull
  public final AppCompatTextView tvLearnMoreOptionsSuggestion2;

  @NonNull
  public final AppCompatTextView tvLearnMoreOptionsTipCheckDefault;

  @NonNull
  public final AppCompatTextView tvLearnMoreOptionsTipCheckDefaultTip;

  @NonNull
  public final AppCompatTextView tvLearnMoreOptionsTipNoMatter;

  @NonNull
  public final AppCompatTextView tvLearnMoreOptionsTipNoMatterTip;

  @NonNull
  public final AppCompatTextView tvLearnMoreOptionsTipShowPhoto;

  @NonNull
  public final AppCompatTextView tvLearnMoreOptionsTipShowPhotoTip;

  @NonNull
  public final AppCompatTextView tvPayUponPickup;

  @NonNull
  public final AppCompatTextView tvPayUponPickupBullet;

  @NonNull
  public final AppCompatTextView tvSendReleaseToDefaultAddress;

  @NonNull
  public final AppCompatTextView tvSendReleaseToDefaultAddressBullet;

  @NonNull
  public final AppCompatTextView tvShipToMe;

  @NonNull
  public final AppCompatTextView tvStorePickup;

  /**
   * Called only from bind once all lookups have succeeded. Many parameters share the type
   * AppCompatTextView, so a swapped argument would still compile but wire the wrong view to a
   * field; the argument order in bind must match this list.
   */
  private LayoutUpcomingLearnMoreOptionsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clLearnMoreOptionsTipCheckDefault,
      @NonNull ConstraintLayout clLearnMoreOptionsTipNoMatter,
      @NonNull ConstraintLayout clLearnMoreOptionsTipShowPhoto, @NonNull Group groupShipToMe,
      @NonNull Group groupStorePickup, @NonNull AppCompatImageView ivShipToMe,
      @NonNull AppCompatImageView ivStorePickup, @NonNull AppCompatTextView tvChargeDefaultCard,
      @NonNull AppCompatTextView tvChargeDefaultCardBullet,
      @NonNull AppCompatTextView tvChoose3Stores, @NonNull AppCompatTextView tvGetYourRelease,
      @NonNull AppCompatTextView tvGetYourReleaseBullet, @NonNull AppCompatTextView tvIfYouWin,
      @NonNull AppCompatTextView tvIfYouWinWellUse,
      @NonNull AppCompatTextView tvLearnMoreOptionsSuggestion1,
      @NonNull AppCompatTextView tvLearnMoreOptionsSuggestion2,
      @NonNull AppCompatTextView tvLearnMoreOptionsTipCheckDefault,
      @NonNull AppCompatTextView tvLearnMoreOptionsTipCheckDefaultTip,
      @NonNull AppCompatTextView tvLearnMoreOptionsTipNoMatter,
      @NonNull AppCompatTextView tvLearnMoreOptionsTipNoMatterTip,
      @NonNull AppCompatTextView tvLearnMoreOptionsTipShowPhoto,
      @NonNull AppCompatTextView tvLearnMoreOptionsTipShowPhotoTip,
      @NonNull AppCompatTextView tvPayUponPickup, @NonNull AppCompatTextView tvPayUponPickupBullet,
      @NonNull AppCompatTextView tvSendReleaseToDefaultAddress,
      @NonNull AppCompatTextView tvSendReleaseToDefaultAddressBullet,
      @NonNull AppCompatTextView tvShipToMe, @NonNull AppCompatTextView tvStorePickup) {
    this.rootView = rootView;
    this.clLearnMoreOptionsTipCheckDefault = clLearnMoreOptionsTipCheckDefault;
    this.clLearnMoreOptionsTipNoMatter = clLearnMoreOptionsTipNoMatter;
    this.clLearnMoreOptionsTipShowPhoto = clLearnMoreOptionsTipShowPhoto;
    this.groupShipToMe = groupShipToMe;
    this.groupStorePickup = groupStorePickup;
    this.ivShipToMe = ivShipToMe;
    this.ivStorePickup = ivStorePickup;
    this.tvChargeDefaultCard = tvChargeDefaultCard;
    this.tvChargeDefaultCardBullet = tvChargeDefaultCardBullet;
    this.tvChoose3Stores = tvChoose3Stores;
    this.tvGetYourRelease = tvGetYourRelease;
    this.tvGetYourReleaseBullet = tvGetYourReleaseBullet;
    this.tvIfYouWin = tvIfYouWin;
    this.tvIfYouWinWellUse = tvIfYouWinWellUse;
    this.tvLearnMoreOptionsSuggestion1 = tvLearnMoreOptionsSuggestion1;
    this.tvLearnMoreOptionsSuggestion2 = tvLearnMoreOptionsSuggestion2;
    this.tvLearnMoreOptionsTipCheckDefault = tvLearnMoreOptionsTipCheckDefault;
    this.tvLearnMoreOptionsTipCheckDefaultTip = tvLearnMoreOptionsTipCheckDefaultTip;
    this.tvLearnMoreOptionsTipNoMatter = tvLearnMoreOptionsTipNoMatter;
    this.tvLearnMoreOptionsTipNoMatterTip = tvLearnMoreOptionsTipNoMatterTip;
    this.tvLearnMoreOptionsTipShowPhoto = tvLearnMoreOptionsTipShowPhoto;
    this.tvLearnMoreOptionsTipShowPhotoTip = tvLearnMoreOptionsTipShowPhotoTip;
    this.tvPayUponPickup = tvPayUponPickup;
    this.tvPayUponPickupBullet = tvPayUponPickupBullet;
    this.tvSendReleaseToDefaultAddress = tvSendReleaseToDefaultAddress;
    this.tvSendReleaseToDefaultAddressBullet = tvSendReleaseToDefaultAddressBullet;
    this.tvShipToMe = tvShipToMe;
    this.tvStorePickup = tvStorePickup;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingLearnMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent layout parameters; the caller
    // adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingLearnMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the inflated ScrollView rather than the
    // parent, which is the view bind casts; the parent is used only to build layout parameters.
    View root = inflater.inflate(R.layout.layout_upcoming_learn_more_options, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so with attachToParent true the view is already inside the
    // parent even if bind then throws for a missing child.
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingLearnMoreOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A break from any null check skips the return and lands on the throw after the block; the
    // return is reached only when every lookup finds its view.
    missingId: {
      id = R.id.cl_learn_more_options_tip_check_default;
      // findChildViewById returns null when no child has this ID, and casting null succeeds; a
      // view of another type with this ID would instead fail here with a ClassCastException.
      ConstraintLayout clLearnMoreOptionsTipCheckDefault = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLearnMoreOptionsTipCheckDefault == null) {
        break missingId;
      }

      id = R.id.cl_learn_more_options_tip_no_matter;
      ConstraintLayout clLearnMoreOptionsTipNoMatter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLearnMoreOptionsTipNoMatter == null) {
        break missingId;
      }

      id = R.id.cl_learn_more_options_tip_show_photo;
      ConstraintLayout clLearnMoreOptionsTipShowPhoto = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLearnMoreOptionsTipShowPhoto == null) {
        break missingId;
      }

      id = R.id.group_ship_to_me;
      // A Group is found like any other view, so it needs its ID in this layout or bind fails
      // here, after the three tip containers were already found.
      Group groupShipToMe = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupShipToMe == null) {
        break missingId;
      }

      id = R.id.group_store_pickup;
      Group groupStorePickup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupStorePickup == null) {
        break missingId;
      }

      id = R.id.iv_ship_to_me;
      AppCompatImageView ivShipToMe = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShipToMe == null) {
        break missingId;
      }

      id = R.id.iv_store_pickup;
      AppCompatImageView ivStorePickup = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStorePickup == null) {
        break missingId;
      }

      id = R.id.tv_charge_default_card;
      AppCompatTextView tvChargeDefaultCard = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChargeDefaultCard == null) {
        break missingId;
      }

      id = R.id.tv_charge_default_card_bullet;
      AppCompatTextView tvChargeDefaultCardBullet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChargeDefaultCardBullet == null) {
        break missingId;
      }

      // Example: if tv_choose_3_stores is absent, the nine lookups above succeed, id is set to
      // R.id.tv_choose_3_stores, the null check breaks, and the thrown message ends with that ID's
      // resource name.
      id = R.id.tv_choose_3_stores;
      AppCompatTextView tvChoose3Stores = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChoose3Stores == null) {
        break missingId;
      }

      id = R.id.tv_get_your_release;
      AppCompatTextView tvGetYourRelease = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetYourRelease == null) {
        break missingId;
      }

      id = R.id.tv_get_your_release_bullet;
      AppCompatTextView tvGetYourReleaseBullet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetYourReleaseBullet == null) {
        break missingId;
      }

      id = R.id.tv_if_you_win;
      AppCompatTextView tvIfYouWin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIfYouWin == null) {
        break missingId;
      }

      id = R.id.tv_if_you_win_well_use;
      AppCompatTextView tvIfYouWinWellUse = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIfYouWinWellUse == null) {
        break missingId;
      }

      id = R.id.tv_learn_more_options_suggestion_1;
      AppCompatTextView tvLearnMoreOptionsSuggestion1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreOptionsSuggestion1 == null) {
        break missingId;
      }

      id = R.id.tv_learn_more_options_suggestion_2;
      AppCompatTextView tvLearnMoreOptionsSuggestion2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreOptionsSuggestion2 == null) {
        break missingId;
      }

      id = R.id.tv_learn_more_options_tip_check_default;
      AppCompatTextView tvLearnMoreOptionsTipCheckDefault = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreOptionsTipCheckDefault == null) {
        break missingId;
      }

      id = R.id.tv_learn_more_options_tip_check_default_tip;
      AppCompatTextView tvLearnMoreOptionsTipCheckDefaultTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreOptionsTipCheckDefaultTip == null) {
        break missingId;
      }

      id = R.id.tv_learn_more_options_tip_no_matter;
      AppCompatTextView tvLearnMoreOptionsTipNoMatter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreOptionsTipNoMatter == null) {
        break missingId;
      }

      id = R.id.tv_learn_more_options_tip_no_matter_tip;
      AppCompatTextView tvLearnMoreOptionsTipNoMatterTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreOptionsTipNoMatterTip == null) {
        break missingId;
      }

      id = R.id.tv_learn_more_options_tip_show_photo;
      AppCompatTextView tvLearnMoreOptionsTipShowPhoto = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreOptionsTipShowPhoto == null) {
        break missingId;
      }

      id = R.id.tv_learn_more_options_tip_show_photo_tip;
      AppCompatTextView tvLearnMoreOptionsTipShowPhotoTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreOptionsTipShowPhotoTip == null) {
        break missingId;
      }

      id = R.id.tv_pay_upon_pickup;
      AppCompatTextView tvPayUponPickup = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayUponPickup == null) {
        break missingId;
      }

      id = R.id.tv_pay_upon_pickup_bullet;
      AppCompatTextView tvPayUponPickupBullet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayUponPickupBullet == null) {
        break missingId;
      }

      id = R.id.tv_send_release_to_default_address;
      AppCompatTextView tvSendReleaseToDefaultAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendReleaseToDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_send_release_to_default_address_bullet;
      AppCompatTextView tvSendReleaseToDefaultAddressBullet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendReleaseToDefaultAddressBullet == null) {
        break missingId;
      }

      id = R.id.tv_ship_to_me;
      AppCompatTextView tvShipToMe = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShipToMe == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below needs this one and every earlier lookup to
      // succeed; the order only decides which missing ID is reported when several are absent.
      id = R.id.tv_store_pickup;
      AppCompatTextView tvStorePickup = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStorePickup == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all lookups, so a root of another type
      // fails with a ClassCastException only when every child was found.
      return new LayoutUpcomingLearnMoreOptionsBinding((ScrollView) rootView,
          clLearnMoreOptionsTipCheckDefault, clLearnMoreOptionsTipNoMatter,
          clLearnMoreOptionsTipShowPhoto, groupShipToMe, groupStorePickup, ivShipToMe,
          ivStorePickup, tvChargeDefaultCard, tvChargeDefaultCardBullet, tvChoose3Stores,
          tvGetYourRelease, tvGetYourReleaseBullet, tvIfYouWin, tvIfYouWinWellUse,
          tvLearnMoreOptionsSuggestion1, tvLearnMoreOptionsSuggestion2,
          tvLearnMoreOptionsTipCheckDefault, tvLearnMoreOptionsTipCheckDefaultTip,
          tvLearnMoreOptionsTipNoMatter, tvLearnMoreOptionsTipNoMatterTip,
          tvLearnMoreOptionsTipShowPhoto, tvLearnMoreOptionsTipShowPhotoTip, tvPayUponPickup,
          tvPayUponPickupBullet, tvSendReleaseToDefaultAddress, tvSendReleaseToDefaultAddressBullet,
          tvShipToMe, tvStorePickup);
    }
    // getResourceName turns the integer ID into its package:id/name form, which is appended to the
    // fixed prefix; it is thrown as a NullPointerException even though the cause is a missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
