/*
 * Gives code typed access to the views of R.layout.fragment_secret. inflate builds the view tree
 * and passes its root to bind. bind looks up the 66 expected children by id, one after another,
 * and only when all are present does it call the private constructor, which stores them in final
 * fields next to the root. Callers may also inflate the layout themselves and call bind directly,
 * as long as the root is a ScrollView. The first absent id ends the lookups with a
 * NullPointerException carrying that id's resource name.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Holds one reference per view in the fragment_secret layout (the hidden settings screen: base URL,
 * feature switches and per-country configuration buttons); bind only creates it once every child
 * has been found, so no public field is ever null.
 */
public final class FragmentSecretBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot. Its ScrollView type comes
   * from the cast bind applies to the view it was given, not from a lookup, so it is never
   * searched for by id.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The single text input of the layout, found under R.id.text_base_url_edit. Every other field is
   * a button or a switch, so this is the only place an EditText type is expected.
   */
  @NonNull
  public final AppCompatEditText textBaseUrlEdit;

  /**
   * Found under R.id.btn_select_url. Together with the next two buttons it is looked up right
   * after the text field, ahead of every switch.
   */
  @NonNull
  public final AppCompatButton btnSelectUrl;

  /**
   * Found under R.id.btn_save_base_url.
   */
  @NonNull
  public final AppCompatButton btnSaveBaseUrl;

  /**
   * Found under R.id.btn_reset. It is the last of the three buttons that come before the switches,
   * both in the fields and in the lookup order.
   */
  @NonNull
  public final AppCompatButton btnReset;

  /**
   * First of 47 SwitchCompat fields. They are sorted by the text of their ids, and bind, the
   * constructor's parameter list and the constructor call all use this same order. Parameters of
   * one type are matched only by position, so a switch inserted at one position in one list and
   * another position in a second would still compile but bind the wrong view.
   */
  @NonNull
  public final SwitchCompat switchEnableApiSimulation;

  @NonNull
  public final SwitchCompat switchEnableBopis;

  @NonNull
  public final SwitchCompat switchEnableCartCore;

  @NonNull
  public final SwitchCompat switchEnableConstructor;

  @NonNull
  public final SwitchCompat switchEnableDatadome;

  @NonNull
  public final SwitchCompat switchEnableDom;

  @NonNull
  public final SwitchCompat switchEnableEastbayShutdown;

  @NonNull
  public final SwitchCompat switchEnableEddSpecificMessaging;

  @NonNull
  public final SwitchCompat switchEnableEditEmail;

  @NonNull
  public final SwitchCompat switchEnableEditMobileNumber;

  @NonNull
  public final SwitchCompat switchEnableExpLayerApi;

  @NonNull
  public final SwitchCompat switchEnableFavorites;

  @NonNull
  public final SwitchCompat switchEnableFlxCash;

  @NonNull
  public final SwitchCompat switchEnableFlxCashDiscount;

  @NonNull
  public final SwitchCompat switchEnableFlxNative;

  @NonNull
  public final SwitchCompat switchEnableHeadStart;

  @NonNull
  public final SwitchCompat switchEnableHome;

  @NonNull
  public final SwitchCompat switchEnableIdentityCoreSession;

  @NonNull
  public final SwitchCompat switchEnableLaunchLoyalty;

  @NonNull
  public final SwitchCompat switchEnableLoyalty;

  @NonNull
  public final SwitchCompat switchEnableMockLowestPrice;

  @NonNull
  public final SwitchCompat switchEnableMyStore;

  /**
   * Bound to R.id.switch_enable_nps_survey. The field name keeps the capitals NPS although the id
   * is lower case, so a search for a camel-cased form of the id will not find it.
   */
  @NonNull
  public final SwitchCompat switchEnableNPSSurvey;

  @NonNull
  public final SwitchCompat switchEnableOnlineReservation;

  @NonNull
  public final SwitchCompat switchEnableOrderNumBarcode;

  @NonNull
  public final SwitchCompat switchEnableOrdersExperience;

  @NonNull
  public final SwitchCompat switchEnableOtp;

  @NonNull
  public final SwitchCompat switchEnablePreAuth;

  @NonNull
  public final SwitchCompat switchEnablePrivacyUpdates;

  @NonNull
  public final SwitchCompat switchEnableRatingsAndReviews;

  @NonNull
  public final SwitchCompat switchEnableRevealTiming;

  @NonNull
  public final SwitchCompat switchEnableRokt;

  @NonNull
  public final SwitchCompat switchEnableSatori;

  @NonNull
  public final SwitchCompat switchEnableScanLearn;

  @NonNull
  public final SwitchCompat switchEnableShopStoreInventory;

  @NonNull
  public final SwitchCompat switchEnableSsoNative;

  @NonNull
  public final SwitchCompat switchEnableSsoPasswordUpdate;

  @NonNull
  public final SwitchCompat switchEnableStoreLocatorRefactor;

  @NonNull
  public final SwitchCompat switchEnableTwilio;

  @NonNull
  public final SwitchCompat switchEnableV5Migration;

  @NonNull
  public final SwitchCompat switchEnableWebEnrollment;

  @NonNull
  public final SwitchCompat switchEnableZgwAddressVerification;

  @NonNull
  public final SwitchCompat switchEnableZgwLocationLookup;

  @NonNull
  public final SwitchCompat switchEnableZgwPhase0;

  @NonNull
  public final SwitchCompat switchEnableZuulPayments;

  /**
   * Bound to R.id.switch_set_urban_airship_prod. Its id starts with switch_set rather than
   * switch_enable, which is why it sorts after all the enable switches.
   */
  @NonNull
  public final SwitchCompat switchSetUrbanAirshipProd;

  /**
   * Last switch, bound to R.id.switch_use_mock_data. The buttons that follow are looked up only
   * after every switch has been found.
   */
  @NonNull
  public final SwitchCompat switchUseMockData;

  /**
   * First of 15 buttons whose ids end in _countries. Like the switches, they are sorted by id text
   * and must keep the same position across fields, lookups, parameters and the constructor call.
   */
  @NonNull
  public final AppCompatButton btnConstructorSearchCountries;

  @NonNull
  public final AppCompatButton btnDctCountries;

  @NonNull
  public final AppCompatButton btnDomCountries;

  @NonNull
  public final AppCompatButton btnEditShippingSpeedCountries;

  @NonNull
  public final AppCompatButton btnFlxCashCountries;

  /**
   * Bound to its own id, R.id.btn_flx_cash_countries2, separate from R.id.btn_flx_cash_countries.
   * Both are required, so the layout must contain two such buttons or bind throws.
   */
  @NonNull
  public final AppCompatButton btnFlxCashCountries2;

  @NonNull
  public final AppCompatButton btnFlxCountries;

  @NonNull
  public final AppCompatButton btnHeadStartCountries;

  @NonNull
  public final AppCompatButton btnLaunchReservationCountries;

  @NonNull
  public final AppCompatButton btnLowestPriceCountries;

  @NonNull
  public final AppCompatButton btnOrderNumBarcodeCountries;

  @NonNull
  public final AppCompatButton btnPxdCountries;

  @NonNull
  public final AppCompatButton btnRoktCountries;

  @NonNull
  public final AppCompatButton btnScanLearnCountries;

  /**
   * Last field and last lookup in bind. If the layout lacks R.id.btn_web_enrollment_countries,
   * every earlier lookup has already run before the exception is thrown.
   */
  @NonNull
  public final AppCompatButton btnWebEnrollmentCountries;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The parameter order is the order of the fields and of the lookups.
   */
  private FragmentSecretBinding(@NonNull ScrollView rootView, @NonNull AppCompatEditText textBaseUrlEdit, @NonNull AppCompatButton btnSelectUrl, @NonNull AppCompatButton btnSaveBaseUrl, @NonNull AppCompatButton btnReset, @NonNull SwitchCompat switchEnableApiSimulation, @NonNull SwitchCompat switchEnableBopis, @NonNull SwitchCompat switchEnableCartCore, @NonNull SwitchCompat switchEnableConstructor, @NonNull SwitchCompat switchEnableDatadome, @NonNull SwitchCompat switchEnableDom, @NonNull SwitchCompat switchEnableEastbayShutdown, @NonNull SwitchCompat switchEnableEddSpecificMessaging, @NonNull SwitchCompat switchEnableEditEmail, @NonNull SwitchCompat switchEnableEditMobileNumber, @NonNull SwitchCompat switchEnableExpLayerApi, @NonNull SwitchCompat switchEnableFavorites, @NonNull SwitchCompat switchEnableFlxCash, @NonNull SwitchCompat switchEnableFlxCashDiscount, @NonNull SwitchCompat switchEnableFlxNative, @NonNull SwitchCompat switchEnableHeadStart, @NonNull SwitchCompat switchEnableHome, @NonNull SwitchCompat switchEnableIdentityCoreSession, @NonNull SwitchCompat switchEnableLaunchLoyalty, @NonNull SwitchCompat switchEnableLoyalty, @NonNull SwitchCompat switchEnableMockLowestPrice, @NonNull SwitchCompat switchEnableMyStore, @NonNull SwitchCompat switchEnableNPSSurvey, @NonNull SwitchCompat switchEnableOnlineReservation, @NonNull SwitchCompat switchEnableOrderNumBarcode, @NonNull SwitchCompat switchEnableOrdersExperience, @NonNull SwitchCompat switchEnableOtp, @NonNull SwitchCompat switchEnablePreAuth, @NonNull SwitchCompat switchEnablePrivacyUpdates, @NonNull SwitchCompat switchEnableRatingsAndReviews, @NonNull SwitchCompat switchEnableRevealTiming, @NonNull SwitchCompat switchEnableRokt, @NonNull SwitchCompat switchEnableSatori, @NonNull SwitchCompat switchEnableScanLearn, @NonNull SwitchCompat switchEnableShopStoreInventory, @NonNull SwitchCompat switchEnableSsoNative, @NonNull SwitchCompat switchEnableSsoPasswordUpdate, @NonNull SwitchCompat switchEnableStoreLocatorRefactor, @NonNull SwitchCompat switchEnableTwilio, @NonNull SwitchCompat switchEnableV5Migration, @NonNull SwitchCompat switchEnableWebEnrollment, @NonNull SwitchCompat switchEnableZgwAddressVerification, @NonNull SwitchCompat switchEnableZgwLocationLookup, @NonNull SwitchCompat switchEnableZgwPhase0, @NonNull SwitchCompat switchEnableZuulPayments, @NonNull SwitchCompat switchSetUrbanAirshipProd, @NonNull SwitchCompat switchUseMockData, @NonNull AppCompatButton btnConstructorSearchCountries, @NonNull AppCompatButton btnDctCountries, @NonNull AppCompatButton btnDomCountries, @NonNull AppCompatButton btnEditShippingSpeedCountries, @NonNull AppCompatButton btnFlxCashCountries, @NonNull AppCompatButton btnFlxCashCountries2, @NonNull AppCompatButton btnFlxCountries, @NonNull AppCompatButton btnHeadStartCountries, @NonNull AppCompatButton btnLaunchReservationCountries, @NonNull AppCompatButton btnLowestPriceCountries, @NonNull AppCompatButton btnOrderNumBarcodeCountries, @NonNull AppCompatButton btnPxdCountries, @NonNull AppCompatButton btnRoktCountries, @NonNull AppCompatButton btnScanLearnCountries, @NonNull AppCompatButton btnWebEnrollmentCountries) {
    // Plain stores with no checks of their own. The non-null guarantee of every field rests on
    // bind having found each view first.
    this.rootView = rootView;
    this.textBaseUrlEdit = textBaseUrlEdit;
    this.btnSelectUrl = btnSelectUrl;
    this.btnSaveBaseUrl = btnSaveBaseUrl;
    this.btnReset = btnReset;
    this.switchEnableApiSimulation = switchEnableApiSimulation;
    this.switchEnableBopis = switchEnableBopis;
    this.switchEnableCartCore = switchEnableCartCore;
    this.switchEnableConstructor = switchEnableConstructor;
    this.switchEnableDatadome = switchEnableDatadome;
    this.switchEnableDom = switchEnableDom;
    this.switchEnableEastbayShutdown = switchEnableEastbayShutdown;
    this.switchEnableEddSpecificMessaging = switchEnableEddSpecificMessaging;
    this.switchEnableEditEmail = switchEnableEditEmail;
    this.switchEnableEditMobileNumber = switchEnableEditMobileNumber;
    this.switchEnableExpLayerApi = switchEnableExpLayerApi;
    this.switchEnableFavorites = switchEnableFavorites;
    this.switchEnableFlxCash = switchEnableFlxCash;
    this.switchEnableFlxCashDiscount = switchEnableFlxCashDiscount;
    this.switchEnableFlxNative = switchEnableFlxNative;
    this.switchEnableHeadStart = switchEnableHeadStart;
    this.switchEnableHome = switchEnableHome;
    this.switchEnableIdentityCoreSession = switchEnableIdentityCoreSession;
    this.switchEnableLaunchLoyalty = switchEnableLaunchLoyalty;
    this.switchEnableLoyalty = switchEnableLoyalty;
    this.switchEnableMockLowestPrice = switchEnableMockLowestPrice;
    this.switchEnableMyStore = switchEnableMyStore;
    this.switchEnableNPSSurvey = switchEnableNPSSurvey;
    this.switchEnableOnlineReservation = switchEnableOnlineReservation;
    this.switchEnableOrderNumBarcode = switchEnableOrderNumBarcode;
    this.switchEnableOrdersExperience = switchEnableOrdersExperience;
    this.switchEnableOtp = switchEnableOtp;
    this.switchEnablePreAuth = switchEnablePreAuth;
    this.switchEnablePrivacyUpdates = switchEnablePrivacyUpdates;
    this.switchEnableRatingsAndReviews = switchEnableRatingsAndReviews;
    this.switchEnableRevealTiming = switchEnableRevealTiming;
    this.switchEnableRokt = switchEnableRokt;
    this.switchEnableSatori = switchEnableSatori;
    this.switchEnableScanLearn = switchEnableScanLearn;
    this.switchEnableShopStoreInventory = switchEnableShopStoreInventory;
    this.switchEnableSsoNative = switchEnableSsoNative;
    this.switchEnableSsoPasswordUpdate = switchEnableSsoPasswordUpdate;
    this.switchEnableStoreLocatorRefactor = switchEnableStoreLocatorRefactor;
    this.switchEnableTwilio = switchEnableTwilio;
    this.switchEnableV5Migration = switchEnableV5Migration;
    this.switchEnableWebEnrollment = switchEnableWebEnrollment;
    this.switchEnableZgwAddressVerification = switchEnableZgwAddressVerification;
    this.switchEnableZgwLocationLookup = switchEnableZgwLocationLookup;
    this.switchEnableZgwPhase0 = switchEnableZgwPhase0;
    this.switchEnableZuulPayments = switchEnableZuulPayments;
    this.switchSetUrbanAirshipProd = switchSetUrbanAirshipProd;
    // The remaining assignments are the 15 country buttons, in the same sorted order as their
    // fields.
    this.switchUseMockData = switchUseMockData;
    this.btnConstructorSearchCountries = btnConstructorSearchCountries;
    this.btnDctCountries = btnDctCountries;
    this.btnDomCountries = btnDomCountries;
    this.btnEditShippingSpeedCountries = btnEditShippingSpeedCountries;
    this.btnFlxCashCountries = btnFlxCashCountries;
    this.btnFlxCashCountries2 = btnFlxCashCountries2;
    this.btnFlxCountries = btnFlxCountries;
    this.btnHeadStartCountries = btnHeadStartCountries;
    this.btnLaunchReservationCountries = btnLaunchReservationCountries;
    this.btnLowestPriceCountries = btnLowestPriceCountries;
    this.btnOrderNumBarcodeCountries = btnOrderNumBarcodeCountries;
    this.btnPxdCountries = btnPxdCountries;
    this.btnRoktCountries = btnRoktCountries;
    this.btnScanLearnCountries = btnScanLearnCountries;
    this.btnWebEnrollmentCountries = btnWebEnrollmentCountries;
  }

  /**
   * Returns the same ScrollView that bind received. It is declared with the narrower ScrollView
   * type in place of the View that ViewBinding requires, so callers can use scroll methods without
   * a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root gets no layout params made for a container and
   * is not attached anywhere. The caller must add getRoot to a hierarchy itself if it is to be
   * shown.
   */
  @NonNull
  public static FragmentSecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_secret, optionally adds it to parent, then binds. Any missing child
   * surfaces as the NullPointerException from bind.
   */
  @NonNull
  public static FragmentSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search and cast the wrong view. The parent still supplies the layout params the root is
    // given.
    View root = inflater.inflate(R.layout.fragment_secret, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null. With a
    // null parent, only false is usable.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup leaves the inflated root already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated root. It must be a ScrollView, or the cast at the end throws
   * ClassCastException, which happens only after all 66 lookups have succeeded.
   */
  @NonNull
  public static FragmentSecretBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed; each step assigns it before searching. For example, if only
    // R.id.btn_reset is absent, the first three lookups succeed, id is left at R.id.btn_reset, and
    // the message names that resource.
    int id;
    // Labeled block used as a forward jump. Every failed lookup breaks out to the code after the
    // block, while the success path returns from inside it, so the lines after the block run only
    // when a view is missing.
    missingId: {
      id = R.id.text_base_url_edit;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when no
      // child subtree has the id. The result is cast to the declared type on assignment, so a view
      // with the right id but another class throws ClassCastException here instead of breaking
      // out.
      AppCompatEditText textBaseUrlEdit = ViewBindings.findChildViewById(rootView, id);
      // A null here means the view is missing. It skips all later lookups, so only the first
      // absent view is reported even when several are missing.
      if (textBaseUrlEdit == null) {
        break missingId;
      }

      // Each step repeats the same pattern: store the id, search for it, break on null. The locals
      // are scoped to the block, so only the final constructor call inside it can use them.
      id = R.id.btn_select_url;
      AppCompatButton btnSelectUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectUrl == null) {
        break missingId;
      }

      id = R.id.btn_save_base_url;
      AppCompatButton btnSaveBaseUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveBaseUrl == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // First switch lookup. From here to R.id.switch_use_mock_data, the steps follow the switch
      // fields in sorted order.
      id = R.id.switch_enable_api_simulation;
      SwitchCompat switchEnableApiSimulation = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableApiSimulation == null) {
        break missingId;
      }

      id = R.id.switch_enable_bopis;
      SwitchCompat switchEnableBopis = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableBopis == null) {
        break missingId;
      }

      id = R.id.switch_enable_cart_core;
      SwitchCompat switchEnableCartCore = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableCartCore == null) {
        break missingId;
      }

      id = R.id.switch_enable_constructor;
      SwitchCompat switchEnableConstructor = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableConstructor == null) {
        break missingId;
      }

      id = R.id.switch_enable_datadome;
      SwitchCompat switchEnableDatadome = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableDatadome == null) {
        break missingId;
      }

      id = R.id.switch_enable_dom;
      SwitchCompat switchEnableDom = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableDom == null) {
        break missingId;
      }

      id = R.id.switch_enable_eastbay_shutdown;
      SwitchCompat switchEnableEastbayShutdown = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableEastbayShutdown == null) {
        break missingId;
      }

      id = R.id.switch_enable_edd_specific_messaging;
      SwitchCompat switchEnableEddSpecificMessaging = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableEddSpecificMessaging == null) {
        break missingId;
      }

      id = R.id.switch_enable_edit_email;
      SwitchCompat switchEnableEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableEditEmail == null) {
        break missingId;
      }

      id = R.id.switch_enable_edit_mobile_number;
      SwitchCompat switchEnableEditMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableEditMobileNumber == null) {
        break missingId;
      }

      id = R.id.switch_enable_exp_layer_api;
      SwitchCompat switchEnableExpLayerApi = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableExpLayerApi == null) {
        break missingId;
      }

      id = R.id.switch_enable_favorites;
      SwitchCompat switchEnableFavorites = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableFavorites == null) {
        break missingId;
      }

      id = R.id.switch_enable_flx_cash;
      SwitchCompat switchEnableFlxCash = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableFlxCash == null) {
        break missingId;
      }

      id = R.id.switch_enable_flx_cash_discount;
      SwitchCompat switchEnableFlxCashDiscount = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableFlxCashDiscount == null) {
        break missingId;
      }

      id = R.id.switch_enable_flx_native;
      SwitchCompat switchEnableFlxNative = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableFlxNative == null) {
        break missingId;
      }

      id = R.id.switch_enable_head_start;
      SwitchCompat switchEnableHeadStart = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableHeadStart == null) {
        break missingId;
      }

      id = R.id.switch_enable_home;
      SwitchCompat switchEnableHome = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableHome == null) {
        break missingId;
      }

      id = R.id.switch_enable_identity_core_session;
      SwitchCompat switchEnableIdentityCoreSession = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableIdentityCoreSession == null) {
        break missingId;
      }

      id = R.id.switch_enable_launch_loyalty;
      SwitchCompat switchEnableLaunchLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableLaunchLoyalty == null) {
        break missingId;
      }

      id = R.id.switch_enable_loyalty;
      SwitchCompat switchEnableLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableLoyalty == null) {
        break missingId;
      }

      id = R.id.switch_enable_mock_lowest_price;
      SwitchCompat switchEnableMockLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableMockLowestPrice == null) {
        break missingId;
      }

      id = R.id.switch_enable_my_store;
      SwitchCompat switchEnableMyStore = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableMyStore == null) {
        break missingId;
      }

      id = R.id.switch_enable_nps_survey;
      SwitchCompat switchEnableNPSSurvey = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableNPSSurvey == null) {
        break missingId;
      }

      id = R.id.switch_enable_online_reservation;
      SwitchCompat switchEnableOnlineReservation = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableOnlineReservation == null) {
        break missingId;
      }

      id = R.id.switch_enable_order_num_barcode;
      SwitchCompat switchEnableOrderNumBarcode = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableOrderNumBarcode == null) {
        break missingId;
      }

      id = R.id.switch_enable_orders_experience;
      SwitchCompat switchEnableOrdersExperience = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableOrdersExperience == null) {
        break missingId;
      }

      id = R.id.switch_enable_otp;
      SwitchCompat switchEnableOtp = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableOtp == null) {
        break missingId;
      }

      id = R.id.switch_enable_pre_auth;
      SwitchCompat switchEnablePreAuth = ViewBindings.findChildViewById(rootView, id);
      if (switchEnablePreAuth == null) {
        break missingId;
      }

      id = R.id.switch_enable_privacy_updates;
      SwitchCompat switchEnablePrivacyUpdates = ViewBindings.findChildViewById(rootView, id);
      if (switchEnablePrivacyUpdates == null) {
        break missingId;
      }

      id = R.id.switch_enable_ratings_and_reviews;
      SwitchCompat switchEnableRatingsAndReviews = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableRatingsAndReviews == null) {
        break missingId;
      }

      id = R.id.switch_enable_reveal_timing;
      SwitchCompat switchEnableRevealTiming = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableRevealTiming == null) {
        break missingId;
      }

      id = R.id.switch_enable_rokt;
      SwitchCompat switchEnableRokt = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableRokt == null) {
        break missingId;
      }

      id = R.id.switch_enable_satori;
      SwitchCompat switchEnableSatori = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableSatori == null) {
        break missingId;
      }

      id = R.id.switch_enable_scan_learn;
      SwitchCompat switchEnableScanLearn = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableScanLearn == null) {
        break missingId;
      }

      id = R.id.switch_enable_shop_store_inventory;
      SwitchCompat switchEnableShopStoreInventory = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableShopStoreInventory == null) {
        break missingId;
      }

      id = R.id.switch_enable_sso_native;
      SwitchCompat switchEnableSsoNative = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableSsoNative == null) {
        break missingId;
      }

      id = R.id.switch_enable_sso_password_update;
      SwitchCompat switchEnableSsoPasswordUpdate = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableSsoPasswordUpdate == null) {
        break missingId;
      }

      id = R.id.switch_enable_store_locator_refactor;
      SwitchCompat switchEnableStoreLocatorRefactor = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableStoreLocatorRefactor == null) {
        break missingId;
      }

      id = R.id.switch_enable_twilio;
      SwitchCompat switchEnableTwilio = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableTwilio == null) {
        break missingId;
      }

      id = R.id.switch_enable_v5_migration;
      SwitchCompat switchEnableV5Migration = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableV5Migration == null) {
        break missingId;
      }

      id = R.id.switch_enable_web_enrollment;
      SwitchCompat switchEnableWebEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableWebEnrollment == null) {
        break missingId;
      }

      id = R.id.switch_enable_zgw_address_verification;
      SwitchCompat switchEnableZgwAddressVerification = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableZgwAddressVerification == null) {
        break missingId;
      }

      id = R.id.switch_enable_zgw_location_lookup;
      SwitchCompat switchEnableZgwLocationLookup = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableZgwLocationLookup == null) {
        break missingId;
      }

      id = R.id.switch_enable_zgw_phase0;
      SwitchCompat switchEnableZgwPhase0 = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableZgwPhase0 == null) {
        break missingId;
      }

      id = R.id.switch_enable_zuul_payments;
      SwitchCompat switchEnableZuulPayments = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableZuulPayments == null) {
        break missingId;
      }

      id = R.id.switch_set_urban_airship_prod;
      SwitchCompat switchSetUrbanAirshipProd = ViewBindings.findChildViewById(rootView, id);
      if (switchSetUrbanAirshipProd == null) {
        break missingId;
      }

      // Last switch lookup. After it comes the run of country buttons.
      id = R.id.switch_use_mock_data;
      SwitchCompat switchUseMockData = ViewBindings.findChildViewById(rootView, id);
      if (switchUseMockData == null) {
        break missingId;
      }

      // First country button lookup. These 15 steps follow the same sorted order as the button
      // fields.
      id = R.id.btn_constructor_search_countries;
      AppCompatButton btnConstructorSearchCountries = ViewBindings.findChildViewById(rootView, id);
      if (btnConstructorSearchCountries == null) {
        break missingId;
      }

      id = R.id.btn_dct_countries;
      AppCompatButton btnDctCountries = ViewBindings.findChildViewById(rootView, id);
      if (btnDctCountries == null) {
        break missingId;
      }

      id = R.id.btn_dom_countries;
      AppCompatButton btnDomCountries = ViewBindings.findChildViewById(rootView, id);
      if (btnDomCountries == null) {
        break missingId;
      }

      id = R.id.btn_edit_shipping_speed_countries;
      AppCompatButton btnEditShippingSpeedCountries = ViewBindings.findChildViewById(rootView, id);
      if (btnEditShippingSpeedCountries == null) {
        break missingId;
      }

      id = R.id.btn_flx_cash_countries;
      AppCompatButton btnFlxCashCountries = ViewBindings.findChildViewById(rootView, id);
      if (btnFlxCashCountries == null) {
        break missingId;
      }

      id = R.id.btn_flx_cash_countries2;
      AppCompatButton btnFlxCashCountries2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFlxCashCountries2 == null) {
        break missingId;
      }

      id = R.id.btn_flx_countries;
      AppCompatButton btnFlxCountries = ViewBindings.findChildViewById(rootView, id);
      if (btnFlxCountries == null) {
        break missingId;
      }

      id = R.id.btn_head_start_countries;
      AppCompatButton btnHeadStartCountries = ViewBindings.findChildViewById(rootView, id);
      if (btnHeadStartCountries == null) {
        break missingId;
      }

      id = R.id.btn_launch_reservation_countries;
      AppCompatButton btnLaunchReservationCountries = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchReservationCountries == null) {
        break missingId;
      }

      id = R.id.btn_lowest_price_countries;
      AppCompatButton btnLowestPriceCountries = ViewBindings.findChildViewById(rootView, id);
      if (btnLowestPriceCountries == null) {
        break missingId;
      }

      id = R.id.btn_order_num_barcode_countries;
      AppCompatButton btnOrderNumBarcodeCountries = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderNumBarcodeCountries == null) {
        break missingId;
      }

      id = R.id.btn_pxd_countries;
      AppCompatButton btnPxdCountries = ViewBindings.findChildViewById(rootView, id);
      if (btnPxdCountries == null) {
        break missingId;
      }

      id = R.id.btn_rokt_countries;
      AppCompatButton btnRoktCountries = ViewBindings.findChildViewById(rootView, id);
      if (btnRoktCountries == null) {
        break missingId;
      }

      id = R.id.btn_scan_learn_countries;
      AppCompatButton btnScanLearnCountries = ViewBindings.findChildViewById(rootView, id);
      if (btnScanLearnCountries == null) {
        break missingId;
      }

      // Final lookup. Passing it means each of the 66 children exists with a matching class.
      id = R.id.btn_web_enrollment_countries;
      AppCompatButton btnWebEnrollmentCountries = ViewBindings.findChildViewById(rootView, id);
      if (btnWebEnrollmentCountries == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null. The cast of
      // rootView is the one check left, and the arguments must appear in the constructor's
      // parameter order.
      return new FragmentSecretBinding((ScrollView) rootView, textBaseUrlEdit, btnSelectUrl, btnSaveBaseUrl, btnReset, switchEnableApiSimulation, switchEnableBopis, switchEnableCartCore, switchEnableConstructor, switchEnableDatadome, switchEnableDom, switchEnableEastbayShutdown, switchEnableEddSpecificMessaging, switchEnableEditEmail, switchEnableEditMobileNumber, switchEnableExpLayerApi, switchEnableFavorites, switchEnableFlxCash, switchEnableFlxCashDiscount, switchEnableFlxNative, switchEnableHeadStart, switchEnableHome, switchEnableIdentityCoreSession, switchEnableLaunchLoyalty, switchEnableLoyalty, switchEnableMockLowestPrice, switchEnableMyStore, switchEnableNPSSurvey, switchEnableOnlineReservation, switchEnableOrderNumBarcode, switchEnableOrdersExperience, switchEnableOtp, switchEnablePreAuth, switchEnablePrivacyUpdates, switchEnableRatingsAndReviews, switchEnableRevealTiming, switchEnableRokt, switchEnableSatori, switchEnableScanLearn, switchEnableShopStoreInventory, switchEnableSsoNative, switchEnableSsoPasswordUpdate, switchEnableStoreLocatorRefactor, switchEnableTwilio, switchEnableV5Migration, switchEnableWebEnrollment, switchEnableZgwAddressVerification, switchEnableZgwLocationLookup, switchEnableZgwPhase0, switchEnableZuulPayments, switchSetUrbanAirshipProd, switchUseMockData, btnConstructorSearchCountries, btnDctCountries, btnDomCountries, btnEditShippingSpeedCountries, btnFlxCashCountries, btnFlxCashCountries2, btnFlxCountries, btnHeadStartCountries, btnLaunchReservationCountries, btnLowestPriceCountries, btnOrderNumBarcodeCountries, btnPxdCountries, btnRoktCountries, btnScanLearnCountries, btnWebEnrollmentCountries);
    }
    // Runs only after a break. getResourceName turns the numeric id left in id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null so that bind's @NonNull result holds. Both inflate
    // overloads pass it on unchanged to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
